package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Delayed step work posted by the screens; the kind picks the branch and the type the target is
 * cast to.
 */
public final class StepRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public StepRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // PuzzleActivity step 55, on layout "54": joe's selected arrow replaces the
                // selected joe piece, then the selected ally piece replaces the arrow (the state
                // rewindStep73 restores) and the step advances.
                final PuzzleActivity fragment = (PuzzleActivity) target;
                fragment.stepViews.get(14).setVisibility(View.GONE);
                fragment.stepViews.get(15).setVisibility(View.VISIBLE);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.stepViews.get(15).setVisibility(View.GONE);
                        fragment.stepViews.get(16).setVisibility(View.VISIBLE);
                        fragment.step++;
                        fragment.resumeAfterDelay();
                    }
                }, 600);
                fragment.handlers.add(handler);
                return;
            }
            default:
                return;
        }
    }
}
