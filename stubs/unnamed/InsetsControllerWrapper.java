/*
 * Stand-in for the core library's SoftwareKeyboardControllerCompat: keyboard control for a view,
 * done by InsetsImeHider (its API 30+ implementation).
 */
package unnamed;

import android.view.View;

public final class InsetsControllerWrapper {
    public final InsetsImeHider impl;

    public InsetsControllerWrapper(View view) {
        this.impl = new InsetsImeHider(view);
        this.impl.view = view;
    }

    public final void hide() {
        impl.hideSoftKeyboard();
    }
}
