package unnamed;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import wiki.algorithm.algorithms.MenuActivity;
import wiki.algorithm.algorithms.R;

/**
 * A coloured piece of the array, stack and queue lessons, drawn from drawable "colorpiece" plus
 * the lower-case colour name (Blue, Yellow, Red, Green, Emerald). Sizes are in scale units; a
 * highlighted piece gets a c9 frame.
 */
public final class BlockView extends ImageView {
    public final float scale;

    public BlockView(Activity activity, String color) {
        this(activity, color, 76f, 30f);
    }

    public BlockView(Activity activity, String color, float width, float height) {
        super(activity, null);
        scale = ((MenuActivity) activity).computeColumnWidth();
        setLayoutParams(new RelativeLayout.LayoutParams(Math.round(width * scale), Math.round(height * scale)));
        setScaleType(ScaleType.FIT_XY);
        setImageResource(activity.getResources().getIdentifier("colorpiece" + color.toLowerCase(), "drawable", activity.getPackageName()));
        clearHighlight();
    }

    public final void highlight() {
        int frame = Math.round(3 * scale);
        setPadding(frame, frame, frame, frame);
        setBackgroundResource(R.color.c9);
    }

    public final void clearHighlight() {
        setPadding(0, 0, 0, 0);
        setBackgroundResource(R.color.transparent);
    }
}
