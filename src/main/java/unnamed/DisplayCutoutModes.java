/*
 * Static helpers that each write one fixed value, 1 or 3, into a window's
 * layoutInDisplayCutoutMode field.
 */
package unnamed;

import android.view.WindowManager;

public abstract class DisplayCutoutModes {
    public static void setShortEdgesMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setAlwaysMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
