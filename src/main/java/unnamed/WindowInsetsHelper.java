/*
 * Makes a window draw edge to edge: both system bars become transparent, and their icon style is
 * set through a WindowController picked by API level (35 and up, 30 and up, or older).
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowInsetsHelper {
    public void applyTo(Window window) {
    }

    public void applyEdgeToEdge(ObservableRef statusBarStyle, ObservableRef navigationBarStyle, Window window,
                                View view, boolean isDarkTheme, boolean isSplitNavBar) {
        // Calling getClass() on each argument throws NullPointerException at once when any of them
        // is null, before the window is touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();

        WindowSetup.prepare(window);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        InsetsControllerWrapper imeInsetsController = new InsetsControllerWrapper(view);
        WindowController windowInsetsController = Build.VERSION.SDK_INT >= 35
                ? new Api35WindowController(window, imeInsetsController)
                : Build.VERSION.SDK_INT >= 30
                ? new Api30WindowController(window, imeInsetsController)
                : new LegacyWindowController(window, imeInsetsController);
        // A dark theme turns the light status bar style off, and a split navigation bar turns the
        // light navigation bar style off.
        windowInsetsController.setLightStatusBars(!isDarkTheme);
        windowInsetsController.setLightNavigationBars(!isSplitNavBar);
    }
}
