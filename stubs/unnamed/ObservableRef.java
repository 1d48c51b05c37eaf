/*
 * Stand-in for the activity library's SystemBarStyle, as handed to edge-to-edge: it holds the
 * bar's mode and tells whether the bar background counts as dark.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ObservableRef {
    public final Object value;

    public ObservableRef(Object value) {
        this.value = value;
    }

    public final boolean isDark(Resources resources) {
        byte mode = ((ByteValue) value).value;
        if (mode == 2) {
            return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return mode == 1;
    }
}
