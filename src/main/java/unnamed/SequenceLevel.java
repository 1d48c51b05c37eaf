/*
 * Animates a sequential search demo as a chain of numbered steps, where most hooks advance `step`
 * and call onVisible to schedule the next step after 200 ms. Panels are checked one at a time
 * against searchNumber and marked off until one matches or all 64 miss, and either outcome starts
 * the study step. A cursor then moves across the boxes one index at a time until it reaches a box
 * holding 6. itemIdx and valIdx carry the search position between hooks, and resetLayoutState
 * returns the panel index and cursor to their start.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;


public class SequenceLevel extends StepFragment {

    private static final float CURSOR_X_START_DP = 14f;

    public int itemIdx;
    public int valIdx;

    @Override public final void rewindStep1() {
        cursor.setVisibility(View.GONE);
        step--;
    }

    @Override public final void stepHook7() {
        panels.get(itemIdx).setSelectedBackground();
        step++;
        onVisible();
    }

    @Override public final void stepHook17() {
        cursor.setVisibility(View.VISIBLE);
        valIdx = 0;
        step++;
        onVisible();
    }

    @Override public final void stepHook27() {
        step++;
        onVisible();
    }

    @Override
    public final void onViewReady(View view) {
        if (!resultShown) {
            return;
        }
        onVisible();
    }

    @Override public final void rewindStep23() {
        // When valIdx is 0 the step is simply set back and the cursor stays put; otherwise the
        // index drops by one and the cursor moves left one cell. For example, valIdx 2 gives
        // previousStep 4 and valIdx 1.
        int valIdx = this.valIdx;
        if (valIdx == 0) {
            previousStep = 2;
            step = 3;
            return;
        }
        if (valIdx == 1) {
            previousStep = 3;
        } else {
            previousStep = 4;
        }
        this.valIdx = valIdx - 1;
        View cursor = this.cursor;
        cursor.setX(cursor.getX() - getScreenScale() * 31.0F);
    }

    @Override public final void stepHook34() {
        SearchPanelView item = panels.get(itemIdx);
        if (item.number == searchNumber) {
            item.setFoundBackground();
            startStudyStep();
            return;
        }
        item.setOffBackground();
        // All 64 panels checked without a match
        if (++itemIdx == 64) {
            notFoundView.setVisibility(View.VISIBLE);
            startStudyStep();
            return;
        }
        // No match yet, so control loops back to step 1 to check the next panel.
        step = 1;
        onVisible();
    }

    @Override public final void stepHook50() {
        step++;
        onVisible();
    }

    @Override public final void stepHook60() {
        step++;
        startStudyStep();
    }

    @Override public final void stepHook67() {
        step++;
        onVisible();
    }

    @Override public final void stepHook80() {
        // A box holding 6 jumps straight to step 5; otherwise the cursor moves right 31 scaled
        // units, the same distance rewindStep23 moves it back.
        if (boxes.get(valIdx).value == 6) {
            step = 5;
            stepHook115();
            return;
        }
        valIdx++;
        animDuration = 200;
        shiftViewXTagged(cursor, getScreenScale() * 31.0F);
    }

    public final void onVisible() {
        postStepDelayed(200);
    }

    @Override public final void rewindStep75() {
        step = 4;
        boxes.get(valIdx).markNormal();
    }

    @Override public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        itemIdx = 0;
    }

    @Override public final void stepHook115() {
        showStepText(5);
        boxes.get(valIdx).markActive();
        step++;
        onVisible();
    }

    @Override public final void resetLayoutState() {
        super.resetLayoutState();
        itemIdx = 0;
        // The 14-unit start is the origin from which each 31-unit cursor move is counted.
        cursor.setX(getScreenScale() * CURSOR_X_START_DP);
        cursor.setVisibility(View.GONE);
    }

    @Override public final int[] getBoxOrder() {
        return new int[]{3, 9, 8, 2, 1, 4, 6, 5, 7};
    }

    @Override public final void onStop() {
        mCalled = true;
    }

    @Override public final void stepHook142() {
        step++;
        onVisible();
    }

}
