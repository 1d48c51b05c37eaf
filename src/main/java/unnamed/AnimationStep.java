/*
 * Runs one numbered step of a tutorial animation on an EuclidTutorial owner, with the case picked
 * by the step byte. Some steps change which images in owner.stepViews are visible and then post a
 * follow-up step 400 ms later on a main-looper Handler: 8 leads to 9, 10 to 11 and 6 to 7. Each
 * such Handler is added to owner.handlers. Steps 3 to 5 place pairs of views with moveViewTo, and
 * the default, 7 and 9 shift view 7 vertically. Steps 0 to 2 change views, then advance owner.step
 * and call resumeAfterDelay.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public final class AnimationStep implements Runnable {
	public final EuclidTutorial owner;
	public final byte step;

	public AnimationStep(EuclidTutorial owner, byte step) {
		this.step = step;
		this.owner = owner;
	}

	@Override
	public final void run() {
		// Any step without its own case falls to the default shift of 56 scaled units. This
		// includes 11, which step 10 posts.
		switch (step) {
			default:
				owner.shiftViewYTagged((View) owner.stepViews.get(7), owner.getScreenScale() * 56.0F);
				return;
			case 9:
				owner.shiftViewYTagged((View) owner.stepViews.get(7), owner.getScreenScale() * 84.0F);
				return;
			case 7:
				owner.shiftViewYTagged((View) owner.stepViews.get(7), owner.getScreenScale() * 140.0F);
				return;
			case 8:
				ArrayList<ImageView> stepViews = owner.stepViews;
				((ImageView)stepViews.get(0)).setVisibility(View.GONE);
				((ImageView)stepViews.get(6)).setVisibility(View.GONE);
				((ImageView)stepViews.get(2)).setVisibility(View.VISIBLE);
				((ImageView)stepViews.get(7)).setVisibility(View.VISIBLE);
				// The Handler is bound to the main looper, so the follow-up runs on the UI thread
				// 400 ms after this step, whichever thread posted it.
				Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new AnimationStep(owner, (byte)9), 400);
				owner.handlers.add(handler);
				return;
			case 10:
				stepViews = owner.stepViews;
				((ImageView)stepViews.get(0)).setVisibility(View.GONE);
				((ImageView)stepViews.get(6)).setVisibility(View.GONE);
				((ImageView)stepViews.get(2)).setVisibility(View.VISIBLE);
				((ImageView)stepViews.get(7)).setVisibility(View.VISIBLE);
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new AnimationStep(owner, (byte)11), 400);
				owner.handlers.add(handler);
				return;
			case 6:
				stepViews = owner.stepViews;
				((ImageView)stepViews.get(0)).setVisibility(View.GONE);
				((ImageView)stepViews.get(3)).setVisibility(View.GONE);
				((ImageView)stepViews.get(7)).setVisibility(View.VISIBLE);
				((ImageView)stepViews.get(8)).setVisibility(View.VISIBLE);
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new AnimationStep(owner, (byte)7), 400);
				owner.handlers.add(handler);
				return;
			// Steps 3, 4 and 5 each place a left view at x 20 and a right view at x 124. They use
			// rows at y 82, 133 and 184 respectively, which are 51 units apart.
			case 5:
				stepViews = owner.stepViews;
				owner.moveViewTo(stepViews.get(22), owner.getScreenScale() * 20.0F, owner.getScreenScale() * 184.0F);
				owner.moveViewTo(stepViews.get(23), owner.getScreenScale() * 124.0F, owner.getScreenScale() * 184.0F);
				return;
			case 4:
				stepViews = owner.stepViews;
				owner.moveViewTo(stepViews.get(13), owner.getScreenScale() * 20.0F, owner.getScreenScale() * 133.0F);
				owner.moveViewTo(stepViews.get(14), owner.getScreenScale() * 124.0F, owner.getScreenScale() * 133.0F);
				return;
			case 3:
				// animDuration is set to 400 only in step 3, before the first pair of moves.
				owner.animDuration = 400;
				stepViews = owner.stepViews;
				owner.moveViewTo(stepViews.get(5), owner.getScreenScale() * 20.0F, owner.getScreenScale() * 82.0F);
				owner.moveViewTo(stepViews.get(6), owner.getScreenScale() * 124.0F, owner.getScreenScale() * 82.0F);
				return;
			case 2:
				// Steps 0, 1 and 2 are the ones that hand control back to the owner, by
				// incrementing owner.step and calling resumeAfterDelay.
				owner.rebuildStepViews();
				owner.step++;
				owner.resumeAfterDelay();
				return;
			case 0:
				stepViews = owner.stepViews;
				((ImageView)stepViews.get(0)).setVisibility(View.GONE);
				((ImageView)stepViews.get(6)).setVisibility(View.GONE);
				((ImageView)stepViews.get(4)).setVisibility(View.GONE);
				((ImageView)stepViews.get(5)).setVisibility(View.GONE);
				((ImageView)stepViews.get(3)).setVisibility(View.GONE);
				((ImageView)stepViews.get(2)).setVisibility(View.VISIBLE);
				((ImageView)stepViews.get(7)).setVisibility(View.VISIBLE);
				owner.step++;
				owner.resumeAfterDelay();
				return;
			case 1:
				owner.rebuildStepViews();
				owner.step++;
				owner.resumeAfterDelay();
				return;
		}
	}
}
