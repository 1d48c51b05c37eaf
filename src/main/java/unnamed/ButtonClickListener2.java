package unnamed;

import android.view.View;

/**
 * The Push (0) and Pop (1) buttons of StackFragment's test mode. Both buttons are disabled while
 * the block moves; StackFragment.onViewReady enables them again unless the stack is full or empty.
 */
public final class ButtonClickListener2 implements View.OnClickListener {
    public final StackFragment fragment;
    public final byte kind;

    public ButtonClickListener2(StackFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.pushButton.setEnabled(false);
        fragment.popButton.setEnabled(false);
        if (kind == 0) {
            fragment.animatePushStackItem();
        } else {
            fragment.animatePopStackItem();
        }
    }
}
