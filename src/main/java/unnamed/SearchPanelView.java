/*
 * A TextView that displays an int and switches its background between four drawables looked up by
 * name. The lookup goes through the context field, which the constructor does not assign. That
 * field must therefore be set to an Activity before any background method is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class SearchPanelView extends TextView {
    // State
    public Context context;

    public int number;

    // Creation

    public SearchPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Access

    public void setNumber(int number) {
        // The stored number is shown as plain decimal text.
        this.number = number; setText(String.valueOf(this.number));
    }

    // Style

    public final void setSelectedBackground() {
        setBackgroundResource("searchpanelselected");
    }

    public final void setFoundBackground() {
        setBackgroundResource("searchpanelfound");
    }

    public final void setOffBackground() {
        setBackgroundResource("searchpaneloff");
    }

    public final void setDefaultBackground() {
        setBackgroundResource("searchpaneldefault");
    }

    private void setBackgroundResource(String resource) {
        // The drawable id is found by name at run time; getIdentifier returns 0 for an unknown
        // name, and setBackgroundResource(0) removes the background.
        setBackgroundResource(((Activity) context).getResources().getIdentifier(resource, "drawable", ((Activity) context).getPackageName()));
    }
}
