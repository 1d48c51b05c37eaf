package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A node of the heap lesson, drawn from drawable "dataheapnode" plus its index, with the suffix
 * "selected" when active and "grayout" when secondary.
 */
public final class NodeView extends ImageView {
    public Activity activity;
    public int index;

    public NodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public final void showLook(String suffix) {
        setImageResource(activity.getResources().getIdentifier("dataheapnode" + index + suffix, "drawable", activity.getPackageName()));
    }

    public final void markNormal() {
        showLook("");
    }

    public final void markActive() {
        showLook("selected");
    }

    public final void markSecondary() {
        showLook("grayout");
    }
}
