/*
 * A Runnable whose step byte selects one fixed set of view moves, run on the scene after casting
 * it to AlgorithmFragment2 for each call. Every distance is a constant times getScreenScale(), so
 * offsets grow with the scene's scale. Views are taken by index from stepViews, and steps 6 and 7
 * read index 7, so the list must hold at least eight views. If the animator is any other
 * SecurityStoryScene, the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public final class TimelineRunnable implements Runnable {
    public final byte step;
    public final SecurityStoryScene animator;

    public TimelineRunnable(final SecurityStoryScene animator, final byte step) {
        this.step = step;
        this.animator = animator;
    }

    @Override
    public final void run() {
        // Each case returns right after its moves, so no case falls through into another.
        switch (this.step) {
            // Any step without a case below, such as 8 or a negative byte, lands here and shifts
            // view 4 on X by -62 scaled units.
            default: {
                ((AlgorithmFragment2) this.animator).shiftViewXTagged(((AlgorithmFragment2) this.animator).stepViews.get(4), ((AlgorithmFragment2) this.animator).getScreenScale() * -62.0f);
                return;
            }
            // Step 0 animates view 6 to 267 and 173 scaled units with 0.65 as the last argument;
            // at a scale of 2, that is 534 and 346.
            case 0: {
                ((AlgorithmFragment2) this.animator).animateViewXY(((AlgorithmFragment2) this.animator).stepViews.get(6), ((AlgorithmFragment2) this.animator).getScreenScale() * 267.0f, ((AlgorithmFragment2) this.animator).getScreenScale() * 173.0f, 0.65f);
                return;
            }
            case 1: {
                ((AlgorithmFragment2) this.animator).shiftViewXTagged(((AlgorithmFragment2) this.animator).stepViews.get(5), ((AlgorithmFragment2) this.animator).getScreenScale() * 133.0f);
                return;
            }
            // Step 2 is the only case that moves a view on Y alone, shifting view 5 by 71 scaled
            // units.
            case 2: {
                ((AlgorithmFragment2) this.animator).shiftViewYTagged(((AlgorithmFragment2) this.animator).stepViews.get(5), ((AlgorithmFragment2) this.animator).getScreenScale() * 71.0f);
                return;
            }
            case 3: {
                ((AlgorithmFragment2) this.animator).shiftViewXTagged(((AlgorithmFragment2) this.animator).stepViews.get(4), ((AlgorithmFragment2) this.animator).getScreenScale() * 59.0f);
                return;
            }
            case 4: {
                ((AlgorithmFragment2) this.animator).shiftViewXTagged(((AlgorithmFragment2) this.animator).stepViews.get(5), ((AlgorithmFragment2) this.animator).getScreenScale() * -46.0f);
                return;
            }
            case 5: {
                // Step 5 moves two views: view 6 shifts on X by 133, and view 4 goes to 208 and
                // 199, all in scaled units.
                final ArrayList<ImageView> stepViews = ((AlgorithmFragment2) this.animator).stepViews;
                ((AlgorithmFragment2) this.animator).shiftViewXTagged(stepViews.get(6), ((AlgorithmFragment2) this.animator).getScreenScale() * 133.0f);
                ((AlgorithmFragment2) this.animator).moveViewTo(stepViews.get(4), ((AlgorithmFragment2) this.animator).getScreenScale() * 208.0f, ((AlgorithmFragment2) this.animator).getScreenScale() * 199.0f);
                return;
            }
            case 6: {
                // Step 6 updates four views in this order: 6, 3, 7 and 2. Views 6 and 7 are
                // animated with different final arguments, 0.65 and 1.54.
                final ArrayList<ImageView> stepViews2 = ((AlgorithmFragment2) this.animator).stepViews;
                ((AlgorithmFragment2) this.animator).animateViewXY(stepViews2.get(6), ((AlgorithmFragment2) this.animator).getScreenScale() * 103.0f, ((AlgorithmFragment2) this.animator).getScreenScale() * 36.0f, 0.65f);
                ((AlgorithmFragment2) this.animator).moveViewTo(stepViews2.get(3), ((AlgorithmFragment2) this.animator).getScreenScale() * 132.0f, ((AlgorithmFragment2) this.animator).getScreenScale() * 2.0f);
                ((AlgorithmFragment2) this.animator).animateViewXY(stepViews2.get(7), ((AlgorithmFragment2) this.animator).getScreenScale() * 117.0f, ((AlgorithmFragment2) this.animator).getScreenScale() * 63.0f, 1.54f);
                ((AlgorithmFragment2) this.animator).shiftViewXTagged(stepViews2.get(2), ((AlgorithmFragment2) this.animator).getScreenScale() * -46.0f);
                return;
            }
            // Step 7 places view 7 at 209 and 199 scaled units, the same point that step 5 uses
            // for view 4 apart from one unit on X.
            case 7: {
                ((AlgorithmFragment2) this.animator).moveViewTo(((AlgorithmFragment2) this.animator).stepViews.get(7), ((AlgorithmFragment2) this.animator).getScreenScale() * 209.0f, ((AlgorithmFragment2) this.animator).getScreenScale() * 199.0f);
                return;
            }
        }
    }
}
