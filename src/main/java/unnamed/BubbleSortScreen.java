package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Bubble sort: neighbours are compared from the left and swapped when the left one is larger, so
 * each pass settles the largest value of the unsorted part at its end.
 */
public final class BubbleSortScreen extends ShuffleFragment {
    /** Left box of the pair being compared. */
    public int cursor;
    /** Last slot of the unsorted part. */
    public int lastIndex;

    @Override
    public final int[] generateRandomNumbers() {
        // Fixed rather than random, so every study walks the same passes.
        return new int[]{5, 3, 8, 1, 9, 2, 7, 4, 6};
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lastIndex = getCount() - 1;
    }

    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        cursor = 0;
        lastIndex = getCount() - 1;
    }

    @Override
    public final void resumeAfterDelay() {
        // In auto play the next step follows 200 ms later.
        postStepDelayed(200);
    }

    public final void record() {
        recordFrame(new int[]{cursor, lastIndex});
    }

    @Override
    public final void undo() {
        int[] counters = restoreFrame();
        cursor = counters[0];
        lastIndex = counters[1];
    }

    public final void highlightPair() {
        ((AnimatedBox) views.get(cursor)).markActive();
        ((AnimatedBox) views.get(cursor + 1)).markActive();
    }

    /**
     * Swaps the compared pair when the left box is larger, then goes to the next pair, or at the
     * end of the unsorted part settles its last box and starts the next pass.
     */
    public final void swapOrKeep(int nextPairStep, int passEndStep, int lastStep) {
        AnimatedBox left = (AnimatedBox) views.get(cursor);
        AnimatedBox right = (AnimatedBox) views.get(cursor + 1);
        left.markNormal();
        right.markNormal();
        boolean swap = left.value > right.value;
        if (swap) {
            swapWithAnimation(cursor, cursor + 1);
        }
        cursor++;
        if (cursor == lastIndex) {
            ((AnimatedBox) views.get(lastIndex)).markInactive();
            lastIndex--;
            cursor = 0;
            step = lastIndex == 0 ? lastStep : passEndStep;
        } else {
            step = nextPairStep;
        }
        // A swap goes on when its box with tag 8 arrives.
        if (!swap) {
            resumeAfterDelay();
        }
    }

    @Override
    public final void onViewReady(View view) {
        if (!resultShown || ((Integer) view.getTag()) != 8) return;
        resumeAfterDelay();
    }

    // Study: 1 text, 2 compare a pair, 3 swap or keep (back to 2), 4 pass done (back to 2), 5 end.
    @Override
    public final void stepHook67() {
        record();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook17() {
        record();
        highlightPair();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook50() {
        record();
        swapOrKeep(2, 4, 4);
    }

    @Override
    public final void stepHook80() {
        record();
        if (lastIndex == 0) {
            ((AnimatedBox) views.get(0)).markInactive();
            step = 5;
        } else {
            step = 2;
        }
        resumeAfterDelay();
    }

    @Override
    public final void stepHook115() {
        step += 1;
        startStudyStep();
    }

    // Test: 1 compare a pair, 2 swap or keep (back to 1), 3 end.
    @Override
    public final void stepHook7() {
        highlightPair();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook34() {
        swapOrKeep(1, 1, 3);
    }

    @Override
    public final void stepHook40() {
        ((AnimatedBox) views.get(0)).markInactive();
        step += 1;
        startStudyStep();
    }
}
