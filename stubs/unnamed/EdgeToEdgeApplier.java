/*
 * Stand-in for the activity library's edge-to-edge set-up step (EdgeToEdge.enable's body): it
 * applies the bar styles to the activity's window. It runs once at start and again on every
 * configuration change (EdgeToEdgeView), since the night mode may have changed.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class EdgeToEdgeApplier implements Runnable {
    public final WindowInsetsHelper helper;
    public final ObservableRef statusBarStyle;
    public final ObservableRef navigationBarStyle;
    public final Activity activity;
    public final View view;

    public EdgeToEdgeApplier(WindowInsetsHelper helper, ObservableRef statusBarStyle, ObservableRef navigationBarStyle, Activity activity, View view) {
        this.helper = helper;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        Resources resources = view.getResources();
        helper.applyEdgeToEdge(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(resources), navigationBarStyle.isDark(resources));
    }
}
