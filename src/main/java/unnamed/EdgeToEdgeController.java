package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeController {
    public void setupWindow(Window window) {
    }

    public void applyEdgeToEdge(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window,
                                View view, boolean isDarkTheme, boolean isSplitNavBar) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();

        WindowSetup.prepare(window);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        KeyboardController imeInsetsController = new KeyboardController(view);
        Messages windowInsetsController = Build.VERSION.SDK_INT >= 35
                ? new InsetsControllerApi35(window, imeInsetsController)
                : Build.VERSION.SDK_INT >= 30
                ? new InsetsControllerApi30(window, imeInsetsController)
                : new InsetsControllerBase(window, imeInsetsController);
        windowInsetsController.setLightStatusBars(!isDarkTheme);
        windowInsetsController.setLightNavigationBars(!isSplitNavBar);
    }
}
