package unnamed;

import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import wiki.algorithm.algorithms.MenuActivity;

/**
 * As an instance: MenuActivity's insets listener on fragment_container, which keeps the content
 * above the keyboard (and the navigation bar, as the window is edge-to-edge) by padding its bottom.
 * The statics are the billing code's log calls.
 */
public final class BillingLogger implements View.OnApplyWindowInsetsListener {
    public final MenuActivity activity;

    public BillingLogger(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int bottom = insets.getInsets(WindowInsets.Type.ime() | WindowInsets.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        return insets;
    }

    public static void reportInvalid(String message) {
        Log.e("BillingClient", message);
    }

    public static void reportMissing(String message) {
        Log.e("BillingClient", message);
    }

    public static void warn(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
