/*
 * Relays an action provider's visibility changes to the menu behind callback. When callback is
 * set, the menu of its target is flagged as having stale items and told to rebuild them; a null
 * callback makes each change a no-op.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderListener implements ActionProvider.VisibilityListener {
    public ImeAwareBase callback;
    public final ActionProvider provider;

    public ActionProviderListener(ProviderWrapper wrapper, ActionProvider actionProvider) {
        provider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        ImeAwareBase callback2 = this.callback;
        if (callback2 != null) {
            Result result = ((MenuItemEntry) callback2.target).menu;
            result.itemsStale = true;
            result.onItemsChanged(true);
        }
    }
}
