/*
 * Stand-in for the core library's ViewCompat.setOnApplyWindowInsetsListener.
 */
package unnamed;

import android.view.View;

public final class ViewCompatHelper {
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
