/*
 * Keeps a caller-supplied AtomicBoolean equal to whether the ime() inset type is among the
 * controllable insets reported to this listener, so anyone sharing that AtomicBoolean sees each
 * update.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean visible;

    public ImeVisibilityListener(AtomicBoolean visible) {
        this.visible = visible;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController insetsController, int typeMask) {
        int i = WindowInsets.Type.ime();
        AtomicBoolean visible = this.visible;
        // Other bits in typeMask are ignored; a mask with only the status bars type sets false.
        if ((typeMask & i) != 0) {
            visible.set(true);
        } else {
            visible.set(false);
        }
    }
}
