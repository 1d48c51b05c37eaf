/*
 * Stand-in for the core library's WindowInsetsControllerCompat.Impl below API 30: system UI
 * visibility flags on the decor view.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class LegacyWindowController extends WindowController {
    public LegacyWindowController(Window window, InsetsControllerWrapper keyboard) {
        super(window, keyboard);
    }

    public final void setFlag(int flag, boolean on) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void hide(int types) {
        if ((types & 1) != 0) {
            setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN, true);
        }
        if ((types & 2) != 0) {
            setFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, true);
        }
        if ((types & 8) != 0) {
            keyboard.hide();
        }
    }

    /** 2 (transient bars by swipe) is the sticky immersive mode. */
    @Override
    public void setSystemBarsBehavior(int behavior) {
        // Behavior 1 leaves no immersive flag set in this stub, unlike the core library, which
        // sets SYSTEM_UI_FLAG_IMMERSIVE for its default behavior.
        setFlag(View.SYSTEM_UI_FLAG_IMMERSIVE, false);
        setFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, behavior == 2);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
