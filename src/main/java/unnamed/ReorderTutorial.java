package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

public class ReorderTutorial extends ShuffleFragment {
    /**
     * Each undoable move is pushed here as a String array: a tag, then indices as decimal text.
     * replayHistory pops the last entry and reverses it.
     */
    public final ArrayList history = new ArrayList<>();
    public int currentIndex = 0;
    public int cursor = 0;
    public int round = 0;

    @Override
    public final void lowerCurrentAndStepBack() {
        lowerItem(currentIndex);
        step -= 1;
    }

    @Override
    public final void releaseCurrent() {
        resumeStep = 14;
        step = step - 1;
    }

    @Override
    public final void countStepA() {
        step += 1;
        startAnimation();
    }

    @Override
    public final void markAndAdvance() {
        round += 1;
        step += 1;
        startAnimation();
        history.add(new String[]{"backToStep14"});
    }

    @Override
    public final void finishStep() {
        // Stores cursor before it is overwritten below, so undoing moveDown can restore it.
        history.add(new String[]{"moveDown", Integer.toString(currentIndex), Integer.toString(cursor)});
        moveCurrentBox((AnimatedBox) views.get(currentIndex), getScale() * 60.0F);
        cursor = currentIndex;
        step += 1;
    }

    @Override
    public final void advanceStep() {
        // Needs cursor >= 1. Each call makes one swap, and step stays put until the box reaches
        // index 0 or its left neighbour is no larger. Example: 5,3 with cursor 1 becomes 3,5,
        // cursor drops to 0 and step advances.
        AnimatedBox left = (AnimatedBox) views.get(cursor - 1);
        AnimatedBox right = (AnimatedBox) views.get(cursor);
        if (left.value > right.value) {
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
            // The box is already in place, so advance and record the raise as moveUp.
            step += 1;
            rebuildBoard();
        }
    }

    /**
     * Inverse of swapItems. It moves first right and second left by one spacing, then swaps their
     * list slots; undo uses it for reverse entries.
     */
    @Override
    public final void swapViews(int first, int second) {
        ((AnimatedBox) views.get(first)).setX(((AnimatedBox) views.get(first)).getX() + getBoxSpacing());
        ((AnimatedBox) views.get(second)).setX(((AnimatedBox) views.get(second)).getX() - getBoxSpacing());
        AnimatedBox tmp = (AnimatedBox) views.get(first);
        views.set(first, (AnimatedBox) views.get(second));
        views.set(second, tmp);
    }

    @Override
    public final void settleCurrentItem() {
        ((AnimatedBox) views.get(currentIndex)).finishRandomTextAnimation();
        currentIndex += 1;
        step += 1;
        startAnimation();
    }

    @Override
    public final void rebuildBoard() {
        history.add(new String[]{"moveUp", Integer.toString(cursor)});
        raiseItem((AnimatedBox) views.get(cursor));
    }

    @Override
    public final void countStepB() {
        step += 1;
        startAnimation();
    }

    @Override
    public final void startClearAnimation() {
        step += 1;
        startAnimationLong();
    }

    @Override
    public final void clearAndAdvance() {
        moveCurrentBox((AnimatedBox) views.get(currentIndex), getScale() * 60.0F);
        cursor = currentIndex;
        step += 1;
    }

    // Undoes the most recently recorded action.
    public final void replayHistory() {
        // Pops the newest entry. Step and resumeStep are set to fixed values for each entry kind.
        String[] entry = (String[]) ListHelper.getFromEnd(history, 1);
        if (entry[0] == "moveDown") {
            lowerItem(Integer.parseInt(entry[1]));
            cursor = Integer.parseInt(entry[2]);
            resumeStep = 14;
            step = 15;
        } else if (entry[0] == "moveUp") {
            currentIndex -= 1;
            dropItem(Integer.parseInt(entry[1]));
            ((AnimatedBox) views.get(Integer.parseInt(entry[1]))).resetRandomTextAnimation();
            resumeStep = 14;
            step = 17;
        } else if (entry[0] == "reverse") {
            // The entry holds cursor-1 and cursor from before the swap, and cursor was decremented
            // afterwards, so adding one restores it.
            swapViews(Integer.parseInt(entry[1]), Integer.parseInt(entry[2]));
            cursor += 1;
            step = 16;
        } else if (entry[0] == "backToStep14") {
            // Undoes the round increment made by markAndAdvance.
            resumeStep = 13;
            round -= 1;
            step = 14;
        }
        ListHelper.removeFromEnd(history, 1);
    }

