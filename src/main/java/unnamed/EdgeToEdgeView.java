/*
 * A bare view that reruns its EdgeToEdgeApplier each time the view receives a configuration
 * change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class EdgeToEdgeView extends View {

    public final EdgeToEdgeApplier configListener;

    public EdgeToEdgeView(EdgeToEdgeApplier configListener, Context context) {
        super(context);
        this.configListener = configListener;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // A null configuration throws NullPointerException here, before the applier runs.
        configuration.getClass();
        this.configListener.run();
    }
}
