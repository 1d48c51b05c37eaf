/*
 * Drives a step-by-step picture animation: buildStepImageMap supplies layouts keyed by number,
 * each row an image name, an x and a y in layout units, and an optional fourth field "1", and
 * loadStepImages is passed numbers that match those keys. The numbered stepHook methods move views
 * from the current stepViews list by offsets scaled with getScreenScale(). They then either
 * advance step and call resumeAfterDelay themselves or leave that to onViewReady, which for some
 * steps counts finished animations in pendingIndex. The rewindStep methods go back one step by
 * loading a layout, decrementing step and placing views at once where the matching forward hook
 * animates them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class SecurityAnimFragment extends AlgorithmFragment2 {

    /**
     * Only sets mCalled, the flag the Fragment lifecycle checks after onStop, without running the
     * superclass's onStop.
     */
    @Override
    public final void onStop() {
        mCalled = true;
    }

    @Override
    public final boolean isTestLayout() {
        return true;
    }

    @Override
    public final HashMap buildStepImageMap() {
        // Offsets used elsewhere in this class are these layout units times getScreenScale(); for
        // example, a 131-unit shift at scale 2 moves a view 262 pixels.
        LayoutTable max_version = new LayoutTable();

        max_version.put("0", new String[][] {
                { "securitydatatext", "116", "23" },
                { "securityarrow9", "138", "89" },
                { "securitykey2", "116", "119" },
                { "securitycode01", "116", "204" }
        });

        max_version.put("1", new String[][] {
                { "securitydatatext", "116", "23" },
                { "securityarrow10", "125", "84" },
                { "securitykey3", "75", "115" },
                { "securitycode01", "116", "204" },
                { "securityarrow11", "151", "89" },
                { "securitykey4", "158", "121" }
        });

        // Layout "2" is layout "0" moved 70 units left (116 to 46, 138 to 68) with every row
        // flagged "1", followed by the six rows of layout "1" unchanged.
        max_version.put("2", new String[][] {
                { "securitydatatext", "46", "23", "1" },
                { "securityarrow9", "68", "89", "1" },
                { "securitykey2", "46", "119", "1" },
                { "securitycode01", "46", "204", "1" },

                { "securitydatatext", "116", "23" },
                { "securityarrow10", "125", "84" },
                { "securitykey3", "75", "115" },
                { "securitycode01", "116", "204" },
                { "securityarrow11", "151", "89" },
                { "securitykey4", "158", "121" }
        });

        // From here on, rows 0 to 2 hold the same three images at the same places, so the rows a
        // step changes start at position 3.
        max_version.put("6", new String[][] {
                { "securitycharactera", "10", "134" },
                { "securityinternetzone1", "121", "16" },
                { "securitycharacterb", "254", "134" }
        });

        max_version.put("8", new String[][] {
                { "securitycharactera", "10", "134" },
                { "securityinternetzone1", "121", "16" },
                { "securitycharacterb", "254", "134" },
                { "securitykey2", "50", "139" }
        });

        max_version.put("9", new String[][] {
                { "securitycharactera", "10", "134" },
                { "securityinternetzone1", "121", "16" },
                { "securitycharacterb", "254", "134" },
                { "securitydatakey", "50", "134" }
        });

        max_version.put("11", new String[][] {
                { "securitycharactera", "10", "134" },
                { "securityinternetzone1", "121", "16" },
                { "securitycharacterb", "254", "134" },
                { "securitydatakey", "50", "134" },
                { "securitykey3", "175", "134" },
                { "securitykey4", "195", "137" }
        });

        // Rows flagged "1" sit at the positions that onViewReady and the rewind methods later make
        // VISIBLE by index: rows 6 and 7 here (step 14, rewindStep82), rows 0 to 3 of "2", rows 8
        // and 9 of "15", rows 5 and 6 of "18", row 5 of "19" and rows 4 to 9 of "21".
        max_version.put("14", new String[][] {
                { "securitycharactera", "10", "134" },
                { "securityinternetzone1", "121", "16" },
                { "securitycharacterb", "254", "134" },
                { "securitykey4", "195", "137" },
                { "securitydatakey", "50", "66" },
                { "securitykey3", "50", "134" },
                { "securityarrow12", "73", "64", "1" },
                { "securitycode01", "50", "134", "1" }
        });

        max_version.put("15", new String[][] {
                { "securitycharactera", "10", "134" },
                { "securityinternetzone1", "121", "16" },
                { "securitycharacterb", "254", "134" },
                { "securitykey4", "195", "137" },

                { "securitydatakey", "50", "3" },
                { "securitykey3", "25", "70" },
                { "securityarrow12", "73", "64" },
                { "securitycode01", "50", "134" },

                { "securityarrow1", "111", "155", "1" },
                { "securitycode01", "183", "134", "1" },
        });

        max_version.put("17", new String[][] {
                { "securitycharactera", "10", "134" },
                { "securityinternetzone1", "121", "16" },
                { "securitycharacterb", "254", "134" },

                { "securitydatakey", "50", "3" },
                { "securitykey3", "25", "70" },
                { "securityarrow12", "73", "64" },
                { "securitycode01", "50", "134" },

                { "securityarrow1", "111", "155" },
                { "securitycode01", "183", "134" },

                { "securitykey4", "207", "74" },
                { "securitydatakey", "183", "3" },
                { "securityarrow13", "205", "67" }
        });

        max_version.put("18", new String[][]{
                { "securitycharactera", "10", "134" },
                { "securityinternetzone1", "121", "16" },
                { "securitycharacterb", "254", "134" },

                { "securitydatakey", "50", "3" },
                { "securitydatakey", "183", "3" },

                { "securitykey2", "50", "139", "1" },
                { "securitykey2", "183", "139", "1" }
        });

        max_version.put("19", new String[][]{
                { "securitycharactera", "10", "134" },
                { "securityinternetzone1", "121", "16" },
                { "securitycharacterb", "254", "134" },

                { "securitykey2", "50", "139" },
                { "securitykey2", "183", "139" },

                { "securitydatatext", "50", "134", "1" }
        });

        max_version.put("21", new String[][] {
                { "securitycharactera", "10", "134" },
                { "securityinternetzone1", "121", "16" },
                { "securitycharacterb", "254", "134" },

                { "securitydatatext", "50", "134" },
                { "securityarrow6", "73", "64", "1" },
                { "securitycode01", "50", "134", "1" },

                { "securityarrow1", "111", "155", "1" },
                { "securitycode01", "183", "134", "1" },
                { "securityarrow7", "205", "67", "1" },
                { "securitydatatext", "183", "3", "1" },

                { "securitykey2", "53", "73" },
                { "securitykey2", "183", "139" }

        });

        // Layout "22" is layout "2" with its last six rows moved 70 units right (116 to 186, 158
        // to 228), the same 70-unit shift that stepHook17 and rewindStep97 apply to views 4 to 9.
        max_version.put("22", new String[][] {
                { "securitydatatext", "46", "23" },
                { "securityarrow9", "68", "89" },
                { "securitykey2", "46", "119" },
                { "securitycode01", "46", "204" },

                { "securitydatatext", "186", "23" },
                { "securityarrow10", "195", "84" },
                { "securitykey3", "145", "115" },
                { "securitycode01", "186", "204" },
                { "securityarrow11", "221", "89" },
                { "securitykey4", "228", "121" }
        });

        return max_version;
    }

    @Override
    public final void onViewReady(final View view)
    {
        // Until resultShown is true, callbacks neither count toward pendingIndex nor advance step.
        if(!resultShown)
            return;

        // Steps 2, 12, 14 and 18 wait for several finished animations before going on
        switch (step)
        {
            // Step 2 waits for the sixth callback; the five before it return early. The sixth then
            // runs through the later switches, where no case matches 2, and reaches the step++ at
            // the end.
            case 2:
                if(++pendingIndex != 6)
                    return;

                stepViews.get(0).setVisibility(View.VISIBLE);
                stepViews.get(1).setVisibility(View.VISIBLE);
                stepViews.get(2).setVisibility(View.VISIBLE);
                stepViews.get(3).setVisibility(View.VISIBLE);
                break;
        }

        switch (step)
        {
            // Steps 12, 14 and 18 count to 2, so pendingIndex must be zero when their animations
            // start, which is why the hooks that start two movements reset it first.
            case 12:
                if(++pendingIndex != 2)
                    return;
                break;

            case 14:
                if(++pendingIndex != 2)
                    return;

                stepViews.get(6).setVisibility(View.VISIBLE);
                stepViews.get(7).setVisibility(View.VISIBLE);
                break;

            // Step 15 does not wait; the first callback shows views 8 and 9 and advances.
            case 15:
                stepViews.get(8).setVisibility(View.VISIBLE);
                stepViews.get(9).setVisibility(View.VISIBLE);
                break;
        }

        switch (step)
        {
            case 18:
                if(++pendingIndex != 2)
                    return;
                else
                {
                    // A new Handler on the main looper posts AnimationStep2 with code 2 after 200
                    // ms and is kept in handlers. The return below skips step++, so this callback
                    // does not advance the step.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new AnimationStep2(this, (byte) 2), 200);
                    handlers.add(handler);
                }
                return;

            case 19:
                stepViews.get(5).setVisibility(View.VISIBLE);
                break;

            case 21:
                // Same delayed post as step 18 but with code 3, and it also returns before step++.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new AnimationStep2(this, (byte) 3), 200);
                handlers.add(handler);
                return;

            case 99:
                // Unlike steps 18 and 21, this post with code 4 is followed by the usual step++
                // and resumeAfterDelay.
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new AnimationStep2(this, (byte) 4), 200);
                handlers.add(handler);
                break;
        }

        // Every path that did not return above moves exactly one step forward and schedules the
        // next one.
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook1() {
        rebuildStepViews();
        // Reset before the two movements below start, so that a callback counting to 2 starts from
        // zero.
        pendingIndex = 0;

        View view = stepViews.get(5);
        // Offsets are layout units times getScreenScale(). From layout "14", securitykey3 goes from
        // (50, 134) to (25, 70) and securitydatakey from y 66 to 3, the places layout "15" gives
        // them.
        float x = view.getX() - getScreenScale() * 25.0F, y = view.getY() - getScreenScale() * 64.0F;
        animateViewXY(view, x, y, 1);

        view = stepViews.get(4);
        shiftViewYTagged(view, getScreenScale() * -63.0F);
    }

    @Override
    public final void rewindStep1() {
        // Goes back by loading layout "1" first; no views are moved afterwards.
        loadStepImages(1);
        step--;
    }

    @Override
    public final void stepHook3() {
        rebuildStepViews();

        View view = stepViews.get(3);
        // The +12 and -63 unit offset is the gap from securitykey4 at (195, 137) in layout "15" to
        // (207, 74) in layout "17". At scale 1.5 that is 18 pixels right and 94.5 pixels up.
        float x = view.getX() + getScreenScale() * 12.0F, y = view.getY() - getScreenScale() * 63.0F;
        animateViewXY(view, x, y, 1);
    }

    @Override
    public final void stepHook5() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook8() {
        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook11() {
        rebuildStepViews();
        // Reset because two tagged shifts start below.
        pendingIndex = 0;

        // Moves views 3 and 4 down 131 units; rows 3 and 4 of layout "18" sit at y 3, and 3 + 131
        // = 134.
        View view = stepViews.get(3);
        shiftViewYTagged(view, getScreenScale() * 131.0F);

        view = stepViews.get(4);
        shiftViewYTagged(view, getScreenScale() * 131.0F);
    }

    @Override
    public final void stepHook14() {
        rebuildStepViews();

        View view = stepViews.get(3);
        // The +3 and -66 unit offset is the gap from securitykey2 at (50, 139), row 3 of layout
        // "19", to (53, 73), where layout "21" places it.
        float x = view.getX() + getScreenScale() * 3.0F, y = view.getY() - getScreenScale() * 66.0F;
        animateViewXY(view, x, y, 1);
    }

    @Override
    public final void stepHook17() {
        rebuildStepViews();
        // Reset because six tagged shifts start below.
        pendingIndex = 0;

        // Shifts views 4 to 9 right by 70 units, the gap between the last six rows of layout "2"
        // and those of layout "22" (for example, 116 to 186).
        View view = stepViews.get(4);
        shiftViewXTagged(view, getScreenScale() * 70.0F);

        view = stepViews.get(5);
        shiftViewXTagged(view, getScreenScale() * 70.0F);

        view = stepViews.get(6);
        shiftViewXTagged(view, getScreenScale() * 70.0F);

        view = stepViews.get(7);
        shiftViewXTagged(view, getScreenScale() * 70.0F);

        view = stepViews.get(8);
        shiftViewXTagged(view, getScreenScale() * 70.0F);

        view = stepViews.get(9);
        shiftViewXTagged(view, getScreenScale() * 70.0F);
    }

    @Override
    public final void stepHook20() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook23() {
        rebuildStepViews();

        View view = stepViews.get(3);
        // Moves view 3 up 131 units, the reverse of the shift stepHook11 gives views 3 and 4;
        // rewindStep98 applies the same -131 directly.
        shiftViewYTagged(view, getScreenScale() * -131.0F);
    }

    @Override
    public final void stepHook26() {
        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook27() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep27() {
        loadStepImages(8);
        step--;
    }

    @Override
    public final void rewindStep26() {
        loadStepImages(6);
        step--;
    }

    @Override
    public final void stepHook29() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook32() {
        step++;
        // Unlike the other hooks, this one continues through startStudyStep rather than
        // resumeAfterDelay.
        startStudyStep();
    }

    @Override
    public final void stepHook50() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook60() {
        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook67() {
        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook70() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep74() {
        loadStepImages(9);
        step--;
    }

    @Override
    public final void rewindStep76() {
        loadStepImages(11);
        step--;
    }

    @Override
    public final void stepHook80() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep80() {
        loadStepImages(11);
        step--;

        // Places views where stepHook133 moves them, at once and without tagging: securitykey3 at
        // x 175 in layout "11" minus 125 gives 50, and securitydatakey at y 134 minus 68 gives 66,
        // the places layout "14" gives them.
        View view = stepViews.get(4);
        AlgorithmFragment2.shiftViewX(view, getScreenScale() * -125.0F);

        view = stepViews.get(3);
        AlgorithmFragment2.shiftViewY(view, getScreenScale() * -68.0F);
    }

    @Override
    public final void stepHook92() {
        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep82() {
        loadStepImages(14);
        step--;

        // Repeats the end positions of stepHook1's two movements with setX and setY and shiftViewY
        // instead of animating, then shows the two rows flagged "1" in layout "14".
        View view = stepViews.get(5);
        float x = view.getX() - getScreenScale() * 25.0F, y = view.getY() - getScreenScale() * 64.0F;
        view.setX(x); view.setY(y);

        view = stepViews.get(4);
        AlgorithmFragment2.shiftViewY(view, getScreenScale() * -63.0F);

        stepViews.get(6).setVisibility(View.VISIBLE);
        stepViews.get(7).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook105() {
        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep86() {
        loadStepImages(15);
        step--;

        // Sets view 3 where stepHook3 animates it (+12, -63 units), then shows the rows flagged
        // "1" in layout "15".
        View view = stepViews.get(3);
        float x = view.getX() + getScreenScale() * 12.0F, y = view.getY() - getScreenScale() * 63.0F;
        view.setX(x); view.setY(y);

        stepViews.get(8).setVisibility(View.VISIBLE);
        stepViews.get(9).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook115() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep88() {
        loadStepImages(17);
        step--;
    }

    @Override
    public final void rewindStep90() {
        loadStepImages(0);
        step--;
    }

    @Override
    public final void rewindStep92() {
        loadStepImages(18);
        step--;

        // Applies stepHook11's +131-unit drop to views 3 and 4 and then hides both, leaving the
        // flagged rows 5 and 6 of layout "18" in view.
        View view = stepViews.get(3);
        AlgorithmFragment2.shiftViewY(view, getScreenScale() * 131.0F);

        view = stepViews.get(4);
        AlgorithmFragment2.shiftViewY(view, getScreenScale() * 131.0F);

        stepViews.get(3).setVisibility(View.GONE);
        stepViews.get(4).setVisibility(View.GONE);

        stepViews.get(5).setVisibility(View.VISIBLE);
        stepViews.get(6).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook133() {
        // Reset because two tagged shifts start below; these are the offsets that rewindStep80
        // applies directly.
        pendingIndex = 0;

        View view = stepViews.get(4);
        shiftViewXTagged(view, getScreenScale() * -125.0F);

        view = stepViews.get(3);
        shiftViewYTagged(view, getScreenScale() * -68.0F);
    }

    @Override
    public final void stepHook142() {
        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep96() {
        loadStepImages(19);
        step--;

        // Puts view 3 at stepHook14's end position (+3, -66 units) and shows the flagged row 5 of
        // layout "19".
        View view = stepViews.get(3);
        float x = view.getX() + getScreenScale() * 3.0F, y = view.getY() - getScreenScale() * 66.0F;
        view.setX(x); view.setY(y);

        stepViews.get(5).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook144() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep97() {
        loadStepImages(2);

        // Reapplies stepHook17's 70-unit shift to views 4 to 9 after loading layout "2". It then
        // shows views 0 to 3, which step 2 of onViewReady reveals going forward. Unlike the other
        // rewinds, it decrements step only at the end.
        View view = stepViews.get(4);
        AlgorithmFragment2.shiftViewX(view, getScreenScale() * 70.0F);

        view = stepViews.get(5);
        AlgorithmFragment2.shiftViewX(view, getScreenScale() * 70.0F);

        view = stepViews.get(6);
        AlgorithmFragment2.shiftViewX(view, getScreenScale() * 70.0F);

        view = stepViews.get(7);
        AlgorithmFragment2.shiftViewX(view, getScreenScale() * 70.0F);

        view = stepViews.get(8);
        AlgorithmFragment2.shiftViewX(view, getScreenScale() * 70.0F);

        view = stepViews.get(9);
        AlgorithmFragment2.shiftViewX(view, getScreenScale() * 70.0F);

        stepViews.get(0).setVisibility(View.VISIBLE);
        stepViews.get(1).setVisibility(View.VISIBLE);
        stepViews.get(2).setVisibility(View.VISIBLE);
        stepViews.get(3).setVisibility(View.VISIBLE);

        step--;
    }

    @Override
    public final void rewindStep98() {
        loadStepImages(21);
        step--;

        // Undoes stepHook23's upward move by applying the same -131 units directly, then shows
        // views 4 and 5.
        View view = stepViews.get(3);
        AlgorithmFragment2.shiftViewY(view, getScreenScale() * -131.0F);

        stepViews.get(4).setVisibility(View.VISIBLE);
        stepViews.get(5).setVisibility(View.VISIBLE);

        // The +2 and -66 unit offset takes securitykey2, row 11 of layout "21", from (183, 139) to
        // (185, 73), level with row 10 at y 73.
        view = stepViews.get(11);
        float x = view.getX() + getScreenScale() * 2.0F, y = view.getY() - getScreenScale() * 66.0F;
        view.setX(x); view.setY(y);

        stepViews.get(6).setVisibility(View.VISIBLE);
        stepViews.get(7).setVisibility(View.VISIBLE);
        stepViews.get(8).setVisibility(View.VISIBLE);
        stepViews.get(9).setVisibility(View.VISIBLE);
    }

    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        // Reloads layout "0" after the superclass reset, so the views match the first table entry
        // again.
        loadStepImages(0);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads layout "0" once the superclass has finished its own setup, giving the fragment its
        // starting picture.
        loadStepImages(0);
    }
}