    @Override
    public final int[] generateRandomNumbers() {
        // Fixed rather than random, so every run walks the same nine boxes and comparisons.
        return new int[]{5, 3, 4, 7, 2, 8, 6, 9, 1};
    }

    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        // cursor is left as it is here.
        history.clear();
        round = 0;
        currentIndex = 0;
    }

    /**
     * lowerItem and dropItem shift by the same 60*scale in opposite directions, so each undoes the
     * other.
     */
    public final void lowerItem(int index) {
        ((AnimatedBox) views.get(index)).setY(((AnimatedBox) views.get(index)).getY() - getScale() * 60.0F);
    }

    public final void dropItem(int index) {
        ((AnimatedBox) views.get(index)).setY(((AnimatedBox) views.get(index)).getY() + getScale() * 60.0F);
    }

    public final void raiseItem(AnimatedBox box) {
        moveCurrentBox(box, (-1 * getScale()) * 60.0F);
        box.setTag(30);
    }

    public final void swapItems(AnimatedBox box1, AnimatedBox box2) {
        // Acts on slots cursor-1 and cursor whatever boxes are passed, so callers must pass
        // exactly those two. Tags 20 and 40 tell onViewReady which box finished.
        moveBoxBack(box2, -1 * getBoxSpacing());
        box2.setTag(20);
        moveBoxBack(box1, getBoxSpacing());
        box1.setTag(40);
        AnimatedBox tmp = (AnimatedBox) views.get(cursor - 1);
        views.set(cursor - 1, (AnimatedBox) views.get(cursor));
        views.set(cursor, tmp);
    }

    // Tags: 30 marks a raised box, 20 and 40 the two boxes of a swap.
    @Override
    public final void onViewReady(View view) {
        // Only the tag-40 box of a swap carries on, so the two animations of a swap trigger one
        // step, not two.
        if (!running || ((Integer) view.getTag()) == 20) return;
        if (((Integer) view.getTag()) == 30) {
            ((AnimatedBox) views.get(cursor)).finishRandomTextAnimation();
            currentIndex += 1;
            if (!quickMode) {
                // Rounds 0 and 1 jump to fixed steps. Later rounds finish once every box is placed
                // and otherwise go back to step 15.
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
        if (autoPlay && ((Integer) view.getTag()) == 40) {
            // In autoPlay the next step is posted 100 ms later on the main looper, and the handler
            // is kept in handlers.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new StepRunnable(this, (byte) 6), 100);
            handlers.add(handler);
            return;
        }
        startAnimation();
    }

    @Override
    public final void replayStep() {
        replayHistory();
    }

    @Override
    public final void countStepC() {
        step += 1;
        startAnimation();
    }

    @Override
    public final void jumpToEnd() {
        // Reverses the round, offset and step of startNextRound. cursor goes to 0, not to its
        // earlier value.
        round -= 1;
        lowerItem(currentIndex);
        cursor = 0;
        step -= 1;
    }

    @Override
    public final void compareAndSwap() {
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
            raiseCurrent();
        }
    }

    @Override
    public final void countStepN() {
        step += 1;
        startAnimation();
    }

    @Override
    public final void countStepO() {
        step += 1;
        startAnimation();
    }

    @Override
    public final void countStepM() {
        swapItems((AnimatedBox) views.get(cursor - 1), (AnimatedBox) views.get(cursor));
        cursor -= 1;
        step += 1;
    }

    @Override
    public final void swapCursorPair() {
        int temp = cursor;
        cursor += 1;
        step -= 1;
        swapViews(temp, cursor);
    }

    @Override
    public final void undoStep() {
        replayHistory();
    }

    @Override
    public final void undoRaiseCursor() {
        currentIndex -= 1;
        dropItem(cursor);
        ((AnimatedBox) views.get(cursor)).resetRandomTextAnimation();
        step -= 1;
    }

    @Override
    public final void lowerAndSelect() {
        moveCurrentBox((AnimatedBox) views.get(currentIndex), getScale() * 60.0F);
        cursor = currentIndex;
        step += 1;
    }

    @Override
    public final void undoLastAction() {
        replayHistory();
    }

    @Override
    public final void undoRaiseCurrent() {
        currentIndex -= 1;
        dropItem(cursor);
        ((AnimatedBox) views.get(cursor)).resetRandomTextAnimation();
        step -= 1;
    }

    @Override
    public final void startNextRound() {
        round += 1;
        moveCurrentBox((AnimatedBox) views.get(currentIndex), getScale() * 60.0F);
        cursor = currentIndex;
        step += 1;
    }

    @Override
    public final void countStepD() {
        step += 1;
        startAnimation();
    }

    @Override
    public final void releaseCursor() {
        replayHistory();
    }

    @Override
    public final void repeatClearAnimation() {
        startAnimationLong();
    }

    @Override
    public final void undoSettle() {
        currentIndex -= 1;
        ((AnimatedBox) views.get(currentIndex)).resetRandomTextAnimation();
        step -= 1;
    }

    @Override
    public final void settleAndAdvance() {
        ((AnimatedBox) views.get(currentIndex)).finishRandomTextAnimation();
        currentIndex += 1;
        step += 1;
        startAnimation();
    }

    @Override
    public final void raiseCursorItem() {
        raiseItem((AnimatedBox) views.get(cursor));
    }

    @Override
    public final void raiseCurrent() {
        raiseItem((AnimatedBox) views.get(cursor));
    }

    @Override
    public final void liftCurrent() {
        raiseItem((AnimatedBox) views.get(cursor));
    }

    @Override
    public final void swapBackCursorPair() {
        int temp = cursor;
        cursor += 1;
        step -= 1;
        swapViews(temp, cursor);
    }

    @Override
    public final void swapWithPrevious() {
        swapItems((AnimatedBox) views.get(cursor - 1), (AnimatedBox) views.get(cursor));
        cursor -= 1;
        step += 1;
    }

    @Override
    public final void countStepE() {
        step += 1;
        startAnimation();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        animationDuration = 250;
    }

    @Override
    public final void pauseStep() {
    }

}
