/*
 * Holds the start position, direction and vertical range, and repositions the view from the
 * animator's current fraction alone, so nothing changes between frames.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Offsets a view horizontally along a sine arc while moving it linearly vertically.
 */
public final class ShakeAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AlgorithmFragment2 host;
    public final View view;
    public final float startX;
    public final int direction;
    public final float startY;
    public final float rangeY;

    public ShakeAnimationListener(AlgorithmFragment2 host, View view, float startX, int direction, float startY, float rangeY) {
        this.host = host;
        this.view = view;
        this.startX = startX;
        this.direction = direction;
        this.startY = startY;
        this.rangeY = rangeY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float progress = animation.getAnimatedFraction();
        // The sine term is 0 at fraction 0 and 1 and peaks at 15 scaled units midway; e.g. scale
        // 2, direction -1 and fraction 0.5 put the view 30 left of startX.
        this.view.setX(this.startX
                + this.host.getScreenScale() * ((float) Math.sin(progress * Math.PI) * 15) * direction
                + this.host.getScreenScale() * 0 * progress * direction);
        // Linear vertical travel: fraction 0.25 with rangeY 200 gives startY + 50.
        this.view.setY(this.startY + this.rangeY * progress);
    }
}
