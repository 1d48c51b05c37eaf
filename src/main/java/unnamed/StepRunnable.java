package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Delayed step work posted by the screens; the kind picks the branch and the type the target is
 * cast to. Kind 0 is PuzzleActivity's; kinds 1 to 9 are one edge of DijkstraFragment's automatic
 * Bellman-Ford passes, posted every 300 ms: 1 and 3 relax the current edge and move forward (the
 * single pass of step 20, the passes until no change of step 23), 5, 7 and 9 relax it and move
 * backward (steps 29, 33 and 46).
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
            case 1:
                ((DijkstraFragment) target).relaxAndAdvance();
                ((DijkstraFragment) target).stepHook20();
                return;
            case 3:
                ((DijkstraFragment) target).relaxAndAdvance();
                ((DijkstraFragment) target).stepHook29();
                return;
            case 5:
                ((DijkstraFragment) target).relaxAndRetreat();
                ((DijkstraFragment) target).stepHook47();
                return;
            case 7:
                ((DijkstraFragment) target).relaxAndRetreat();
                ((DijkstraFragment) target).stepHook61();
                return;
            default:
                ((DijkstraFragment) target).relaxAndRetreat();
                ((DijkstraFragment) target).stepHook103();
        }
    }
}
