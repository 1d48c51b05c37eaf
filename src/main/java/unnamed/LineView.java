package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import wiki.algorithm.algorithms.R;

/**
 * Draws one segment from (startX, startY) to (stopX, stopY) with whatever paint holds.
 */
public final class LineView extends View {
    public float startX;
    public float startY;
    public float stopX;
    public float stopY;
    public Paint paint;
    public Context context;
    public float scale;
    public RelativeLayout container;
    // As a graph edge: the nodes it joins, its weight, and whether the weight is shown.
    public int i;
    public int j;
    public int weight;
    public boolean showWeight;

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawLine(startX, startY, stopX, stopY, paint);
        if (showWeight) {
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(0xFF333333);
            text.setTextSize(14.0F * scale);
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(weight), (startX + stopX) / 2 + 6 * scale, (startY + stopY) / 2 - 4 * scale, text);
        }
    }

    public LineView(Context context) {
        super(context);
    }

    // The looks the heap and tree screens use: normal (c0), active (c9) and secondary (c21).
    public final void setLineColor(int colorId) {
        paint.setColor(context.getColor(colorId));
        invalidate();
    }

    public final void markNormal() {
        setLineColor(R.color.c0);
    }

    public final void markActive() {
        setLineColor(R.color.c9);
    }

    public final void markSecondary() {
        setLineColor(R.color.c21);
    }

    public final void setDefaultStyle() {
        markNormal();
    }

    public final void setHighlightStyle() {
        markActive();
    }

    public final void setDimmedStyle() {
        markSecondary();
    }

    // Edge looks: default, choice (being looked at), visited (reached a node), path (the result).
    private void setLook(int color, float width) {
        paint.setColor(color);
        paint.setStrokeWidth(width * scale);
        invalidate();
    }

    public final void setDefault() {
        setLook(0xFFB1BABF, 4.0F);
    }

    public final void setChoice() {
        setLook(0xFFF5A623, 6.0F);
    }

    public final void setVisited() {
        setLook(0xFF4A90D9, 6.0F);
    }

    public final void setPath() {
        setLook(0xFFD62D1D, 8.0F);
    }
}
