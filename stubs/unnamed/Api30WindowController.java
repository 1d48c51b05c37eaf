/*
 * Stand-in for the core library's WindowInsetsControllerCompat.Impl30: system bar calls go to the
 * window's platform WindowInsetsController; the IME goes through the keyboard controller.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Sends inset calls to the window's platform controller, but takes bit 8 (the IME) out of hide and
 * sends it to the keyboard wrapper.
 */
public class Api30WindowController extends WindowController {
    public final WindowInsetsController controller;

    public Api30WindowController(Window window, InsetsControllerWrapper keyboard) {
        super(window, keyboard);
        this.controller = window.getInsetsController();
    }

    @Override
    public void hide(int types) {
        if ((types & 8) != 0) {
            keyboard.hide();
        }
        controller.hide(InsetsSnapshot.toPlatformTypes(types & ~8));
    }

    @Override
    public void setSystemBarsBehavior(int behavior) {
        if (behavior == WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) {
            SystemBarsHelper.setTransientBars(controller);
        } else {
            controller.setSystemBarsBehavior(behavior);
        }
    }

    @Override
    public void setLightStatusBars(boolean light) {
        SystemBarsHelper.setLightStatusBar(controller, light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        SystemBarsHelper.setLightNavigationBar(controller, light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0);
    }
}
