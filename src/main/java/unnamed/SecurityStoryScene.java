/*
 * Drives a step-by-step illustrated scene on top of AlgorithmFragment2. buildStepImageMap supplies
 * named image layouts keyed by string, loadStepImages swaps one of them in, and the stepHook and
 * rewindStep overrides move, show or hide entries of stepViews. A forward hook either advances at
 * once by incrementing step and calling resumeAfterDelay, or zeroes pendingIndex, starts an
 * animation and leaves advancing to onViewReady. onViewReady counts its calls per step and may
 * post a delayed TimelineRunnable. Rewind methods rebuild an earlier picture without animation,
 * usually by reloading a layout, replaying the forward offsets through the untagged static helpers
 * and decrementing step.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * Declares no fields of its own. step, pendingIndex, stepViews, handlers, resultShown and
 * animDuration come from AlgorithmFragment2 and are shared by every hook here, so a value one hook
 * leaves is the value the next hook sees.
 */
public class SecurityStoryScene extends AlgorithmFragment2 {

    /**
     * Restores layout "0" and then applies, instantly through the static shiftViewX, the same +78
     * x-offset that stepHook67 animates on view 7.
     */
    @Override
    public final void rewindStep1() {
        loadStepImages(0);
        // Every literal offset in this class is multiplied by getScreenScale(); with a scale of
        // 2.0, for example, the 78 here becomes a 156 shift.
        AlgorithmFragment2.shiftViewX((View) stepViews.get(7), getScreenScale() * 78.0F);
        step--;
    }

    /**
     * Advances without animation: step is incremented before resumeAfterDelay, so the resume call
     * already sees the next step value.
     */
    @Override
    public final void stepHook1() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Zeroes pendingIndex before animating view 4 to (173, 134) at 0.43, so onViewReady's per-step
     * counts start from this animation; step is left for onViewReady to advance.
     */
    @Override
    public final void stepHook2() {
        pendingIndex = 0;
        animateViewXY((View) stepViews.get(4), getScreenScale() * 173.0F, getScreenScale() * 134.0F, 0.43F);
    }

    /**
     * Reloads layout "28", which is layout "27" with one extra securitydigitalsignatureng row at
     * (222, 154), then steps back one.
     */
    @Override
    public final void rewindStep3() {
        loadStepImages(28);
        step--;
    }

    /**
     * Hides view 7 at once and slides view 8 up by 92 scaled units; rewindStep84 and rewindStep86
     * replay this pair without animation.
     */
    @Override
    public final void stepHook3() {
        ((ImageView) stepViews.get(7)).setVisibility(View.GONE);
        shiftViewYTagged((View) stepViews.get(8), getScreenScale() * -92.0F);
    }

    @Override
    public final void stepHook4() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Reloads layout "29", the same layout rewindStep11 starts from.
     */
    @Override
    public final void rewindStep5() {
        loadStepImages(29);
        step--;
    }

    /**
     * Slides view 9 left by 133 scaled units without resetting pendingIndex; rewindStep86 applies
     * the same offset with the static helper.
     */
    @Override
    public final void stepHook5() {
        shiftViewXTagged((View) stepViews.get(9), getScreenScale() * -133.0F);
    }

    @Override
    public final void stepHook6() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Reloads layout "4" and places view 4 at (-10, 165) with scale 0.65, the same target
     * stepHook142 animates to; rewindStep56 begins with this same pair of calls.
     */
    @Override
    public final void rewindStep8() {
        loadStepImages(4);
        AlgorithmFragment2.placeAndScale((View) stepViews.get(4), getScreenScale() * -10.0F, getScreenScale() * 165.0F, 0.65F);
        step--;
    }

    /**
     * rebuildStepViews runs before the increment, so the views are rebuilt while step still holds
     * the current value.
     */
    @Override
    public final void stepHook8() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Unlike the other advancing hooks, this one hands control to startStudyStep rather than
     * resumeAfterDelay after incrementing step.
     */
    @Override
    public final void stepHook9() {
        step++;
        startStudyStep();
    }

    /**
     * Animates view 8 to (50, 134) at scale 0.43 from a zeroed pendingIndex; rewindStep92 puts the
     * same view at the same point and scale without animation.
     */
    @Override
    public final void stepHook11() {
        pendingIndex = 0;
        animateViewXY((View) stepViews.get(8), getScreenScale() * 50.0F, getScreenScale() * 134.0F, 0.43F);
    }

