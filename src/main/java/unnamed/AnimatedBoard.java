package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Selection sort: the smallest box of the unsorted part is searched from its front and swapped
 * there, which makes the sorted part one longer. At the end the boxes step down one after
 * another.
 */
public final class AnimatedBoard extends ShuffleFragment {
    /** First slot of the unsorted part. */
    public int start;
    /** Box being compared with the smallest so far. */
    public int cursor;
    /** Slot of the smallest box so far. */
    public int minIndex;
    /** Boxes whose final step down has been started; IndexedTask counts them. */
    public int movedCount;

    @Override
    public final int[] generateRandomNumbers() {
        // Fixed rather than random, so every study walks the same passes.
        return new int[]{6, 3, 8, 5, 9, 1, 7, 2, 4};
    }

    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        start = 0;
        cursor = 0;
        minIndex = 0;
        movedCount = 0;
        pendingIndex = 0;
    }

    @Override
    public final void resumeAfterDelay() {
        // In auto play the next step follows 200 ms later.
        postStepDelayed(200);
    }

    public final void record() {
        recordFrame(new int[]{start, cursor, minIndex});
    }

    @Override
    public final void undo() {
        int[] counters = restoreFrame();
        start = counters[0];
        cursor = counters[1];
        minIndex = counters[2];
    }

    /** The front box of the unsorted part is the smallest so far. */
    public final void startPass() {
        minIndex = start;
        cursor = start + 1;
        ((AnimatedBox) views.get(minIndex)).markActive();
        step += 1;
        resumeAfterDelay();
    }

    /** The box compared last turns normal again, unless it became the smallest so far. */
    public final void unmarkCompared() {
        if (cursor - 1 != minIndex) {
            ((AnimatedBox) views.get(cursor - 1)).markNormal();
        }
    }

    /**
     * Compares one box with the smallest so far, and marks it as Bubble Sort marks its compared
     * pair; after the last box the swap comes next.
     */
    public final void compareWithMin() {
        unmarkCompared();
        if (((AnimatedBox) views.get(cursor)).value < ((AnimatedBox) views.get(minIndex)).value) {
            ((AnimatedBox) views.get(minIndex)).markNormal();
            minIndex = cursor;
        }
        ((AnimatedBox) views.get(cursor)).markActive();
        cursor++;
        if (cursor == views.size()) {
            step += 1;
        }
        resumeAfterDelay();
    }

    /**
     * Swaps the smallest box to the front of the unsorted part and marks it sorted. When one box
     * is left it is sorted too, and the step after next comes.
     */
    public final void swapMinToFront() {
        unmarkCompared();
        boolean swap = minIndex != start;
        if (swap) {
            swapWithAnimation(start, minIndex);
        }
        ((AnimatedBox) views.get(start)).markInactive();
        start++;
        if (start == views.size() - 1) {
            ((AnimatedBox) views.get(start)).markInactive();
            step += 1;
        } else {
            step -= 2;
        }
        // A swap goes on when its box with tag 8 arrives.
        if (!swap) {
            resumeAfterDelay();
        }
    }

    /** The boxes step down one after another, 100 ms apart; the last arrival ends the run. */
    public final void stepDownAll() {
        movedCount = 0;
        pendingIndex = 0;
        for (int i = 0; i < views.size(); i++) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new IndexedTask(this, i, (byte) 0), 100L * i);
            handlers.add(handler);
        }
    }

    @Override
    public final void onViewReady(View view) {
        if (!resultShown) return;
        int tag = (Integer) view.getTag();
        if (tag == 8) {
            resumeAfterDelay();
        } else if (tag == 20) {
            pendingIndex++;
            if (pendingIndex == movedCount && movedCount == views.size()) {
                step += 1;
                startStudyStep();
            }
        }
    }

    // Study: 1 text, 2 start a pass, 3 compare (loop), 4 swap (back to 2), 5 step down and end.
    @Override
    public final void stepHook67() {
        record();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook17() {
        record();
        startPass();
    }

    @Override
    public final void stepHook50() {
        record();
        compareWithMin();
    }

    @Override
    public final void stepHook80() {
        record();
        swapMinToFront();
    }

    @Override
    public final void stepHook115() {
        record();
        stepDownAll();
    }

    /** Back from the end raises the boxes again. */
    @Override
    public final void rewindStep75() {
        undo();
    }

    // Test: 1 start a pass, 2 compare (loop), 3 swap (back to 1), 4 step down and end.
    @Override
    public final void stepHook7() {
        startPass();
    }

    @Override
    public final void stepHook34() {
        compareWithMin();
    }

    @Override
    public final void stepHook40() {
        swapMinToFront();
    }

    @Override
    public final void stepHook43() {
        stepDownAll();
    }
}
