package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * The y half of animateViewXY (an ObjectAnimator moves x): y goes linearly from startY to
 * startY + deltaY, and the view's size goes from its size at the start to scaleFactor times it
 * (Euclid 0.67, Primality 0.5: a large number image shrinks to the small one's size while it
 * moves). animateViewXY passes the layout height as the fifth argument and the width as the
 * sixth. A scale factor of 1 leaves the size alone.
 */
public final class ViewTranslateUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float startY;
    public final float deltaY;
    public final float scaleFactor;
    public final float startHeight;
    public final float startWidth;

    public ViewTranslateUpdater(View view, float startY, float deltaY, float scaleFactor,
            float startHeight, float startWidth) {
        this.view = view;
        this.startY = startY;
        this.deltaY = deltaY;
        this.scaleFactor = scaleFactor;
        this.startHeight = startHeight;
        this.startWidth = startWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        view.setY(startY + deltaY * fraction);
        if (scaleFactor != 1.0F) {
            // E.g. 150 px high at scale factor 0.67 is 125 px halfway and 101 px at the end.
            float scale = 1.0F + (scaleFactor - 1.0F) * fraction;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = Math.round(startHeight * scale);
            params.width = Math.round(startWidth * scale);
            view.requestLayout();
        }
    }
}
