package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A k-means centroid: a 15-unit marker in its cluster colour, outlined in the secondary colour.
 * sumX, sumY and count gather the centres of the points assigned to it in one pass.
 */
public final class CentroidView extends View {
    public Paint paint;
    public float scale;
    public Activity context;
    // Colour resource ids (c1..c10 and c23..c32).
    public int clusterColor;
    public int secondaryColor;
    public int viewWidth;
    public int viewHeight;
    public float sumX;
    public float sumY;
    public int count;

    public CentroidView(Activity context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float border = 2.0F * scale;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getColor(secondaryColor));
        canvas.drawRect(0.0F, 0.0F, viewWidth, viewHeight, paint);
        paint.setColor(context.getColor(clusterColor));
        canvas.drawRect(border, border, viewWidth - border, viewHeight - border, paint);
    }
}
