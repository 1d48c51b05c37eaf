package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import wiki.algorithm.algorithms.R;

/**
 * A numbered node of the binary search tree lesson. Each style sets a background colour: default
 * c1, active c9, marked c4, highlight c3, dimmed c19 and comparing c5.
 */
public final class NumberTile extends TextView {
    public Context context;
    public int value;

    public NumberTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setDefaultStyle() {
        setBackgroundResource(R.color.c1);
    }

    public final void setActiveStyle() {
        setBackgroundResource(R.color.c9);
    }

    public final void setMarkedStyle() {
        setBackgroundResource(R.color.c4);
    }

    public final void setHighlightStyle() {
        setBackgroundResource(R.color.c3);
    }

    public final void setDimmedStyle() {
        setBackgroundResource(R.color.c19);
    }

    public final void setComparingStyle() {
        setBackgroundResource(R.color.c5);
    }
}
