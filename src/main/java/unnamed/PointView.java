package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A k-means data point: a dot filling its 11-unit square view, in the colour of the cluster it was
 * last assigned to (cluster is the index of that centroid view).
 */
public final class PointView extends View {
    public Paint paint;
    public float scale;
    public Context context;
    public int cluster;

    public PointView(Context context) {
        super(context);
    }

    // colorRes is a colour resource id, such as a centroid's clusterColor.
    public final void setColor(int colorRes) {
        paint.setColor(context.getColor(colorRes));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centre = 5.5F * scale;
        canvas.drawCircle(centre, centre, 4.5F * scale, paint);
    }
}
