package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * End listener of the moves AlgorithmFragment2 starts with an ObjectAnimator on "x": kind 0 from
 * animateViewXY (an image, possibly scaled), kind 1 from animateTextX (a text label); both end the
 * same way. When the move ends, the animator leaves the fragment's list of running animators and
 * the fragment hears onViewReady(view), where the screens count finished moves and go on to the
 * next step. A move cancelled by Reset or by leaving the screen makes no such call: the fragment
 * removes the listeners before it cancels. The end is ViewAnimListener's.
 */
public final class ViewMoveListener extends ViewAnimListener {
    public ViewMoveListener(AlgorithmFragment2 fragment, View view, Animator animator, byte kind) {
        super(fragment, view, animator, kind);
    }
}
