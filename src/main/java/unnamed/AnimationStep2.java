/*
 * Runs one timed stage of an animation in a SecurityAnimFragment, chosen by the byte given at
 * construction, by changing view visibility in the target's stepViews list and moving its step
 * counter. Stage 3 and any unlisted value show two views and then post stage 0 or stage 1,
 * respectively, 200 ms later on the main thread, adding each Handler to target.handlers. Stages 1
 * and 2 finish by calling resumeAfterDelay, while stage 0 ends with a view animation.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public final class AnimationStep2 implements Runnable {

    public final byte step;
    public final SecurityAnimFragment target;

    public AnimationStep2(SecurityAnimFragment target, byte step) {
        this.step = step;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.step) {
            // Sets step to 99 and moves view 11 right by 2 and up by 66 screen-scale units; with a
            // scale of 3 that is x plus 6 and y minus 198.
            case 0:
                this.target.step = 99;
                ImageView planeImage = (ImageView) this.target.stepViews.get(11);
                this.target.animateViewXY(planeImage, planeImage.getX() + (this.target.getScreenScale() * 2), planeImage.getY() - (this.target.getScreenScale() * 66), 1.0f);
                return;
            case 1:
                ArrayList stepViews = this.target.stepViews;
                ((ImageView) stepViews.get(8)).setVisibility(View.VISIBLE);
                ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
                // Jumps straight to step 22 instead of incrementing before resuming.
                this.target.step = 22;
                this.target.resumeAfterDelay();
                return;
            case 2:

                ArrayList stepViews2 = this.target.stepViews;
                ((ImageView) stepViews2.get(3)).setVisibility(View.GONE);
                ((ImageView) stepViews2.get(4)).setVisibility(View.GONE);
                ((ImageView) stepViews2.get(5)).setVisibility(View.VISIBLE);
                ((ImageView) stepViews2.get(6)).setVisibility(View.VISIBLE);
                this.target.step++;
                this.target.resumeAfterDelay();
                return;
            case 3:

                ArrayList stepViews3 = this.target.stepViews;
                ((ImageView) stepViews3.get(4)).setVisibility(View.VISIBLE);
                ((ImageView) stepViews3.get(5)).setVisibility(View.VISIBLE);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new AnimationStep2(this.target, (byte) 0), 200L);
                this.target.handlers.add(handler);
                return;
            default:
                ArrayList stepViews4 = this.target.stepViews;
                ((ImageView) stepViews4.get(6)).setVisibility(View.VISIBLE);
                ((ImageView) stepViews4.get(7)).setVisibility(View.VISIBLE);
                Handler handler2 = new Handler(Looper.getMainLooper());
                handler2.postDelayed(new AnimationStep2(this.target, (byte) 1), 200L);
                this.target.handlers.add(handler2);
        }
    }
}
