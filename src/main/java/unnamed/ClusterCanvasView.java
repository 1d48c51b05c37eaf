package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

/**
 * The k-means drawing area under the points: a line from every point to the centroid of its
 * cluster, in that cluster's colour. No lists, no lines.
 */
public final class ClusterCanvasView extends View {
    public Paint paint;
    public float scale;
    public Activity context;
    public ArrayList pointViews;
    public ArrayList centroidViews;
    public boolean highlighted;

    public ClusterCanvasView(Activity context) {
        super(context);
    }

    // Removes the lines until the lists are given again.
    public final void clear() {
        pointViews = null;
        centroidViews = null;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (pointViews == null || centroidViews == null) {
            return;
        }
        paint.setStrokeWidth(1.0F * scale);
        for (int i = 0; i < pointViews.size(); i++) {
            PointView point = (PointView) pointViews.get(i);
            CentroidView centroid = (CentroidView) centroidViews.get(point.cluster);
            paint.setColor(context.getColor(centroid.clusterColor));
            canvas.drawLine(point.getX() + 5.5F * scale, point.getY() + 5.5F * scale,
                    centroid.getX() + 7.5F * scale, centroid.getY() + 7.5F * scale, paint);
        }
    }
}
