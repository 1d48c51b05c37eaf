package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End listener of the 0-to-1 ValueAnimators AlgorithmFragment2 starts: kind 0 from animateViewTo
 * (a swap move along an arc, driven by ViewMoveUpdater), kind 1 from animateViewStep (a sideways
 * shake, driven by ShakeAnimationListener); both end the same way. At the end the animator leaves
 * the fragment's list of running animators and the fragment hears onViewReady(view), so a screen
 * waiting for its moves can go on. Cancelled animators (Reset, leaving the screen) have had their
 * listeners removed and make no call. ViewMoveListener, the end listener of the moves, is the same.
 */
public class ViewAnimListener extends AnimatorListenerAdapter {
    public final AlgorithmFragment2 fragment;
    public final View view;
    public final Animator animator;
    public final byte kind;

    public ViewAnimListener(AlgorithmFragment2 fragment, View view, Animator animator, byte kind) {
        this.fragment = fragment;
        this.view = view;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        fragment.animators.remove(animator);
        fragment.onViewReady(view);
    }
}
