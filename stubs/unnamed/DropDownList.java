/*
 * Stand-in declaration for appcompat's drop-down list view (DropDownListView): only what
 * TaskRunner's kinds 1 and 3 touch; no screen of the app shows one.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public Runnable resolveHoverTask;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
