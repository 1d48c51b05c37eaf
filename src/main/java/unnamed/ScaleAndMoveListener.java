/*
 * Moves a TextView linearly from startY to startY + deltaY and shrinks it from full size to 70% as
 * the animated fraction goes from 0 to 1. For example, at 0.5 the scale is 1 - 0.15 = 0.85.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class ScaleAndMoveListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView view;
    public final float startY;
    public final float deltaY;

    public ScaleAndMoveListener(TextView view, float startY, float deltaY) {
        this.view = view;
        this.startY = startY;
        this.deltaY = deltaY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float factor = animation.getAnimatedFraction();
        this.view.setY(this.deltaY * factor + this.startY);
        this.view.setScaleX(1.0F - 0.3F * factor);
        this.view.setScaleY(1.0F - 0.3F * factor);
    }
}