    /**
     * Starts from the same layout as rewindStep5 but also shows view 10 before stepping back.
     */
    @Override
    public final void rewindStep11() {
        loadStepImages(29);
        ((ImageView) stepViews.get(10)).setVisibility(View.VISIBLE);
        step--;
    }

    /**
     * Slides view 4 right by 133 scaled units; rewindStep94 adds the same offset to view 4 through
     * the static shiftViewX.
     */
    @Override
    public final void stepHook14() {
        shiftViewXTagged((View) stepViews.get(4), getScreenScale() * 133.0F);
    }

    @Override
    public final void rewindStep13() {
        loadStepImages(33);
        step--;
    }

    /**
     * Two moves start from a zeroed pendingIndex, so onViewReady can be called once per move.
     * rewindStep23 performs the same exchange with setViewPosition.
     */
    @Override
    public final void stepHook17() {
        // Swap the positions of views 4 and 7
        float x = ((ImageView) stepViews.get(4)).getX();
        // All four coordinates are read before either move begins, so the second moveViewTo uses
        // view 7's original position rather than its destination.
        float y = ((ImageView) stepViews.get(4)).getY();
        float x1 = ((ImageView) stepViews.get(7)).getX();
        float y1 = ((ImageView) stepViews.get(7)).getY();
        pendingIndex = 0;
        moveViewTo((View) stepViews.get(7), x, y);
        moveViewTo((View) stepViews.get(4), x1, y1);
    }

    /**
     * Drops view 7 by 71 scaled units from a zeroed pendingIndex; rewindStep96 repeats this offset
     * on view 7.
     */
    @Override
    public final void stepHook20() {
        pendingIndex = 0;
        shiftViewYTagged((View) stepViews.get(7), getScreenScale() * 71.0F);
    }

    @Override
    public final void rewindStep17() {
        loadStepImages(34);
        step--;
    }

    /**
     * Calls rebuildStepViews before shifting view 5 down 47 scaled units; rewindStep102 reproduces
     * the result by loading layout "21" and applying the same offset.
     */
    @Override
    public final void stepHook23() {
        rebuildStepViews();
        shiftViewYTagged((View) stepViews.get(5), getScreenScale() * 47.0F);
    }

    @Override
    public final void stepHook26() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Slides view 2 right by 46 scaled units from a zeroed pendingIndex; rewindStep56 applies +46
     * and rewindStep92 applies -46 to view 2 without animation.
     */
    @Override
    public final void stepHook27() {
        pendingIndex = 0;
        shiftViewXTagged((View) stepViews.get(2), getScreenScale() * 46.0F);
    }

