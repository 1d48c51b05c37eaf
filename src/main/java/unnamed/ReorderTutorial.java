/*
 * Animates an insertion sort over a fixed row of nine boxes, driven by the inherited step counter.
 * The box at currentIndex is shifted down, walked left by swaps while its left neighbour holds a
 * larger value, then raised back. onViewReady picks the next step when an animation ends. Hooks
 * that move boxes also push entries on history, which replayHistory and the rewind hooks use to
 * undo a move at once with setX or setY instead of animating.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

public class ReorderTutorial extends ShuffleFragment {
    /**
     * Undo stack of String[] entries: a tag (moveDown, moveUp, reverse or backToStep14) followed
     * by the box indices it needs, as decimal strings.
     */
    public final ArrayList history = new ArrayList<>();
    /**
     * Index of the box being inserted; cursor is the slot that box occupies while it moves left.
     */
    public int currentIndex = 0;
    public int cursor = 0;
    /**
     * Raised by stepHook1 and stepHook70. onViewReady maps 0 and 1 to steps 9 and 14.
     */
    public int round = 0;

    @Override
    public final void rewindStep53() {
        // Moves the current box back up by the 60 × scale the shift-down hooks applied, with no
        // animation.
        lowerItem(currentIndex);
        step -= 1;
    }

    public final void releaseCurrent() {
        previousStep = 14;
        step = step - 1;
    }

    @Override
    public final void stepHook67() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook1() {
        round += 1;
        step += 1;
        resumeAfterDelay();
        // This entry lets replayHistory take back the round increment above.
        history.add(new String[]{"backToStep14"});
    }

    @Override
    public final void stepHook3() {
        // The entry keeps the old cursor so undo can restore it after the line below moves the
        // cursor to the box's slot.
        history.add(new String[]{"moveDown", Integer.toString(currentIndex), Integer.toString(cursor)});
        shiftViewYTagged((AnimatedBox) views.get(currentIndex), getScreenScale() * 60.0F);
        cursor = currentIndex;
        step += 1;
    }

    @Override
    public final void stepHook5() {
        // Needs cursor ≥ 1. After a swap, step stays put while the box still sits right of a
        // larger value, so this hook runs again. Step advances once cursor reaches 0 or the new
        // pair is in order. Example with 5, 3, …: currentIndex 1 and cursor 1; 5 > 3 swaps, cursor
        // becomes 0 and step advances. A pair already in order raises the box at once.
        AnimatedBox left = (AnimatedBox) views.get(cursor - 1);
        AnimatedBox right = (AnimatedBox) views.get(cursor);
        if (left.value > right.value) {
            // The indices are recorded before cursor drops, so undo swaps the same two slots back.
            history.add(new String[]{"reverse", Integer.toString(cursor - 1), Integer.toString(cursor)});
            swapItems(left, right);
            cursor -= 1;
            if (cursor > 0) {
                left = (AnimatedBox) views.get(cursor - 1);
                right = (AnimatedBox) views.get(cursor);
            }
            if (cursor == 0 || left.value <= right.value) {
                step += 1;
            }
        } else {
            step += 1;
            stepHook8();
        }
    }

    /**
     * Instant swap used by undo: moves the box at first one step width right and the one at second
     * one step width left, then swaps their list slots.
     */
    @Override
    public final void swapViews(int first, int second) {
        ((AnimatedBox) views.get(first)).setX(((AnimatedBox) views.get(first)).getX() + getStepWidth());
        ((AnimatedBox) views.get(second)).setX(((AnimatedBox) views.get(second)).getX() - getStepWidth());
        AnimatedBox tmp = (AnimatedBox) views.get(first);
        views.set(first, (AnimatedBox) views.get(second));
        views.set(second, tmp);
    }

    @Override
    public final void stepHook17() {
        ((AnimatedBox) views.get(currentIndex)).markInactive();
        currentIndex += 1;
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook8() {
        // The raise finishes in onViewReady under tag 30, which marks the box inactive and
        // advances currentIndex.
        history.add(new String[]{"moveUp", Integer.toString(cursor)});
        raiseItem((AnimatedBox) views.get(cursor));
    }

    @Override
    public final void stepHook50() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook14() {
        step += 1;
        startStudyStep();
    }

    @Override
    public final void stepHook80() {
        shiftViewYTagged((AnimatedBox) views.get(currentIndex), getScreenScale() * 60.0F);
        cursor = currentIndex;
        step += 1;
    }

    // Undoes the most recently recorded action.
    public final void replayHistory() {
        // Pops the newest entry. Step and previousStep are set to fixed values for each entry kind.
        String[] entry = (String[]) ListUtils.getFromEnd(history, 1);
        // == matches because every tag stored in history is one of these same string literals,
        // which Java interns; a tag built at run time would match none.
        if (entry[0] == "moveDown") {
            // Moves the box back up and restores the cursor saved before stepHook3 reset it.
            lowerItem(Integer.parseInt(entry[1]));
            cursor = Integer.parseInt(entry[2]);
            previousStep = 14;
            step = 15;
        } else if (entry[0] == "moveUp") {
            // Reverses the tag-30 work in onViewReady: currentIndex goes back, the box drops to
            // its shifted row and loses its inactive mark.
            currentIndex -= 1;
            dropItem(Integer.parseInt(entry[1]));
            ((AnimatedBox) views.get(Integer.parseInt(entry[1]))).markNormal();
            previousStep = 14;
            step = 17;
        } else if (entry[0] == "reverse") {
            // The stored slots were cursor − 1 and cursor before the swap, so swapping them again
            // and adding one to cursor restores both the order and the position.
            swapViews(Integer.parseInt(entry[1]), Integer.parseInt(entry[2]));
            cursor += 1;
            step = 16;
        } else if (entry[0] == "backToStep14") {
            previousStep = 13;
            round -= 1;
            step = 14;
        }
        // Runs after the branches, so the entry is removed whatever its tag.
        ListUtils.removeFromEnd(history, 1);
    }

    @Override
    public final int[] generateRandomNumbers() {
        // Fixed input, so each run of the tutorial shows the same sequence of swaps and steps.
        return new int[]{5, 3, 4, 7, 2, 8, 6, 9, 1};
    }

    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        // Drops undo entries along with the layout, so old indices are not replayed against the
        // new boxes. cursor is left as it is and is set again by the next shift-down hook.
        history.clear();
        round = 0;
        currentIndex = 0;
    }

    /**
     * Subtracts 60 × scale from Y without animation, undoing a shift down; dropItem adds the same
     * amount, undoing a raise.
     */
    public final void lowerItem(int index) {
        ((AnimatedBox) views.get(index)).setY(((AnimatedBox) views.get(index)).getY() - getScreenScale() * 60.0F);
    }

    public final void dropItem(int index) {
        ((AnimatedBox) views.get(index)).setY(((AnimatedBox) views.get(index)).getY() + getScreenScale() * 60.0F);
    }

    public final void raiseItem(AnimatedBox box) {
        shiftViewYTagged(box, (-1 * getScreenScale()) * 60.0F);
        box.setTag(30);
    }

    /**
     * Must be called with the boxes at cursor − 1 and cursor, before cursor changes, because the
     * list swap uses cursor rather than the arguments. Tags 20 and 40 let onViewReady react to
     * only one of the two animations.
     */
    public final void swapItems(AnimatedBox box1, AnimatedBox box2) {
        shiftViewXTagged(box2, -1 * getStepWidth());
        box2.setTag(20);
        shiftViewXTagged(box1, getStepWidth());
        box1.setTag(40);
        AnimatedBox tmp = (AnimatedBox) views.get(cursor - 1);
        views.set(cursor - 1, (AnimatedBox) views.get(cursor));
        views.set(cursor, tmp);
    }

    // Tags: 30 marks a raised box, 20 and 40 the two boxes of a swap.
    @Override
    public final void onViewReady(View view) {
        // Skipping tag-20 ends means a swap, which animates two boxes, advances the tutorial once.
        // Every animation end is ignored while resultShown is false.
        if (!resultShown || ((Integer) view.getTag()) == 20) return;
        // A raised box ends one insertion. The next step depends on testMode, round, and whether
        // every box has been inserted, which is when currentIndex equals the box count.
        if (((Integer) view.getTag()) == 30) {
            ((AnimatedBox) views.get(cursor)).markInactive();
            currentIndex += 1;
            if (!testMode) {
                // Outside testMode, a raise in round 0 jumps to step 9 and in round 1 to step 14.
                // Later rounds go to 15 to insert the next box, or one step on when none are left.
                if (round == 0) {
                    step = 9;
                } else if (round == 1) {
                    step = 14;
                } else if (currentIndex == views.size()) {
                    step += 1;
                } else {
                    step = 15;
                }
            } else if (currentIndex == views.size()) {
                step += 1;
            } else {
                step = 2;
            }
        }
        if (autoPlaying && ((Integer) view.getTag()) == 40) {
            // In autoPlaying the next step is posted 100 ms later on the main looper, and the handler
            // is kept in handlers.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TaskRunner(this, (byte) 6), 100);
            handlers.add(handler);
            return;
        }
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep80() {
        replayHistory();
    }

    @Override
    public final void stepHook115() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep56() {
        // Undoes stepHook70: round drops back, the box moves back up and cursor returns to 0.
        round -= 1;
        lowerItem(currentIndex);
        cursor = 0;
        step -= 1;
    }

    @Override
    public final void stepHook40() {
        // Same walk as stepHook5, but it records no history and raises through stepHook43.
        AnimatedBox left = (AnimatedBox) views.get(cursor - 1);
        AnimatedBox right = (AnimatedBox) views.get(cursor);
        if (left.value > right.value) {
            swapItems(left, right);
            cursor -= 1;
            if (cursor > 0) {
                left = (AnimatedBox) views.get(cursor - 1);
                right = (AnimatedBox) views.get(cursor);
            }
            if (cursor == 0 || left.value <= right.value) {
                step += 1;
            }
        } else {
            step += 1;
            stepHook43();
        }
    }

    @Override
    public final void stepHook105() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook11() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook142() {
        // A single unconditional swap; stepHook133 does the same.
        swapItems((AnimatedBox) views.get(cursor - 1), (AnimatedBox) views.get(cursor));
        cursor -= 1;
        step += 1;
    }

    @Override
    public final void rewindStep97() {
        // Undoes one swap: the box that moved left into cursor goes back to cursor + 1.
        int temp = cursor;
        cursor += 1;
        step -= 1;
        swapViews(temp, cursor);
    }

    @Override
    public final void rewindStep82() {
        replayHistory();
    }

    @Override
    public final void rewindStep26() {
        // Undoes a raise: currentIndex goes back, and the box at cursor drops 60 × scale and gets
        // its normal look back.
        currentIndex -= 1;
        dropItem(cursor);
        ((AnimatedBox) views.get(cursor)).markNormal();
        step -= 1;
    }

    @Override
    public final void stepHook34() {
        shiftViewYTagged((AnimatedBox) views.get(currentIndex), getScreenScale() * 60.0F);
        cursor = currentIndex;
        step += 1;
    }

    @Override
    public final void rewindStep84() {
        replayHistory();
    }

    @Override
    public final void rewindStep78() {
        currentIndex -= 1;
        dropItem(cursor);
        ((AnimatedBox) views.get(cursor)).markNormal();
        step -= 1;
    }

    @Override
    public final void stepHook70() {
        round += 1;
        shiftViewYTagged((AnimatedBox) views.get(currentIndex), getScreenScale() * 60.0F);
        cursor = currentIndex;
        step += 1;
    }

    @Override
    public final void stepHook27() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep86() {
        replayHistory();
    }

    @Override
    public final void stepHook46() {
        startStudyStep();
    }

    @Override
    public final void rewindStep1() {
        // Undoes stepHook7 or stepHook17, which mark the box inactive and advance currentIndex.
        currentIndex -= 1;
        ((AnimatedBox) views.get(currentIndex)).markNormal();
        step -= 1;
    }

    @Override
    public final void stepHook7() {
        ((AnimatedBox) views.get(currentIndex)).markInactive();
        currentIndex += 1;
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook60() {
        raiseItem((AnimatedBox) views.get(cursor));
    }

    @Override
    public final void stepHook43() {
        raiseItem((AnimatedBox) views.get(cursor));
    }

    @Override
    public final void stepHook144() {
        raiseItem((AnimatedBox) views.get(cursor));
    }

    @Override
    public final void rewindStep76() {
        int temp = cursor;
        cursor += 1;
        step -= 1;
        swapViews(temp, cursor);
    }

    @Override
    public final void stepHook133() {
        swapItems((AnimatedBox) views.get(cursor - 1), (AnimatedBox) views.get(cursor));
        cursor -= 1;
        step += 1;
    }

    @Override
    public final void stepHook92() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        animDuration = 250;
    }

    public final void pauseStep() {
    }

}
