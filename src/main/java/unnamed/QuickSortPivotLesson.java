/*
 * Animates a quicksort lesson on a fixed nine-value array, with left, right and pivot markers and
 * a highlight bar under the range being partitioned. The base's dispatchers call one stepHookN per
 * forward step and one rewindStepN per Back. Each hook does its visual work and sets step (and
 * sometimes previousStep) to choose the next hook. stepHook7 pops the next range from
 * pendingRanges, stepHook40 and stepHook46 move scanIndex and rightBound, stepHook52 and
 * stepHook55 swap, and stepHook16 pushes the two subranges back. Back undoes these through
 * rangeStack, stateStack and positionStack, so each forward push needs a matching pop on the way
 * back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

// stepHookN and rewindStepN are the base's hooks: the dispatchers run a stepHook for each step
// and a rewindStep for Back at each step.
public class QuickSortPivotLesson extends ShuffleFragment {

	/**
	 * Ranges entered by stepHook7, with the full range {0, 8} at the bottom. restorePreviousRange
	 * pops one entry and then reads the new top as currentRange, so the bottom entry has to stay
	 * in place.
	 */
	public final ArrayList rangeStack = new ArrayList();
	/**
	 * Subranges still to partition, used as a stack. stepHook16 pushes the right part before the
	 * left part, so stepHook7 takes the left part first.
	 */
	public final ArrayList pendingRanges = new ArrayList();
	/**
	 * One {scanIndex, rightBound, pivotIndex} triple for each range entered by stepHook7, put back
	 * by restorePreviousRange.
	 */
	public final ArrayList stateStack = new ArrayList();
	/**
	 * Left and right marker coordinates saved by stepHook34 before it moves the markers. undoSwap
	 * pops one entry per call.
	 */
	public final ArrayList positionStack = new ArrayList();
	/**
	 * Vertical position shared by all three markers: 155 units times the screen scale, set in
	 * onActivityCreated.
	 */
	public float baseY;
	/**
	 * When stepHook7 enters a range, this is set to the last index of that range.
	 */
	public int pivotIndex;
	public SortPickImageView pivotMarker;
	/**
	 * Right scan position. It starts one slot left of the pivot and only moves left in stepHook46,
	 * so shiftRightMarker is the only way it moves back.
	 */
	public int rightBound;
	/**
	 * Left scan position. It starts at the range's first index and moves right in stepHook40;
	 * after stepHook55 it is the pivot's final slot.
	 */
	public int scanIndex;
	public SortPickImageView leftMarker;
	public SortPickImageView rightMarker;
	/**
	 * placeRangeHighlight always adds a new bar, so every caller removes the old one first to
	 * avoid leaving stale bars behind.
	 */
	public RangeHighlightView rangeHighlight;
	/**
	 * {first, last} indices of the range being partitioned. stepHook7 sets it to null once nothing
	 * is pending.
	 */
	public int[] currentRange;
	/**
	 * Set while stepHook40 waits for the three animations of a left scan that reached the pivot.
	 * onViewReady clears it on the third callback.
	 */
	public boolean pivotSamerSwapping;
	/**
	 * Set while two marker animations run as the scans meet in one slot. onViewReady clears it on
	 * the second callback.
	 */
	public boolean pivotSwapping;

	@Override
	public final void rewindStep1() {
		restorePreviousRange();
		previousStep = 100;
		step = 2;
	}

	@Override
	public final void rewindStep72() {
		leftMarker.showEndImage();
		leftMarker.showSameImage();
		step--;
	}

	@Override
	public final void stepHook1() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook2() {
		// Wrapper hooks like this one run a shared hook and then overwrite step. When
		// auto-playing, the shared hook only posts a delayed runnable, so the value assigned after
		// the call is the one the next step sees.
		stepHook58();
		step = 62;
	}

	@Override
	public final void rewindStep3() {
		undoSwap();
		step--;
	}

	@Override
	public final void rewindStep4() {
		rightMarker.showEndImage();
		rightMarker.showSameImage();
		step--;
	}

	@Override
	public final void stepHook3() {
		stepHook40();
		step++;
	}

	@Override
	public final void stepHook4() {
		stepHook16();
		step = 63;
	}

	@Override
	public final void rewindStep5() {
		previousStep = 30;
		leftMarker.showEndImage();
		step = 108;
	}

	@Override
	public final void rewindStep6() {
		// Swapping the same two indices a second time puts back the order that stepHook55 changed.
		swapViews(scanIndex, pivotIndex);
		step = 78;
	}

	@Override
	public final void stepHook5() {
		stepHook40();
		step++;
	}

	@Override
	public final void stepHook6() {
		stepHook7();
		step = 64;
	}

	@Override
	public final void rewindStep7() {
		previousStep = 108;
		rightMarker.showEndImage();
		step = 31;
	}

	@Override
	public final void rewindStep8() {
		leftMarker.showEndImage();
		step--;
	}

	@Override
	public final void stepHook7() {
		// Drops the previous range's bar before a new bar is drawn, or before the sort ends.
		if (rangeHighlight != null) {
			algorithmView.removeView(rangeHighlight);
		}
		int[] nextRange;
		// Takes the most recently pushed subrange. With none left, nextRange stays null and the
		// sort is finished.
		if (pendingRanges.size() > 0) {
			nextRange = (int[]) ListUtils.getFromEnd(pendingRanges, 1);
			ListUtils.removeFromEnd(pendingRanges, 1);
		} else {
			nextRange = null;
		}
		currentRange = nextRange;
		if (nextRange != null) {
			rangeStack.add(nextRange);
			// Saves the outgoing indices so that restorePreviousRange can put them back on Back.
			stateStack.add(new int[]{scanIndex, rightBound, pivotIndex});
			scanIndex = currentRange[0];
			int rangeEnd = currentRange[1];
			// The pivot is the range's last element, and the right scan starts just left of it.
			// Example: range {6, 8} gives pivotIndex 8, scanIndex 6 and rightBound 7; range {0, 0}
			// gives rightBound max(-1, 0) = 0.
			pivotIndex = rangeEnd;
			rightBound = Math.max(rangeEnd - 1, 0);
			placeRangeHighlight(scanIndex, pivotIndex);
			// A one-element range has nothing to partition, so control jumps ahead to step 13.
			if (scanIndex == pivotIndex) {
				step = 13;
			} else {
				step++;
			}
			resumeAfterDelay();
			return;
		}
		// With no range left, the markers are hidden and no resume is scheduled.
		leftMarker.setVisibility(View.GONE);
		rightMarker.setVisibility(View.GONE);
		pivotMarker.setVisibility(View.GONE);
	}

	@Override
	public final void stepHook8() {
		stepHook40();
		step++;
	}

	@Override
	public final void stepHook9() {
		stepHook19();
		step = 65;
	}

	@Override
	public final void rewindStep9() {
		swapViews(scanIndex, rightBound);
		leftMarker.showStopImage();
		rightMarker.showStopImage();
		step = 32;
	}

	@Override
	public final void rewindStep10() {
		showMarkers();
		step--;
	}

	@Override
	public final void stepHook10() {
		// Chooses which side of the settled pivot to highlight. A pivot at the range's end leaves
		// only the left part. A pivot past the start highlights the left part first. A pivot at
		// the start leaves only the right part.
		if (scanIndex >= currentRange[1]) {
			step = 19;
			stepHook31();
			return;
		}
		if (scanIndex > currentRange[0]) {
			algorithmView.removeView(rangeHighlight);
			placeRangeHighlight(currentRange[0], scanIndex - 1);
			step++;
			resumeAfterDelay();
			return;
		}
		step = 18;
		stepHook28();
	}

	@Override
	public final void stepHook11() {
		stepHook43();
	}

	@Override
	public final void stepHook12() {
		stepHook16();
		step = 66;
	}

	@Override
	public final void rewindStep11() {
		shiftLeftMarker();
		step = 33;
	}

	@Override
	public final void rewindStep12() {
		resetRange();
		step--;
	}

	@Override
	public final void stepHook13() {
		algorithmView.removeView(rangeHighlight);
		// Highlights the part right of the pivot, from scanIndex + 1 to the range end.
		placeRangeHighlight(scanIndex + 1, currentRange[1]);
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook14() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook15() {
		stepHook7();
		step = 67;
	}

	@Override
	public final void rewindStep13() {
		leftMarker.showEndImage();
		step = 34;
	}

	@Override
	public final void rewindStep14() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void stepHook16() {
		algorithmView.removeView(rangeHighlight);
		algorithmView.removeView(pivotMarker);
		pivotMarker = null;
		// Pushes the right part before the left part, so the left part is popped first. Example:
		// after the first partition of {3,5,8,1,2,9,4,7,6}, pivot 6 sits at index 5, so {6, 8} is
		// pushed and then {0, 4}. An empty side is not pushed.
		if (scanIndex < currentRange[1]) {
			pendingRanges.add(new int[]{scanIndex + 1, currentRange[1]});
		}
		if (scanIndex > currentRange[0]) {
			pendingRanges.add(new int[]{currentRange[0], scanIndex - 1});
		}
		// Any pending range restarts the cycle at step 1. Otherwise the sort is done and step 20
		// follows, entered through startStudyStep in test mode.
		if (pendingRanges.size() > 0) {
			step = 1;
			resumeAfterDelay();
			return;
		}
		step = 20;
		if (testMode) {
			startStudyStep();
			return;
		}
		resumeAfterDelay();
	}

	@Override
	public final void stepHook17() {
		stepHook7();
		step = 3;
	}

	@Override
	public final void stepHook18() {
		stepHook34();
		step = 68;
	}

	public final void placeRangeHighlight(int startIndex, int endIndex) {
		// The bar spans count slots minus an 8-unit scaled margin. Example: indices 0..4 give
		// count 5 and width 5 * stepWidth - 8 * scale.
		int count = (endIndex - startIndex) + 1;
		rangeHighlight = new RangeHighlightView(activity, getScreenScale(), Math.round((count * getStepWidth()) - (8.0f * getScreenScale())));
		rangeHighlight.setLayoutParams(new RelativeLayout.LayoutParams(
				Math.round((count * getStepWidth()) - (8.0f * getScreenScale())),
				Math.round(24.0f * getScreenScale())));
		// The left edge is taken from the box at startIndex, so startIndex must be a valid index
		// into views.
		rangeHighlight.setX(((AnimatedBox) views.get(startIndex)).getX());
		rangeHighlight.setY(180.0f * getScreenScale());
		algorithmView.addView(rangeHighlight);
	}

	@Override
	public final void rewindStep15() {
		shiftRightMarker();
		step = 35;
	}

	@Override
	public final void rewindStep16() {
		((AnimatedBox) views.get(scanIndex)).markNormal();
		step--;
	}

	@Override
	public final void stepHook19() {
		// Does nothing until resultShown is set. After that, it marks the box where the pivot
		// landed as inactive.
		if (!resultShown) {
			return;
		}
		((AnimatedBox) views.get(scanIndex)).markInactive();
		step = 12;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook20() {
		stepHook46();
		step++;
	}

	@Override
	public final void stepHook21() {
		stepHook40();
		step = 69;
	}

	public final void placeLeftMarker() {
		// When both scans share a slot, the left and right markers sit side by side at offsets 10
		// and 27 scaled units. Otherwise each marker is centred at offset 19, the same offset
		// createPivotMarker uses.
		if (scanIndex == rightBound) {
			leftMarker.setX((scanIndex * getStepWidth()) + (10.0f * getScreenScale()));
			leftMarker.setY(baseY);
			leftMarker.showEndImage();
			leftMarker.showSameImage();
		} else {
			leftMarker.setX((scanIndex * getStepWidth()) + (19.0f * getScreenScale()));
			leftMarker.setY(baseY);
			leftMarker.isSame = false;
			leftMarker.showEndImage();
		}
		leftMarker.setVisibility(View.VISIBLE);
	}

	@Override
	public final void rewindStep17() {
		shiftRightMarker();
		step = 36;
	}

	@Override
	public final void rewindStep18() {
		previousStep = 55;
		resetRange();
		step--;
	}

	@Override
	public final void stepHook22() {
		rightMarker.showStopImage();
		// The next step depends on whether the left scan stopped on the pivot itself (step 9) or
		// inside the range (step 8).
		if (scanIndex == pivotIndex) {
			step = 9;
		} else {
			step = 8;
		}
		resumeAfterDelay();
	}

	@Override
	public final void stepHook23() {
		stepHook25();
		step = 22;
	}

	@Override
	public final void stepHook24() {
		stepHook40();
		step = 70;
	}

	public final void createPivotMarker() {
		// A marker is built only when the field is null. Every remover sets the field to null, so
		// the next call places a fresh marker at the current pivotIndex.
		if (pivotMarker == null) {
			pivotMarker = new SortPickImageView(activity, (byte) 1);
			pivotMarker.setImageResource(wiki.algorithm.algorithms.R.drawable.sortquickpickpivot);
			pivotMarker.setLayoutParams(new RelativeLayout.LayoutParams(
					Math.round(15.0f * getScreenScale()),
					Math.round(22.0f * getScreenScale())));
			pivotMarker.setX((pivotIndex * getStepWidth()) + (19.0f * getScreenScale()));
			pivotMarker.setY(baseY);
			algorithmView.addView(pivotMarker);
		}
	}

	@Override
	public final void rewindStep19() {
		rightMarker.showEndImage();
		rightMarker.showSameImage();
		step--;
	}

	@Override
	public final void stepHook25() {
		rightMarker.showStopImage();
		step = 7;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook26() {
		step = 98;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook27() {
		stepHook43();
	}

	public final void placeRightMarker() {
		if (scanIndex == rightBound) {
			rightMarker.setX((rightBound * getStepWidth()) + (27.0f * getScreenScale()));
			rightMarker.setY(baseY);
			rightMarker.showEndImage();
			rightMarker.showSameImage();
		} else {
			rightMarker.setX((rightBound * getStepWidth()) + (19.0f * getScreenScale()));
			rightMarker.setY(baseY);
			rightMarker.isSame = false;
			rightMarker.showEndImage();
		}
		rightMarker.setVisibility(View.VISIBLE);
	}

	@Override
	public final void rewindStep21() {
		swapViews(scanIndex, pivotIndex);
		step = 38;
	}

	@Override
	public final void stepHook28() {
		algorithmView.removeView(rangeHighlight);
		placeRangeHighlight(scanIndex + 1, currentRange[1]);
		step = 12;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook29() {
		stepHook58();
		step = 107;
	}

	@Override
	public final void stepHook30() {
		stepHook43();
		step = 71;
	}

	public final void resetRange() {
		// Undoes stepHook16. It redraws the full range bar and pops as many pending ranges as
		// stepHook16 pushed, using the same two tests. This only matches while scanIndex and
		// currentRange are unchanged since that call.
		placeRangeHighlight(currentRange[0], currentRange[1]);
		if (scanIndex < currentRange[1]) {
			ListUtils.removeFromEnd(pendingRanges, 1);
		}
		if (scanIndex > currentRange[0]) {
			ListUtils.removeFromEnd(pendingRanges, 1);
		}
	}

	@Override
	public final void onViewReady(View view) {
		// Animation-end callbacks take effect only once resultShown is set. The view's Integer tag
		// selects which follow-up runs.
		if (resultShown) {
			int stepTag = (Integer) view.getTag();
			if (stepTag == 9 && scanIndex < rightBound) {
				leftMarker.showEndImage();
				rightMarker.showEndImage();
			}
			if (pivotSwapping) {
				// Counts finished animations. The two-marker move switches both markers to their
				// shared-slot images only after the second callback, so the markers change
				// together.
				pendingIndex++;
				if (pendingIndex == 2) {
					pivotSwapping = false;
					leftMarker.showSameImage();
					rightMarker.showSameImage();
					if (stepTag == 5) {
						resumeAfterDelay();
					}
				}
			} else {
				if (pivotSamerSwapping) {
					// The move onto the pivot animates three views, so the pivot image changes
					// only on the third callback.
					pendingIndex++;
					if (pendingIndex == 3) {
						pivotSamerSwapping = false;
						pivotMarker.setImageResource(wiki.algorithm.algorithms.R.drawable.sortquickpickpivotsamer);
						rightMarker.showEndImage();
						if (stepTag == 5) {
							resumeAfterDelay();
						}
					}
				} else if (stepTag == 5 || stepTag == 8) {
					resumeAfterDelay();
				}
			}
		}
	}

	@Override
	public final void rewindStep23() {
		previousStep = 102;
		step = 103;
	}

	@Override
	public final void stepHook31() {
		algorithmView.removeView(rangeHighlight);
		placeRangeHighlight(currentRange[0], scanIndex - 1);
		step = 12;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook32() {
		stepHook16();
		step = 25;
	}

	@Override
	public final void stepHook33() {
		stepHook22();
		step = 72;
	}

	public final void restorePreviousRange() {
		algorithmView.removeView(rangeHighlight);
		// Reverses stepHook7. The range entered last goes back onto pendingRanges, and the entry
		// below it in rangeStack becomes currentRange again.
		int[] lastRange = (int[]) ListUtils.getFromEnd(rangeStack, 1);
		pendingRanges.add(lastRange);
		rangeStack.remove(rangeStack.size() - 1);
		currentRange = (int[]) rangeStack.get(rangeStack.size() - 1);
		// The indices are restored only when a saved triple exists; otherwise they keep their
		// current values.
		if (stateStack.size() > 0) {
			int[] savedState = (int[]) ListUtils.getFromEnd(stateStack, 1);
			scanIndex = savedState[0];
			rightBound = savedState[1];
			pivotIndex = savedState[2];
			ListUtils.removeFromEnd(stateStack, 1);
		}
	}

	@Override
	public final void rewindStep25() {
		showMarkers();
		step--;
	}

	@Override
	public final void stepHook34() {
		createPivotMarker();
		// Saves the marker positions before placing the markers for the new range, so undoSwap can
		// put them back. Each call adds exactly one entry, which one undoSwap call removes.
		float[][] savedPositions = {{leftMarker.getX(), leftMarker.getY()}, {rightMarker.getX(), rightMarker.getY()}};
		positionStack.add(savedPositions);
		placeLeftMarker();
		placeRightMarker();
		((AnimatedBox) views.get(pivotIndex)).markActive();
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook35() {
		stepHook31();
		step = 26;
	}

	@Override
	public final void stepHook36() {
		stepHook58();
		step = 73;
	}

	public final void undoSwap() {
		// Reverses stepHook34. It drops the pivot marker, hides the scan markers, moves them back
		// to the saved coordinates, and then pops that entry.
		algorithmView.removeView(pivotMarker);
		pivotMarker = null;
		leftMarker.setVisibility(View.GONE);
		rightMarker.setVisibility(View.GONE);
		float[][] savedPositions = (float[][]) ListUtils.getFromEnd(positionStack, 1);
		leftMarker.setX(savedPositions[0][0]);
		leftMarker.setY(savedPositions[0][1]);
		rightMarker.setX(savedPositions[1][0]);
		rightMarker.setY(savedPositions[1][1]);
		positionStack.remove(positionStack.size() - 1);
		((AnimatedBox) views.get(pivotIndex)).markNormal();
	}

	@Override
	public final void rewindStep28() {
		previousStep = 30;
		resetRange();
		step--;
	}

	@Override
	public final void stepHook37() {
		startStudyStep();
	}

	@Override
	public final void stepHook38() {
		stepHook28();
		step = 27;
	}

	@Override
	public final void stepHook39() {
		stepHook16();
		step = 74;
	}

	public final void shiftLeftMarker() {
		// Reverses one advance made by stepHook40, choosing the case from the position the advance
		// produced: scans sharing a slot, scan on the pivot, or a plain one-slot move. scanIndex
		// is decremented last, so the tests see the post-advance values.
		if (scanIndex == rightBound) {
			View marker = leftMarker;
			marker.setX((9.0f * 0 + 8.0f * getScreenScale()) + (marker.getX() - getStepWidth()));
			View right = rightMarker;
			right.setX(right.getX() - (9.0f * getScreenScale()));
			leftMarker.isSame = false;
			rightMarker.isSame = false;
			leftMarker.showEndImage();
			rightMarker.showEndImage();
		} else if (scanIndex == pivotIndex) {
			View marker2 = leftMarker;
			marker2.setX(marker2.getX() - getStepWidth());
			View right2 = rightMarker;
			float x = right2.getX();
			right2.setX((9.0f * getScreenScale()) + x);
			View pivot = pivotMarker;
			pivot.setX(pivot.getX() - (9.0f * getScreenScale()));
			leftMarker.showSameImage();
			rightMarker.showSameImage();
			pivotMarker.setImageResource(wiki.algorithm.algorithms.R.drawable.sortquickpickpivot);
		} else {
			View marker3 = leftMarker;
			marker3.setX(marker3.getX() - getStepWidth());
		}
		scanIndex--;
	}

	@Override
	public final void rewindStep30() {
		previousStep = 0;
		step = 1;
	}

	@Override
	public final void rewindStep31() {
		algorithmView.removeView(rangeHighlight);
		step = 41;
	}

	@Override
	public final void stepHook40() {
		// The left scan advances while the value at scanIndex is less than the pivot's value.
		// Example: with pivot 6, values 3 and 5 move scanIndex from 0 to 2, and value 8 stops it.
		if (((AnimatedBox) views.get(scanIndex)).value < ((AnimatedBox) views.get(pivotIndex)).value) {
			int nextIndex = scanIndex + 1;
			scanIndex = nextIndex;
			// Reaching rightBound shifts both markers into one slot. None of the advancing
			// branches resume here; stepping continues from onViewReady.
			if (nextIndex == rightBound) {
				pendingIndex = 0;
				pivotSwapping = true;
				shiftViewXTagged(leftMarker, getStepWidth() - getScreenScale() * 8.0F);
				shiftViewXTagged(rightMarker, getScreenScale() * 9.0F);
				return;
			}
			// Reaching the pivot moves three markers, so onViewReady waits for three callbacks.
			if (nextIndex == pivotIndex) {
				pendingIndex = 0;
				pivotSamerSwapping = true;
				shiftViewXTagged(leftMarker, getStepWidth());
				shiftViewXTagged(rightMarker, getScreenScale() * -9.0F);
				shiftViewXTagged(pivotMarker, getScreenScale() * 9.0F);
				return;
			}
			shiftViewXTagged(leftMarker, getStepWidth());
			return;
		}
		// On a value not below the pivot the scan stops. When not auto-playing in test mode,
		// stepHook43 runs at once instead of a delayed resume.
		step++;
		if (!autoPlaying && testMode) {
			stepHook43();
			return;
		}
		resumeAfterDelay();
	}

	@Override
	public final void stepHook41() {
		algorithmView.removeView(rangeHighlight);
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook42() {
		stepHook7();
		step = 75;
	}

	public final void shiftRightMarker() {
		// Reverses one decrement made by stepHook46. When the scans shared a slot, it also undoes
		// the offsets of -stepWidth + 8 and -9 scaled units. rightBound is incremented last.
		if (scanIndex == rightBound) {
			rightMarker.setX(rightMarker.getX() + getStepWidth() - (8.0f * getScreenScale()));
			View left = leftMarker;
			float x = left.getX();
			left.setX((9.0f * getScreenScale()) + x);
			rightMarker.isSame = false;
			rightMarker.showEndImage();
			leftMarker.showEndImage();
			leftMarker.resetImage();
		} else {
			rightMarker.setX(rightMarker.getX() + getStepWidth());
		}
		rightBound++;
	}

	@Override
	public final void rewindStep33() {
		((AnimatedBox) views.get(pivotIndex)).markNormal();
		previousStep = 3;
		step = 99;
	}

	@Override
	public final void rewindStep34() {
		algorithmView.removeView(rangeHighlight);
		stepHook31();
		step = 42;
	}

	@Override
	public final void stepHook43() {
		leftMarker.showStopImage();
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook44() {
		stepHook7();
		step = 29;
	}

	@Override
	public final void stepHook45() {
		stepHook34();
		step = 76;
	}

	public final void showMarkers() {
		((AnimatedBox) views.get(scanIndex)).markNormal();
		((AnimatedBox) views.get(scanIndex)).markActive();
		leftMarker.setVisibility(View.VISIBLE);
		rightMarker.setVisibility(View.VISIBLE);
		leftMarker.showStopImage();
		rightMarker.showStopImage();
		if (scanIndex == rightBound) {
			leftMarker.showSameImage();
			rightMarker.showSameImage();
		}
		createPivotMarker();
		if (scanIndex == pivotIndex) {
			leftMarker.showSameImage();
			pivotMarker.setImageResource(wiki.algorithm.algorithms.R.drawable.sortquickpickpivotsamer);
			pivotMarker.setX((9.0f * getScreenScale()) + pivotMarker.getX());
		}
	}

	@Override
	public final void rewindStep36() {
		algorithmView.removeView(pivotMarker);
		pivotMarker = null;
		previousStep = 99;
		step = 101;
	}

	@Override
	public final void rewindStep37() {
		stepHook28();
		step = 43;
	}

	@Override
	public final void stepHook46() {
		// The right scan ends once it reaches or crosses scanIndex. Without auto-play, stepHook22
		// runs directly.
		if (scanIndex >= rightBound) {
			step = 15;
			if (!autoPlaying) {
				stepHook22();
				return;
			}
			resumeAfterDelay();
			return;
		}
		// A value below the pivot stops the right scan and becomes the swap partner in stepHook52.
		// Example: in {3,5,8,1,2,9,4,7,6} with pivot 6, rightBound moves from 7 (value 7) to 6
		// (value 4) and stops there, and stepHook52 then swaps indices 2 and 6.
		if (((AnimatedBox) views.get(rightBound)).value < ((AnimatedBox) views.get(pivotIndex)).value) {
			step = 16;
			stepHook25();
			return;
		}
		rightBound--;
		// Meeting scanIndex moves both markers into one slot and sets up the two-callback wait in
		// onViewReady.
		if (scanIndex == rightBound) {
			pivotSwapping = true;
			pendingIndex = 0;
			float back = -getStepWidth();
			shiftViewXTagged(rightMarker, (8.0f * getScreenScale()) + back);
			shiftViewXTagged(leftMarker, getScreenScale() * -9.0F);
			return;
		}
		// A plain one-slot move; no resume is scheduled here.
		shiftViewXTagged(rightMarker, -getStepWidth());
	}

	@Override
	public final void stepHook47() {
		stepHook34();
		step = 30;
	}

	@Override
	public final void stepHook48() {
		stepHook43();
		step = 77;
	}

	@Override
	public final void rewindStep2() {
		leftMarker.setVisibility(View.GONE);
		rightMarker.setVisibility(View.GONE);
		previousStep = 101;
		step = 102;
	}

	@Override
	public final void rewindStep40() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void stepHook50() {
		step = 99;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook51() {
		stepHook25();
		step = 78;
	}

	@Override
	public final void rewindStep43() {
		((AnimatedBox) views.get(scanIndex)).markNormal();
		step--;
	}

	@Override
	public final void rewindStep45() {
		previousStep = 21;
		step = 22;
	}

	@Override
	public final void stepHook52() {
		// Swaps the elements where the two scans stopped. rewindStep9 and rewindStep39 undo this
		// by swapping the same two indices again.
		swapWithAnimation(scanIndex, rightBound);
		step = 3;
	}

	@Override
	public final void stepHook53() {
		step = 108;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook54() {
		stepHook55();
		step = 79;
	}

	@Override
	public final void rewindStep39() {
		previousStep = 11;
		swapViews(scanIndex, rightBound);
		leftMarker.showStopImage();
		rightMarker.showStopImage();
		step = 12;
	}

	@Override
	public final void rewindStep46() {
		resetRange();
		step--;
	}

	@Override
	public final void rewindStep48() {
		previousStep = 2;
		step = 3;
	}

	@Override
	public final void stepHook55() {
		// Moves the pivot into its final slot by swapping it with scanIndex. Afterwards scanIndex
		// is the pivot's position, which stepHook16 uses to split the range.
		swapWithAnimation(scanIndex, pivotIndex);
		step++;
	}

	@Override
	public final void stepHook56() {
		stepHook25();
		step = 32;
	}

	@Override
	public final void stepHook57() {
		stepHook58();
		step = 80;
	}

	@Override
	public final void rewindStep41() {
		previousStep = 12;
		step = 105;
	}

	@Override
	public final void rewindStep49() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void stepHook58() {
		((AnimatedBox) views.get(scanIndex)).markInactive();
		leftMarker.setVisibility(View.GONE);
		rightMarker.setVisibility(View.GONE);
		algorithmView.removeView(pivotMarker);
		pivotMarker = null;
		step = 12;
		if (!autoPlaying && testMode) {
			stepHook16();
			return;
		}
		resumeAfterDelay();
	}

	@Override
	public final void stepHook59() {
		stepHook52();
		step = 33;
	}

	@Override
	public final void stepHook60() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void rewindStep44() {
		previousStep = 22;
		showMarkers();
		step = 23;
	}

	@Override
	public final void rewindStep51() {
		undoSwap();
		step--;
	}

	@Override
	public final void stepHook61() {
		stepHook40();
		step = 34;
	}

	@Override
	public final void stepHook62() {
		stepHook16();
		step = 81;
	}

	@Override
	public final void rewindStep54() {
		previousStep = 29;
		step = 30;
	}

	@Override
	public final void rewindStep53() {
		previousStep = 103;
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void stepHook63() {
		stepHook43();
		step = 35;
	}

	@Override
	public final void stepHook64() {
		stepHook7();
		step = 82;
	}

	@Override
	public final void rewindStep55() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void stepHook65() {
		stepHook46();
		step = 36;
	}

	@Override
	public final void stepHook66() {
		stepHook19();
		step = 83;
	}

	@Override
	public final void rewindStep56() {
		shiftRightMarker();
		step--;
	}

	@Override
	public final void rewindStep57() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void stepHook67() {
		step = 100;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook68() {
		stepHook46();
		step = 37;
	}

	@Override
	public final void stepHook69() {
		stepHook16();
		step = 84;
	}

	@Override
	public final void rewindStep59() {
		leftMarker.showEndImage();
		leftMarker.showSameImage();
		step--;
	}

	@Override
	public final void stepHook70() {
		stepHook46();
		step++;
	}

	@Override
	public final void stepHook71() {
		stepHook25();
		step = 38;
	}

	@Override
	public final void stepHook72() {
		step++;
		startStudyStep();
	}

	@Override
	public final void resumeStudy() {
		// Calls the base resume directly, skipping this class's auto-play delay.
		super.resumeAfterDelay();
	}

	@Override
	public final void stepHook73() {
		step = 2;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook74() {
		stepHook55();
	}

	@Override
	public final void rewindStep63() {
		rightMarker.showEndImage();
		step--;
	}

	@Override
	public final void stepHook76() {
		createPivotMarker();
		step = 102;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook77() {
		stepHook58();
		step = 40;
	}

	@Override
	public final void rewindStep65() {
		showMarkers();
		step--;
	}

	@Override
	public final void stepHook79() {
		// Re-places both scan markers from the current indices.
		placeLeftMarker();
		placeRightMarker();
		step = 103;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook80() {
		stepHook40();
		step++;
	}

	@Override
	public final void rewindStep67() {
		resetRange();
		step--;
	}

	@Override
	public final void resumeAfterDelay() {
		// while auto-playing, the next step runs after a short delay
		if (autoPlaying) {
			int currentStep = step;
			// Steps 3 and 5 pass 0 to ActionRunnable and every other step passes 1. Both wait
			// 200 ms on the main looper. Each handler is kept in handlers.
			if (currentStep != 3 && currentStep != 5) {
				Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new ActionRunnable(this, (byte) 1), 200L);
				handlers.add(handler);
				return;
			}
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new ActionRunnable(this, (byte) 0), 200L);
			handlers.add(handler);
			return;
		}
		super.resumeAfterDelay();
	}

	@Override
	public final void stepHook82() {
		step = 4;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook83() {
		stepHook16();
		step = 41;
	}

	@Override
	public final void rewindStep69() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void stepHook87() {
		stepHook31();
		step = 42;
	}

	@Override
	public final void rewindStep71() {
		undoSwap();
		step--;
	}

	@Override
	public final void stepHook90() {
		step = 106;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook91() {
		stepHook28();
		step = 43;
	}

	@Override
	public final void stepHook92() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void rewindStep73() {
		leftMarker.showEndImage();
		leftMarker.showSameImage();
		step--;
	}

	@Override
	public final void stepHook93() {
		step = 13;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook94() {
		algorithmView.removeView(rangeHighlight);
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void rewindStep74() {
		previousStep = 9;
		rightMarker.showEndImage();
		step--;
	}

	@Override
	public final void rewindStep75() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void stepHook96() {
		step = 24;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook97() {
		stepHook7();
		step = 45;
	}

	@Override
	public final void rewindStep76() {
		previousStep = 105;
		step = 106;
	}

	@Override
	public final void rewindStep77() {
		rightMarker.showEndImage();
		rightMarker.showSameImage();
		step--;
	}

	@Override
	public final void stepHook99() {
		stepHook43();
		step = 31;
	}

	@Override
	public final void stepHook100() {
		stepHook19();
		step = 46;
	}

	@Override
	public final void rewindStep78() {
		previousStep = 106;
		step = 13;
	}

	@Override
	public final void rewindStep79() {
		swapViews(scanIndex, pivotIndex);
		step = 60;
	}

	@Override
	public final void stepHook103() {
		stepHook16();
		step = 47;
	}

	@Override
	public final void rewindStep81() {
		showMarkers();
		step--;
	}

	@Override
	public final void stepHook105() {
		stepHook25();
		step = 12;
	}

	@Override
	public final void stepHook106() {
		stepHook7();
		step = 48;
	}

	@Override
	public final void rewindStep82() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void rewindStep83() {
		resetRange();
		step--;
	}

	@Override
	public final void stepHook109() {
		stepHook34();
		step = 49;
	}

	@Override
	public final void rewindStep84() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void rewindStep85() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void stepHook112() {
		stepHook40();
		step = 50;
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		animDuration = 200;
		baseY = 155.0f * getScreenScale();

		rightMarker = new SortPickImageView(activity, (byte) 2);
		rightMarker.setLayoutParams(new RelativeLayout.LayoutParams(
				Math.round(15.0f * getScreenScale()),
				Math.round(22.0f * getScreenScale())));
		rightMarker.setVisibility(View.GONE);
		algorithmView.addView(rightMarker);

		leftMarker = new SortPickImageView(activity, (byte) 0);
		leftMarker.setVisibility(View.GONE);
		leftMarker.setLayoutParams(new RelativeLayout.LayoutParams(
				Math.round(15.0f * getScreenScale()),
				Math.round(22.0f * getScreenScale())));
		algorithmView.addView(leftMarker);

		// The starting indices assume the nine values from generateRandomNumbers: pivot at the
		// last index 8 and right scan at 7. resetLayoutState sets the same values, so the two
		// places must change together.
		pivotIndex = 8;
		scanIndex = 0;
		rightBound = 7;
		pendingRanges.clear();
		pendingRanges.add(new int[]{0, 8});
		rangeStack.clear();
		// The full range is both pending and at the bottom of rangeStack.
		rangeStack.add((int[]) pendingRanges.get(0));
	}

	@Override
	public final void rewindStep86() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void rewindStep87() {
		((AnimatedBox) views.get(scanIndex)).markNormal();
		step--;
	}

	@Override
	public final void stepHook115() {
		stepHook40();
		step++;
	}

	@Override
	public final void rewindStep88() {
		previousStep = 14;
		leftMarker.showEndImage();
		step--;
	}

	@Override
	public final void rewindStep89() {
		resetRange();
		step--;
	}

	@Override
	public final void stepHook118() {
		stepHook40();
		step = 51;
	}

	@Override
	public final void stepHook119() {
		stepHook55();
		step = 23;
	}

	@Override
	public final void rewindStep90() {
		previousStep = 1;
		step = 100;
	}

	@Override
	public final void rewindStep91() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void stepHook121() {
		stepHook43();
		step = 52;
	}

	@Override
	public final void stepHook122() {
		((AnimatedBox) views.get(pivotIndex)).markActive();
		step = 101;
		resumeAfterDelay();
	}

	@Override
	public final void rewindStep93() {
		undoSwap();
		step--;
	}

	@Override
	public final void stepHook124() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void rewindStep94() {
		shiftRightMarker();
		step--;
	}

	@Override
	public final void rewindStep95() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void stepHook126() {
		stepHook22();
		step = 54;
	}

	@Override
	public final void rewindStep96() {
		rightMarker.showEndImage();
		rightMarker.showSameImage();
		step--;
	}

	@Override
	public final void rewindStep97() {
		previousStep = 4;
		step--;
	}

	@Override
	public final void stepHook128() {
		stepHook58();
		step = 55;
	}

	@Override
	public final void rewindStep98() {
		previousStep = 22;
		swapViews(scanIndex, pivotIndex);
		step = 98;
	}

	@Override
	public final void rewindStep99() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void resetLayoutState() {
		super.resetLayoutState();
		// Returns to the state that onActivityCreated sets up and also empties both undo stacks.
		algorithmView.removeView(pivotMarker);
		algorithmView.removeView(rangeHighlight);
		leftMarker.setVisibility(View.GONE);
		rightMarker.setVisibility(View.GONE);
		pivotMarker = null;
		pivotIndex = 8;
		scanIndex = 0;
		rightBound = 7;
		pendingRanges.clear();
		pendingRanges.add(new int[]{0, 8});
		rangeStack.clear();
		rangeStack.add((int[]) pendingRanges.get(0));
		stateStack.clear();
		positionStack.clear();
	}

	@Override
	public final void stepHook130() {
		stepHook16();
		step = 56;
	}

	@Override
	public final void rewindStep100() {
		previousStep = 23;
		step = 107;
	}

	@Override
	public final void rewindStep101() {
		leftMarker.showEndImage();
		leftMarker.showSameImage();
		step--;
	}

	@Override
	public final void stepHook132() {
		stepHook7();
		step = 57;
	}

	@Override
	public final void rewindStep102() {
		resetRange();
		previousStep = 107;
		step = 24;
	}

	@Override
	public final void rewindStep103() {
		rightMarker.showEndImage();
		step--;
	}

	@Override
	public final void stepHook133() {
		stepHook52();
		step = 105;
	}

	@Override
	public final void stepHook134() {
		stepHook34();
		step = 58;
	}

	@Override
	public final void rewindStep104() {
		algorithmView.removeView(rangeHighlight);
		step = 25;
	}

	@Override
	public final void rewindStep105() {
		showMarkers();
		step--;
	}

	@Override
	public final void stepHook136() {
		stepHook43();
		step = 59;
	}

	@Override
	public final int[] generateRandomNumbers() {
		// Always returns the same nine values, so every run shows the same partitions. Its length
		// of 9 matches the start indices 8 and 7.
		return new int[]{3, 5, 8, 1, 2, 9, 4, 7, 6};
	}

	@Override
	public final void rewindStep106() {
		algorithmView.removeView(rangeHighlight);
		// Removes the bar and redraws the left-part highlight, the same view stepHook31 shows
		// going forward.
		stepHook31();
		step = 26;
	}

	@Override
	public final void rewindStep107() {
		resetRange();
		step--;
	}

	@Override
	public final void stepHook139() {
		stepHook25();
		step = 60;
	}

	@Override
	public final void rewindStep108() {
		// Redraws the right-part highlight that stepHook28 shows going forward, before the jump to
		// step 27.
		stepHook28();
		step = 27;
	}

	@Override
	public final void rewindStep109() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void stepHook142() {
		stepHook40();
	}

	@Override
	public final void rewindStep110() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void rewindStep111() {
		undoSwap();
		step--;
	}

	@Override
	public final void stepHook144() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void stepHook145() {
		stepHook55();
		step = 61;
	}

}
