/*
 * Popup for a menu bar presenter in two forms: kind 0 shows an item's submenu and kind 1 shows the
 * overflow menu with end gravity. Both constructors pass the owner's popupCallback on to the popup
 * when one already exists. On dismiss, the popup clears the owner's matching popup field before
 * the base dismissal.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import wiki.algorithm.algorithms.R;

// Menu popup owned by a presenter; the kind selects the cleanup done on dismiss
public final class OverflowMenuPopup extends PopupMenuHelper {
    public final MenuBarPresenter owner;
    public final byte kind;

    public OverflowMenuPopup(MenuBarPresenter owner, Context context, SubMenuModel item, View anchor) {
        super(context, item, anchor, false, R.attr.actionOverflowMenuStyle, 0);
        this.kind = 0;
        this.owner = owner;
        // When the item's 0x20 flag bit is clear, the popup is anchored to the owner's overflow
        // button, or to its menu view if there is no overflow button.
        if ((item.menuItem.flags & 0x20) != 32) {
            View actionMenuView;
            if (owner.overflowButton == null) {
                actionMenuView = (View) owner.menuView;
            } else {
                actionMenuView = owner.overflowButton;
            }
            anchorView = actionMenuView;
        }
        ImeAwareBase cb = (ImeAwareBase) (presenterCallback = owner.popupCallback);
        MenuPopupBase m = popup;
        if (m != null) {
            m.setCallback(cb);
        }
    }

    public OverflowMenuPopup(MenuBarPresenter owner, Context context, Result menu, View anchor) {
        super(context, menu, anchor, true, R.attr.actionOverflowMenuStyle, 0);
        this.kind = 1;
        this.owner = owner;
        dropDownGravity = Gravity.END;
        ImeAwareBase cb = (ImeAwareBase) (presenterCallback = owner.popupCallback);
        MenuPopupBase m = popup;
        if (m != null) {
            m.setCallback(cb);
        }
    }

    @Override
    public final void dismiss() {
        switch (kind) {
            case 0 -> {
                owner.actionButtonPopup = null;
                super.dismiss();
            }
            default -> {
                Result menu = owner.menu;
                if (menu != null) {
                    // Kind 1 also closes the owner's whole menu, passing true, before clearing
                    // overflowPopup.
                    menu.close(true);
                }
                owner.overflowPopup = null;
                super.dismiss();
            }
        }
    }
}
