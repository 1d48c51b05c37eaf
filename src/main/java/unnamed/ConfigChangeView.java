package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {

    public final ConfigListener configListener;

    public ConfigChangeView(ConfigListener configListener, Context context) {
        super(context);
        this.configListener = configListener;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        this.configListener.run();
    }
}
