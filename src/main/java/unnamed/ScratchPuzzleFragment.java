/*
 * Runs a step-by-step picture sequence on an Android fragment, using a numbered table of image
 * layouts to drive it. buildStepImageMap supplies the table, and the stepHook and rewindStep
 * overrides move between steps. They change the inherited step counter, load a numbered layout,
 * and hide, move or animate entries of the inherited stepViews list by index. Forward hooks mostly
 * increment step and call resumeAfterDelay, some after rebuildStepViews; rewind hooks load a fixed
 * earlier layout and decrement step. At steps 14, 28 and 53, onViewReady holds the sequence until
 * it has counted a set number of callbacks in pendingIndex, with phaseA and phaseB tracking the
 * two-phase counts that stepHook44 and stepHook126 arm.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * Every method here overrides AlgorithmFragment2 or its Fragment ancestors, and step,
 * pendingIndex, resultShown, stepViews and handlers are inherited rather than declared here; every
 * coordinate passed to a view helper is in layout units multiplied by getScreenScale().
 */
public class ScratchPuzzleFragment extends AlgorithmFragment2
{
    /**
     * Stage of the two-phase count at step 28. It starts at 0, stepHook44 sets it to 1, and
     * onViewReady sets it to 2 once pendingIndex reaches 6; with any other value, step 28 advances
     * on the first callback because neither branch in onViewReady matches.
     */
    public byte phaseA;
    /**
     * Same role as phaseA for step 53: stepHook126 sets it to 1, onViewReady sets it to 2 when
     * pendingIndex reaches 6, and a value other than 1 or 2 lets step 53 advance at once.
     */
    public byte phaseB;

    @Override
    public final boolean isTestLayout()
    {
        return true;
    }

