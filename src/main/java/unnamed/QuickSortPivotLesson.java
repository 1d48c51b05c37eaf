package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

// advanceStepN runs step N and picks the next step; rewindStepN undoes step N.
public class QuickSortPivotLesson extends ShuffleFragment {

	/**
	 * Ranges that were started, most recent last. It starts with the first range already in it.
	 */
	public final ArrayList rangeStack = new ArrayList();
	/**
	 * Ranges still to be partitioned, each {start, end} with both ends inclusive.
	 */
	public final ArrayList pendingRanges = new ArrayList();
	/**
	 * {scanIndex, rightBound, pivotIndex} as saved by each startNextRange.
	 */
	public final ArrayList stateStack = new ArrayList();
	/**
	 * Left and right marker positions saved by placeMarkers for undoSwap.
	 */
	public final ArrayList positionStack = new ArrayList();
	/**
	 * Shared y of all markers, 155 * scale.
	 */
	public float baseY;
	public int pivotIndex;
	public SortPickImageView pivotMarker;
	public int rightBound;
	public int scanIndex;
	public SortPickImageView leftMarker;
	public SortPickImageView rightMarker;
	public RangeHighlightView rangeHighlight;
	public int[] currentRange;
	public boolean pivotSamerSwapping;
	public boolean pivotSwapping;

	@Override
	public final void rewindStep3() {
		restorePreviousRange();
		previousStep = 100;
		step = 2;
	}

	@Override
	public final void rewindStep77() {
		leftMarker.showEndImage();
		leftMarker.showSameImage();
		step--;
	}

	@Override
	public final void advanceStep14() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep61() {
		placePivot();
		step = 62;
	}

	@Override
	public final void rewindStep30() {
		undoSwap();
		step--;
	}

	@Override
	public final void rewindStep78() {
		rightMarker.showEndImage();
		rightMarker.showSameImage();
		step--;
	}

	@Override
	public final void advanceStep15() {
		scanLeft();
		step++;
	}

	@Override
	public final void advanceStep62() {
		pushSubRanges();
		step = 63;
	}

	@Override
	public final void rewindStep31() {
		previousStep = 30;
		leftMarker.showEndImage();
		step = 108;
	}

	@Override
	public final void rewindStep79() {
		// Swapping scanIndex and pivotIndex again undoes the swap with the pivot.
		swapViews(scanIndex, pivotIndex);
		step = 78;
	}

	@Override
	public final void advanceStep16() {
		scanLeft();
		step++;
	}

	@Override
	public final void advanceStep63() {
		startNextRange();
		step = 64;
	}

