/*
 * Static helpers that forward to WindowInsetsController with fixed behaviour and appearance masks.
 */
package unnamed;

import android.view.WindowInsetsController;

// Thin wrappers around WindowInsetsController calls
public abstract class SystemBarsHelper {
    public static void setTransientBars(WindowInsetsController controller) {
        // Behaviour 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE: hidden bars reappear briefly on a
        // swipe.
        controller.setSystemBarsBehavior(2);
    }

    public static void clearAppearance(WindowInsetsController controller, int mask) {
        // Passing 0 under the mask clears just those appearance bits and leaves the rest as they
        // are.
        controller.setSystemBarsAppearance(0, mask);
    }

    public static void setLightStatusBar(WindowInsetsController controller, int appearance) {
        // Mask 8 is APPEARANCE_LIGHT_STATUS_BARS, so only that bit of appearance takes effect.
        controller.setSystemBarsAppearance(appearance, 8);
    }

    public static void setLightNavigationBar(WindowInsetsController controller, int appearance) {
        // Mask 16 is APPEARANCE_LIGHT_NAVIGATION_BARS.
        controller.setSystemBarsAppearance(appearance, 16);
    }
}
