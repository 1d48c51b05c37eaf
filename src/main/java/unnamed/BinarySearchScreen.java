package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Binary search over sorted values, a sibling of SequenceLevel. Study: nine sorted boxes; the cursor
 * marks the middle of the range low..high, the boxes outside the range are dimmed, until the box
 * holding 6 is found. Test: the 64 panels sorted; each round selects the middle panel of the
 * range and compares it with searchNumber, turning the discarded half off.
 */
public class BinarySearchScreen extends StepFragment {
    public int low;
    public int middle;
    public int high;
    /** The range {low, high} before each study probe that missed, so Back can undo it. */
    public final ArrayList<int[]> ranges = new ArrayList<>();

    @Override
    public int[] getBoxOrder() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sortPanels();
        startRange();
    }

    // The test panels must be ascending for a binary search.
    public final void sortPanels() {
        Arrays.sort(numbers);
        for (int i = 0; i < panels.size(); i++) {
            panels.get(i).setNumber(numbers[i]);
        }
    }

    public final void startRange() {
        low = 0;
        high = testMode ? panels.size() - 1 : boxes.size() - 1;
        middle = (low + high) / 2;
        ranges.clear();
    }

    public final void resume() {
        postStepDelayed(200);
    }

    @Override
    public final void stepHook67() {
        step++;
        resume();
    }

    // Shows the cursor under the middle box of the whole row.
    @Override
    public final void stepHook17() {
        cursor.setX(getScreenScale() * (14.0F + 31.0F * middle));
        cursor.setVisibility(View.VISIBLE);
        step++;
        resume();
    }

    @Override
    public final void rewindStep1() {
        cursor.setVisibility(View.GONE);
        cursor.setX(getScreenScale() * 14.0F);
        step--;
    }

    @Override
    public final void stepHook50() {
        step++;
        resume();
    }

    // Compares the middle box with 6: found, or the half that cannot hold 6 is dimmed and the
    // cursor slides to the middle of the rest (onViewReady goes on), staying on this step.
    @Override
    public final void stepHook80() {
        int value = boxes.get(middle).value;
        if (value == 6) {
            step = 5;
            stepHook115();
            return;
        }
        ranges.add(new int[]{low, high});
        if (value < 6) {
            for (int i = low; i <= middle; i++) boxes.get(i).markInactive();
            low = middle + 1;
        } else {
            for (int i = middle; i <= high; i++) boxes.get(i).markInactive();
            high = middle - 1;
        }
        int from = middle;
        middle = (low + high) / 2;
        animDuration = 200;
        shiftViewXTagged(cursor, getScreenScale() * 31.0F * (middle - from));
    }

    @Override
    public final void rewindStep23() {
        if (ranges.isEmpty()) {
            previousStep = 2;
            step = 3;
            return;
        }
        int[] range = ranges.remove(ranges.size() - 1);
        for (int i = range[0]; i <= range[1]; i++) boxes.get(i).markNormal();
        int from = middle;
        low = range[0];
        high = range[1];
        middle = (low + high) / 2;
        previousStep = ranges.isEmpty() ? 3 : 4;
        cursor.setX(cursor.getX() + getScreenScale() * 31.0F * (middle - from));
    }

    @Override
    public final void stepHook115() {
        showStepText(5);
        boxes.get(middle).markActive();
        step++;
        resume();
    }

    @Override
    public final void rewindStep75() {
        boxes.get(middle).markNormal();
        previousStep = 4;
        step = 4;
    }

    @Override
    public final void stepHook142() {
        step++;
        resume();
    }

    @Override
    public final void stepHook27() {
        step++;
        resume();
    }

    @Override
    public final void stepHook60() {
        step++;
        startStudyStep();
    }

    // Test: selects the middle panel of the range.
    @Override
    public final void stepHook7() {
        middle = (low + high) / 2;
        panels.get(middle).setSelectedBackground();
        step++;
        resume();
    }

    // Test: the selected panel is the target, or it and the half beyond it are turned off.
    @Override
    public final void stepHook34() {
        SearchPanelView panel = panels.get(middle);
        if (panel.number == searchNumber) {
            panel.setFoundBackground();
            startStudyStep();
            return;
        }
        if (panel.number < searchNumber) {
            for (int i = low; i <= middle; i++) panels.get(i).setOffBackground();
            low = middle + 1;
        } else {
            for (int i = middle; i <= high; i++) panels.get(i).setOffBackground();
            high = middle - 1;
        }
        if (low > high) {
            notFoundView.setVisibility(View.VISIBLE);
            startStudyStep();
            return;
        }
        step = 1;
        resume();
    }

    @Override
    public final void stepHook143() {
        super.stepHook143();
        sortPanels();
    }

    @Override
    public final void onViewReady(View view) {
        if (!resultShown) {
            return;
        }
        resume();
    }

    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        startRange();
        cursor.setX(getScreenScale() * 14.0F);
        cursor.setVisibility(View.GONE);
    }
}
