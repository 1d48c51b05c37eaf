/*
 * Passes adapter data events to a popup controller: a change refreshes the popup only while its
 * window is showing, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class ListPopupObserver extends DataSetObserver {
    public final PopupController popup;

    public ListPopupObserver(final PopupController popup) {
        super();
        this.popup = popup;
    }

    public final void onChanged() {
        if (this.popup.popupWindow.isShowing()) {
            this.popup.update();
        }
    }

    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
