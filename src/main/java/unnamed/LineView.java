package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws one segment from (startX, startY) to (stopX, stopY) with whatever paint holds.
 */
public final class LineView extends View {
    public float startX;
    public float startY;
    public float stopX;
    public float stopY;
    public Paint paint;

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    public LineView(Context context) {
        super(context);
    }
}
