/*
 * Runs a stepped walkthrough on top of AlgorithmFragment2: the inherited counter step picks which
 * hook applies, and each stepHook either advances step and calls resumeAfterDelay (stepHook24
 * calls startStudyStep instead) or moves, shifts or hides entries of stepViews without advancing.
 * onViewReady counts accepted calls in pendingIndex and advances a step only once its threshold is
 * met. Most rewind hooks call loadStepImages, decrement step, and then re-apply with shiftViewX,
 * shiftViewY and setViewPosition the offsets that forward hooks pass to moveViewTo and the Tagged
 * shift calls. Every loadStepImages argument in the class is a key of the table buildStepImageMap
 * returns. The hooks address views by index, so each one depends on the current shape of
 * stepViews.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tutorial screen driven by currentStep. A forward hook either advances (currentStep++ then
 * showStep) or animates views and leaves currentStep unchanged. A rewind hook calls
 * loadStepImages, steps back one and then, without animation, re-applies the offsets the matching
 * forward hooks animate, so the rewound screen matches the end of that animation. Positions are in
 * unscaled units and are always multiplied by getScreenScale(): with a scale of 2, (38, 134)
 * becomes (76, 268). setVisibility(View.VISIBLE) is View.VISIBLE and setVisibility(View.GONE) is View.GONE.
 */
