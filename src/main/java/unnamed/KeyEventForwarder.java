/*
 * Hands every KeyEvent given to b() to the host's j() and returns j()'s answer as its own.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements in {

    public final h2 host;

    public KeyEventForwarder(h2 delegatingSoftKeyboardHandler) {
        this.host = delegatingSoftKeyboardHandler;
    }

    @Override
    public final boolean b(KeyEvent event) {
        return this.host.j(event);
    }
}
