package unnamed;

import android.view.View;

/**
 * The Enqueue (0) and Dequeue (1) buttons of QueueAnimationFragment's test mode. Both buttons are
 * disabled while the blocks move; QueueAnimationFragment.onViewReady enables them again unless the
 * queue is full or empty.
 */
public final class ButtonClickListener3 implements View.OnClickListener {
    public final QueueAnimationFragment fragment;
    public final byte kind;

    public ButtonClickListener3(QueueAnimationFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.enqueueButton.setEnabled(false);
        fragment.dequeueButton.setEnabled(false);
        if (kind == 0) {
            fragment.revealNextBlock();
        } else {
            fragment.popFrontBlock();
        }
    }
}