    /**
     * Reloads layout "34" and reshows views 9 and 10. rewindStep25 calls this first and then hides
     * 9 and 10 again, so a change here also changes that method.
     */
    @Override
    public final void rewindStep21() {
        loadStepImages(34);
        step--;
        ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(10)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook29() {
        step++;
        resumeAfterDelay();
    }

    /** Counts taps in the current step; some steps wait for several taps or run a delayed action before advancing. */
    @Override
    public final void onViewReady(View view) {
        // Calls that arrive while resultShown is false are dropped entirely and do not count
        // toward pendingIndex.
        if (!resultShown) {
            return;
        }
        // pendingIndex counts calls within a step; hooks that start animations zero it first, so
        // the first call for such a step sees 1. Each branch below tests a different step value,
        // so at most one matches a call. Any call that no branch returns from ends at the
        // increment at the bottom.
        pendingIndex++;
        // At step 2, call 1 returns, call 2 posts TimelineRunnable code 3 after 150 ms and
        // returns, and a third call falls through and advances step.
        if (step == 2) {
            if (pendingIndex < 2) {
                return;
            }
            if (pendingIndex == 2) {
                // The Handler is bound to the main looper, so the posted runnable runs on the UI
                // thread where views may be changed. Each one is added to handlers; codes 0 to 8
                // are each posted from exactly one place in this class.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new TimelineRunnable(this, (byte) 3), 150L);
                handlers.add(handler);
                return;
            }
        }
        // At step 7 the first call posts code 4 and returns; any later call in step 7 skips this
        // branch and advances.
        if (step == 7 && pendingIndex == 1) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TimelineRunnable(this, (byte) 4), 150L);
            handlers.add(handler);
            return;
        }
        // Steps 11, 15 and 51 change visibility and then fall through without returning, so the
        // same call also advances step.
        if (step == 11) {
            ((ImageView) stepViews.get(3)).setVisibility(View.GONE);
            ((ImageView) stepViews.get(7)).setVisibility(View.VISIBLE);
        }
        // At step 12, call 1 rebuilds the views and posts code 5 after 300 ms, call 2 is
        // swallowed, and call 3 or later advances.
        if (step == 12) {
            if (pendingIndex == 1) {
                rebuildStepViews();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new TimelineRunnable(this, (byte) 5), 300L);
                handlers.add(handler);
                return;
            }
            if (pendingIndex == 2) {
                return;
            }
        }
        if (step == 15) {
            ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
            ((ImageView) stepViews.get(6)).setVisibility(View.GONE);
            ((ImageView) stepViews.get(8)).setVisibility(View.GONE);
        }
        // Step 18 needs five calls. Call 1 hides view 8, shows view 4 and posts code 6 after 300
        // ms; calls 2 to 4 return, because with pendingIndex at 3 the test 3 < 5 holds; call 5
        // advances.
        if (step == 18) {
            if (pendingIndex == 1) {
                ((ImageView) stepViews.get(8)).setVisibility(View.GONE);
                ((ImageView) stepViews.get(4)).setVisibility(View.VISIBLE);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new TimelineRunnable(this, (byte) 6), 300L);
                handlers.add(handler);
                return;
            }
            if (pendingIndex < 5) {
                return;
            }
        }
        // Step 20 posts code 7 on its first call only.
        if (step == 20 && pendingIndex == 1) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TimelineRunnable(this, (byte) 7), 150L);
            handlers.add(handler);
            return;
        }
        // Step 38 just waits: calls 1 to 4 return and call 5 falls through to advance.
        if (step == 38 && pendingIndex < 5) {
            return;
        }
        // Steps 42 and 49 ignore the first call; the second rebuilds the views before the shared
        // increment.
        if (step == 42) {
            if (pendingIndex < 2) {
                return;
            }
            rebuildStepViews();
        }
        if (step == 49) {
            if (pendingIndex < 2) {
                return;
            }
            rebuildStepViews();
        }
        if (step == 51) {
            ((ImageView) stepViews.get(1)).setVisibility(View.VISIBLE);
            ((ImageView) stepViews.get(2)).setVisibility(View.VISIBLE);
        }
        // Step 56 posts code 8 on its first call only.
        if (step == 56 && pendingIndex == 1) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TimelineRunnable(this, (byte) 8), 150L);
            handlers.add(handler);
            return;
        }
        // Steps 58 and 61 start another shift on the first call and return. A second call no
        // longer matches pendingIndex == 1, so it reaches the increment. Step 61 also hides view 4
        // and shows view 5 before moving view 5 left by 123 scaled units.
        if (step == 58 && pendingIndex == 1) {
            shiftViewXTagged((View) stepViews.get(5), getScreenScale() * 57.0F);
            return;
        }
        if (step == 61 && pendingIndex == 1) {
            ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
            ((ImageView) stepViews.get(5)).setVisibility(View.VISIBLE);
            shiftViewXTagged((View) stepViews.get(5), getScreenScale() * -123.0F);
            return;
        }
        // This is the only place onViewReady advances step, and it is reached by every call that
        // no branch returned from.
        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuilds the state after stepHook17 without animation. Layout "0" is reloaded, view 7 gets
     * the +78 shift used by rewindStep1, views 4 and 7 exchange positions through setViewPosition,
     * and view 4 then moves a further 59 scaled units right.
     */
    @Override
    public final void rewindStep23() {
        loadStepImages(0);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(7), getScreenScale() * 78.0F);
        // As in stepHook17, both positions are captured after the shift and before either view is
        // placed.
        float x = ((ImageView) stepViews.get(4)).getX();
        float y = ((ImageView) stepViews.get(4)).getY();
        float x1 = ((ImageView) stepViews.get(7)).getX();
        float y1 = ((ImageView) stepViews.get(7)).getY();
        pendingIndex = 0;
        AlgorithmFragment2.setViewPosition((View) stepViews.get(7), x, y);
        AlgorithmFragment2.setViewPosition((View) stepViews.get(4), x1, y1);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(4), getScreenScale() * 59.0F);
        step--;
    }

    @Override
    public final void stepHook32() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Reproduces the end state of stepHook74 instantly. It hides views 7, 9 and 10, shifts views 0
     * and 5 left by 46, and sets views 4, 6 and 8 to the points stepHook74 animates them to. Step
     * is decremented only inside rewindStep21.
     */
    @Override
    public final void rewindStep25() {
        rewindStep21();
        ((ImageView) stepViews.get(7)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(9)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(10)).setVisibility(View.GONE);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(0), getScreenScale() * -46.0F);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(5), getScreenScale() * -46.0F);
        AlgorithmFragment2.setViewPosition((View) stepViews.get(4), getScreenScale() * 10.0F, getScreenScale() * 134.0F);
        AlgorithmFragment2.setViewPosition((View) stepViews.get(6), getScreenScale() * -10.0F, getScreenScale() * 173.0F);
        AlgorithmFragment2.setViewPosition((View) stepViews.get(8), getScreenScale() * 38.0F, getScreenScale() * 134.0F);
    }

    @Override
    public final void stepHook35() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook38() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Layout "39" plus a 133-unit x-shift of view 5; rewindStep34 does the same and also lowers
     * view 6 by the 64 units that stepHook87 animates.
     */
    @Override
    public final void rewindStep31() {
        loadStepImages(39);
        step--;
        AlgorithmFragment2.shiftViewX((View) stepViews.get(5), getScreenScale() * 133.0F);
    }

    @Override
    public final void stepHook41() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep34() {
        loadStepImages(39);
        step--;
        AlgorithmFragment2.shiftViewX((View) stepViews.get(5), getScreenScale() * 133.0F);
        AlgorithmFragment2.shiftViewY((View) stepViews.get(6), getScreenScale() * 64.0F);
    }

    @Override
    public final void stepHook44() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook47() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Layout "42" holds a single securityca3 row.
     */
    @Override
    public final void rewindStep40() {
        loadStepImages(42);
        step--;
    }

    @Override
    public final void stepHook50() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * rewindStep43, rewindStep46 and rewindStep49 all start from layout "44" and differ only in
     * which of views 1 to 3 they show again.
     */
    @Override
    public final void rewindStep43() {
        loadStepImages(44);
        step--;
    }

    /**
     * Shows view 10 before advancing.
     */
    @Override
    public final void stepHook53() {
        ((ImageView) stepViews.get(10)).setVisibility(View.VISIBLE);
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep46() {
        loadStepImages(44);
        step--;
        ((ImageView) stepViews.get(1)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook56() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Reshows views 1 to 3. rewindStep55 builds on this and also shows views 4 and 5, so step is
     * decremented once for both.
     */
    @Override
    public final void rewindStep49() {
        loadStepImages(44);
        step--;
        ((ImageView) stepViews.get(1)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(2)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(3)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook59() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook60() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook61() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Layout "3" holds only the securitycirt4 row.
     */
    @Override
    public final void rewindStep53() {
        loadStepImages(3);
        step--;
    }

    @Override
    public final void stepHook63() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep55() {
        rewindStep49();
        ((ImageView) stepViews.get(4)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(5)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook65() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Begins like rewindStep8, then applies the +46 shift that stepHook27 gives view 2 and a -46
     * shift to view 5.
     */
    @Override
    public final void rewindStep56() {
        loadStepImages(4);
        AlgorithmFragment2.placeAndScale((View) stepViews.get(4), getScreenScale() * -10.0F, getScreenScale() * 165.0F, 0.65F);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(2), getScreenScale() * 46.0F);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(5), getScreenScale() * -46.0F);
        step--;
    }

    /**
     * Slides view 7 right by 78 scaled units. rewindStep90 reverses exactly this with -78, while
     * rewindStep1 and rewindStep23 reapply it after reloading layout "0".
     */
    @Override
    public final void stepHook67() {
        shiftViewXTagged((View) stepViews.get(7), getScreenScale() * 78.0F);
    }

    @Override
    public final void stepHook68() {
        ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(10)).setVisibility(View.VISIBLE);
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep59() {
        loadStepImages(49);
        step--;
    }

    /**
     * Does not advance step itself. After rebuilding the views it posts TimelineRunnable code 0
     * after 500 ms, the longest delay used in this class.
     */
    @Override
    public final void stepHook70() {
        rebuildStepViews();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new TimelineRunnable(this, (byte) 0), 500L);
        handlers.add(handler);
    }

    @Override
    public final void stepHook71() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Hides views 7, 9 and 10 at once, then starts five animated moves from a zeroed pendingIndex;
     * rewindStep25 sets the same end positions directly.
     */
    @Override
    public final void stepHook74() {
        pendingIndex = 0;
        ((ImageView) stepViews.get(7)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(9)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(10)).setVisibility(View.GONE);
        shiftViewXTagged((View) stepViews.get(0), getScreenScale() * -46.0F);
        shiftViewXTagged((View) stepViews.get(5), getScreenScale() * -46.0F);
        moveViewTo((View) stepViews.get(4), getScreenScale() * 10.0F, getScreenScale() * 134.0F);
        moveViewTo((View) stepViews.get(6), getScreenScale() * -10.0F, getScreenScale() * 173.0F);
        moveViewTo((View) stepViews.get(8), getScreenScale() * 38.0F, getScreenScale() * 134.0F);
    }

    /**
     * Rebuilds the views and posts code 1 after 300 ms, leaving step unchanged.
     */
    @Override
    public final void stepHook77() {
        rebuildStepViews();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new TimelineRunnable(this, (byte) 1), 300L);
        handlers.add(handler);
    }

    @Override
    public final void stepHook80() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Layout "49" plus the 30-unit drop of view 0 that stepHook121 animates, with views 1 and 2
     * shown.
     */
    @Override
    public final void rewindStep67() {
        loadStepImages(49);
        step--;
        AlgorithmFragment2.shiftViewY((View) stepViews.get(0), getScreenScale() * 30.0F);
        ((ImageView) stepViews.get(1)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(2)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook83() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep69() {
        loadStepImages(55);
        step--;
    }

    @Override
    public final void stepHook87() {
        shiftViewYTagged((View) stepViews.get(6), getScreenScale() * 64.0F);
    }

    /**
     * Hides views 1 to 5 and moves views 0 and 6 to (9, 197) and (33, 123). stepHook112 uses the
     * same two targets with the roles reversed: view 1 goes to (9, 197) and view 0 to (33, 123).
     */
    @Override
    public final void stepHook91() {
        pendingIndex = 0;
        ((ImageView) stepViews.get(1)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(2)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(3)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(5)).setVisibility(View.GONE);
        moveViewTo((View) stepViews.get(0), getScreenScale() * 9.0F, getScreenScale() * 197.0F);
        moveViewTo((View) stepViews.get(6), getScreenScale() * 33.0F, getScreenScale() * 123.0F);
    }

    @Override
    public final void stepHook92() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Layout "55" with view 3 moved right 46, the offset stepHook132 animates, and view 4 moved
     * left 62.
     */
    @Override
    public final void rewindStep73() {
        loadStepImages(55);
        step--;
        AlgorithmFragment2.shiftViewX((View) stepViews.get(3), getScreenScale() * 46.0F);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(4), getScreenScale() * -62.0F);
    }

    /** Image layout per step key: image name, x, y and optional extra values. */
    @Override
    public final HashMap buildStepImageMap() {
        // Each key maps to rows that start with an image name and x, y as strings; some rows add
        // one value ("1") or two values ("43.5", "37.7"). Each integer passed to loadStepImages in
        // this class matches a key here. "60" is defined, but no call in this class loads it.
        LayoutTable m = new LayoutTable();

        m.put("0", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitykey11", "160", "227"},
                {"securitykey12", "180", "230"},
                {"securitykey8", "58", "137"},
                {"securitykey7", "38", "134"}
        });

        m.put("3", new String[][]{
                {"securitycirt4", "72", "69"}
        });

        m.put("4", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitykey7", "38", "134"},
                {"securitykey8", "58", "137"},
                {"securityca1", "300", "134"}
        });

        // The securitykey8 row at (-10, 165) matches the point where rewindStep8 and stepHook142
        // put view 4 at scale 0.65.
        m.put("10", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securityca1", "254", "134"},
                {"securitykey7", "38", "134"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "180", "137"},
                {"securitykey13", "160", "134"},
                {"securitycirt3", "28", "112","1"}
        });

        m.put("12", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securityca1", "254", "134"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "180", "137"},
                {"securitykey13", "267", "173", "43.5", "37.7"},
                {"securitycirt1", "50", "134"}
        });

        m.put("13", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securityca1", "254", "134"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "208", "199"},
                {"securitykey13", "267", "173", "43.5", "37.7"},
                {"securitycirt1", "183", "134"},
                {"securityarrow17", "206", "194"},
                {"securitydigitalsignaturesig2", "183", "256"},
                {"securitycirt2", "183", "134","1"}
        });

        m.put("17", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "300", "134"},
                {"securityca1", "254", "134"},
                {"securitycirt2", "50", "134","1"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "208", "199"},
                {"securitykey13", "267", "173", "43.5", "37.7"},
                {"securitycirt4", "5", "89"}
        });

        m.put("21", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityca1", "132", "2"},
                {"securitycirt1", "183", "134"},
                {"securitydigitalsignaturesig2", "183", "164"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "103", "36", "43.5", "37.7"},
                {"securitykey13", "209", "199"}
        });

        m.put("24", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityca1", "132", "2"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "103", "36", "43.5", "37.7"},
                {"securitykey13", "209", "199"},
                {"securitykey7", "193", "134"}
        });

        m.put("26", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitycharacterx", "132", "224"},
                {"securityca1", "132", "2"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "103", "36", "43.5", "37.7"}
        });

        m.put("27", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitycharacterx", "132", "224"},
                {"securityca1", "132", "2"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "103", "36", "43.5", "37.7"},
                {"securitydigitalsignaturefukidashi04", "92", "196"},
                {"securityarrow19", "146", "155"},
                {"securitykey11", "171", "134"}
        });

        m.put("28", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitycharacterx", "132", "224"},
                {"securityca1", "132", "2"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "103", "36", "43.5", "37.7"},
                {"securitydigitalsignaturefukidashi04", "92", "196"},
                {"securityarrow19", "146", "155"},
                {"securitykey11", "171", "134"},
                {"securitydigitalsignatureng", "222", "154"}
        });

        m.put("29", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitycharacterx", "132", "224"},
                {"securityca1", "132", "2"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "103", "36", "43.5", "37.7"},
                {"securitydigitalsignaturefukidashi04", "92", "196"},
                {"securitycirt5", "117", "96"},
                {"securityarrow20", "138", "161"},
                {"securitydigitalsignatureng", "135", "69","1"}
        });

        m.put("33", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitycharacterx", "132", "224"},
                {"securityca1", "132", "2"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "103", "36", "43.5", "37.7"},
                {"securitykey13", "117", "63"}
        });

        m.put("34", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitycharacterx", "132", "224"},
                {"securityca1", "132", "2"},
                {"securitykey8", "-10", "165", "43.5", "37.7"},
                {"securitykey14", "103", "36", "43.5", "37.7"},
                {"securityarrow21", "146", "68"},
                {"securitykey13", "191", "134"},
                {"securityarrow22", "146", "68","1"},
                {"securitydigitalsignaturefukidashi03", "92", "196","1"}
        });

        m.put("39", new String[][]{
                {"securityca1", "10", "134"},
                {"securitykey14", "-10", "173", "43.5", "37.7"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitycharacterx", "132", "224"},
                {"securitycirt6", "50", "134"},
                {"securityca2", "132", "-62"}
        });

        m.put("42", new String[][]{
                {"securityca3", "9", "30"}
        });

        m.put("44", new String[][]{
                {"securityca2", "132", "31"},
                {"securityca1", "132", "200","1"},
                {"securitycirt7", "62", "113","1"},
                {"securityarrow23", "128", "96","1"},
                {"securityarrow24", "150", "96","1"},
                {"securitycirt6", "171", "113","1"}
        });

        // An image name may appear in more than one row; securityca4 is listed twice here, at x 81
        // and x 163.
        m.put("49", new String[][]{
                {"securityca3", "9", "30"},
                {"securityca4", "81", "5","1"},
                {"securityca4", "163", "5","1"}
        });

        m.put("55", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securityca1", "132", "2"},
                {"securitycharacterb", "254", "134"},
                {"securitysite1", "300", "134"},
                {"securitycirt8", "116", "63","1"}
        });

        m.put("59", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securityca1", "132", "2"},
                {"securitysite1", "238", "134"},
                {"securitycirt9", "138", "89"},
                {"securitycirt8", "173", "134","1"}
        });

        m.put("60", new String[][]{
                {"securitycirt8", "50", "134"}
        });

        return m;
    }

    @Override
    public final void stepHook94() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Reloads layout "10" and places view 6 at (267, 173) with scale 0.65, the position
     * securitykey13 has in layouts "12", "13" and "17".
     */
    @Override
    public final void rewindStep74() {
        loadStepImages(10);
        AlgorithmFragment2.placeAndScale((View) stepViews.get(6), getScreenScale() * 267.0F, getScreenScale() * 173.0F, 0.65F);
        step--;
    }

    @Override
    public final void stepHook97() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Same as rewindStep74, plus view 3 set to the (72, 128) target of stepHook105 and the swap
     * made by the step 11 branch of onViewReady (hide 3, show 7).
     */
    @Override
    public final void rewindStep76() {
        loadStepImages(10);
        AlgorithmFragment2.placeAndScale((View) stepViews.get(6), getScreenScale() * 267.0F, getScreenScale() * 173.0F, 0.65F);
        AlgorithmFragment2.setViewPosition((View) stepViews.get(3), getScreenScale() * 72.0F, getScreenScale() * 128.0F);
        ((ImageView) stepViews.get(3)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(7)).setVisibility(View.VISIBLE);
        step--;
    }

    /**
     * Starts from rewindStep73, which already decrements step, then shows view 5 and offsets it by
     * 57 in x, the shift made in the step 58 branch of onViewReady, and by 71 in y.
     */
    @Override
    public final void rewindStep77() {
        rewindStep73();
        ((ImageView) stepViews.get(5)).setVisibility(View.VISIBLE);
        AlgorithmFragment2.shiftViewY((View) stepViews.get(5), getScreenScale() * 71.0F);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(5), getScreenScale() * 57.0F);
    }

    @Override
    public final void stepHook100() {
        ((ImageView) stepViews.get(1)).setVisibility(View.VISIBLE);
        step++;
        resumeAfterDelay();
    }

    /**
     * Layout "12" with view 6 shifted right 133 and view 4 placed at (208, 199), the securitykey14
     * position in layouts "13" and "17".
     */
    @Override
    public final void rewindStep78() {
        loadStepImages(12);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(6), getScreenScale() * 133.0F);
        AlgorithmFragment2.setViewPosition((View) stepViews.get(4), getScreenScale() * 208.0F, getScreenScale() * 199.0F);
        step--;
    }

    @Override
    public final void stepHook103() {
        ((ImageView) stepViews.get(2)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(3)).setVisibility(View.VISIBLE);
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep81() {
        loadStepImages(59);
        step--;
    }

    /**
     * Returns true unconditionally for this scene.
     */
    @Override
    public final boolean isTestLayout() {
        return true;
    }

    /**
     * Animates view 3 to (72, 128) without resetting pendingIndex.
     */
    @Override
    public final void stepHook105() {
        moveViewTo((View) stepViews.get(3), getScreenScale() * 72.0F, getScreenScale() * 128.0F);
    }

    @Override
    public final void stepHook106() {
        ((ImageView) stepViews.get(4)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(5)).setVisibility(View.VISIBLE);
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep82() {
        loadStepImages(13);
        step--;
    }

    @Override
    public final void stepHook109() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuilds on layout "13" the state after stepHook3 and the step 15 branch of onViewReady.
     * View 8 is shifted up 92 before it is hidden, so it keeps that position if a later step shows
     * it again.
     */
    @Override
    public final void rewindStep84() {
        loadStepImages(13);
        step--;
        ((ImageView) stepViews.get(7)).setVisibility(View.GONE);
        AlgorithmFragment2.shiftViewY((View) stepViews.get(8), getScreenScale() * -92.0F);
        ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(6)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(8)).setVisibility(View.GONE);
    }

    @Override
    public final void stepHook112() {
        pendingIndex = 0;
        ((ImageView) stepViews.get(2)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(3)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(5)).setVisibility(View.GONE);
        moveViewTo((View) stepViews.get(0), getScreenScale() * 33.0F, getScreenScale() * 123.0F);
        moveViewTo((View) stepViews.get(1), getScreenScale() * 9.0F, getScreenScale() * 197.0F);
    }

    /**
     * Loads layout "0" only after super.onActivityCreated has run, so the base setup comes first.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        loadStepImages(0);
    }

    /**
     * Same sequence as rewindStep84, followed by stepHook5's 133-unit left shift of view 9.
     */
    @Override
    public final void rewindStep86() {
        loadStepImages(13);
        step--;
        ((ImageView) stepViews.get(7)).setVisibility(View.GONE);
        AlgorithmFragment2.shiftViewY((View) stepViews.get(8), getScreenScale() * -92.0F);
        ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(6)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(8)).setVisibility(View.GONE);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(9), getScreenScale() * -133.0F);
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
    public final void stepHook118() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Reverses only stepHook67's move of view 7 and reloads no layout, so it depends on the
     * current views still being the ones stepHook67 moved.
     */
    @Override
    public final void rewindStep90() {
        AlgorithmFragment2.shiftViewX((View) stepViews.get(7), getScreenScale() * -78.0F);
        step--;
    }

    @Override
    public final void stepHook121() {
        shiftViewYTagged((View) stepViews.get(0), getScreenScale() * 30.0F);
    }

    /**
     * Layout "17" with five adjustments: view 8 at (50, 134) and scale 0.43 as in stepHook11, view
     * 6 at (103, 36) and 0.65, view 3 at (132, 2), view 7 at (117, 63) and 1.54, and view 2 moved
     * back 46. View 8 is then hidden and view 4 shown, as in the first step 18 call of
     * onViewReady.
     */
    @Override
    public final void rewindStep92() {
        loadStepImages(17);
        step--;
        AlgorithmFragment2.placeAndScale((View) stepViews.get(8), getScreenScale() * 50.0F, getScreenScale() * 134.0F, 0.43F);
        AlgorithmFragment2.placeAndScale((View) stepViews.get(6), getScreenScale() * 103.0F, getScreenScale() * 36.0F, 0.65F);
        AlgorithmFragment2.setViewPosition((View) stepViews.get(3), getScreenScale() * 132.0F, getScreenScale() * 2.0F);
        AlgorithmFragment2.placeAndScale((View) stepViews.get(7), getScreenScale() * 117.0F, getScreenScale() * 63.0F, 1.54F);
        AlgorithmFragment2.shiftViewX((View) stepViews.get(2), getScreenScale() * -46.0F);
        ((ImageView) stepViews.get(8)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(4)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook124() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Chains rewindStep92, which performs the only step decrement, then adds the 133-unit x-shift
     * of view 4 from stepHook14.
     */
    @Override
    public final void rewindStep94() {
        rewindStep92();
        AlgorithmFragment2.shiftViewX((View) stepViews.get(4), getScreenScale() * 133.0F);
    }

    @Override
    public final void stepHook126() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Chains rewindStep94 and therefore rewindStep92. It then adds stepHook20's 71-unit drop of
     * view 7 and sets view 7 to (209, 199).
     */
    @Override
    public final void rewindStep96() {
        rewindStep94();
        AlgorithmFragment2.shiftViewY((View) stepViews.get(7), getScreenScale() * 71.0F);
        AlgorithmFragment2.setViewPosition((View) stepViews.get(7), getScreenScale() * 209.0F, getScreenScale() * 199.0F);
    }

    @Override
    public final void rewindStep97() {
        loadStepImages(4);
        step--;
    }

    @Override
    public final void stepHook128() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Runs the base reset first, then reloads layout "0" and sets animDuration to 300 and
     * pendingIndex to 0, so these are the values left after the reset.
     */
    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        loadStepImages(0);
        animDuration = 300;
        pendingIndex = 0;
    }

    @Override
    public final void stepHook130() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Slides view 3 right by 46 scaled units from a zeroed pendingIndex; rewindStep73 applies the
     * same offset instantly.
     */
    @Override
    public final void stepHook132() {
        pendingIndex = 0;
        shiftViewXTagged((View) stepViews.get(3), getScreenScale() * 46.0F);
    }

    @Override
    public final void rewindStep102() {
        loadStepImages(21);
        step--;
        AlgorithmFragment2.shiftViewY((View) stepViews.get(5), getScreenScale() * 47.0F);
    }

    /**
     * Same target and scale as stepHook11, applied to view 7 instead of view 8.
     */
    @Override
    public final void stepHook133() {
        pendingIndex = 0;
        animateViewXY((View) stepViews.get(7), getScreenScale() * 50.0F, getScreenScale() * 134.0F, 0.43F);
    }

    @Override
    public final void stepHook134() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Shows view 5 and posts code 2 after 300 ms from a zeroed pendingIndex, without advancing
     * step.
     */
    @Override
    public final void stepHook136() {
        pendingIndex = 0;
        ((ImageView) stepViews.get(5)).setVisibility(View.VISIBLE);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new TimelineRunnable(this, (byte) 2), 300L);
        handlers.add(handler);
    }

    @Override
    public final void rewindStep106() {
        loadStepImages(24);
        step--;
    }

    @Override
    public final void stepHook139() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Sets mCalled directly and does not call super.onStop, so no base-class stop logic runs here.
     */
    @Override
    public final void onStop() {
        mCalled = true;
    }

    @Override
    public final void rewindStep108() {
        loadStepImages(26);
        step--;
    }

    /**
     * Animates view 4 to (-10, 165) at 0.65 without zeroing pendingIndex, so onViewReady's count
     * continues from its current value.
     */
    @Override
    public final void stepHook142() {
        animateViewXY((View) stepViews.get(4), getScreenScale() * -10.0F, getScreenScale() * 165.0F, 0.65F);
    }

    /**
     * Layout "27" is reloaded before stepping back.
     */
    @Override
    public final void rewindStep110() {
        loadStepImages(27);
        step--;
    }

    @Override
    public final void stepHook144() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Like the other plain advancing hooks, only increments step and resumes.
     */
    @Override
    public final void stepHook145() {
        step++;
        resumeAfterDelay();
    }
}