public class SecurityTutorialScreen
    extends AlgorithmFragment2 {

    @Override
    public final void stepHook1() {
        // rebuildStepViews runs before currentStep is incremented, so it acts on the step being left.
        // The other rebuildStepViews-then-advance hooks follow the same order.
        rebuildStepViews(); step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook2() {
        rebuildStepViews();
        // Zeroes the counter onViewReady compares against thresholds, so only calls made after
        // this hook count; onViewReady itself never resets pendingIndex.
        pendingIndex = 0;
        final ArrayList stepViews = this.stepViews;
        // Targets are absolute unscaled points; rewindStep83 and rewindStep87 put indices 3 and 4
        // at these same points with setViewPosition after loadStepImages(61).
        moveViewTo((View)stepViews.get(3), getScreenScale() * 38f, getScreenScale() * 134f);
        moveViewTo((View)stepViews.get(4), getScreenScale() * 58f, getScreenScale() * 137f);
    }

    @Override
    public final void rewindStep3() {
        // Reloads layout key 28 and steps back; no shift or position call follows.
        loadStepImages(28); step--;
    }

    @Override
    public final void stepHook3() {
        rebuildStepViews(); step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook4() {
        // Moves index 3 by 142 units on x; rewindStep87 applies the same 142 to index 3 after
        // setting that view to (38, 134).
        shiftViewXTagged((View)this.stepViews.get(3), getScreenScale() * 142f);
    }

    @Override
    public final void stepHook5() {
        rebuildStepViews(); step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook6() {
        // Advances without rebuildStepViews, unlike stepHook1, stepHook3 and stepHook5.
        step++; resumeAfterDelay();
    }

    /**
     * Hides index 16 without calling loadStepImages and steps back, undoing the visibility
     * stepHook27 sets before it advances; stepViews needs at least 17 entries, with index 16 an
     * ImageView, or get or the cast throws.
     */
    @Override
    public final void rewindStep8() {
        ((ImageView)stepViews.get(16)).setVisibility(View.GONE); step--;
    }

    @Override
    public final void stepHook8() {
        // Here pendingIndex is zeroed before rebuildStepViews, the reverse of stepHook2; the two
        // orders differ only if rebuildStepViews reads pendingIndex.
        pendingIndex = 0;
        rebuildStepViews();
        final ArrayList stepViews = this.stepViews;
        // Index 3 moves down 99 and index 4 up 89, since Android view y grows downward;
        // rewindStep88 re-applies both offsets after loadStepImages(17).
        shiftViewYTagged((View)stepViews.get(3), getScreenScale() * 99f);
        shiftViewYTagged((View)stepViews.get(4), getScreenScale() * -89f);
    }

    @Override
    public final void stepHook9() {
        pendingIndex = 0;
        final ArrayList stepViews = this.stepViews;
        // All three views get the same -53 offset, so their spacing relative to each other is
        // kept; at a scale of 1.5 each moves by -79.5.
        shiftViewYTagged((View)stepViews.get(1), getScreenScale() * -53f);
        shiftViewYTagged((View)stepViews.get(4), getScreenScale() * -53f);
        shiftViewYTagged((View)stepViews.get(6), getScreenScale() * -53f);
    }

    @Override
    public final void stepHook11() {
        pendingIndex = 0;
        rebuildStepViews();
        final ArrayList stepViews = this.stepViews;
        // Indices 5 and 6 shift left together; rewindStep92 and rewindStep98 repeat both -46
        // shifts after loadStepImages(18).
        shiftViewXTagged((View)stepViews.get(5), getScreenScale() * -46f);
        shiftViewXTagged((View)stepViews.get(6), getScreenScale() * -46f);
    }

    @Override
    public final void stepHook12() {
        // Picks its view through ListUtils.getFromEnd with 2 rather than a fixed index;
        // rewindStep91 repeats this 142 shift on the same selection after loadStepImages(64).
        shiftViewXTagged((View)ListUtils.getFromEnd(this.stepViews, 2), getScreenScale() * 142f);
    }

    @Override
    public final void rewindStep11() {
        // Reloads layout 29 only; rewindStep19 loads the same key but also re-applies the
        // stepHook61 offsets.
        loadStepImages(29); step--;
    }

    @Override
    public final void stepHook14() {
        this.pendingIndex = 0;
        final ArrayList stepViews = this.stepViews;
        // Indices 7 and 8 shift right by 133 while 9 to 12 go to absolute points in one column at
        // x 183; rewindStep98 reproduces all six placements, so stepViews needs at least 13
        // entries here.
        shiftViewXTagged((View)stepViews.get(7), getScreenScale() * 133f);
        shiftViewXTagged((View)stepViews.get(8), getScreenScale() * 133f);
        moveViewTo((View)stepViews.get(9), getScreenScale() * 183f, getScreenScale() * 26f);
        moveViewTo((View)stepViews.get(10), getScreenScale() * 183f, getScreenScale() * 72f);
        moveViewTo((View)stepViews.get(11), getScreenScale() * 183f, getScreenScale() * 211f);
        moveViewTo((View)stepViews.get(12), getScreenScale() * 183f, getScreenScale() * 256f);
    }

    @Override
    public final void stepHook15() {
        // The targets equal the positions table "67" lists for securitycharactera (108, 128) and
        // securitykey7 (135, 129).
        rebuildStepViews();
        pendingIndex = 0;
        final ArrayList stepViews = this.stepViews;
        moveViewTo((View)stepViews.get(1), getScreenScale() * 108f, getScreenScale() * 128f);
        moveViewTo((View)stepViews.get(2), getScreenScale() * 135f, getScreenScale() * 129f);
    }

    /**
     * stepHook17, 18, 20, 21 and 23 only advance: they touch neither stepViews nor pendingIndex.
     */
    @Override
    public final void stepHook17() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook18() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook20() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook21() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook23() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook24() {
        // The only hook that follows step++ with startStudyStep rather than resumeAfterDelay.
        step++; startStudyStep();
    }

    @Override
    public final void rewindStep19() {
        // After the reload and decrement, repeats stepHook61's -182 and +183 x offsets on indices
        // 10 and 11, so both act on stepViews as loadStepImages leaves it.
        loadStepImages(29); step--;
        final ArrayList stepViews = this.stepViews;
        AlgorithmFragment2.shiftViewX((View)stepViews.get(10), getScreenScale() * -182f);
        AlgorithmFragment2.shiftViewX((View)stepViews.get(11), getScreenScale() * 183f);
    }

    @Override
    public final void stepHook26() {
        rebuildStepViews(); step++; resumeAfterDelay();
    }

    /**
     * Shows index 16 and then advances; rewindStep8 hides the same view when stepping back.
     */
    @Override
    public final void stepHook27() {
        ((ImageView)stepViews.get(16)).setVisibility(View.VISIBLE);
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook29() {
        step++; resumeAfterDelay();
    }

    // Some steps need several taps before moving on.
    @Override
    public final void onViewReady(View view) {
        // While resultShown is false, a call neither counts nor advances.
        if (!resultShown) return;
        // The count carries into the next step unless a hook or resetLayoutState zeroes it.
        // Example: leaving step 24 at pendingIndex 3 and reaching step 26 with no reset in between
        // means the first call there sees 4, passes the < 2 check and advances at once.
        pendingIndex++;
        // Steps 3 and 9 run rebuildStepViews and still advance on the same tap; they have no threshold.
        if (step == 3) rebuildStepViews();
        if (step == 9) rebuildStepViews();
        // A step with a threshold returns early until clickCount reaches it: step 17 needs 2 taps,
        // step 19 needs 6, step 37 needs 3. The early return also skips every rebuildStepViews call and
        // the advance below.
        if (step == 17 && pendingIndex < 2) return;
        // Any step value that no check names, such as 20, advances on every accepted call.
        if (step == 18 && pendingIndex < 2) return;
        if (step == 19 && pendingIndex < 6) return;
        // rebuildStepViews runs only once here, on the tap that reaches 3, right before the advance.
        // Earlier taps only raise clickCount.
        if (step == 24) {
            if (pendingIndex < 3) return;
            rebuildStepViews();
        }
        // Step 26 waits for two counted calls but does not rebuild.
        if (step == 26 && pendingIndex < 2) return;
        // Step 27 needs two counted calls; the second both rebuilds and advances, and the first
        // returns before either.
        if (step == 27) {
            if (pendingIndex < 2) return;
            rebuildStepViews();
        }
        // Steps 28 and 44 call rebuildStepViews and advance on the first tap.
        if (step == 28) {
            rebuildStepViews();
        }
        // Step 33 waits for 2 without rebuilding.
        if (step == 33 && pendingIndex < 2) return;
        if (step == 37 && pendingIndex < 3) return;
        // Step 41 rebuilds only on the call that meets its threshold of 2, then falls through to
        // the advance.
        if (step == 41) {
            if (pendingIndex < 2) return;
            rebuildStepViews();
        }
        if (step == 44) {
            rebuildStepViews();
        }
        // Local alias read only by the step 60 and 66 branches.
        final ArrayList stepViews = this.stepViews;
        // On the second counted call, shows the view ListUtils.getFromEnd picks with 2, then
        // advances; earlier calls return before the visibility change.
        if (step == 60) {
            if (pendingIndex < 2) return;
            ((ImageView)ListUtils.getFromEnd(stepViews, 2)).setVisibility(View.VISIBLE);
        }
        if (step == 61 && pendingIndex < 2) return;
        // Trace from pendingIndex 0 at step 64: calls 1 and 2 return early, call 3 rebuilds, sets
        // step to 65 and calls resumeAfterDelay.
        if (step == 64) {
            if (pendingIndex < 3) return;
            rebuildStepViews();
        }
        // Step 66 shows index 0 on its second counted call; index 0 must be an ImageView or the
        // cast throws ClassCastException.
        if (step == 66) {
            if (pendingIndex < 2) return;
            ((ImageView)stepViews.get(0)).setVisibility(View.VISIBLE);
        }
        // Each branch above tests a different step value, so at most one of them acts on a call
        // before this advance runs.
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep23() {
        // Reloads layout 0, the same key onActivityCreated and resetLayoutState load.
        loadStepImages(0); step--;
    }

    @Override
    public final void stepHook32() {
        // Hides indices 1, 2 and 5 and moves 0, 3 and 4, so stepViews needs at least six entries,
        // with 1, 2 and 5 as ImageViews.
        pendingIndex = 0;
        final ArrayList stepViews = this.stepViews;
        ((ImageView)stepViews.get(1)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(2)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(5)).setVisibility(View.GONE);
        // Targets (50, 134), (175, 134) and (195, 137) equal the positions table "24" lists for
        // securitydatatext, securitykey3 and securitykey4.
        moveViewTo((View)stepViews.get(0), getScreenScale() * 50f, getScreenScale() * 134f);
        moveViewTo((View)stepViews.get(3), getScreenScale() * 175f, getScreenScale() * 134f);
        moveViewTo((View)stepViews.get(4), getScreenScale() * 195f, getScreenScale() * 137f);
    }

    @Override
    public final void rewindStep26() {
        // Records 6 in previousStep instead of calling loadStepImages, then steps back;
        // rewindStep94 follows the same pattern with 17.
        previousStep = 6; step--;
    }

    @Override
    public final void stepHook35() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep27() {
        // Index 16 is made visible after loadStepImages(6), so get(16) reads stepViews as that
        // call leaves it.
        loadStepImages(6);
        ((ImageView)stepViews.get(16)).setVisibility(View.VISIBLE);
        step--;
    }

    /**
     * Restores in three stages after loadStepImages(29): stepHook61's x offsets on 10 and 11, then
     * the hides and absolute placements of stepHook71, then stepHook71's +64 on index 3.
     */
    @Override
    public final void rewindStep28() {
        loadStepImages(29); step--;
        final ArrayList stepViews = this.stepViews;
        AlgorithmFragment2.shiftViewX((View)stepViews.get(10), getScreenScale() * -182f);
        AlgorithmFragment2.shiftViewX((View)stepViews.get(11), getScreenScale() * 183f);

        ((ImageView)stepViews.get(4)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(5)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(6)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(7)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(8)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(9)).setVisibility(View.GONE);

        // Index 10 goes to (58, 137) and 11 to (38, 134), the targets stepHook71 passes to
        // moveViewTo.
        AlgorithmFragment2.setViewPosition((View)stepViews.get(10), getScreenScale() * 58f, getScreenScale() * 137f);
        AlgorithmFragment2.setViewPosition((View)stepViews.get(11), getScreenScale() * 38f, getScreenScale() * 134f);

        AlgorithmFragment2.shiftViewY((View)stepViews.get(3), getScreenScale() * 64f);
    }

    @Override
    public final void stepHook38() {
        pendingIndex = 0;
        final ArrayList stepViews = this.stepViews;
        // Index 3 shifts left 125 and index 1 up 67; rewindStep108 repeats both after
        // loadStepImages(24).
        shiftViewXTagged((View)stepViews.get(3), getScreenScale() * -125f);
        shiftViewYTagged((View)stepViews.get(1), getScreenScale() * -67f);
    }

    /**
     * Performs the same restoration as rewindStep28, then adds stepHook83's +157 on index 11.
     */
    @Override
    public final void rewindStep31() {
        loadStepImages(29); step--;
        final ArrayList stepViews = this.stepViews;
        AlgorithmFragment2.shiftViewX((View)stepViews.get(10), getScreenScale() * -182f);
        AlgorithmFragment2.shiftViewX((View)stepViews.get(11), getScreenScale() * 183f);

        ((ImageView)stepViews.get(4)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(5)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(6)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(7)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(8)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(9)).setVisibility(View.GONE);

        AlgorithmFragment2.setViewPosition((View)stepViews.get(10), getScreenScale() * 58f, getScreenScale() * 137f);
        AlgorithmFragment2.setViewPosition((View)stepViews.get(11), getScreenScale() * 38f, getScreenScale() * 134f);

        AlgorithmFragment2.shiftViewY((View)stepViews.get(3), getScreenScale() * 64f);

        // Applied last, after index 11 has been placed at (38, 134).
        AlgorithmFragment2.shiftViewX((View)stepViews.get(11), getScreenScale() * 157f);
    }

    @Override
    public final void stepHook41() {
        pendingIndex = 0;
        final ArrayList stepViews = this.stepViews;
        // Target (25, 70) is the position of securitykey3 in tables "27", "28" and "29".
        moveViewTo((View)stepViews.get(3), getScreenScale() * 25f, getScreenScale() * 70f);
        shiftViewYTagged((View)stepViews.get(1), getScreenScale() * -64f);
    }

    @Override
    public final void rewindStep34() {
        // rewindStep34, 37, 40 and 43 load the consecutive keys 41, 42, 43 and 44, each without
        // re-applying any offset.
        loadStepImages(41); step--;
    }

    @Override
    public final void stepHook44() {
        // Target (207, 76) is the position of securitykey4 in tables "28" and "29"; pendingIndex
        // is left as it is.
        moveViewTo((View)stepViews.get(7), getScreenScale() * 207f, getScreenScale() * 76f);
    }

    @Override
    public final void rewindStep37() {
        loadStepImages(42); step--;
    }

    @Override
    public final void stepHook47() {
        rebuildStepViews(); step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep40() {
        loadStepImages(43); step--;
    }

    @Override
    public final void stepHook50() {
        // Index 1 moves up 115 units, 172.5 at a scale of 1.5; no rewind hook in this class
        // repeats this offset.
        shiftViewYTagged((View)stepViews.get(1), getScreenScale() * -115f);
    }

    @Override
    public final void rewindStep43() {
        loadStepImages(44); step--;
    }

    /**
     * stepHook53 through stepHook80 that only advance leave any count in pendingIndex as it was.
     */
    @Override
    public final void stepHook53() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook56() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook59() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook60() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook61() {
        // Indices 10 and 11 move in opposite directions by almost the same distance: at a scale of
        // 2, -364 and +366. rewindStep19, rewindStep28 and rewindStep31 repeat both.
        pendingIndex = 0;
        final ArrayList stepViews = this.stepViews;
        shiftViewXTagged((View)stepViews.get(10), getScreenScale() * -182f);
        shiftViewXTagged((View)stepViews.get(11), getScreenScale() * 183f);
    }

    @Override
    public final void stepHook63() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook65() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep57() {
        // Reloads layout 44, then shows the view ListUtils.getFromEnd picks with 1 before stepping
        // back.
        loadStepImages(44);
        ((ImageView)ListUtils.getFromEnd(stepViews, 1)).setVisibility(View.VISIBLE);
        step--;
    }

    @Override
    public final void stepHook67() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook68() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep59() {
        loadStepImages(50);
        // Repeats stepHook118's +131 on index 4 after reloading layout 50.
        AlgorithmFragment2.shiftViewY((View)stepViews.get(4), getScreenScale() * 131f);
        step--;
    }

    @Override
    public final void stepHook70() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook71() {
        // Hides indices 4 to 9 before placing 10 and 11 and shifting 3, so stepViews needs at
        // least 12 entries, with 4 to 9 as ImageViews.
        final ArrayList stepViews = this.stepViews;
        ((ImageView)stepViews.get(4)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(5)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(6)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(7)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(8)).setVisibility(View.GONE);
        ((ImageView)stepViews.get(9)).setVisibility(View.GONE);

        pendingIndex = 0;
        moveViewTo((View)stepViews.get(10), getScreenScale() * 58f, getScreenScale() * 137f);
        moveViewTo((View)stepViews.get(11), getScreenScale() * 38f, getScreenScale() * 134f);

        // rewindStep28 and rewindStep31 re-apply this +64 with shiftViewY.
        shiftViewYTagged((View)stepViews.get(3), getScreenScale() * 64f);
    }

    @Override
    public final void rewindStep61() {
        loadStepImages(51); step--;
    }

    @Override
    public final void stepHook74() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook77() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep65() {
        loadStepImages(52); step--;
    }

    @Override
    public final void stepHook80() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep67() {
        loadStepImages(54); step--;
    }

    @Override
    public final void stepHook83() {
        // rewindStep31 repeats this +157 on index 11 as its final call.
        shiftViewXTagged((View)stepViews.get(11), getScreenScale() * 157f);
    }

    @Override
    public final void rewindStep69() {
        loadStepImages(55); step--;
    }

    @Override
    public final void stepHook87() {
        pendingIndex = 0;
        final ArrayList stepViews = this.stepViews;
        // Uses stepHook41's (25, 70) target, here for index 10; index 3 moves up 64, the reverse
        // of stepHook71's +64 on that index.
        moveViewTo((View)stepViews.get(10), getScreenScale() * 25f, getScreenScale() * 70f);
        shiftViewYTagged((View)stepViews.get(3), getScreenScale() * -64f);
    }

    @Override
    public final void rewindStep71() {
        // Both lookups run after loadStepImages(55), so size() is the size at that point; with 24
        // views, size() - 5 is index 19.
        loadStepImages(55); step--;
        final ArrayList stepViews = this.stepViews;
        ((ImageView)stepViews.get(6)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 5)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook91() {
        rebuildStepViews(); step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook92() {
        // Hides index 16 and moves 17 down 42 without advancing, so stepViews needs at least 18
        // entries.
        final ArrayList stepViews = this.stepViews;
        ((ImageView)stepViews.get(16)).setVisibility(View.GONE);
        shiftViewYTagged((View)stepViews.get(17), getScreenScale() * 42f);
    }

    @Override
    public final HashMap buildStepImageMap() {
        // LayoutTable is returned as a HashMap, so it is a HashMap subtype; each put below uses a
        // distinct key, so no table replaces another.
        LayoutTable hs = new LayoutTable();
        // Each value is an array of rows {name, x, y} in unscaled units as strings, and a few rows
        // carry a fourth element "1"; layout 0 is loaded by onActivityCreated, resetLayoutState
        // and rewindStep23.
        hs.put("0",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securitydatatext", "50", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},

                });
        // Loaded by rewindStep75.
        hs.put("3",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydatatext", "50", "19"},
                        {"securitydigitalsignaturearrow01", "73", "79"},
                        {"securitymackey3", "56", "77"},
                        {"securitymachashmixer", "50", "128"},
                        {"securitymacmac1", "50", "257"},
                });
        // Loaded by rewindStep97; the same name, securityarrow1, appears in three rows at
        // different y.
        hs.put("5",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},

                        {"securityarrow1", "111", "40"},
                        {"securityarrow1", "111", "94"},
                        {"securityarrow1", "111", "262"},

                        {"securitydatatext", "50", "19"},
                        {"securitydigitalsignaturearrow01", "73", "79"},
                        {"securitymackey3", "56", "77"},
                        {"securitymachashmixer", "50", "128"},
                        {"securitymacmac1", "50", "257"},
                });
        // Loaded by rewindStep27; it extends "5" with a second group of rows at x 183 to 208, one
        // of them carrying the fourth element.
        hs.put("6",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},

                        {"securityarrow1", "111", "40"},
                        {"securityarrow1", "111", "94"},
                        {"securityarrow1", "111", "262"},

                        {"securitydatatext", "50", "19"},
                        {"securitydigitalsignaturearrow01", "73", "79"},
                        {"securitymackey3", "56", "77"},
                        {"securitymachashmixer", "50", "128"},
                        {"securitymacmac1", "50", "257"},

                        {"securitydigitalsignaturearrow01", "206", "38"},
                        {"securitydatatext", "183", "19"},
                        {"securitymackey3", "189", "77"},
                        {"securitymacmac1", "183", "257"},
                        {"securitymachashmixer", "183", "128"},
                        {"securitydigitalsignatureequal", "208", "246", "1"},
                        {"securitymacmac1", "183", "215"},
                });
        // Loaded by rewindStep76.
        hs.put("9",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydatatext", "50", "19"},
                        {"securitydigitalsignaturearrow01", "73", "79"},
                        {"securitymackey3", "56", "77"},
                        {"securitymachashmixer", "50", "128"},
                        {"securitymacmac1", "50", "257"},

                        {"securitydigitalsignaturearrow01", "206", "79"},
                        {"securitydatatext", "183", "19"},
                        {"securitymackey3", "189", "77"},
                        {"securitymacmac1", "183", "257"},
                        {"securitymachashmixer", "183", "128"},
                });
        // Loaded by rewindStep80; it holds only four rows.
        hs.put("12",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},


                        {"securitydatatext", "50", "19"},

                });
        // Loaded by rewindStep82.
        hs.put("14",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydigitalsignaturearrow01", "73", "71"},

                        {"securitydatatext", "50", "19"},
                        {"securitydigitalsignaturesig", "50", "252"},
                });
        // Loaded by rewindStep84.
        hs.put("15",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydigitalsignaturearrow01", "73", "71"},

                        {"securitydatatext", "50", "19"},
                        {"securitydigitalsignaturesig", "50", "252"},

                        {"securityarrow1", "111", "40"},
                        {"securityarrow1", "111", "257"},

                        {"securitydatatext", "183", "19"},
                        {"securitydigitalsignaturesig", "183", "252"},
                });
        // Loaded by rewindStep86.
        hs.put("16",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydigitalsignaturearrow01", "73", "71"},
                        {"securitydigitalsignaturearrow01", "206", "38"},

                        {"securitydatatext", "50", "19"},
                        {"securitydigitalsignaturesig", "50", "252"},

                        {"securityarrow1", "111", "40"},
                        {"securityarrow1", "111", "257"},

                        {"securitydatatext", "183", "19"},
                        {"securitydigitalsignaturesig", "183", "252"},

                        {"securitydigitalsignatureng", "202", "215"},
                });
        // Loaded by rewindStep88, which then applies stepHook8's offsets.
        hs.put("17",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydatatext", "50", "19"},
                        {"securitydigitalsignaturesig", "50", "252"},
                });
        // Loaded by rewindStep92 and rewindStep98; the same securitydatatext and
        // securitydigitalsignaturesig pair is listed four times at one spot, and arrays keep such
        // duplicate rows.
        hs.put("18",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydatatext", "50", "118"},
                        {"securitydigitalsignaturesig", "50", "163"},

                        {"securitycharacteranonymousc2left", "300", "42"},
                        {"securitycharacteranonymousc10left", "300", "227"},

                        {"securitydatatext", "50", "118"},
                        {"securitydigitalsignaturesig", "50", "163"},

                        {"securitydatatext", "50", "118"},
                        {"securitydigitalsignaturesig", "50", "163"},

                        {"securitydatatext", "50", "118"},
                        {"securitydigitalsignaturesig", "50", "163"},
                });
        // Loaded by rewindStep102; unlike most tables it has no securityinternetzone1 or character
        // rows.
        hs.put("22",
                new String[][]{

                        {"securitydatatext", "116", "23"},

                        {"securityarrow10", "125", "84"},
                        {"securityarrow11", "151", "89"},

                        {"securitykey3", "75", "115"},
                        {"securitykey4", "158", "121"},

                        {"securitycode01", "116", "204"},
                });
        // Loaded by rewindStep106 and rewindStep108; stepHook32's targets match its datatext, key3
        // and key4 rows.
        hs.put("24",
                new String[][]{
                        {"securitycharactera", "10", "134"},
                        {"securitydatatext", "50", "134"},

                        {"securityinternetzone1", "121", "16"},

                        {"securitykey3", "175", "134"},
                        {"securitykey4", "195", "137"},

                        {"securitycharacterb", "255", "134"},

                });
        // Loaded by rewindStep110.
        hs.put("27",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydatatext", "50", "3"},

                        {"securityarrow12", "73", "64"},


                        {"securitykey3", "25", "70"},

                        {"securitycode01", "50", "134"},

                        {"securitykey4", "195", "137"},
                });
        // Loaded by rewindStep3.
        hs.put("28",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydatatext", "50", "3"},

                        {"securityarrow12", "73", "64"},

                        {"securitykey3", "25", "70"},

                        {"securitycode01", "50", "134"},

                        {"securityarrow1", "111", "155"},

                        {"securitycode01", "183", "134"},

                        {"securitykey4", "207", "76"},
                });
        // Loaded by rewindStep11, rewindStep19, rewindStep28 and rewindStep31.
        hs.put("29",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydatatext", "50", "3"},

                        {"securityarrow12", "73", "64"},
                        {"securitycode01", "50", "134"},


                        {"securityarrow1", "111", "155"},

                        {"securitycode01", "183", "134"},

                        {"securitydatatext", "183", "3"},

                        {"securityarrow13", "205", "67"},

                        {"securitykey4", "207", "76"},


                        {"securitykey3", "25", "70"},

                });
        // Loaded by rewindStep34.
        hs.put("41",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydigitalsignaturearrow02", "73", "37"},

                        {"securitydatatext", "50", "3"},
                        {"securitycode01", "50", "224"},

                        {"securitykey4", "25", "70"},
                        {"securitykey3", "195", "134"},
                });

        // Loaded by rewindStep37.
        hs.put("42",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydigitalsignaturearrow02", "73", "64"},
                        {"securitydigitalsignaturesig", "50", "254"},

                        {"securitydatatext", "50", "3"},

                        {"securitykey4", "25", "70"},
                        {"securitykey3", "195", "134"},
                });

        // Loaded by rewindStep40.
        hs.put("43",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},


                        {"securityarrow1", "111", "24"},
                        {"securityarrow1", "111", "259"},


                        {"securitydigitalsignaturearrow02", "73", "64"},
                        {"securitydigitalsignaturesig", "50", "254"},

                        {"securitydatatext", "50", "3"},

                        {"securitykey4", "25", "70"},
                        {"securitykey3", "195", "134"},

                        {"securitydatatext", "183", "3"},
                        {"securitydigitalsignaturesig", "183", "254"},
                });
        // Loaded by rewindStep43 and rewindStep57.
        hs.put("44",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},


                        {"securityarrow1", "111", "24"},
                        {"securityarrow1", "111", "259"},


                        {"securitydigitalsignaturearrow02", "73", "64"},

                        {"securitydigitalsignaturearrow03", "204", "143"},


                        {"securitydigitalsignaturesig", "50", "254"},
                        {"securitydatatext", "50", "3"},

                        {"securitykey4", "25", "70"},

                        {"securitydatatext", "183", "3"},
                        {"securitydigitalsignaturesig", "183", "254"},


                        {"securitydatatext", "183", "79"},

                        {"securitykey3", "208", "199"},



                        {"securitydigitalsignatureequal", "208", "67", "1"},


                });
        // Loaded by rewindStep59.
        hs.put("50",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydatatext", "50", "3"},
                        {"securitykey4", "25", "70"},
                        {"securitykey3", "208", "199"},
                });

        // Loaded by rewindStep61.
        hs.put("51",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydigitalsignaturearrow04", "73", "62"},

                        {"securitydatatext", "50", "3"},
                        {"securitykey3", "208", "199"},

                        {"securitykey4", "25", "201"},


                        {"securitymachashmixer", "50", "60"},
                        {"securitymacmachash1", "50", "174"},
                });
        // Loaded by rewindStep65.
        hs.put("52",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydigitalsignaturearrow04", "73", "62"},
                        {"securitydigitalsignaturearrow05", "73", "199"},

                        {"securitydatatext", "50", "3"},
                        {"securitykey3", "208", "199"},

                        {"securitykey4", "25", "201"},


                        {"securitymachashmixer", "50", "60"},
                        {"securitymacmachash1", "50", "174"},

                        {"securitydigitalsignaturesig", "50", "254"},

                });
        // Loaded by rewindStep67.
        hs.put("54",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydigitalsignaturearrow04", "73", "62"},
                        {"securitydigitalsignaturearrow05", "73", "199"},

                        {"securityarrow1", "111", "24"},
                        {"securityarrow1", "111", "259"},

                        {"securitydatatext", "50", "3"},
                        {"securitykey3", "208", "199"},

                        {"securitykey4", "25", "201"},


                        {"securitymachashmixer", "50", "60"},
                        {"securitymacmachash1", "50", "174"},

                        {"securitydigitalsignaturesig", "50", "254"},

                        {"securitydatatext", "183", "3"},
                        {"securitydigitalsignaturesig", "183", "254"},
                });
        // Loaded by rewindStep69, 71, 77, 79 and 81; its last row has a negative x of -36, so
        // coordinates are not limited to non-negative values.
        hs.put("55",
                new String[][]{

                        {"securityinternetzone1", "121", "16"},

                        {"securitycharactera", "10", "134"},
                        {"securitycharacterb", "255", "134"},

                        {"securitydigitalsignaturearrow04", "73", "62"},
                        {"securitydigitalsignaturearrow05", "73", "199"},

                        {"securitydigitalsignaturearrow06", "206", "47"},
                        {"securitydigitalsignaturearrow07", "204", "204", "1"},

                        {"securityarrow1", "111", "24"},
                        {"securityarrow1", "111", "259"},

                        {"securitydatatext", "50", "3"},
                        {"securitykey3", "208", "199"},

                        {"securitykey4", "25", "201"},


                        {"securitymachashmixer", "50", "60"},
                        {"securitymacmachash1", "50", "174"},

                        {"securitydigitalsignaturesig", "50", "254"},

                        {"securitydatatext", "183", "3"},
                        {"securitydigitalsignaturesig", "183", "254"},

                        {"securitymachashmixer", "183", "60"},
                        {"securitymacmachash1", "183", "134"},
                        {"securitymacmachash1", "183", "174", "1"},
                        {"securitydigitalsignatureequal", "210", "164", "1"},
                        {"securitydigitalsignaturefukidashi02", "248", "90", "1"},
                        {"securitydigitalsignaturefukidashi01", "8", "92", "1"},
                        {"securitycharacterx02", "-36", "134"},
                });
        // Loaded by rewindStep83 and rewindStep87.
        hs.put("61",
                new String[][]{
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterx02", "10", "134"},
                        {"securitycharacterb", "255", "134"},
                        {"securitykey3", "208", "199"},
                        {"securitykey4", "25", "201"},

                        {"securitydigitalsignaturefukidashi02", "248", "90"},
                        {"securitydigitalsignaturefukidashi01", "8", "92"},
                });
        // Loaded by rewindStep89 and rewindStep91.
        hs.put("64",
                new String[][]{
                        {"securityinternetzone1", "121", "16"},
                        {"securitycharacterx02", "10", "81"},
                        {"securitycharacterb", "255", "134"},
                        {"securitycharactera", "10", "165"},

                        {"securitydigitalsignaturefukidashi02", "248", "90", "1"},
                        {"securitydigitalsignaturefukidashi01", "8", "39"},
                        {"securitykey6", "58", "84"},
                        {"securitykey5", "180", "81"},

                        {"securitycharactera", "10", "165"},
                        {"securitykey7", "38", "165"},
                        {"securitykey8", "58", "168"},
                });
        hs.put("66",
                new String[][]{
                        {"securitydigitalsignaturecirtification", "70", "94", "1"},
                        {"securitycharactera", "10", "165"},
                        {"securitykey7", "180", "165"},

                });
        // Lists securitykey7 twice, at (180, 165) and at (135, 129), the point stepHook15 moves
        // index 2 to.
        hs.put("67",
                new String[][]{
                        {"securitykey7", "180", "165"},
                        {"securitydigitalsignaturecirtification", "70", "94"},

                        {"securitycharactera", "108", "128"},
                        {"securitykey7", "135", "129"},
                });
        return hs;
    }

    @Override
    public final void stepHook94() {
        rebuildStepViews();
        ++step; resumeAfterDelay();
    }

    @Override
    public final void rewindStep75() {
        loadStepImages(3);
        --step;
    }

    @Override
    public final void stepHook97() {
        // Target (208, 199) is the position of securitykey3 in tables "44" and "50" to "55".
        moveViewTo((View)stepViews.get(9), getScreenScale() * 208f, getScreenScale() * 199f);
    }

    @Override
    public final void rewindStep76() {
        loadStepImages(9);
        --step;
    }

    @Override
    public final void rewindStep77() {
        loadStepImages(55);
        --step;
        // Shows one more view than rewindStep71: size() - 4 joins 6 and size() - 5; rewindStep79
        // adds size() - 3 and rewindStep81 adds size() - 2.
        final ArrayList stepViews = this.stepViews;
        ((ImageView)stepViews.get(6)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 5)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 4)).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the view ListUtils.getFromEnd picks with 1 before advancing, as rewindStep57 does
     * after its reload.
     */
    @Override
    public final void stepHook100() {
        ((ImageView)ListUtils.getFromEnd(stepViews, 1)).setVisibility(View.VISIBLE);
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep79() {
        loadStepImages(55);
        --step;
        final ArrayList stepViews = this.stepViews;
        ((ImageView)stepViews.get(6)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 5)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 4)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 3)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook103() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep80() {
        loadStepImages(12);
        --step;
    }

    @Override
    public final void rewindStep81() {
        loadStepImages(55);
        --step;
        final ArrayList stepViews = this.stepViews;
        ((ImageView)stepViews.get(6)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 5)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 4)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 3)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 2)).setVisibility(View.VISIBLE);
        // Repeats stepHook145's mirrored shifts: -46 on index 1 and +46 on the last index.
        AlgorithmFragment2.shiftViewX((View)stepViews.get(1), getScreenScale() * -46f);
        AlgorithmFragment2.shiftViewX((View)stepViews.get(stepViews.size() - 1), getScreenScale() * 46f);
    }

    /**
     * Returns a constant true, whatever step holds.
     */
    @Override
    public final boolean isTestLayout() {
        return true;
    }

    @Override
    public final void stepHook105() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook106() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep82() {
        loadStepImages(14);
        --step;
    }

    @Override
    public final void rewindStep83() {
        loadStepImages(61);
        --step;
        final ArrayList stepViews = this.stepViews;
        // Puts indices 3 and 4 at stepHook2's targets after loadStepImages(61).
        AlgorithmFragment2.setViewPosition((View)stepViews.get(3), getScreenScale() * 38f, getScreenScale() * 134f);
        AlgorithmFragment2.setViewPosition((View)stepViews.get(4), getScreenScale() * 58f, getScreenScale() * 137f);
    }

    @Override
    public final void stepHook109() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep84() {
        loadStepImages(15);
        --step;
    }

    @Override
    public final void stepHook112() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Layout 0 loads only after super.onActivityCreated returns, the same order
        // resetLayoutState uses.
        loadStepImages(0);
    }

    @Override
    public final void rewindStep86() {
        loadStepImages(16);
        --step;
    }

    @Override
    public final void rewindStep87() {
        loadStepImages(61);
        --step;
        final ArrayList stepViews = this.stepViews;
        AlgorithmFragment2.setViewPosition((View)stepViews.get(3), getScreenScale() * 38f, getScreenScale() * 134f);
        AlgorithmFragment2.setViewPosition((View)stepViews.get(4), getScreenScale() * 58f, getScreenScale() * 137f);

        // Adds stepHook4's 142 on index 3 after the placement, so the shift starts from (38, 134).
        AlgorithmFragment2.shiftViewX((View)stepViews.get(3), getScreenScale() * 142f);
    }

    @Override
    public final void stepHook115() {
        rebuildStepViews();
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep88() {
        loadStepImages(17);
        --step;
        final ArrayList stepViews = this.stepViews;
        // Repeats stepHook8's +99 on index 3 and -89 on index 4 after loadStepImages(17).
        AlgorithmFragment2.shiftViewY((View)stepViews.get(3), getScreenScale() * 99f);
        AlgorithmFragment2.shiftViewY((View)stepViews.get(4), getScreenScale() * -89f);
    }

    @Override
    public final void rewindStep89() {
        loadStepImages(64);
        --step;
    }

    /**
     * Runs rebuildStepViews and animates but does not advance. rewindStep59 repeats this 131 shift.
     */
    @Override
    public final void stepHook118() {
        rebuildStepViews();
        shiftViewYTagged((View)stepViews.get(4), getScreenScale() * 131f);
    }

    @Override
    public final void rewindStep91() {
        loadStepImages(64);
        // Repeats stepHook12's 142 shift on the getFromEnd(…, 2) view after reloading layout 64.
        AlgorithmFragment2.shiftViewX((View)ListUtils.getFromEnd(stepViews, 2), getScreenScale() * 142f);
        --step;
    }

    @Override
    public final void stepHook121() {
        rebuildStepViews();
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep92() {
        loadStepImages(18);
        final ArrayList stepViews = this.stepViews;
        // Re-applies stepHook11's -46 shifts on indices 5 and 6 before the decrement.
        AlgorithmFragment2.shiftViewX((View)stepViews.get(5), getScreenScale() * -46f);
        AlgorithmFragment2.shiftViewX((View)stepViews.get(6), getScreenScale() * -46f);
        --step;
    }

    @Override
    public final void stepHook124() {
        rebuildStepViews();
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep94() {
        // Records 17 in previousStep and steps back without calling loadStepImages, as
        // rewindStep26 does with 6.
        previousStep = 17;
        --step;
    }

    @Override
    public final void stepHook126() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep97() {
        loadStepImages(5);
        --step;
    }

    @Override
    public final void stepHook128() {
        rebuildStepViews();
        step++; resumeAfterDelay();
    }

    /**
     * Combines stepHook11's -46 shifts on 5 and 6 with stepHook14's shifts and placements of 7 to
     * 12, all after loadStepImages(18); step is decremented only at the end.
     */
    @Override
    public final void rewindStep98() {
        loadStepImages(18);
        final ArrayList stepViews = this.stepViews;
        AlgorithmFragment2.shiftViewX((View)stepViews.get(5), getScreenScale() * -46f);
        AlgorithmFragment2.shiftViewX((View)stepViews.get(6), getScreenScale() * -46f);

        AlgorithmFragment2.shiftViewX((View)stepViews.get(7), getScreenScale() * 133f);
        AlgorithmFragment2.shiftViewX((View)stepViews.get(8), getScreenScale() * 133f);

        AlgorithmFragment2.setViewPosition((View)stepViews.get(9), getScreenScale() * 183f, getScreenScale() * 26f);
        AlgorithmFragment2.setViewPosition((View)stepViews.get(10), getScreenScale() * 183f, getScreenScale() * 72f);
        AlgorithmFragment2.setViewPosition((View)stepViews.get(11), getScreenScale() * 183f, getScreenScale() * 211f);
        AlgorithmFragment2.setViewPosition((View)stepViews.get(12), getScreenScale() * 183f, getScreenScale() * 256f);
        --step;
    }

    @Override
    public final void resetLayoutState() {
        // After the inherited reset, reloads layout 0 and zeroes pendingIndex, so onViewReady
        // thresholds restart from the first call.
        super.resetLayoutState();
        loadStepImages(0);
        pendingIndex = 0;
    }

    @Override
    public final void stepHook130() {
        rebuildStepViews();
        step++; resumeAfterDelay();
    }

    /**
     * Shows the same two views rewindStep71 shows after reloading layout 55, then advances.
     */
    @Override
    public final void stepHook132() {
        final ArrayList stepViews = this.stepViews;
        ((ImageView)stepViews.get(6)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(stepViews.size() - 5)).setVisibility(View.VISIBLE);
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep102() {
        loadStepImages(22);
        --step;
    }

    @Override
    public final void stepHook133() {
        rebuildStepViews();
        step++; resumeAfterDelay();
    }

    /**
     * Shows the view ListUtils.getFromEnd picks with 4, then advances.
     */
    @Override
    public final void stepHook134() {
        ((ImageView)ListUtils.getFromEnd(stepViews, 4)).setVisibility(View.VISIBLE);
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook136() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep106() {
        loadStepImages(24);
        --step;
    }

    /**
     * Shows the view ListUtils.getFromEnd picks with 3, then advances.
     */
    @Override
    public final void stepHook139() {
        ((ImageView)ListUtils.getFromEnd(stepViews, 3)).setVisibility(View.VISIBLE);
        step++; resumeAfterDelay();
    }

    /**
     * super.onStop() is not called, so no superclass onStop body runs; mCalled is the flag
     * Android's Fragment checks after onStop to confirm the super call, and setting it here
     * satisfies that check.
     */
    @Override
    public final void onStop() {
        mCalled = true;
    }

    @Override
    public final void rewindStep108() {
        loadStepImages(24);
        --step;
        final ArrayList stepViews = this.stepViews;
        // Repeats stepHook38's -125 on index 3 and -67 on index 1 after loadStepImages(24).
        AlgorithmFragment2.shiftViewX((View)stepViews.get(3), getScreenScale() * -125f);
        AlgorithmFragment2.shiftViewY((View)stepViews.get(1), getScreenScale() * -67f);
    }

    @Override
    public final void stepHook142() {
        rebuildStepViews();
        step++; resumeAfterDelay();
    }

    @Override
    public final void rewindStep110() {
        loadStepImages(27);
        --step;
    }

    @Override
    public final void stepHook144() {
        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook145() {
        // Index 1 moves left and the last index right by the same 46; rewindStep81 repeats both
        // after loadStepImages(55).
        pendingIndex = 0;
        final ArrayList stepViews = this.stepViews;
        shiftViewXTagged((View)stepViews.get(1), getScreenScale() * -46f);
        shiftViewXTagged((View)stepViews.get(stepViews.size() - 1), getScreenScale() * 46f);
    }
}
