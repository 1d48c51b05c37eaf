/*
 * Stand-in for the core library's WindowCompat.setDecorFitsSystemWindows(window, false): the
 * content is laid out behind the system bars.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowSetup {
    public static void prepare(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }
}
