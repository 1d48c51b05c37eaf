package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Delayed second half of a SecurityScreen step, posted on a main-looper handler kept in handlers.
 * The move kinds (0, 3, 4, 8, 9) leave the advance to onViewReady; the others show the view a
 * rewind of the same layout shows, then advance.
 */
public final class DelayedStep3 implements Runnable {

    public final byte kind;
    public final SecurityScreen target;

    public DelayedStep3(SecurityScreen target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ArrayList<ImageView> stepViews = this.target.stepViews;
        float scale = this.target.getScreenScale();
        switch (this.kind) {
            case 0:
                // The third and fourth reports of step 40 come from these two moves.
                this.target.animateViewXY(stepViews.get(7), 263 * scale, 183 * scale, 0.5f);
                this.target.animateViewXY(stepViews.get(6), 185 * scale, 73 * scale, 2.0f);
                return;
            case 3:
                this.target.shiftViewYTagged(stepViews.get(7), -24 * scale);
                return;
            case 4:
                this.target.shiftViewYTagged(stepViews.get(15), -24 * scale);
                return;
            case 8:
                this.target.shiftViewYTagged(stepViews.get(4), -81 * scale);
                return;
            case 9:
                this.target.shiftViewYTagged(stepViews.get(12), -81 * scale);
                return;
            case 10:
                this.target.rebuildStepViews();
                this.target.step++;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedStep3(this.target, (byte) 11), 700);
                this.target.handlers.add(handler);
                return;
            case 11:
                this.target.rebuildStepViews();
                break;
            case 12:
                stepViews.get(3).setVisibility(View.VISIBLE);
                break;
            case 5:
            case 6:
                stepViews.get(15).setVisibility(View.VISIBLE);
                break;
            case 7:
                stepViews.get(17).setVisibility(View.VISIBLE);
                break;
            default:
                // Kinds 1, 2 and 13.
                stepViews.get(4).setVisibility(View.VISIBLE);
                break;
        }
        this.target.step++;
        this.target.resumeAfterDelay();
    }
}
