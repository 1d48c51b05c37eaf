package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import wiki.algorithm.algorithms.R;

/**
 * A line between two points, as AlgorithmFragment2.drawLine builds it: the view covers the
 * points' bounding box, and (startX, startY) to (endX, endY) are relative to it. Three looks:
 * normal (c0), active (c9) and secondary (c21, dimmed).
 */
public class ConnectorView extends View {
    public Context context;
    public Paint paint;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float scale;
    public RelativeLayout container;

    public ConnectorView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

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
}