    /**
     * Each key is a decimal string naming one layout, and its value is an array of rows, each
     * starting with an image name followed by x and y in layout units; rows for the lettered
     * character images, and one securityhdkeys1 row in key 13, carry one or two further numbers.
     * Because rows are array entries rather than map entries, one name can appear twice in a
     * layout, as securitykey2 does at x 50 and 186 in key 0.
     */
    @Override
    public final HashMap buildStepImageMap()
    {
        // LayoutTable is returned as the declared HashMap, so it is a HashMap subtype. Keys are
        // not contiguous (0, 2, 4, 6, 7, 9, ...), and every number this class passes to
        // loadStepImages is one of them.
        LayoutTable m = new LayoutTable();
        m.put("0", new String[][]{{"securitycharactera", "10", "114"}, {"securitykey2", "50", "119"}, {"securityinternetzone1", "121", "16"}, {"securityarrow1", "111", "135"}, {"securitykey2", "186", "119"}, {"securitycharacterb", "254", "114"}});
        m.put("2", new String[][]{{"securityhdkeyl1", "33", "46"}, {"securityhdkeyl2", "169", "46"}});
        m.put("4", new String[][]{{"securityhdkeyl1", "33", "46"}, {"securityhdkeyl2", "169", "46"}, {"securitydharrow1", "70", "98"}, {"securityhdkeyl3", "94", "198"}});
        m.put("6", new String[][]{{"securityhdkeyl1", "33", "46"}, {"securityhdkeyl3", "94", "198"}});
        m.put("7", new String[][]{{"securityhdkeyl1", "33", "46"}, {"securityhdkeyl3", "94", "198"}, {"securitydharrow2", "70", "98"}, {"securityhdkeyl4", "169", "46"}});
        m.put("9", new String[][]{{"securityhdkeyl1", "33", "46"}, {"securityhdkeyl3", "94", "198"}});
        m.put("10", new String[][]{{"securityhdkeyl1", "33", "46"}, {"securityhdkeyl3", "169", "46"}, {"securitydharrow1", "70", "98"}, {"securityhdkeyl5", "94", "198"}});
        // Key 13 is loaded by rewindStep80 and rewindStep82. The securityhdkeys1 row is the only
        // row here with a fourth field, and it sits at index 3, the view rewindStep82 then makes
        // visible.
        m.put("13", new String[][]{{"securitycharactera", "10", "114"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "114"}, {"securityhdkeys1", "32", "52", "1"}});
        // From here on the two character rows sit at 50,9 and 232,9. These are the same points
        // that stepHook1 animates views 0 and 2 to and that rewindStep82 places them at.
        m.put("15", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow3", "82", "61"}, {"securityhdkeys1", "32", "52"}, {"securityhdkeys1", "197", "52"}});
        m.put("16", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow3", "82", "61"}, {"securityhdkeys1", "32", "52"}, {"securityhdkeys1", "197", "52"}, {"securityhdkeys2", "32", "101"}, {"securityhdkeys3", "197", "101"}});
        m.put("18", new String[][]{{"securitycharactera", "50", "9", "18", "31"}, {"securityinternetzone1", "121", "16"}, {"securitydharrow4", "68", "82"}, {"securityhdkeys1", "32", "52"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow3", "82", "61"}, {"securityhdkeys1", "197", "52"}, {"securityhdkeys2", "32", "101"}, {"securityhdkeys3", "197", "101"}, {"securityhdkeys4", "32", "150"}});
        m.put("19", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow3", "82", "61"}, {"securitydharrow4", "68", "82"}, {"securitydharrow4", "233", "82"}, {"securityhdkeys1", "197", "52"}, {"securityhdkeys1", "32", "52"}, {"securityhdkeys2", "32", "101"}, {"securityhdkeys3", "197", "101"}, {"securityhdkeys4", "32", "150"}, {"securityhdkeys5", "197", "150"}});
        m.put("20", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow4", "68", "82"}, {"securitydharrow4", "233", "82"}, {"securitydharrow3", "82", "61"}, {"securitydharrow5", "82", "164"}, {"securityhdkeys1", "32", "52"}, {"securityhdkeys1", "197", "52"}, {"securityhdkeys2", "32", "101"}, {"securityhdkeys3", "197", "101"}, {"securityhdkeys4", "32", "150"}, {"securityhdkeys5", "197", "150"}, {"securityhdkeys4", "197", "199"}});
        m.put("21", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow3", "82", "61"}, {"securitydharrow4", "68", "82"}, {"securitydharrow4", "233", "82"}, {"securitydharrow5", "82", "164"}, {"securitydharrow6", "82", "164"}, {"securityhdkeys1", "32", "52"}, {"securityhdkeys1", "197", "52"}, {"securityhdkeys2", "32", "101"}, {"securityhdkeys3", "197", "101"}, {"securityhdkeys4", "32", "150"}, {"securityhdkeys5", "197", "150"}, {"securityhdkeys4", "197", "199"}, {"securityhdkeys5", "32", "199"}});
        m.put("22", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow4", "68", "82"}, {"securitydharrow4", "233", "82"}, {"securitydharrow3", "82", "61"}, {"securitydharrow5", "82", "164"}, {"securitydharrow6", "82", "164"}, {"securitydharrow7", "9", "115"}, {"securityhdkeys1", "197", "52"}, {"securityhdkeys1", "32", "52"}, {"securityhdkeys2", "32", "101"}, {"securityhdkeys3", "197", "101"}, {"securityhdkeys4", "32", "150"}, {"securityhdkeys5", "197", "150"}, {"securityhdkeys4", "197", "199"}, {"securityhdkeys5", "32", "199"}, {"securityhdkeys6", "32", "248"}});
        m.put("23", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow4", "68", "82"}, {"securitydharrow4", "233", "82"}, {"securitydharrow3", "82", "61"}, {"securitydharrow5", "82", "164"}, {"securitydharrow6", "82", "164"}, {"securitydharrow7", "9", "115"}, {"securitydharrow8", "250", "115"}, {"securityhdkeys1", "197", "52"}, {"securityhdkeys1", "32", "52"}, {"securityhdkeys2", "32", "101"}, {"securityhdkeys3", "197", "101"}, {"securityhdkeys4", "32", "150"}, {"securityhdkeys5", "197", "150"}, {"securityhdkeys4", "197", "199"}, {"securityhdkeys5", "32", "199"}, {"securityhdkeys6", "32", "248"}, {"securityhdkeys6", "197", "248"}});
        // Key 27 is the layout rewindStep11 and rewindStep110 load. Counting rows from 0, index 9
        // is securityhdkeys1 at 197,52 and index 10 is securityhdkeys1 at 32,52, the two views
        // whose x offsets stepHook44 and rewindStep11 adjust.
        m.put("27", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow4", "68", "82"}, {"securitydharrow4", "233", "82"}, {"securitydharrow7", "9", "115"}, {"securitydharrow8", "250", "115"}, {"securitydharrow9", "82", "61"}, {"securitydharrow10", "82", "164"}, {"securityhdkeys1", "197", "52"}, {"securityhdkeys1", "32", "52"}, {"securityhdkeys2", "32", "101"}, {"securityhdkeys3", "197", "101"}, {"securityhdkeys4", "32", "150"}, {"securityhdkeys5", "197", "150"}, {"securityhdkeys4", "197", "199"}, {"securityhdkeys5", "32", "199"}, {"securityhdkeys6", "32", "248"}, {"securityhdkeys6", "197", "248"}, {"securitycharacterx", "137", "241", "26", "45"}});
        // Keys 33 and 36 hold one row each; rewindStep17 and rewindStep21 load them.
        m.put("33", new String[][]{{"modmsg1", "29", "131"}});
        m.put("36", new String[][]{{"modmsg2", "29", "41"}});
        m.put("38", new String[][]{{"securityhdkeyl1", "33", "122"}, {"securitydhmsg1", "137", "137"}, {"securitydhmsg2", "178", "122"}});
        m.put("41", new String[][]{{"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydhmsg2", "178", "122"}});
        m.put("42", new String[][]{{"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow11", "84", "58"}, {"securitydhmsg3", "38", "54"}, {"securitydhmsg3", "223", "54"}});
        m.put("43", new String[][]{{"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow11", "84", "58"}, {"securitydhmsg3", "38", "54"}, {"securitydhmsg3", "223", "54"}, {"securitydhmsg4", "49", "92"}, {"securitydhmsg5", "229", "92"}});
        m.put("45", new String[][]{{"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow11", "84", "58"}, {"securitydharrow12", "52", "77"}, {"securitydharrow12", "233", "77"}, {"securitydhmsg3", "38", "54"}, {"securitydhmsg3", "223", "54"}, {"securitydhmsg4", "49", "92"}, {"securitydhmsg5", "229", "92"}, {"securitydhmsg6", "19", "133"}, {"securitydhmsg7", "183", "133"}});
        m.put("47", new String[][]{{"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow11", "84", "58"}, {"securitydharrow12", "52", "77"}, {"securitydharrow12", "233", "77"}, {"securitydharrow13", "115", "149"}, {"securitydharrow14", "115", "149"}, {"securitydhmsg3", "38", "54"}, {"securitydhmsg3", "223", "54"}, {"securitydhmsg4", "49", "92"}, {"securitydhmsg5", "229", "92"}, {"securitydhmsg6", "19", "133"}, {"securitydhmsg7", "183", "133"}, {"securitydhmsg7", "19", "178"}, {"securitydhmsg6", "183", "178"}});
        m.put("48", new String[][]{{"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow11", "84", "58"}, {"securitydharrow12", "52", "77"}, {"securitydharrow12", "233", "77"}, {"securitydharrow13", "115", "149"}, {"securitydharrow14", "115", "149"}, {"securitydharrow16", "242", "99"}, {"securitydharrow15", "7", "99"}, {"securitydhmsg3", "38", "54"}, {"securitydhmsg3", "223", "54"}, {"securitydhmsg4", "49", "92"}, {"securitydhmsg5", "229", "92"}, {"securitydhmsg6", "19", "133"}, {"securitydhmsg7", "183", "133"}, {"securitydhmsg7", "19", "178"}, {"securitydhmsg6", "183", "178"}, {"securitydhmsg8", "26", "225"}, {"securitydhmsg9", "158", "225"}});
        m.put("49", new String[][]{{"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow11", "84", "58"}, {"securitydharrow12", "52", "77"}, {"securitydharrow12", "233", "77"}, {"securitydharrow13", "115", "149"}, {"securitydharrow14", "115", "149"}, {"securitydharrow16", "242", "99"}, {"securitydharrow15", "7", "99"}, {"securitydhmsg3", "38", "54"}, {"securitydhmsg3", "223", "54"}, {"securitydhmsg4", "49", "92"}, {"securitydhmsg5", "229", "92"}, {"securitydhmsg6", "19", "133"}, {"securitydhmsg7", "183", "133"}, {"securitydhmsg7", "19", "178"}, {"securitydhmsg6", "183", "178"}, {"securitydhmsg8", "26", "225"}, {"securitydhmsg9", "158", "225"}, {"securitydhmsg10", "5", "253"}, {"securitydhmsg11", "20", "253"}, {"securitydhmsg10", "168", "253"}, {"securitydhmsg11", "183", "253"}});
        m.put("52", new String[][]{{"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securitydharrow11", "84", "58"}, {"securitydharrow12", "52", "77"}, {"securitydharrow12", "233", "77"}, {"securitydharrow16", "242", "99"}, {"securitydharrow15", "7", "99"}, {"securitydharrow17", "84", "58"}, {"securitydharrow18", "115", "149"}, {"securitydhmsg3", "38", "54"}, {"securitydhmsg3", "223", "54"}, {"securitydhmsg4", "49", "92"}, {"securitydhmsg5", "229", "92"}, {"securitydhmsg6", "19", "133"}, {"securitydhmsg7", "183", "133"}, {"securitydhmsg7", "19", "178"}, {"securitydhmsg6", "183", "178"}, {"securitydhmsg8", "26", "225"}, {"securitydhmsg9", "158", "225"}, {"securitydhmsg10", "5", "253"}, {"securitydhmsg11", "20", "253"}, {"securitydhmsg10", "168", "253"}, {"securitydhmsg11", "183", "253"}});
        m.put("53", new String[][]{{"securitycharactera", "50", "9", "18", "31"}, {"securitycharacterb", "232", "9", "18", "31"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterx", "137", "241", "26", "45"}, {"securitydhmsg3", "38", "54"}, {"securitydhmsg3", "223", "54"}, {"securitydhmsg4", "49", "92"}, {"securitydhmsg5", "229", "92"}, {"securitydhmsg6", "19", "133"}, {"securitydhmsg7", "183", "133"}, {"securitydhmsg7", "19", "178"}, {"securitydhmsg6", "183", "178"}, {"securitydhmsg11", "20", "253"}, {"securitydhmsg11", "183", "253"}});
        // Key 54 places two securitydhmsg3 rows at x 130. In key 53 the matching rows sit at x 38
        // and 223, and the offsets stepHook126 gives views 4 and 5, +92 and −93, carry 38 and 223
        // to that same 130.
        m.put("54", new String[][]{{"securitydhmsg3", "130", "54"}, {"securitydhmsg6", "101", "133"}, {"securitydhmsg7", "101", "178"}, {"securitydhmsg4", "49", "54"}, {"securitydhmsg11", "20", "81"}, {"securitydhmsg3", "130", "133"}, {"securitydhmsg6", "101", "161"}, {"securitydhmsg7", "101", "197"}, {"securitydhmsg5", "229", "54"}, {"securitydhmsg11", "183", "81"}});
        return m;
    }

    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        // Fragment lifecycle overrides must reach the superclass method, so super runs before the
        // first layout is loaded.
        super.onActivityCreated(bundle);
        // Starts from layout 0, the same layout resetLayoutState reloads, so a reset and a fresh
        // start show the same picture.
        loadStepImages(0);
    }

    @Override
    public final void stepHook1()
    {
        // pendingIndex is shared with onViewReady, which at step 14 counts callbacks up to exactly
        // 2 before it shows view 3 and advances, so the counter must start from zero here.
        pendingIndex = 0;
        // Unlike most hooks, this one neither changes step nor calls resumeAfterDelay.
        // rewindStep82 places the same two views at these same scaled points with the same 0.5
        // factor.
        animateViewXY(stepViews.get(0), 50 * getScreenScale(), 9 * getScreenScale(), 0.5f);
        animateViewXY(stepViews.get(2), 232 * getScreenScale(), 9 * getScreenScale(), 0.5f);
    }

    @Override
    public final void rewindStep1()
    {
        // Rewind hooks load a fixed layout number and then step back by one; the layout number is
        // set per hook and is not derived from step.
        loadStepImages(0);
        step--;
    }

    @Override
    public final void stepHook3()
    {
        // Forward hooks of this shape call rebuildStepViews, then advance step, then call
        // resumeAfterDelay, so the incremented value is already set when the resume call runs.
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook5()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep8()
    {
        loadStepImages(6);
        step--;
    }

    @Override
    public final void stepHook8()
    {
        // Advances without calling rebuildStepViews, unlike the hooks above.
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook11()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep11()
    {
        // Loads key 27 and then edits views by index, so these edits must follow the load. It
        // hides the same six views stepHook44 hides (3 to 8) plus 10, 13 and 16, the three
        // onViewReady hides when phaseA's count reaches 6.
        loadStepImages(27);
        step--;
        ((ImageView) stepViews.get(3)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(5)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(6)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(7)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(8)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(10)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(13)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(16)).setVisibility(View.GONE);
        // Taking these shifts as offsets from the key-27 positions, view 9 moves from x 197 to 115
        // (197 − 82). That is the x stepHook44 gives it and the x views 14 and 15 are set to on
        // the next two lines.
        shiftViewX(stepViews.get(9), -82 * getScreenScale());
        setViewPosition(stepViews.get(14), 115 * getScreenScale(), 199 * getScreenScale());
        setViewPosition(stepViews.get(15), 115 * getScreenScale(), 150 * getScreenScale());
        // The y offsets have no counterpart in stepHook44. View 9 goes from y 52 to 128, views 11
        // and 12 from 101 to 52, and views 17 and 18 from 248 to 90.
        shiftViewY(stepViews.get(9), 76 * getScreenScale());
        shiftViewY(stepViews.get(11), -49 * getScreenScale());
        shiftViewY(stepViews.get(12), -49 * getScreenScale());
        // These shifts come after setViewPosition for views 15 and 14, so they act on the new
        // points: 150 + 16 = 166 and 199 + 5 = 204. Swapping the order would discard them.
        shiftViewY(stepViews.get(15), 16 * getScreenScale());
        shiftViewY(stepViews.get(14), 5 * getScreenScale());
        shiftViewY(stepViews.get(17), -158 * getScreenScale());
        shiftViewY(stepViews.get(18), -158 * getScreenScale());
    }

    @Override
    public final void stepHook14()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook17()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook20()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep17()
    {
        loadStepImages(33);
        step--;
    }

    @Override
    public final void stepHook23()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook26()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook27()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep21()
    {
        loadStepImages(36);
        step--;
    }

    @Override
    public final void stepHook29()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void onViewReady(View view)
    {
        // Callbacks are ignored until resultShown is true, so nothing below counts or advances
        // before then.
        if (!resultShown)
        {
            return;
        }
        // At step 14 the sequence advances only on the call that brings pendingIndex to exactly 2;
        // later calls return here, and an earlier one returns without showing view 3.
        if (step == 14)
        {
            pendingIndex++;
            // The test is for equality, so if the count starts above zero or skips past 2, step 14
            // never advances through this path.
            if (pendingIndex != 2) return;
            ((ImageView) stepViews.get(3)).setVisibility(View.VISIBLE);
        }
        // steps 28 and 53 count taps in two phases; the first phase ends with a delayed reset
        if (step == 28)
        {
            // In phase 1 every callback returns without advancing. The sixth one hides views 10,
            // 13 and 16, switches to phase 2 and schedules ResetTask.
            if (phaseA == 1)
            {
                pendingIndex++;
                if (pendingIndex == 6)
                {
                    ((ImageView) stepViews.get(10)).setVisibility(View.GONE);
                    ((ImageView) stepViews.get(13)).setVisibility(View.GONE);
                    ((ImageView) stepViews.get(16)).setVisibility(View.GONE);
                    phaseA = 2;
                    // The handler is bound to the main looper, so ResetTask runs on the UI thread,
                    // where Android allows view changes, 200 ms after this call.
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The byte argument tells the two callers apart: 0 comes from the step-28
                    // branch and 1 from the step-53 branch.
                    handler.postDelayed(new ResetTask(this, (byte) 0), 200);
                    // The handler is kept in the inherited handlers list alongside any others this
                    // fragment posts through.
                    handlers.add(handler);
                    return;
                }
                return;
            }
            else if (phaseA == 2)
            {
                pendingIndex++;
                // In phase 2 the count continues from 6, so the sequence advances on the call that
                // makes it exactly 7, unless ResetTask changes pendingIndex first.
                if (pendingIndex != 7) return;
            }
        }
        // Mirrors the step-28 branch using phaseB, hiding views 4, 8 and 10 instead at the sixth
        // callback.
        if (step == 53)
        {
            if (phaseB == 1)
            {
                pendingIndex++;
                if (pendingIndex == 6)
                {
                    ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
                    ((ImageView) stepViews.get(8)).setVisibility(View.GONE);
                    ((ImageView) stepViews.get(10)).setVisibility(View.GONE);
                    phaseB = 2;
                    Handler handler2 = new Handler(Looper.getMainLooper());
                    handler2.postDelayed(new ResetTask(this, (byte) 1), 200);
                    handlers.add(handler2);
                    return;
                }
                return;
            }
            else if (phaseB == 2)
            {
                pendingIndex++;
                if (pendingIndex != 7) return;
            }
        }
        // Reached at step 14 after the second callback, at steps 28 and 53 after phase 2 reaches
        // 7, and at once at any other step or phase value.
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook32()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook35()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep27()
    {
        loadStepImages(7);
        step--;
    }

    @Override
    public final void stepHook38()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep31()
    {
        loadStepImages(38);
        step--;
    }

    @Override
    public final void stepHook41()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep34()
    {
        loadStepImages(41);
        step--;
        // Places view 2 at the same scaled point and 0.49 factor that stepHook87 passes to
        // animateViewXY, without animating.
        placeAndScale(stepViews.get(2), 38 * getScreenScale(), 54 * getScreenScale(), 0.49f);
    }

    @Override
    public final void stepHook44()
    {
        // Arms the two-phase count for step 28: pendingIndex starts at 0 and phaseA at 1, so
        // onViewReady's sixth callback ends phase 1.
        pendingIndex = 0;
        phaseA = 1;
        ((ImageView) stepViews.get(3)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(5)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(6)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(7)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(8)).setVisibility(View.GONE);
        // Read as offsets from key 27, both view 10 (32 + 83) and view 9 (197 − 82) end at x 115,
        // the x that views 14 and 15 are moved to below.
        shiftViewXTagged(stepViews.get(10), 83 * getScreenScale());
        shiftViewXTagged(stepViews.get(9), -82 * getScreenScale());
        shiftViewXTagged(stepViews.get(13), 83 * getScreenScale());
        shiftViewXTagged(stepViews.get(16), 83 * getScreenScale());
        // Uses the same two points rewindStep11 sets with setViewPosition.
        moveViewTo(stepViews.get(14), 115 * getScreenScale(), 199 * getScreenScale());
        moveViewTo(stepViews.get(15), 115 * getScreenScale(), 150 * getScreenScale());
    }

    @Override
    public final void rewindStep37()
    {
        loadStepImages(42);
        step--;
    }

    @Override
    public final void stepHook47()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook50()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep43()
    {
        loadStepImages(43);
        step--;
    }

    @Override
    public final void stepHook53()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook56()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep49()
    {
        loadStepImages(45);
        step--;
    }

    @Override
    public final void stepHook59()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook60()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep51()
    {
        loadStepImages(47);
        step--;
    }

    @Override
    public final void stepHook61()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep53()
    {
        // Loads key 2, which holds just the two securityhdkeyl rows at 33,46 and 169,46.
        loadStepImages(2);
        step--;
    }

    @Override
    public final void stepHook63()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep55()
    {
        loadStepImages(48);
        step--;
    }

    @Override
    public final void stepHook65()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep56()
    {
        loadStepImages(9);
        // Moves view 1 to 169,46, the point stepHook92 passes to moveViewTo; in key 9, row 1
        // starts at 94,198. The move must follow the load, which sets up the views being indexed.
        setViewPosition(stepViews.get(1), 169 * getScreenScale(), 46 * getScreenScale());
        step--;
    }

    @Override
    public final void stepHook67()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook68()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook71()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook70()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep61()
    {
        loadStepImages(49);
        step--;
    }

    @Override
    public final void stepHook74()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep63()
    {
        loadStepImages(52);
        step--;
    }

    @Override
    public final void stepHook77()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook80()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook83()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook87()
    {
        rebuildStepViews();
        // Rebuilds and animates view 2 but neither advances step nor calls resumeAfterDelay;
        // rewindStep34 places the same view at these values directly.
        animateViewXY(stepViews.get(2), 38 * getScreenScale(), 54 * getScreenScale(), 0.49f);
    }

    @Override
    public final void stepHook91()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook92()
    {
        rebuildStepViews();
        // Like stepHook87, this hook leaves step unchanged and does not call resumeAfterDelay.
        moveViewTo(stepViews.get(1), 169 * getScreenScale(), 46 * getScreenScale());
    }

    @Override
    public final void stepHook94()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook97()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook100()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep78()
    {
        loadStepImages(10);
        step--;
    }

    @Override
    public final void stepHook103()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep80()
    {
        loadStepImages(13);
        step--;
    }

    @Override
    public final void stepHook105()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook106()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep82()
    {
        loadStepImages(13);
        step--;
        // These placements and the visibility change follow loadStepImages(13) so they act on the
        // views of that layout. They use the points and 0.5 factor of stepHook1, and they make
        // view 3 visible, as onViewReady does at step 14.
        placeAndScale(stepViews.get(0), 50 * getScreenScale(), 9 * getScreenScale(), 0.5f);
        placeAndScale(stepViews.get(2), 232 * getScreenScale(), 9 * getScreenScale(), 0.5f);
        ((ImageView) stepViews.get(3)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook109()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep84()
    {
        loadStepImages(15);
        step--;
    }

    @Override
    public final void stepHook112()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook115()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep88()
    {
        loadStepImages(16);
        step--;
    }

    @Override
    public final void stepHook118()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook121()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep92()
    {
        loadStepImages(18);
        step--;
    }

    @Override
    public final void stepHook124()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep94()
    {
        loadStepImages(19);
        step--;
    }

    @Override
    public final void stepHook126()
    {
        rebuildStepViews();
        // Arms the two-phase count for step 53, resetting pendingIndex to 0 and setting phaseB to
        // 1, after rebuildStepViews has run.
        pendingIndex = 0;
        phaseB = 1;
        // In key 53 terms, views 4 and 5 end at x 130 (38 + 92, 223 − 93) and view 8 at 101 (19 +
        // 82). That matches the x values views 9 and 11 are moved to below.
        shiftViewXTagged(stepViews.get(4), 92 * getScreenScale());
        shiftViewXTagged(stepViews.get(5), -93 * getScreenScale());
        shiftViewXTagged(stepViews.get(8), 82 * getScreenScale());
        shiftViewXTagged(stepViews.get(10), 82 * getScreenScale());
        moveViewTo(stepViews.get(9), 101 * getScreenScale(), 178 * getScreenScale());
        moveViewTo(stepViews.get(11), 101 * getScreenScale(), 133 * getScreenScale());
    }

    @Override
    public final void rewindStep96()
    {
        loadStepImages(20);
        step--;
    }

    @Override
    public final void rewindStep97()
    {
        loadStepImages(4);
        step--;
    }

    @Override
    public final void stepHook128()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep98()
    {
        loadStepImages(21);
        step--;
    }

    @Override
    public final void stepHook130()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep100()
    {
        loadStepImages(22);
        step--;
    }

    @Override
    public final void stepHook132()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook133()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook134()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook136()
    {
        step++;
        // The only hook here that calls startStudyStep instead of resumeAfterDelay after
        // advancing.
        startStudyStep();
    }

    @Override
    public final void rewindStep108()
    {
        loadStepImages(23);
        step--;
    }

    @Override
    public final void stepHook142()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep110()
    {
        loadStepImages(27);
        step--;
    }

    @Override
    public final void stepHook144()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void resetLayoutState()
    {
        // Returns to layout 0 after the superclass reset, matching the layout onActivityCreated
        // first loads.
        super.resetLayoutState();
        loadStepImages(0);
    }

    @Override
    public final void onStop()
    {
        // mCalled is the flag the fragment framework checks after onStop to confirm the superclass
        // method was reached; it is set here directly, without calling super.onStop().
        mCalled = true;
    }
}
