package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.Iterator;

// Menu callback for a Toolbar: ignores item selection and, unless the
// overflow menu is showing, lets each registered menu provider prepare the menu.
public final class ToolbarMenuCallback implements MenuCallback, MenuStateListener {

    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemSelected(Result menu, MenuItem item) {
        // Returning false leaves the selection unhandled by this callback.
        return false;
    }

    @Override
    public final void onMenuChanged(Result menu) {
        MenuBarPresenter overflowMenu = toolbar.a.t;
        if (overflowMenu != null && overflowMenu.isOverflowMenuShowing()) {
            return;
        }
        // Each entry's menuHost prepares the menu in iteration order. The loop exits only when the
        // iterator runs out.
        Iterator iterator = toolbar.G.d.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            MenuProviderEntry listener = (MenuProviderEntry) iterator.next();
            listener.menuHost.prepareMenu();
        }
    }
}
