package unnamed;

import android.view.View;

// Runnable that, depending on its kind, moves a board's box at the index
// or hands the index to an action target
public final class IndexedTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final int index;

    public IndexedTask(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 moves the box at index by 40 times the screen scale, tags it 20 and counts it
            // in movedCount.
            case 0 -> {
                AnimatedBoard animatedBoard = (AnimatedBoard) target;
                animatedBoard.shiftViewYTagged((View) animatedBoard.views.get(index), animatedBoard.getScreenScale() * 40.0f);
                ((AnimatedBox) animatedBoard.views.get(index)).setTag(20);
                animatedBoard.movedCount++;
            }
            // Every other kind passes the index to the target's performAction.
            default -> ((ActionTarget) target).performAction(index);
        }
    }
}
