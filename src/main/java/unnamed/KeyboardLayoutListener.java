package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Below API 30 (kind 0): on each layout pass, sets the content view's height to the visible part
 * of the window, so the keyboard does not cover it.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutState state;
    public final byte kind;

    public KeyboardLayoutListener(LayoutState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        LayoutState state = this.state;
        if (state.params == null) {
            return;
        }
        Rect visible = new Rect();
        state.view.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom - visible.top;
        if (height != state.usableHeight) {
            state.usableHeight = height;
            state.params.height = height;
            state.view.requestLayout();
        }
    }
}
