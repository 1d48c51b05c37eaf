package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import wiki.algorithm.algorithms.MenuActivity;
import wiki.algorithm.algorithms.R;

/**
 * A number box of 23 x 23 scale units showing value. It is normal, active (highlighted) or
 * inactive (done, greyed out); the screens place and move it.
 */
public final class AnimatedBox extends View {
    public int value;
    public final float scale;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The fill colour of the current state. */
    public int colorRes = R.color.c1;

    public AnimatedBox(Context context, int value) {
        super(context);
        this.value = value;
        this.scale = ((MenuActivity) context).computeColumnWidth();
    }

    public final void markActive() {
        colorRes = R.color.c9;
        invalidate();
    }

    public final void markNormal() {
        colorRes = R.color.c1;
        invalidate();
    }

    public final void markInactive() {
        colorRes = R.color.c0;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float size = 23.0f * scale;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getContext().getColor(colorRes));
        canvas.drawRect(0.0f, 0.0f, size, size, paint);
        paint.setColor(getContext().getColor(R.color.white));
        paint.setTextSize(14.0f * scale);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(Integer.toString(value), size / 2.0f, size / 2.0f - (paint.descent() + paint.ascent()) / 2.0f, paint);
    }
}
