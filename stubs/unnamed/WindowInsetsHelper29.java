/*
 * Stand-in for the activity library's EdgeToEdgeApi29: the system adds no contrast scrim behind
 * the transparent bars.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowInsetsHelper29 extends WindowInsetsHelper28 {
    @Override
    public void applyEdgeToEdge(ObservableRef statusBarStyle, ObservableRef navigationBarStyle, Window window,
                                View view, boolean isDarkTheme, boolean isSplitNavBar) {
        super.applyEdgeToEdge(statusBarStyle, navigationBarStyle, window, view, isDarkTheme, isSplitNavBar);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
