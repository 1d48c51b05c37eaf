/*
 * Animates a stack demo in which five data boxes slide onto a line and lift away again, and
 * coloured blocks are pushed onto and popped off a column. onActivityCreated builds three blocks
 * outside test mode, or five blocks plus push and pop buttons in test mode. The step and rewind
 * hooks move views and advance or rewind the shared step counter. Finished tagged moves come back
 * through onViewReady, which uses pendingIndex, stackTop, pendingMove and popState to start the
 * next leg of a move, re-enable buttons and resume stepping.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import wiki.algorithm.algorithms.R;

public class StackFragment extends AlgorithmFragment2 {

	////////// LAYOUT VARIABLES //////////

	public float[][] targetPositions;
	/**
	 * Divisor that turns a distance into a duration (duration = distance / speedFactor); it scales
	 * with the screen, so a move takes the same time at any density.
	 */
	public float speedFactor;
	/**
	 * Index of the next data box to move: pushes count up from 0, pops count down from 4.
	 */
	public int animIndex;
	/**
	 * Number of blocks currently stacked, so it is also the index of the next free slot; the top
	 * block is stackTop - 1.
	 */
	public int stackTop;
	/**
	 * Set once a push's horizontal leg has started, so onViewReady knows to run the vertical drop
	 * next.
	 */
	public boolean pendingMove;

	////////// VIEWS //////////

	public LinearLayout controlsLayout;
	public Button pushButton;
	public Button popButton;

	public ImageView dataLine;
	public ImageView pushMessage;
	public ImageView popMessage;
	/**
	 * Holds ImageView data boxes; stackItems holds BlockView blocks; both lists are raw and cast
	 * at each use.
	 */
	public final ArrayList dataBoxes = new ArrayList();
	public final ArrayList stackItems = new ArrayList();

	////////// CONTROL VARIABLES //////////

	public byte popState;

	////////// INITIALIZATION METHODS //////////

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Set layout variables
		speedFactor = getScreenScale() * 0.3f;
		// Unscaled (x, y) targets, one row per data box, multiplied by getScreenScale() wherever
		// they are used.
		targetPositions = new float[][]{
			{98,227},
			{102,199},
			{95,174},
			{97,145},
			{103,118}
		};

		// Inflate controls layout
		LayoutInflater inflater = LayoutInflater.from(activity);
		// Inflated without a parent; it is attached to the algorithm frame further down.
		controlsLayout = (LinearLayout) inflater.inflate(R.layout.push_buttons, null, false);

		// Set up button listeners
		pushButton = (Button) controlsLayout.findViewById(R.id.btnPush);
		// The byte passed to ButtonClickListener2 tells the two buttons apart: 0 for push, 1 for
		// pop.
		pushButton.setOnClickListener(new ButtonClickListener2(this, (byte) 0));
		popButton = (Button) controlsLayout.findViewById(R.id.btnPop);
		popButton.setOnClickListener(new ButtonClickListener2(this, (byte) 1));

		// Add controls layout to algorithm fragment view
		LinearLayout algoFrame = (LinearLayout) activity.findViewById(R.id.algorithmFragmentView);
		algoFrame.addView(controlsLayout);

		// Make buttons invisible if not test mode
		if (!testMode) {
			controlsLayout.setVisibility(View.GONE);
		}

		// Create stack items based on test mode
		if (!testMode) {
			// Non-test: stepHook89 drops any old blocks and stepHook137 builds three with two
			// showing. Test: stepHook85 clears and stepHook140 builds five with three showing and
			// the controls enabled.
			stepHook89();
			stepHook137();
			return;
		}
		stepHook85();
		stepHook140();
	}

	// Create three stack items for non-test mode
	public final void createThreeStackItems() {
		String[] names = {"Blue", "Green", "Red"};
		for (int i = 0; i < 3; i++) {
			BlockView item = new BlockView(activity, names[i]);
			item.setX(getScreenScale() * 112);
			// Slot y is 207 - i*33 before scaling: slot 0 at 207, slot 1 at 174, slot 2 at 141.
			// Blocks start GONE and unattached, and callers add them to algorithmView.
			item.setY(getScreenScale() * (207 - i * 33));
			item.setVisibility(View.GONE);
			stackItems.add(item);
		}
	}

	// Create five stack items for test mode
	public final void createFiveStackItems() {
		// Same slot formula as the three-block version, so the fifth slot sits at 207 - 4*33 = 75.
		String[] names = {"Blue", "Emerald", "Green", "Yellow", "Red"};
		for (int i = 0; i < 5; i++) {
			BlockView item = new BlockView(activity, names[i]);
			item.setX(getScreenScale() * 112);
			item.setY(getScreenScale() * (207 - i * 33));
			item.setVisibility(View.GONE);
			stackItems.add(item);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		// Create data line
		dataLine = addImageView("dataline2", 98, 64);

		// Create data boxes
		int mIndex = 1;
		for (int i = 0; i < 5; i++) {
			// mIndex runs 1, 3, 5, 7, 9, giving image names databox01 to databox09, each starting
			// hidden at (-101, 15).
			ImageView box = addImageView("databox0" + mIndex, -101, 15);
			box.setVisibility(View.GONE);
			dataBoxes.add(box);
			mIndex += 2;
		}

		// Create message boxes
		pushMessage = addImageView("datamsgpush", 24, 259);
		pushMessage.setVisibility(View.GONE);
		popMessage = addImageView("datamsgpop", 24, 259);
		popMessage.setVisibility(View.GONE);

		return view;
	}

	////////// STEP EXECUTION HOOKS //////////

	@Override
	public final void stepHook17() {
		// Lifts box 4 at once, then posts runnables with codes 5, 6, 7 and 0 at 300 ms intervals;
		// every Handler is kept in handlers.
		pendingIndex = 0;
		animIndex = 4;
		animateDataBoxPop();
		Handler h = new Handler(Looper.getMainLooper());
		h.postDelayed(new DelayedStepRunnable(this, (byte) 5), 300L);
		handlers.add(h);

		h = new Handler(Looper.getMainLooper());
		h.postDelayed(new DelayedStepRunnable(this, (byte) 6), 600L);
		handlers.add(h);

		h = new Handler(Looper.getMainLooper());
		h.postDelayed(new DelayedStepRunnable(this, (byte) 7), 900L);
		handlers.add(h);

		h = new Handler(Looper.getMainLooper());
		h.postDelayed(new DelayedStepRunnable(this, (byte) 0), 1200L);
		handlers.add(h);
	}

	@Override
	public final void stepHook27() {
		popMessage.setVisibility(View.VISIBLE);
		animatePopStackItem();
	}

	@Override
	public final void stepHook50() {
		// Shows the line and the first block, so the stack count becomes 1 before stepping on.
		dataLine.setVisibility(View.VISIBLE);
		((BlockView) stackItems.get(0)).setVisibility(View.VISIBLE);
		stackTop = 1;
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook60() {
		animatePopStackItem();
	}

	@Override
	public final void stepHook67() {
		// Hides the line and the first two blocks, then pushes box 0 now and posts codes 1 to 4 at
		// 400 ms intervals, five box moves in all; pendingIndex restarts so onViewReady can count
		// their completions.
		pendingIndex = 0;
		dataLine.setVisibility(View.GONE);
		((BlockView) stackItems.get(0)).setVisibility(View.GONE);
		((BlockView) stackItems.get(1)).setVisibility(View.GONE);
		animIndex = 0;
		animateDataBoxPush();
		Handler h = new Handler(Looper.getMainLooper());
		h.postDelayed(new DelayedStepRunnable(this, (byte) 1), 400L);
		handlers.add(h);
		h = new Handler(Looper.getMainLooper());
		h.postDelayed(new DelayedStepRunnable(this, (byte) 2), 800L);
		handlers.add(h);
		h = new Handler(Looper.getMainLooper());
		h.postDelayed(new DelayedStepRunnable(this, (byte) 3), 1200L);
		handlers.add(h);
		h = new Handler(Looper.getMainLooper());
		h.postDelayed(new DelayedStepRunnable(this, (byte) 4), 1600L);
		handlers.add(h);
	}

	@Override
	public final void stepHook70() {
		step++;
		startStudyStep();
	}

	@Override
	public final void stepHook80() {
		pushMessage.setVisibility(View.VISIBLE);
		animatePushStackItem();
	}

	@Override
	public final void stepHook85() {
		// Same clearing as stepHook89, except that stepHook89 also hides the controls.
		for (int i = 0; i < stackItems.size(); i++) {
			algorithmView.removeView((View) stackItems.get(i));
		}
		stackItems.clear();
	}

	@Override
	public final void stepHook89() {
		controlsLayout.setVisibility(View.GONE);
		for (int i = 0; i < stackItems.size(); i++) {
			algorithmView.removeView((View) stackItems.get(i));
		}
		stackItems.clear();
	}

	@Override
	public final void stepHook92() {
		popMessage.setVisibility(View.GONE);
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook115() {
		animatePushStackItem();
	}

	@Override
	public final void stepHook140() {
		// Test-mode setup: both buttons enabled, the auto, step and shuffle test buttons hidden,
		// and stackTop set to 3 to match the three visible blocks.
		controlsLayout.setVisibility(View.VISIBLE);
		pushButton.setEnabled(true);
		popButton.setEnabled(true);
		getAutoTestButton().setVisibility(View.GONE);
		getStepTestButton().setVisibility(View.GONE);
		getShuffleTestButton().setVisibility(View.GONE);
		createFiveStackItems();
		stackTop = 3;
		for (int i = 0; i < stackItems.size(); i++) {
			algorithmView.addView((BlockView) stackItems.get(i));
		}
		((BlockView) stackItems.get(0)).setVisibility(View.VISIBLE);
		((BlockView) stackItems.get(1)).setVisibility(View.VISIBLE);
		((BlockView) stackItems.get(2)).setVisibility(View.VISIBLE);
	}

	@Override
	public final void stepHook142() {
		pushMessage.setVisibility(View.GONE);
		step++;
		resumeAfterDelay();
	}

	////////// REWIND HOOKS //////////

	@Override
	public final void rewindStep1() {
		// Restores, without animation, the state after all boxes have landed: each box is shifted
		// straight to its target; e.g. at scale 1 a box at x -101 with target 98 shifts by 199.
		hideAllItems();
		dataLine.setVisibility(View.GONE);
		for (int i = 0; i < dataBoxes.size(); i++) {
			float distX = ((ImageView) dataBoxes.get(i)).getX();
			float targetX = targetPositions[i][0];
			float scaledX = getScreenScale() * targetX;
			float amtX = scaledX - distX;
			shiftViewX((View) dataBoxes.get(i), amtX);
			((ImageView) dataBoxes.get(i)).setVisibility(View.VISIBLE);
			float distY = ((ImageView) dataBoxes.get(i)).getY();
			float targetY = targetPositions[i][1];
			float scaledY = getScreenScale() * targetY;
			float amtY = scaledY - distY;
			shiftViewY((View) dataBoxes.get(i), amtY);
		}
		step--;
	}

	@Override
	public final void rewindStep8() {
		popMessage.setVisibility(View.GONE);
		// Re-places the top block directly in its slot; pushStackItemVisible also increments
		// stackTop.
		pushStackItemVisible();
		step--;
	}

	@Override
	public final void rewindStep23() {
		dataLine.setVisibility(View.GONE);
		((BlockView) stackItems.get(0)).setVisibility(View.GONE);
		step--;
	}

	@Override
	public final void rewindStep26() {
		pushStackItemVisible();
		previousStep = 6;
		step--;
	}

	@Override
	public final void rewindStep27() {
		popMessage.setVisibility(View.VISIBLE);
		step--;
	}

	@Override
	public final void rewindStep53() {
		pushMessage.setVisibility(View.GONE);
		// Undoes a push by decrementing stackTop and parking that block back at the entry point.
		resetTopStackItem();
		step--;
	}

	@Override
	public final void rewindStep75() {
		previousStep = 3;
		resetTopStackItem();
		step--;
	}

	@Override
	public final void rewindStep90() {
		dataLine.setVisibility(View.VISIBLE);
		// hideAllItems resets every box and block, then only blocks 0 and 1 are shown again.
		hideAllItems();
		((BlockView) stackItems.get(0)).setVisibility(View.VISIBLE);
		((BlockView) stackItems.get(1)).setVisibility(View.VISIBLE);
		((BlockView) stackItems.get(2)).setVisibility(View.GONE);
		step--;
	}

	@Override
	public final void rewindStep97() {
		pushMessage.setVisibility(View.VISIBLE);
		step--;
	}

	////////// RESET METHODS //////////

	@Override
	public final void stepHook137() {
		// Three-item setup for non-test mode
		createThreeStackItems();
		stackTop = 2;
		for (int i = 0; i < stackItems.size(); i++) {
			algorithmView.addView((BlockView) stackItems.get(i));
		}
		((BlockView) stackItems.get(0)).setVisibility(View.VISIBLE);
		((BlockView) stackItems.get(1)).setVisibility(View.VISIBLE);
	}

	@Override
	public final void resetLayoutState() {
		// Rebuilds both lists from scratch. Views are removed from algorithmView before the lists
		// are cleared, since once cleared the old views can no longer be reached.
		super.resetLayoutState();

		// Remove all data boxes from view
		for (int i = 0; i < dataBoxes.size(); i++) {
			algorithmView.removeView((View) dataBoxes.get(i));
		}

		// Remove all stack items from view
		for (int i = 0; i < stackItems.size(); i++) {
			algorithmView.removeView((View) stackItems.get(i));
		}
		stackItems.clear();
		dataBoxes.clear();

		// Create new stack items (5 or 3 based on test mode)
		if (testMode) {
			createFiveStackItems();
		} else {
			createThreeStackItems();
		}

		// Create new data boxes
		int mIndex = 1;
		for (int i = 0; i < 5; i++) {
			ImageView box = addImageView("databox0" + mIndex, -101, 15);
			box.setVisibility(View.GONE);
			dataBoxes.add(box);
			mIndex += 2;
		}

		// Show data line
		dataLine.setVisibility(View.VISIBLE);

		// Add stack items back to view and hide the messages
		for (int i = 0; i < stackItems.size(); i++) {
			algorithmView.addView((View) stackItems.get(i));
		}
		pushMessage.setVisibility(View.GONE);
		popMessage.setVisibility(View.GONE);

		// Hide buttons if in test mode
		if (testMode) {
			getAutoTestButton().setVisibility(View.GONE);
			getStepTestButton().setVisibility(View.GONE);
			getShuffleTestButton().setVisibility(View.GONE);
			pushButton.setEnabled(true);
			popButton.setEnabled(true);
		}

		// Show the first stack items; the third only in test mode
		((BlockView) stackItems.get(0)).setVisibility(View.VISIBLE);
		((BlockView) stackItems.get(1)).setVisibility(View.VISIBLE);
		// Index 2 exists in both modes, because at least three blocks are always created.
		if (testMode) {
			((BlockView) stackItems.get(2)).setVisibility(View.VISIBLE);
		} else {
			((BlockView) stackItems.get(2)).setVisibility(View.GONE);
		}

		// Reset state
		pendingMove = false;
		popState = 0;
		// Matches the number of blocks just shown: 3 in test mode, 2 otherwise.
		stackTop = testMode ? 3 : 2;
	}

	////////// ONVIEWREADY ANIMATION CALLBACK //////////

	@Override
	public final void onViewReady(View view) {
		// Outside test mode, callbacks are ignored until resultShown is true.
		if (!testMode && !resultShown) {
			return;
		}
		// Step 1: a box tagged 0 to 4 has finished sliding in, so it drops to its target y and is
		// retagged 20. Five arrivals plus five drops make the 10 callbacks that advance the step.
		if (step == 1 && !testMode) {
			pendingIndex++;
			int idx = ((Integer) view.getTag()).intValue();
			if (idx < 10) {
				float distY = ((ImageView) dataBoxes.get(idx)).getY();
				float targetY = targetPositions[idx][1];
				float scaledY = getScreenScale() * targetY;
				float amtY = scaledY - distY;
				animDuration = Math.round(amtY / speedFactor);
				shiftViewYTagged((View) dataBoxes.get(idx), amtY);
				((ImageView) dataBoxes.get(idx)).setTag(20);
			}
			if (pendingIndex == 10) {
				step++;
				resumeAfterDelay();
			}
		} else if (step == 2 && !testMode) {
			// Step 2: a box tagged below 10 has finished lifting, so it slides to x 300 and is
			// retagged idx + 10. On its next callback, tag - 10 recovers the index and the box is
			// hidden; again 10 callbacks in all.
			pendingIndex++;
			int idx = ((Integer) view.getTag()).intValue();
			if (idx < 10) {
				float distX = view.getX();
				float targetX = getScreenScale() * 300;
				float amtX = targetX - distX;
				animDuration = Math.round(amtX / speedFactor);
				shiftViewXTagged((View) dataBoxes.get(idx), amtX);
				view.setTag(idx + 10);
			} else {
				((ImageView) dataBoxes.get(((Integer) view.getTag()).intValue() - 10)).setVisibility(View.GONE);
			}
			if (pendingIndex == 10) {
				step++;
				resumeAfterDelay();
			}
		} else if (testMode || step >= 3) {
			// Second leg of a push: drop to slot y 207 - stackTop*33 (e.g. stackTop 3 gives 108
			// unscaled), then count the block. Returning early leaves the buttons and the step
			// alone until the drop's own callback falls through below.
			if (pendingMove == true) {
				pendingMove = false;
				float targetY = 207 - stackTop * 33;
				float scaledY = getScreenScale() * targetY;
				float currentY = ((BlockView) stackItems.get(stackTop)).getY();
				float amtY = scaledY - currentY;
				animDuration = Math.round(amtY / speedFactor);
				shiftViewYTagged((View) stackItems.get(stackTop), amtY);
				stackTop++;
				return;
			} else if (popState > 0) {
				// Pop runs in two legs: state 1 means the lift finished, so the block slides 186
				// units right; state 2 means the slide finished, so the block is hidden and
				// uncounted.
				if (popState == 1) {
					popState = 2;
					float amtX = getScreenScale() * 186;
					float targetDuration = amtX / speedFactor;
					animDuration = Math.round(targetDuration);
					shiftViewXTagged((View) stackItems.get(stackTop - 1), amtX);
					return;
				}
				if (popState == 2) {
					popState = 0;
					((BlockView) stackItems.get(stackTop - 1)).setVisibility(View.GONE);
					stackTop--;
				}
			}
			// Push is re-enabled unless every block is stacked; pop is re-enabled unless none is.
			if (stackTop != stackItems.size()) {
				pushButton.setEnabled(true);
			}
			if (stackTop != 0) {
				popButton.setEnabled(true);
			}
			step++;
			resumeAfterDelay();
		}
	}

	////////// PUSH/POP TRIGGERS //////////

	public final void pushStackItemVisible() {
		((BlockView) stackItems.get(stackTop)).setX(-76 * getScreenScale());
		((BlockView) stackItems.get(stackTop)).setY(26 * getScreenScale());
		shiftViewX((View) stackItems.get(stackTop), 188 * getScreenScale());
		shiftViewY((View) stackItems.get(stackTop), (207 - stackTop * 33) * getScreenScale() - ((BlockView) stackItems.get(stackTop)).getY());
		((BlockView) stackItems.get(stackTop)).setVisibility(View.VISIBLE);
		stackTop++;
	}

	public final void animatePushStackItem() {
		// A full stack makes this a no-op; filling the last slot disables push.
		if (stackTop == stackItems.size()) {
			return;
		}
		if (stackTop == stackItems.size() - 1) {
			pushButton.setEnabled(false);
		}
		((BlockView) stackItems.get(stackTop)).setX(-76 * getScreenScale());
		((BlockView) stackItems.get(stackTop)).setY(26 * getScreenScale());
		((BlockView) stackItems.get(stackTop)).setVisibility(View.VISIBLE);
		pendingMove = true;
		// Example: at scale 2, speedFactor is 0.6 and the 376 px move lasts round(376 / 0.6) =
		// 627.
		animDuration = Math.round(188 * getScreenScale() / speedFactor);
		shiftViewXTagged((View) stackItems.get(stackTop), 188 * getScreenScale());
	}

	public final void animatePopStackItem() {
		// An empty stack makes this a no-op; removing the last block disables pop.
		if (stackTop == 0) {
			return;
		}
		if (stackTop == 1) {
			popButton.setEnabled(false);
		}
		popState = 1;
		float currentY = ((BlockView) stackItems.get(stackTop - 1)).getY();
		// Lifts the top block to entry height 26. Slot y values (75 to 207) lie below it, so
		// currentY - 26*scale is positive and gives the duration.
		animDuration = Math.round((currentY - 26 * getScreenScale()) / speedFactor);
		shiftViewYTagged((View) stackItems.get(stackTop - 1), 26 * getScreenScale() - currentY);
	}

	/**
	 * Slides box animIndex from its current x to its target x, and tags it with its index so
	 * onViewReady can find it; animIndex then moves on to the next box.
	 */
	public final void animateDataBoxPush() {
		((ImageView) dataBoxes.get(animIndex)).setVisibility(View.VISIBLE);
		float currentX = ((ImageView) dataBoxes.get(animIndex)).getX();
		float targetX = targetPositions[animIndex][0];
		float scaledX = getScreenScale() * targetX;
		float amtX = scaledX - currentX;
		animDuration = Math.round(amtX / speedFactor);
		shiftViewXTagged((View) dataBoxes.get(animIndex), amtX);
		((ImageView) dataBoxes.get(animIndex)).setTag(animIndex);
		animIndex++;
	}

	/**
	 * Moves box animIndex back up to y 15; the shift is upward and negative, hence abs for the
	 * duration.
	 */
	public final void animateDataBoxPop() {
		float currentY = ((ImageView) dataBoxes.get(animIndex)).getY();
		float targetY = 15 * getScreenScale();
		float amtY = targetY - currentY;
		animDuration = Math.round(Math.abs(amtY) / speedFactor);
		shiftViewYTagged((View) dataBoxes.get(animIndex), amtY);
		((ImageView) dataBoxes.get(animIndex)).setTag(animIndex);
		animIndex--;
	}

	/**
	 * Returns boxes to their start (-101, 15) and blocks to their slots, all hidden, with the line
	 * left visible.
	 */
	public final void hideAllItems() {
		for (int i = 0; i < dataBoxes.size(); i++) {
			((ImageView) dataBoxes.get(i)).setX(-101 * getScreenScale());
			((ImageView) dataBoxes.get(i)).setY(15 * getScreenScale());
			((ImageView) dataBoxes.get(i)).setVisibility(View.GONE);
		}
		int idx = 0;
		for (int i = 0; i < stackItems.size(); i++) {
			((BlockView) stackItems.get(i)).setX(112 * getScreenScale());
			((BlockView) stackItems.get(i)).setY((207 - idx * 33) * getScreenScale());
			((BlockView) stackItems.get(i)).setVisibility(View.GONE);
			idx++;
		}
		dataLine.setVisibility(View.VISIBLE);
	}

	public final void resetTopStackItem() {
		// Must be called with stackTop at least 1, otherwise the index goes negative.
		stackTop--;
		((BlockView) stackItems.get(stackTop)).setX(-76 * getScreenScale());
		((BlockView) stackItems.get(stackTop)).setY(26 * getScreenScale());
	}

	////////// LIFECYCLE //////////

	@Override
	public final void onStop() {
		// Sets the inherited mCalled flag and does nothing else.
		mCalled = true;
	}
}
