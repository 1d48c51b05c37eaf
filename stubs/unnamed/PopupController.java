/*
 * Stand-in declaration for appcompat's ListPopupWindow, which ListPopupObserver refreshes or dismisses; no job reaches it.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupController {
    public PopupWindow popupWindow;

    public abstract void update();

    public abstract void dismiss();
}
