package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import wiki.algorithm.algorithms.R;

/**
 * The delayed parts of SecurityAlgorithmScene's steps 26, 45 and 50, posted on a main-looper
 * Handler kept in handlers.
 */
public final class DelayedStep2 implements Runnable {

    public final byte code;
    public final SecurityAlgorithmScene target;

    public DelayedStep2(SecurityAlgorithmScene target, byte code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        ArrayList stepViews = this.target.stepViews;
        float scale = this.target.getScreenScale();
        switch (this.code) {
            case 3:
                // Step 45: the second of the two rows comes up, then the step ends.
                ((ImageView) stepViews.get(stepViews.size() - 2)).setVisibility(View.VISIBLE);
                this.target.step++;
                this.target.resumeAfterDelay();
                return;
            case 5:
                // Step 26: key4 (view 9) has reached the first code; it becomes text and the key
                // goes on to the second code (set 26 puts the codes at y 62, 134 and 206).
                ((ImageView) stepViews.get(6)).setImageResource(R.drawable.securitydatatext);
                this.target.moveViewTo((View) stepViews.get(9), 202.0f * scale, 151.0f * scale);
                return;
            case 6:
                ((ImageView) stepViews.get(7)).setImageResource(R.drawable.securitydatamusic);
                this.target.moveViewTo((View) stepViews.get(9), 202.0f * scale, 223.0f * scale);
                return;
            case 7:
                // The key returns to its place and size in set 26; its callback ends the step.
                ((ImageView) stepViews.get(8)).setImageResource(R.drawable.securitydatapicture);
                this.target.animateViewXY((View) stepViews.get(9), 260.0f * scale, 170.0f * scale, 1.0f / 1.5f);
                return;
            case 8:
                // Step 50: the arrow shows and the code travels from X's code to B; onViewReady
                // ends the step on its callback.
                ((ImageView) stepViews.get(stepViews.size() - 2)).setVisibility(View.VISIBLE);
                View code = (View) stepViews.get(stepViews.size() - 1);
                View from = (View) stepViews.get(stepViews.size() - 5);
                float x = code.getX();
                float y = code.getY();
                AlgorithmFragment2.setViewPosition(code, from.getX(), from.getY());
                code.setVisibility(View.VISIBLE);
                this.target.moveViewTo(code, x, y);
                return;
            default:
                return;
        }
    }
}