	@Override
	public final void rewindStep32() {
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
	public final void startNextRange() {
		if (rangeHighlight != null) {
			algorithmView.removeView(rangeHighlight);
		}
		int[] nextRange;
		if (pendingRanges.size() > 0) {
			// The entry read here is the one removed on the next line, so both calls must keep the
			// same index argument.
			nextRange = (int[]) ListUtils.peekAt(pendingRanges, 1);
			ListUtils.removeAt(pendingRanges, 1);
		} else {
			nextRange = null;
		}
		currentRange = nextRange;
		if (nextRange != null) {
			rangeStack.add(nextRange);
			// Save the indices of the range being left, so restorePreviousRange can put them back
			// when stepping backwards.
			stateStack.add(new int[]{scanIndex, rightBound, pivotIndex});
			scanIndex = currentRange[0];
			int rangeEnd = currentRange[1];
			// The last index of the range is the pivot, and the right scan starts one to its left.
			// For example, range {0, 8} gives scanIndex 0, rightBound 7 and pivotIndex 8. The max
			// keeps rightBound at 0 for a range ending at 0.
			pivotIndex = rangeEnd;
			rightBound = Math.max(rangeEnd - 1, 0);
			placeRangeHighlight(scanIndex, pivotIndex);
			// A one-element range needs no partitioning and jumps to step 13.
			if (scanIndex == pivotIndex) {
				step = 13;
			} else {
				step++;
			}
			resumeAfterDelay();
			return;
		}
		// No range left: the markers are hidden, step is not changed and nothing is resumed.
		leftMarker.setVisibility(View.GONE);
		rightMarker.setVisibility(View.GONE);
		pivotMarker.setVisibility(View.GONE);
	}

	@Override
	public final void advanceStep17() {
		scanLeft();
		step++;
	}

	@Override
	public final void advanceStep64() {
		markPivotSorted();
		step = 65;
	}

	@Override
	public final void rewindStep33() {
		// Swapping the same two boxes again restores their order, and both markers get their stop
		// images back.
		swapViews(scanIndex, rightBound);
		leftMarker.showStopImage();
		rightMarker.showStopImage();
		step = 32;
	}

	@Override
	public final void rewindStep80() {
		showMarkers();
		step--;
	}

	@Override
	public final void showPartitionedRange() {
		// If the pivot is at the range end, only a left part exists. If it is at the range start,
		// only a right part exists. Otherwise the left part is shown now and the right part in a
		// later step.
		if (scanIndex >= currentRange[1]) {
			step = 19;
			highlightLeftPart();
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
		highlightRightPart();
	}

	@Override
	public final void advanceStep18() {
		stopLeftMarker();
	}

	@Override
	public final void advanceStep65() {
		pushSubRanges();
		step = 66;
	}

	@Override
	public final void rewindStep34() {
		shiftLeftMarker();
		step = 33;
	}

	@Override
	public final void rewindStep81() {
		resetRange();
		step--;
	}

	@Override
	public final void highlightRightPartAndAdvance() {
		algorithmView.removeView(rangeHighlight);
		placeRangeHighlight(scanIndex + 1, currentRange[1]);
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep19() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep66() {
		startNextRange();
		step = 67;
	}

	@Override
	public final void rewindStep35() {
		leftMarker.showEndImage();
		step = 34;
	}

	@Override
	public final void rewindStep82() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void pushSubRanges() {
		algorithmView.removeView(rangeHighlight);
		algorithmView.removeView(pivotMarker);
		// The pivot now sits at scanIndex, so each side of it becomes a new range, but only if it
		// holds at least one element. The right part is added before the left part.
		if (scanIndex < currentRange[1]) {
			pendingRanges.add(new int[]{scanIndex + 1, currentRange[1]});
		}
		if (scanIndex > currentRange[0]) {
			pendingRanges.add(new int[]{currentRange[0], scanIndex - 1});
		}
		// Continue at step 1 while any range is pending, including ranges pushed earlier. Step 20
		// is reached only when no range is left.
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
	public final void advanceStep2() {
		startNextRange();
		step = 3;
	}

	@Override
	public final void advanceStep67() {
		placeMarkers();
		step = 68;
	}

	public final void placeRangeHighlight(int startIndex, int endIndex) {
		// The width spans count boxes less an 8 * scale margin. For example, indices 2 to 4 with
		// stepWidth 80 and scale 2 give 3 * 80 - 16 = 224 px. This method only adds a new view;
		// removing an earlier highlight is up to the caller.
		int count = (endIndex - startIndex) + 1;
		rangeHighlight = new RangeHighlightView((Activity) host, getScreenScale(), Math.round((count * getStepWidth()) - (8.0f * getScreenScale())));
		rangeHighlight.setLayoutParams(new RelativeLayout.LayoutParams(
				Math.round((count * getStepWidth()) - (8.0f * getScreenScale())),
				Math.round(24.0f * getScreenScale())));
		rangeHighlight.setX(((AnimatedBox) views.get(startIndex)).getX());
		rangeHighlight.setY(180.0f * getScreenScale());
		algorithmView.addView(rangeHighlight);
	}

	@Override
	public final void rewindStep36() {
		shiftRightMarker();
		step = 35;
	}

	@Override
	public final void rewindStep83() {
		((AnimatedBox) views.get(scanIndex)).resetState();
		step--;
	}

	@Override
	public final void markPivotSorted() {
		if (!resultShown) {
			return;
		}
		((AnimatedBox) views.get(scanIndex)).markSorted();
		step = 12;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep20() {
		scanRight();
		step++;
	}

	@Override
	public final void advanceStep68() {
		scanLeft();
		step = 69;
	}

	public final void placeLeftMarker() {
		// A marker normally sits at index * stepWidth + 19 * scale. When both markers share one
		// box, the left one is placed at +10 and the right one at +27. Example with stepWidth 80,
		// scale 2 and index 3: 278 normally, 260 for the left marker and 294 for the right.
		if (scanIndex == rightBound) {
			leftMarker.setX((scanIndex * getStepWidth()) + (10.0f * getScreenScale()));
			leftMarker.setY(baseY);
			leftMarker.showEndImage();
			leftMarker.showSameImage();
		} else {
			leftMarker.setX((scanIndex * getStepWidth()) + (19.0f * getScreenScale()));
			leftMarker.setY(baseY);
			leftMarker.showEndImage();
		}
		leftMarker.setVisibility(View.VISIBLE);
	}

	@Override
	public final void rewindStep37() {
		shiftRightMarker();
		step = 36;
	}

	@Override
	public final void rewindStep84() {
		previousStep = 55;
		resetRange();
		step--;
	}

	@Override
	public final void finishRightScan() {
		rightMarker.showStopImage();
		// Step 9 when the left scan ended on the pivot itself, step 8 otherwise.
		if (scanIndex == pivotIndex) {
			step = 9;
		} else {
			step = 8;
		}
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep21() {
		stopRightMarker();
		step = 22;
	}

	@Override
	public final void advanceStep69() {
		scanLeft();
		step = 70;
	}

	public final void createPivotMarker() {
		// A marker is built only when none exists. Every place that removes the pivot marker also
		// sets the field to null, so it can be built again.
		if (pivotMarker == null) {
			pivotMarker = new SortPickImageView((Activity) host, (byte) 1);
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
	public final void rewindStep38() {
		rightMarker.showEndImage();
		rightMarker.showSameImage();
		step--;
	}

	@Override
	public final void stopRightMarker() {
		rightMarker.showStopImage();
		step = 7;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep22() {
		step = 98;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep7() {
		stopLeftMarker();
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
			rightMarker.showEndImage();
		}
		rightMarker.setVisibility(View.VISIBLE);
	}

	@Override
	public final void rewindStep39() {
		swapViews(scanIndex, pivotIndex);
		step = 38;
	}

	@Override
	public final void highlightRightPart() {
		algorithmView.removeView(rangeHighlight);
		placeRangeHighlight(scanIndex + 1, currentRange[1]);
		step = 12;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep23() {
		placePivot();
		step = 107;
	}

	@Override
	public final void advanceStep70() {
		stopLeftMarker();
		step = 71;
	}

	/**
	 * Undoes pushSubRanges. It redraws the current range and removes one pending entry for each
	 * part pushSubRanges added, using the same two tests. This only matches if scanIndex is
	 * unchanged since the push.
	 */
	public final void resetRange() {
		placeRangeHighlight(currentRange[0], currentRange[1]);
		if (scanIndex < currentRange[1]) {
			ListUtils.removeAt(pendingRanges, 1);
		}
		if (scanIndex > currentRange[0]) {
			ListUtils.removeAt(pendingRanges, 1);
		}
	}

	@Override
	public final void onViewReady(View view) {
		if (resultShown) {
			// Every view reported here must carry an Integer tag; a missing tag fails when it is
			// unboxed.
			int stepTag = (Integer) view.getTag();
			if (stepTag == 9 && scanIndex < rightBound) {
				leftMarker.showEndImage();
				rightMarker.showEndImage();
			}
			if (pivotSwapping) {
				// pendingIndex counts finished marker animations. When the markers meet, scanLeft
				// and scanRight reset it to 0 and start two moves, so the images change only after
				// both have ended.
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
					// In this case three markers move (left, right and pivot), so the change waits
					// for the third animation.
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
	public final void rewindStep4() {
		previousStep = 102;
		step = 103;
	}

	@Override
	public final void highlightLeftPart() {
		algorithmView.removeView(rangeHighlight);
		placeRangeHighlight(currentRange[0], scanIndex - 1);
		step = 12;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep24() {
		pushSubRanges();
		step = 25;
	}

	@Override
	public final void advanceStep71() {
		finishRightScan();
		step = 72;
	}

	public final void restorePreviousRange() {
		algorithmView.removeView(rangeHighlight);
		// Undoes startNextRange. The range it started goes back onto pendingRanges, and the entry
		// below it on rangeStack becomes current again. rangeStack must hold at least two entries
		// here, otherwise the get below fails on an empty list.
		int[] lastRange = (int[]) ListUtils.peekAt(rangeStack, 1);
		pendingRanges.add(lastRange);
		rangeStack.remove(rangeStack.size() - 1);
		currentRange = (int[]) rangeStack.get(rangeStack.size() - 1);
		// The indices come back only if startNextRange saved them; an empty stack leaves them as
		// they are.
		if (stateStack.size() > 0) {
			int[] savedState = (int[]) ListUtils.peekAt(stateStack, 1);
			scanIndex = savedState[0];
			rightBound = savedState[1];
			pivotIndex = savedState[2];
			ListUtils.removeAt(stateStack, 1);
		}
	}

	@Override
	public final void rewindStep40() {
		showMarkers();
		step--;
	}

	@Override
	public final void placeMarkers() {
		createPivotMarker();
		float[][] savedPositions = {{leftMarker.getX(), leftMarker.getY()}, {rightMarker.getX(), rightMarker.getY()}};
		// Positions are saved before the markers move, so undoSwap can put them back. Each push
		// here is matched by one pop in undoSwap.
		positionStack.add(savedPositions);
		placeLeftMarker();
		placeRightMarker();
		((AnimatedBox) views.get(pivotIndex)).highlight();
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep25() {
		highlightLeftPart();
		step = 26;
	}

	@Override
	public final void advanceStep72() {
		placePivot();
		step = 73;
	}

	public final void undoSwap() {
		// Reverses placeMarkers, so positionStack must not be empty. The pivot marker is set to
		// null so createPivotMarker builds a new one later.
		algorithmView.removeView(pivotMarker);
		pivotMarker = null;
		leftMarker.setVisibility(View.GONE);
		rightMarker.setVisibility(View.GONE);
		float[][] savedPositions = (float[][]) ListUtils.peekAt(positionStack, 1);
		leftMarker.setX(savedPositions[0][0]);
		leftMarker.setY(savedPositions[0][1]);
		rightMarker.setX(savedPositions[1][0]);
		rightMarker.setY(savedPositions[1][1]);
		positionStack.remove(positionStack.size() - 1);
		((AnimatedBox) views.get(pivotIndex)).resetState();
	}

	@Override
	public final void rewindStep41() {
		previousStep = 30;
		resetRange();
		step--;
	}

	@Override
	public final void onSortFinished() {
		startStudyStep();
	}

	@Override
	public final void advanceStep26() {
		highlightRightPart();
		step = 27;
	}

	@Override
	public final void advanceStep73() {
		pushSubRanges();
		step = 74;
	}

	public final void shiftLeftMarker() {
		if (scanIndex == rightBound) {
			View marker = leftMarker;
			// Step-back of scanLeft: each branch reverses the matching move there, and scanIndex
			// drops by one. The first term is always zero, so the left marker moves back by
			// stepWidth minus 8 * scale.
			marker.setX((9.0f * 0 + 8.0f * getScreenScale()) + (marker.getX() - getStepWidth()));
			View right = rightMarker;
			right.setX(right.getX() - (9.0f * getScreenScale()));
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
	public final void rewindStep100() {
		previousStep = 0;
		step = 1;
	}

	@Override
	public final void rewindStep42() {
		algorithmView.removeView(rangeHighlight);
		step = 41;
	}

	@Override
	public final void scanLeft() {
		// The left scan moves on while the value is smaller than the pivot. The first value that
		// is not smaller stops it.
		if (((AnimatedBox) views.get(scanIndex)).value < ((AnimatedBox) views.get(pivotIndex)).value) {
			int nextIndex = scanIndex + 1;
			scanIndex = nextIndex;
			// The left scan has reached the right marker's box. Both markers are offset so they
			// stay visible side by side on one box, and pivotSwapping makes onViewReady wait for
			// both moves.
			if (nextIndex == rightBound) {
				pendingIndex = 0;
				pivotSwapping = true;
				shiftViewXTagged(leftMarker, getStepWidth() - getScreenScale() * 8.0F);
				shiftViewXTagged(rightMarker, getScreenScale() * 9.0F);
				return;
			}
			// Reaching the pivot box moves three markers, so onViewReady waits for three
			// animations.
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
		// In manual test mode the stop is shown at once instead of waiting for the next step.
		step++;
		if (!autoPlaying && testMode) {
			stopLeftMarker();
			return;
		}
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep27() {
		algorithmView.removeView(rangeHighlight);
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep74() {
		startNextRange();
		step = 75;
	}

	/**
	 * Step-back of a scanRight move: rightBound rises by one, and markers that shared a box are
	 * pulled apart again.
	 */
	public final void shiftRightMarker() {
		if (scanIndex == rightBound) {
			rightMarker.setX(rightMarker.getX() + getStepWidth() - (8.0f * getScreenScale()));
			View left = leftMarker;
			float x = left.getX();
			left.setX((9.0f * getScreenScale()) + x);
			rightMarker.showEndImage();
			leftMarker.showEndImage();
			leftMarker.showStopImage();
		} else {
			rightMarker.setX(rightMarker.getX() + getStepWidth());
		}
		rightBound++;
	}

	@Override
	public final void rewindStep101() {
		((AnimatedBox) views.get(pivotIndex)).resetState();
		previousStep = 3;
		step = 99;
	}

	@Override
	public final void rewindStep43() {
		algorithmView.removeView(rangeHighlight);
		highlightLeftPart();
		step = 42;
	}

	@Override
	public final void stopLeftMarker() {
		leftMarker.showStopImage();
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep28() {
		startNextRange();
		step = 29;
	}

	@Override
	public final void advanceStep75() {
		placeMarkers();
		step = 76;
	}

	public final void showMarkers() {
		((AnimatedBox) views.get(scanIndex)).resetState();
		((AnimatedBox) views.get(scanIndex)).highlight();
		leftMarker.setVisibility(View.VISIBLE);
		rightMarker.setVisibility(View.VISIBLE);
		leftMarker.showStopImage();
		rightMarker.showStopImage();
		if (scanIndex == rightBound) {
			leftMarker.showSameImage();
			rightMarker.showSameImage();
		}
		createPivotMarker();
		// Rebuilds the state where the left scan stopped on the pivot. The pivot marker moves 9 *
		// scale right, the same shift scanLeft gives it.
		if (scanIndex == pivotIndex) {
			leftMarker.showSameImage();
			pivotMarker.setImageResource(wiki.algorithm.algorithms.R.drawable.sortquickpickpivotsamer);
			pivotMarker.setX((9.0f * getScreenScale()) + pivotMarker.getX());
		}
	}

	@Override
	public final void rewindStep102() {
		algorithmView.removeView(pivotMarker);
		pivotMarker = null;
		previousStep = 99;
		step = 101;
	}

	@Override
	public final void rewindStep44() {
		highlightRightPart();
		step = 43;
	}

	@Override
	public final void scanRight() {
		// The scans have met or crossed, so the right scan ends without moving.
		if (scanIndex >= rightBound) {
			step = 15;
			if (!autoPlaying) {
				finishRightScan();
				return;
			}
			resumeAfterDelay();
			return;
		}
		// A value smaller than the pivot stops the right scan at rightBound.
		if (((AnimatedBox) views.get(rightBound)).value < ((AnimatedBox) views.get(pivotIndex)).value) {
			step = 16;
			stopRightMarker();
			return;
		}
		rightBound--;
		// The right scan has landed on the left marker's box. The markers get the same shared-box
		// offsets that placeLeftMarker and placeRightMarker use.
		if (scanIndex == rightBound) {
			pivotSwapping = true;
			pendingIndex = 0;
			float back = -getStepWidth();
			shiftViewXTagged(rightMarker, (8.0f * getScreenScale()) + back);
			shiftViewXTagged(leftMarker, getScreenScale() * -9.0F);
			return;
		}
		shiftViewXTagged(rightMarker, -getStepWidth());
	}

	@Override
	public final void advanceStep29() {
		placeMarkers();
		step = 30;
	}

	@Override
	public final void advanceStep76() {
		stopLeftMarker();
		step = 77;
	}

	@Override
	public final void rewindStep103() {
		leftMarker.setVisibility(View.GONE);
		rightMarker.setVisibility(View.GONE);
		previousStep = 101;
		step = 102;
	}

	@Override
	public final void rewindStep45() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void advanceStep3() {
		step = 99;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep77() {
		stopRightMarker();
		step = 78;
	}

	@Override
	public final void rewindStep46() {
		((AnimatedBox) views.get(scanIndex)).resetState();
		step--;
	}

	@Override
	public final void rewindStep98() {
		previousStep = 21;
		step = 22;
	}

	@Override
	public final void swapScanMarkers() {
		animateSwap(scanIndex, rightBound);
		step = 3;
	}

	@Override
	public final void advanceStep30() {
		step = 108;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep78() {
		swapWithPivot();
		step = 79;
	}

	@Override
	public final void rewindStep105() {
		previousStep = 11;
		swapViews(scanIndex, rightBound);
		leftMarker.showStopImage();
		rightMarker.showStopImage();
		step = 12;
	}

	@Override
	public final void rewindStep47() {
		resetRange();
		step--;
	}

	@Override
	public final void rewindStep99() {
		previousStep = 2;
		step = 3;
	}

	@Override
	public final void swapWithPivot() {
		animateSwap(scanIndex, pivotIndex);
		step++;
	}

	@Override
	public final void advanceStep31() {
		stopRightMarker();
		step = 32;
	}

	@Override
	public final void advanceStep79() {
		placePivot();
		step = 80;
	}

	@Override
	public final void rewindStep106() {
		previousStep = 12;
		step = 105;
	}

	@Override
	public final void rewindStep48() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void placePivot() {
		((AnimatedBox) views.get(scanIndex)).markSorted();
		leftMarker.setVisibility(View.GONE);
		rightMarker.setVisibility(View.GONE);
		algorithmView.removeView(pivotMarker);
		pivotMarker = null;
		step = 12;
		// In manual test mode the sub-ranges are pushed at once.
		if (!autoPlaying && testMode) {
			pushSubRanges();
			return;
		}
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep32() {
		swapScanMarkers();
		step = 33;
	}

	@Override
	public final void advanceStep8() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void rewindStep107() {
		previousStep = 22;
		showMarkers();
		step = 23;
	}

	@Override
	public final void rewindStep49() {
		undoSwap();
		step--;
	}

	@Override
	public final void advanceStep33() {
		scanLeft();
		step = 34;
	}

	@Override
	public final void advanceStep80() {
		pushSubRanges();
		step = 81;
	}

	@Override
	public final void rewindStep108() {
		previousStep = 29;
		step = 30;
	}

	@Override
	public final void rewindStep5() {
		previousStep = 103;
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void advanceStep34() {
		stopLeftMarker();
		step = 35;
	}

	@Override
	public final void advanceStep81() {
		startNextRange();
		step = 82;
	}

	@Override
	public final void rewindStep50() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void advanceStep35() {
		scanRight();
		step = 36;
	}

	@Override
	public final void advanceStep82() {
		markPivotSorted();
		step = 83;
	}

	@Override
	public final void rewindStep11() {
		shiftRightMarker();
		step--;
	}

	@Override
	public final void rewindStep51() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void advanceStep1() {
		step = 100;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep36() {
		scanRight();
		step = 37;
	}

	@Override
	public final void advanceStep83() {
		pushSubRanges();
		step = 84;
	}

	@Override
	public final void rewindStep52() {
		leftMarker.showEndImage();
		leftMarker.showSameImage();
		step--;
	}

	@Override
	public final void advanceStep10() {
		scanRight();
		step++;
	}

	@Override
	public final void advanceStep37() {
		stopRightMarker();
		step = 38;
	}

	@Override
	public final void advanceStep84() {
		step++;
		startStudyStep();
	}

	@Override
	public final void resumeNow() {
		// Calls the base version directly, skipping the delayed posting done by the override.
		super.resumeAfterDelay();
	}

	@Override
	public final void advanceStep100() {
		step = 2;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep38() {
		swapWithPivot();
	}

	@Override
	public final void rewindStep54() {
		rightMarker.showEndImage();
		step--;
	}

	@Override
	public final void advanceStep101() {
		createPivotMarker();
		step = 102;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep39() {
		placePivot();
		step = 40;
	}

	@Override
	public final void rewindStep55() {
		showMarkers();
		step--;
	}

	@Override
	public final void advanceStep102() {
		placeLeftMarker();
		placeRightMarker();
		step = 103;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep4() {
		scanLeft();
		step++;
	}

	@Override
	public final void rewindStep56() {
		resetRange();
		step--;
	}

	@Override
	public final void resumeAfterDelay() {
		// while auto-playing, the next step runs after a short delay
		if (autoPlaying) {
			int currentStep = step;
			// Steps 3 and 5 pass 0 to DelayedStepRunnable and every other step passes 1. Both wait
			// 200 ms on the main looper. Each handler is kept in handlers.
			if (currentStep != 3 && currentStep != 5) {
				Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new DelayedStepRunnable(this, (byte) 1), 200L);
				handlers.add(handler);
				return;
			}
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStepRunnable(this, (byte) 0), 200L);
			handlers.add(handler);
			return;
		}
		super.resumeAfterDelay();
	}

	@Override
	public final void advanceStep103() {
		step = 4;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep40() {
		pushSubRanges();
		step = 41;
	}

	@Override
	public final void rewindStep57() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void advanceStep41() {
		highlightLeftPart();
		step = 42;
	}

	@Override
	public final void rewindStep58() {
		undoSwap();
		step--;
	}

	@Override
	public final void advanceStep105() {
		step = 106;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep42() {
		highlightRightPart();
		step = 43;
	}

	@Override
	public final void advanceStep9() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void rewindStep59() {
		leftMarker.showEndImage();
		leftMarker.showSameImage();
		step--;
	}

	@Override
	public final void advanceStep106() {
		step = 13;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep43() {
		algorithmView.removeView(rangeHighlight);
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void rewindStep12() {
		previousStep = 9;
		rightMarker.showEndImage();
		step--;
	}

	@Override
	public final void rewindStep6() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void advanceStep107() {
		step = 24;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep44() {
		startNextRange();
		step = 45;
	}

	@Override
	public final void rewindStep13() {
		previousStep = 105;
		step = 106;
	}

	@Override
	public final void rewindStep60() {
		rightMarker.showEndImage();
		rightMarker.showSameImage();
		step--;
	}

	@Override
	public final void advanceStep108() {
		stopLeftMarker();
		step = 31;
	}

	@Override
	public final void advanceStep45() {
		markPivotSorted();
		step = 46;
	}

	@Override
	public final void rewindStep14() {
		previousStep = 106;
		step = 13;
	}

	@Override
	public final void rewindStep61() {
		swapViews(scanIndex, pivotIndex);
		step = 60;
	}

	@Override
	public final void advanceStep46() {
		pushSubRanges();
		step = 47;
	}

	@Override
	public final void rewindStep62() {
		showMarkers();
		step--;
	}

	@Override
	public final void advanceStep11() {
		stopRightMarker();
		step = 12;
	}

	@Override
	public final void advanceStep47() {
		startNextRange();
		step = 48;
	}

	@Override
	public final void rewindStep16() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void rewindStep63() {
		resetRange();
		step--;
	}

	@Override
	public final void advanceStep48() {
		placeMarkers();
		step = 49;
	}

	@Override
	public final void rewindStep17() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void rewindStep64() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void advanceStep49() {
		scanLeft();
		step = 50;
	}

	@Override
	public final void onCreateSetup(Bundle bundle) {
		super.onCreateSetup(bundle);
		animDuration = 200;
		baseY = 155.0f * getScreenScale();

		rightMarker = new SortPickImageView((Activity) host, (byte) 2);
		rightMarker.setLayoutParams(new RelativeLayout.LayoutParams(
				Math.round(15.0f * getScreenScale()),
				Math.round(22.0f * getScreenScale())));
		rightMarker.setVisibility(View.GONE);
		algorithmView.addView(rightMarker);

		leftMarker = new SortPickImageView((Activity) host, (byte) 0);
		leftMarker.setVisibility(View.GONE);
		leftMarker.setLayoutParams(new RelativeLayout.LayoutParams(
				Math.round(15.0f * getScreenScale()),
				Math.round(22.0f * getScreenScale())));
		algorithmView.addView(leftMarker);

		// The first range {0, 8} covers all nine values of generateRandomNumbers, with the last
		// one as pivot. resetLayoutState repeats these values, so both places must change
		// together.
		pivotIndex = 8;
		scanIndex = 0;
		rightBound = 7;
		pendingRanges.clear();
		pendingRanges.add(new int[]{0, 8});
		rangeStack.clear();
		// The same array also goes on rangeStack. After the first startNextRange it lies below the
		// started range, so restorePreviousRange has an entry to return to.
		rangeStack.add((int[]) pendingRanges.get(0));
	}

	@Override
	public final void rewindStep18() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void rewindStep65() {
		((AnimatedBox) views.get(scanIndex)).resetState();
		step--;
	}

	@Override
	public final void advanceStep5() {
		scanLeft();
		step++;
	}

	@Override
	public final void rewindStep19() {
		previousStep = 14;
		leftMarker.showEndImage();
		step--;
	}

	@Override
	public final void rewindStep66() {
		resetRange();
		step--;
	}

	@Override
	public final void advanceStep50() {
		scanLeft();
		step = 51;
	}

	@Override
	public final void advanceStep98() {
		swapWithPivot();
		step = 23;
	}

	@Override
	public final void rewindStep2() {
		previousStep = 1;
		step = 100;
	}

	@Override
	public final void rewindStep67() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void advanceStep51() {
		stopLeftMarker();
		step = 52;
	}

	@Override
	public final void advanceStep99() {
		((AnimatedBox) views.get(pivotIndex)).highlight();
		step = 101;
		resumeAfterDelay();
	}

	@Override
	public final void rewindStep68() {
		undoSwap();
		step--;
	}

	@Override
	public final void advanceStep52() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void rewindStep21() {
		shiftRightMarker();
		step--;
	}

	@Override
	public final void rewindStep69() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void advanceStep53() {
		finishRightScan();
		step = 54;
	}

	@Override
	public final void rewindStep22() {
		rightMarker.showEndImage();
		rightMarker.showSameImage();
		step--;
	}

	@Override
	public final void rewindStep7() {
		previousStep = 4;
		step--;
	}

	@Override
	public final void advanceStep54() {
		placePivot();
		step = 55;
	}

	@Override
	public final void rewindStep23() {
		previousStep = 22;
		swapViews(scanIndex, pivotIndex);
		step = 98;
	}

	@Override
	public final void rewindStep70() {
		shiftLeftMarker();
		step--;
	}

	@Override
	public final void resetLayoutState() {
		super.resetLayoutState();
		// Back to the start state. The stacks are emptied so no undo data from the earlier run
		// remains.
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
	public final void advanceStep55() {
		pushSubRanges();
		step = 56;
	}

	@Override
	public final void rewindStep24() {
		previousStep = 23;
		step = 107;
	}

	@Override
	public final void rewindStep71() {
		leftMarker.showEndImage();
		leftMarker.showSameImage();
		step--;
	}

	@Override
	public final void advanceStep56() {
		startNextRange();
		step = 57;
	}

	@Override
	public final void rewindStep25() {
		resetRange();
		previousStep = 107;
		step = 24;
	}

	@Override
	public final void rewindStep72() {
		rightMarker.showEndImage();
		step--;
	}

	@Override
	public final void advanceStep12() {
		swapScanMarkers();
		step = 105;
	}

	@Override
	public final void advanceStep57() {
		placeMarkers();
		step = 58;
	}

	@Override
	public final void rewindStep26() {
		algorithmView.removeView(rangeHighlight);
		step = 25;
	}

	@Override
	public final void rewindStep73() {
		showMarkers();
		step--;
	}

	@Override
	public final void advanceStep58() {
		stopLeftMarker();
		step = 59;
	}

	@Override
	public final int[] generateRandomNumbers() {
		// Fixed input. The index 8 used in setup and reset depends on its length of nine.
		return new int[]{3, 5, 8, 1, 2, 9, 4, 7, 6};
	}

	@Override
	public final void rewindStep27() {
		algorithmView.removeView(rangeHighlight);
		highlightLeftPart();
		step = 26;
	}

	@Override
	public final void rewindStep74() {
		resetRange();
		step--;
	}

	@Override
	public final void advanceStep59() {
		stopRightMarker();
		step = 60;
	}

	@Override
	public final void rewindStep28() {
		highlightRightPart();
		step = 27;
	}

	@Override
	public final void rewindStep75() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void advanceStep6() {
		scanLeft();
	}

	@Override
	public final void rewindStep29() {
		restorePreviousRange();
		step--;
	}

	@Override
	public final void rewindStep76() {
		undoSwap();
		step--;
	}

	@Override
	public final void advanceStep13() {
		step++;
		resumeAfterDelay();
	}

	@Override
	public final void advanceStep60() {
		swapWithPivot();
		step = 61;
	}

}
