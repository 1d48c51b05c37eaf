/*
 * Draws a bracket in the paint's colour: a vertical post at each side, joined by a horizontal
 * stroke at their lower ends, with every size multiplied by the given scale.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import wiki.algorithm.algorithms.R;

/**
 * A bracket under a range of boxes: a line across widthPx with its ends raised, 24 scale units
 * high.
 */
public final class RangeHighlightView extends View {
    public final float scale;
    public final int widthPx;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeHighlightView(Activity activity, float scale, int widthPx) {
        super(activity);
        this.scale = scale;
        this.widthPx = widthPx;
        paint.setColor(activity.getColor(R.color.c9));
        paint.setStrokeWidth(3.0f * scale);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The 2-unit inset is wider than half of the 3-unit round-capped stroke, so the caps stay
        // inside the view; with scale 2, the inset is 4 px and the bottom is at 24 px, and a width
        // of 100 puts the right post at x 96.
        float edge = 2.0f * scale;
        float bottom = 12.0f * scale;
        canvas.drawLine(edge, edge, edge, bottom, paint);
        canvas.drawLine(edge, bottom, widthPx - edge, bottom, paint);
        canvas.drawLine(widthPx - edge, edge, widthPx - edge, bottom, paint);
    }
}
