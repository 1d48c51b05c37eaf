package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves a view by (deltaX, deltaY) from where it stood when animateViewTo was called, following the
 * animator's 0-to-1 fraction. The callers swap two views and pass opposite directions (1 and -1),
 * so the path bends away from the straight line, up for 1 and down for -1, by at most 20 table
 * units at the middle; the two views pass each other instead of overlapping. At the end the view
 * stands exactly at start + delta.
 */
public final class ViewMoveUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AlgorithmFragment2 fragment;
    public final View view;
    public final float startX;
    public final float deltaX;
    public final float startY;
    public final int direction;
    public final float deltaY;

    public ViewMoveUpdater(AlgorithmFragment2 fragment, View view, float startX, float deltaX,
            float startY, int direction, float deltaY) {
        this.fragment = fragment;
        this.view = view;
        this.startX = startX;
        this.deltaX = deltaX;
        this.startY = startY;
        this.direction = direction;
        this.deltaY = deltaY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        float bend = (float) Math.sin(fraction * Math.PI) * 20.0F * fragment.getScreenScale();
        view.setX(startX + deltaX * fraction);
        view.setY(startY + deltaY * fraction - bend * direction);
    }
}
