package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class GraphSearchFragment extends GraphBaseFragment {
	public TextView dijkstraLabel, aStarLabel, dijkstraTag, aStarTag;
	public ImageView cursorFirst, cursorSecond;
	public RelativeLayout dijkstraLayout, aStarLayout;
	public boolean animating, slowStepping;
	public final ImageView[] nodeIcons = { null, null, null, null, null };

	@Override
	public final void restoreCells() {
		super.restoreCells();

		for (int row = 0; row < gridSize; ++row) {
			for (int col = 0; col < gridSize; ++col) {
				GridCell cell = grid[row][col];
				if (!cell.locked && !cell.blocked && !cell.selected) {
					cell.costLabel.setVisibility(View.VISIBLE);
				} else {
					cell.refresh();
				}
			}
		}

		if (showIcons) {
			addNodeIcons();
		}
	}

	@Override
	public final float[][] getNodePositions() {
		if (defaultMap)
			return super.getNodePositions();
		float[][] manual = { { 40.0f, 50.0f }, { 40.0f, 133.5f }, { 40.0f, 217.0f }, { 122.5f, 133.5f }, { 205.0f, 133.5f } };
		return manual;
	}

	public final void addNodeIcons() {
		// Old icons are removed first so that repeated calls do not stack copies in the container.
		for (ImageView icon : nodeIcons) {
			if (icon != null)
				container.removeView(icon);
		}

		float[][] iconPositions = { { 97.0f, 44.0f }, { 97.0f, 252.0f }, { 156.5f, 148.0f }, { 217.0f, 44.0f }, { 217.0f, 252.0f } };
		for (int i = 0; i < nodeIcons.length; ++i) {
			float[] p = iconPositions[i];
			ImageView icon = new ImageView((Activity) host, null);
			icon.setX(scale() * p[0]);
			icon.setY(scale() * p[1]);
			icon.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(scale() * 19.0f), Math.round(scale() * 19.0f)));
			// the tag holds the heuristic cost shown by the icon
			if (i == 0 || i == 1 || i == 2) {
				icon.setImageResource(wiki.algorithm.algorithms.R.drawable.graphheuristiccost2);
				// relaxEdges reads these tags as edge cost offsets, so icons 0 to 2 add or
				// subtract 2 and icons 3 and 4 add or subtract 1.
				icon.setTag(2);
			} else {
				icon.setImageResource(wiki.algorithm.algorithms.R.drawable.graphheuristiccost1);
				icon.setTag(1);
			}
			nodeIcons[i] = icon;
		}

		for (ImageView icon : nodeIcons) {
			container.addView(icon);
			// Icons stay visible only on the default map with showIcons on.
			if (!defaultMap || !showIcons)
				icon.setVisibility(View.GONE); //hide it
		}
	}

	@Override
	public final void removeTitleViews() {
		resetCursorPosition();
		container.removeView(aStarLayout);
		aStarLayout.setVisibility(View.GONE);
		container.removeView(dijkstraTag);
		container.removeView(aStarTag);
		// Backward steps only lower step and never call notifyStateChanged, while forward steps
		// raise it and notify.
		step--;
	}

	@Override
	public final void rebuildLevel() {
		super.rebuildLevel();

		for (int row = 0; row < gridSize; ++row) {
			for (int col = 0; col < gridSize; ++col)
				grid[row][col].clearMarks();
		}

		container.removeView(startFlag);
		container.removeView(goalFlag);
		startCell = cursor = getStartCell();
		goalCell = new int[] { 6, 6, 0 };
		walls = defaultMap ? getRandomWalls() : getObstacles();

		updateMarkers();

		for (int row = 0; row < gridSize; ++row) {
			for (int col = 0; col < gridSize; ++col) {
				GridCell cell = grid[row][col];
				// h is the straight-line distance to cell (gridSize - 1, gridSize - 1), rounded.
				// With gridSize 7, cell (2, 2) gives sqrt(16 + 16) = 5.66, rounded to 6.
				double cost = Math.pow(gridSize - row - 1, 2);
				cost = Math.pow(cost + Math.pow(gridSize - col - 1, 2), 0.5);
				cell.setHCost((int) Math.round(cost)); //diagonal hypotenuse
				if (cell.blocked || cell.selected || cell.locked)
					cell.refresh();
			}
		}

		clearHighlights();
		addNodeIcons();
	}

	@Override
	public final int[] getStartCell() {
		if (defaultMap)
			return super.getStartCell();
		return new int[] { 2, 2, 0 };
	}

	@Override
	public final int[][] getGraphWeights() {
		int graphWeights[][] = new int[][] { { 0, 1, 0, 0, 0 },
				{ 0, 1, 1, 1, 0 },
				{ 0, 1, 0, 0, 0 },
				{ 0, 1, 0, 0, 1 },
				{ 0, 0, 0, 0, 1 } };
		return graphWeights;
	}

	@Override
	public final boolean[][] getWalls() {
		boolean walls[][] = new boolean[][] { { false, true, false, false, false },
				{ true, false, true, true, false },
				{ false, true, false, false, false },
				{ false, true, false, false, true },
				{ false, false, false, true, false } };
		return walls;
	}

	@Override
	public final boolean[][] getObstacles() {
		boolean obstacles[][] = new boolean[][] { { false, false, false, false, false, false, false },
				{ false, true, true, true, true, true, false },
				{ false, false, false, false, false, false, false },
				{ true, true, false, true, true, true, false },
				{ true, true, false, true, false, false, false },
				{ true, true, false, true, false, true, false },
				{ true, true, false, false, false, true, false } };
		return obstacles;
	}

	public final TextView createLabel(int string, float x, float width) {
		TextView label = new TextView((Activity) host, null);
		label.setGravity(Gravity.CENTER);
		label.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(width), Math.round(scale() * 32.0f)));
		label.setX(x);
		label.setY(scale() * 9.0f);
		label.setText(string);
		// The language is read when the view is created in onCreate. Labels keep their size until
		// they are rebuilt.
		if ("ja".equals(Locale.getDefault().getLanguage())) {
			label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale() * 18.0f / textScale());
		} else {
			label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale() * 15.0f / textScale());
		}
		label.setTextColor(((Activity) host).getColor(wiki.algorithm.algorithms.R.color.white));
		label.setBackgroundResource(wiki.algorithm.algorithms.R.drawable.astar_text_background);
		label.setTypeface(null, Typeface.BOLD);
		return label;
	}

	public final TextView createTitleText(int string, float x) {
		TextView text = new TextView((Activity) host, null);
		text.setGravity(Gravity.CENTER);
		text.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(scale() * 144.0f), Math.round(scale() * 32.0f)));
		text.setX(x);
		text.setY(scale() * 68.0f);
		text.setText(string);
		if ("ja".equals(Locale.getDefault().getLanguage())) {
			text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale() * 18.0f / textScale());
		} else {
			text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale() * 14.0f / textScale());
		}
		text.setTextColor(((Activity) host).getColor(wiki.algorithm.algorithms.R.color.textColor));
		text.setTypeface(null, Typeface.BOLD);
		return text;
	}

	public final ImageView createImageView(String name, float x, float y, float width, float height) {
		ImageView image = new ImageView((Activity) host, null);
		// A name with no matching drawable resolves to id 0.
		image.setImageResource(((Activity) host).getResources()
				.getIdentifier(name, "drawable", ((Activity) host).getPackageName()));
		image.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(scale() * width), Math.round(scale() * height)));
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setX(Math.round(scale() * x));
		image.setY(Math.round(scale() * y));
		// Views start hidden, so callers must set them visible. Layers added to a layout are
		// placed relative to that layout.
		image.setVisibility(View.GONE);
		return image;
	}

	public final RelativeLayout createLayout(float x, float y, float width, float height) {
		RelativeLayout layout = new RelativeLayout((Activity) host, null);
		int widthRounded = Math.round(scale() * width);
		int heightRounded = Math.round(scale() * height);
		layout.setLayoutParams(new RelativeLayout.LayoutParams(widthRounded, heightRounded));
		layout.setX(Math.round(scale() * x));
		layout.setY(Math.round(scale() * y));
		layout.setVisibility(View.GONE);
		return layout;
	}

	@Override
	public final void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		if (defaultMap) {
			for (int row = 0; row < gridSize; ++row) {
				for (int col = 0; col < gridSize; ++col) {
					GridCell cell = grid[row][col];
					double cost = Math.pow(gridSize - row - 1, 2);
					cost = Math.pow(cost + Math.pow(gridSize - col - 1, 2), 0.5);
					cell.setHCost((int) Math.round(cost));
					if (cell.blocked || cell.selected || cell.locked)
						cell.refresh();
				}
			}
		}

		dijkstraLabel = createLabel(wiki.algorithm.algorithms.R.string.Dijkstra, scale() * 138.0f, scale() * 149.0f);
		aStarLabel = createLabel(wiki.algorithm.algorithms.R.string.AStarSearch, scale() * 138.0f, scale() * 149.0f);

		dijkstraTag = createTitleText(wiki.algorithm.algorithms.R.string.Dijkstra, scale() * 5.0f);
		aStarTag = createTitleText(wiki.algorithm.algorithms.R.string.AStarSearch, scale() * 149.0f);

		cursorFirst = createImageView("graphastarcursor1", 91.0f, 16.0f, 40.0f, 85.0f);
		cursorSecond = createImageView("graphastarcursor2", 30.0f, 250.0f, 85.0f, 40.0f);

		dijkstraLayout = createLayout(0.0f, 0.0f, 300.0f, 300.0f);
		ImageView dijkstraLayer1 = createImageView("graphastaraltitudemap", 0.0f, 0.0f, 300.0f, 300.0f);
		ImageView dijkstraLayer2 = createImageView("graphmapflagstart", 92.0f, 84.0f, 40.0f, 40.0f);
		ImageView dijkstraLayer3 = createImageView("graphmapflaggoal", 252.0f, 244.0f, 40.0f, 40.0f);

		dijkstraLayer1.setVisibility(View.VISIBLE);
		dijkstraLayer2.setVisibility(View.VISIBLE);
		dijkstraLayer3.setVisibility(View.VISIBLE);

		dijkstraLayout.addView(dijkstraLayer1);
		dijkstraLayout.addView(dijkstraLayer2);
		dijkstraLayout.addView(dijkstraLayer3);

		aStarLayout = createLayout(5.0f, 98.0f, 288.0f, 141.0f);
		ImageView aStarLayer1 = createImageView("graphastarimg1", 0.0f, 0.0f, 288.0f, 141.0f);
		ImageView aStarLayer2 = createImageView("graphmapflagstart", 43.0f, 39.0f, 20.0f, 20.0f);
		ImageView aStarLayer3 = createImageView("graphmapflaggoal", 118.0f, 114.0f, 20.0f, 20.0f);
		ImageView aStarLayer4 = createImageView("graphmapflagstart", 190.0f, 39.0f, 20.0f, 20.0f);
		ImageView aStarLayer5 = createImageView("graphmapflaggoal", 265.0f, 114.0f, 20.0f, 20.0f);

		aStarLayer1.setVisibility(View.VISIBLE);
		aStarLayer2.setVisibility(View.VISIBLE);
		aStarLayer3.setVisibility(View.VISIBLE);
		aStarLayer4.setVisibility(View.VISIBLE);
		aStarLayer5.setVisibility(View.VISIBLE);

		aStarLayout.addView(aStarLayer1);
		aStarLayout.addView(aStarLayer2);
		aStarLayout.addView(aStarLayer3);
		aStarLayout.addView(aStarLayer4);
		aStarLayout.addView(aStarLayer5);

		addNodeIcons();
	}

	@Override
	public final void hideCursors() {
		container.removeView(cursorFirst);
		container.removeView(cursorSecond);
		cursorFirst.setVisibility(View.GONE);
		cursorSecond.setVisibility(View.GONE);
		step--;
	}

	@Override
	public final void restoreDijkstraView() {
		for (GridCell[] gridRow : grid) {
			for (GridCell cell : gridRow) {
				cell.reset();
				// h of -1 makes selectNextNode ignore the heuristic, so the rerun scores by cost
				// alone.
				cell.h = -1;
				TextView costLabel = cell.costLabel;
				if (costLabel != null) {
					costLabel.setText("0");
					cell.refresh();
				}
			}
		}

		container.addView(cursorFirst);
		container.addView(cursorSecond);
		cursorFirst.setVisibility(View.VISIBLE);
		cursorSecond.setVisibility(View.VISIBLE);

		// animating must be false before startAnimatedSearch so that the whole Dijkstra run
		// completes synchronously, before the label is added.
		animating = false;
		candidates.clear();
		startAnimatedSearch();

		dijkstraLabel.setText(wiki.algorithm.algorithms.R.string.Dijkstra);
		container.addView(dijkstraLabel);
		step--;
	}

	@Override
	public final void clearAllNodes() {
		for (GridCell[] gridRow : grid) {
			for (GridCell cell : gridRow)
				cell.reset();
		}
		container.removeView(dijkstraLabel);
		candidates.clear();
		nextStep = 2;
		step = 3;
	}

	@Override
	public final void resetBoardState() {
		candidates.clear();
		for (int row = 0; row < grid.length; ++row) {
			for (int col = 0; col < grid[row].length; ++col) {
				GridCell cell = grid[row][col];
				cell.reset();
				if (!cell.blocked && !cell.selected && !cell.locked)
					cell.prepare();
			}
		}
		cursor = new int[] { 2, 2, 0 };
		// The step and nextStep pair places the walkthrough just before runSearchStep39.
		step = 39;
		nextStep = 38;
	}

	@Override
	public final void clearSearchState() {
		candidates.clear();
		for (int row = 0; row < grid.length; ++row) {
			for (int col = 0; col < grid[row].length; ++col) {
				GridCell cell = grid[row][col];
				cell.reset();
				if (!cell.blocked && !cell.selected && !cell.locked)
					cell.prepare();
			}
		}
		candidates.clear();
		cursor = new int[] { 2, 2, 0 };
		// The step and nextStep pair places the walkthrough just before runSearchStep34.
		step = 34;
		nextStep = 33;
	}

	@Override
	public final void resetHeuristicsLabel() {
		candidates.clear();
		for (int row = 0; row < grid.length; ++row) {
			for (int col = 0; col < grid[row].length; ++col) {
				GridCell cell = grid[row][col];
				if (!cell.locked) {
					cell.reset();
					if (!grid[row][col].blocked && !grid[row][col].selected)
						grid[row][col].prepare();
					// && binds tighter than ||, so this covers row 2 right of column 2 plus column
					// 6 from row 2 down. The shift binds looser than the subtraction, so the value
					// is (12 - row - col) * 2. For example, cell (2, 3) gets 14. Every other cell
					// gets 0.
					if (row == 2 && col > 2 || col == 6 && row > 1)
						grid[row][col].setHCost(12 - row - col << 1);
					else
						grid[row][col].setHCost(0); //for contrast
					if (cell.blocked || cell.selected || cell.locked)
						cell.refresh();
				}
			}
		}
		step++;
		notifyStateChanged();
	}

	@Override
	public final void applyHeuristicsStep26() {
		candidates.clear();
		for (int row = 0; row < grid.length; ++row) {
			for (int col = 0; col < grid[row].length; ++col) {
				GridCell cell = grid[row][col];
				if (!cell.locked) {
					cell.reset();
					if (!grid[row][col].blocked && !grid[row][col].selected)
						grid[row][col].prepare();
					// Outside the special cells, 12 - row - col is the row-plus-column distance to
					// (6, 6). Cells (4..6, 2) and (6, 3..4) get 4 extra, for example (4, 2) gives
					// 6 + 4 = 10. Cell (5, 4) gets 2 extra, giving 5, and (3, 2) is fixed at 9.
					if (row > 3 && col == 2 || (col == 3 || col == 4) && row == 6)
						grid[row][col].setHCost(12 - row - col + 4);
					else if (row == 5 && col == 4)
						grid[row][col].setHCost(12 - row - col + 2);
					else if (row == 3 && col == 2)
						grid[row][col].setHCost(9);
					else
						grid[row][col].setHCost(12 - row - col);
					GridCell current = grid[row][col];
					// Locked cells never reach this point, so only blocked and selected cells are
					// checked.
					if (current.blocked || current.selected)
						current.refresh();
				}
			}
		}
		step++;
		notifyStateChanged();
	}

	@Override
	public final void applyHeuristicsStep32() {
		candidates.clear();
		for (int row = 0; row < grid.length; ++row) {
			for (int col = 0; col < grid[row].length; ++col) {
				GridCell cell = grid[row][col];
				if (!cell.locked) {
					cell.reset();
					if (!grid[row][col].blocked && !grid[row][col].selected)
						grid[row][col].prepare();
					if (row == 2 && col > 2 || col == 6 && row > 1)
						grid[row][col].setHCost(12 - row - col);
					else
						grid[row][col].setHCost(0);
				}
				// This check sits outside the locked test, so locked cells are refreshed here too,
				// unlike in the other heuristic resets.
				if (cell.blocked || cell.selected || cell.locked)
					cell.refresh();
			}
		}
		step++;
		notifyStateChanged();
	}

	@Override
	public final void resetHeuristicsAStar() {
		candidates.clear();
		for (int row = 0; row < grid.length; ++row) {
			for (int col = 0; col < grid[row].length; ++col) {
				GridCell cell = grid[row][col];
				if (!cell.locked) {
					cell.reset();
					if (!grid[row][col].blocked && !grid[row][col].selected)
						grid[row][col].prepare();
					if (row > 3 && col == 2 || (col == 3 || col == 4) && row == 6)
						grid[row][col].setHCost(12 - row - col + 4);
					else if (row == 5 && col == 4)
						grid[row][col].setHCost(12 - row - col + 2);
					else if (row == 3 && col == 2)
						grid[row][col].setHCost(9);
					else
						grid[row][col].setHCost(12 - row - col);
					if (cell.blocked || cell.selected || cell.locked)
						cell.refresh();
				}
			}
		}
		cursor = new int[] { 2, 2, 0 };
		slowStepping = false;
		scheduleRelax();
		// With slowStepping off, the search above finishes inside scheduleRelax and may already
		// move step in scheduleMark. This assignment must come after it so that change is
		// overwritten.
		step = 32;
	}

	@Override
	public final void resetHeuristicsZ() {
		candidates.clear();
		for (int row = 0; row < grid.length; ++row) {
			for (int col = 0; col < grid[row].length; ++col) {
				GridCell cell = grid[row][col];
				cell.reset();
				if (!cell.blocked && !cell.selected && !cell.locked)
					cell.prepare();
			}
		}
		cursor = new int[] { 2, 2, 0 };
		step = 27;
		// The step and nextStep pair places the walkthrough just before runSearchStep27.
		nextStep = 26;
	}

	@Override
	public final void resetHeuristicsFinal() {
		candidates.clear();
		for (int row = 0; row < grid.length; ++row) {
			for (int col = 0; col < grid[row].length; ++col) {
				GridCell cell = grid[row][col];
				if (!cell.locked) {
					cell.reset();
					if (!grid[row][col].blocked && !grid[row][col].selected)
						grid[row][col].prepare();
					double cost = Math.pow(gridSize - row - 1, 2);
					cost = Math.pow(cost + Math.pow(gridSize - col - 1, 2), 0.5);
					cell.setHCost((int) Math.round(cost)); //diagonal hypotenuse
					if (cell.blocked || cell.selected || cell.locked)
						cell.refresh();
				}
			}
		}
		cursor = new int[] { 2, 2, 0 };
		slowStepping = false;
		scheduleRelax();
		// Set after the synchronous run for the same reason as in resetHeuristicsAStar.
		step = 26;
	}

	@Override
	public final void resetAStarHeuristics() {
		candidates.clear();
		for (int row = 0; row < grid.length; ++row) {
			for (int col = 0; col < grid[row].length; ++col) {
				GridCell cell = grid[row][col];
				if (!cell.locked) {
					cell.reset();
					if (!grid[row][col].blocked && !grid[row][col].selected)
						grid[row][col].prepare();
					if (row == 2 && col > 2 || col == 6 && row > 1)
						grid[row][col].setHCost(12 - row - col);
					else
						grid[row][col].setHCost(0); //for contrast
					if (cell.blocked || cell.selected || cell.locked)
						cell.refresh();
				}
			}
		}
		cursor = new int[] { 2, 2, 0 };
		slowStepping = false;
		scheduleRelax();
		// Set after the synchronous run so any step change made by scheduleMark is discarded.
		step = 37;
	}

	@Override
	public final void resetBoardAndCount() {
		clearCursorMarks();
		resetCursorPosition();
		step++;
		notifyStateChanged();
	}

	@Override
	public final void computeEuclideanHeuristic() {
		container.removeView(dijkstraLabel);
		candidates.clear();
		for (int row = 0; row < gridSize; ++row) {
			for (int col = 0; col < gridSize; ++col) {
				GridCell cell = grid[row][col];
				cell.reset();
				double cost = Math.pow(gridSize - row - 1, 2);
				cost = Math.pow(cost + Math.pow(gridSize - col - 1, 2), 0.5);
				cell.setHCost((int) Math.round(cost)); //diagonal hypotenuse
				if (cell.blocked || cell.selected || cell.locked)
					cell.refresh();
			}
		}
		container.removeView(cursorFirst);
		container.removeView(cursorSecond);
		step++;
		notifyStateChanged();
	}

	@Override
	public final void showMapPanel() {
		container.addView(dijkstraLayout);
		dijkstraLayout.setVisibility(View.VISIBLE);
		container.removeView(aStarLabel);
		step--;
	}

	@Override
	public final void showAStarTitle() {
		container.removeView(dijkstraLayout);
		aStarLabel.setText(wiki.algorithm.algorithms.R.string.AStarSearch);
		container.addView(aStarLabel);
		cursor = new int[] { 2, 2, 0 };
		step++;
		notifyStateChanged();
	}

	@Override
	public final void showMapLayout() {
		container.addView(dijkstraLayout);
		dijkstraLayout.setVisibility(View.VISIBLE);
		step++;
		notifyStateChanged();
	}

	@Override
	public final void showAStarLayout() {
		clearHighlights();
		container.addView(aStarLayout);
		aStarLayout.setVisibility(View.VISIBLE);
		container.addView(dijkstraTag);
		container.addView(aStarTag);
		step++;
		notifyStateChanged();
	}

	@Override
	public final void showCursors() {
		container.addView(cursorFirst);
		container.addView(cursorSecond);
		cursorFirst.setVisibility(View.VISIBLE);
		cursorSecond.setVisibility(View.VISIBLE);
		step++;
		notifyStateChanged();
	}

	@Override
	public final void hideMapLayout() {
		dijkstraLayout.setVisibility(View.GONE);
		container.removeView(dijkstraLayout);
		step--;
		nextStep = 100;
	}

	@Override
	public final void showNodeIcons() {
		super.showNodeIcons();
		for (ImageView icon : nodeIcons)
			icon.setVisibility(View.VISIBLE);
	}

	@Override
	public final void hideNodeIcons() {
		super.hideNodeIcons();
		for (ImageView icon : nodeIcons)
			icon.setVisibility(View.GONE);
	}

	@Override
	public final void restoreNodeIcons() {
		super.restoreNodeIcons();
		if (showIcons) {
			for (ImageView icon : nodeIcons)
				icon.setVisibility(View.VISIBLE);
		} else {
			for (ImageView icon : nodeIcons)
				icon.setVisibility(View.GONE);
		}
	}

	@Override
	public final void updateHighlightsForward() {
		clearHighlights();
		updateHighlights();
		step++;
		notifyStateChanged();
	}

	@Override
	public final void updateHighlightsBack() {
		clearHighlights();
		updateHighlights();
		step--;
	}

	@Override
	public final void advanceStep10() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void advanceStep11() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void selectCurrentStep13() {
		grid[cursor[0]][cursor[1]].select();
		step++;
		notifyStateChanged();
	}

	@Override
	public final void expandNeighborsStep14() {
		expandNeighbors();
		step++;
		notifyStateChanged();
	}

	@Override
	public final void advanceStep15() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void selectNextStep16() {
		selectNextCandidate();
	}

	@Override
	public final void selectCurrentStep17() {
		grid[cursor[0]][cursor[1]].select();
		step++;
		notifyStateChanged();
	}

	@Override
	public final void expandNeighborsStep18() {
		expandNeighbors();
		step++;
		notifyStateChanged();
	}

	@Override
	public final void selectNextStep20() {
		selectNextCandidate();
	}

	@Override
	public final void selectCurrentStep21() {
		grid[cursor[0]][cursor[1]].select();
		step++;
		notifyStateChanged();
	}

	@Override
	public final void advanceStep22() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void continueSearchStep23() {
		slowStepping = true;
		scheduleNextNode();
	}

	@Override
	public final void advanceStep25() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void runSearchStep27() {
		cursor = new int[] { 2, 2, 0 };
		slowStepping = true;
		scheduleRelax();
	}

	@Override
	public final void advanceStep29() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void advanceStep30() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void advanceStep31() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void advanceStep33() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void runSearchStep34() {
		cursor = new int[] { 2, 2, 0 };
		slowStepping = true;
		scheduleRelax();
	}

	@Override
	public final void advanceStep36() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void advanceStep38() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void runSearchStep39() {
		cursor = new int[] { 2, 2, 0 };
		slowStepping = true;
		scheduleRelax();
	}

	@Override
	public final void advanceStep42() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void advanceStep43() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void finishSteps() {
		step++;
		notifyStepsFinished();
	}

	@Override
	public final void skipToNextStep() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void continueToNextStep() {
		step++;
		notifyStateChanged();
	}

	@Override
	public final void checkpointStep4() {
		saveCheckpoint(step);
		step++;
		notifyStateChanged();
	}

	@Override
	public final void checkpointStep24() {
		saveCheckpoint(step);
		step++;
		notifyStateChanged();
	}

	@Override
	public final void checkpointStep28() {
		saveCheckpoint(step);
		step++;
		notifyStateChanged();
	}

	@Override
	public final void checkpointStep35() {
		saveCheckpoint(step);
		step++;
		notifyStateChanged();
	}

	@Override
	public final void checkpointStep40() {
		saveCheckpoint(step);
		step++;
		notifyStateChanged();
	}

	@Override
	public final void showDijkstraLabel() {
		// animating must be set before the search starts, or the run completes at once and skips
		// checkpoint 4.
		animating = true;
		container.addView(dijkstraLabel);
		startAnimatedSearch();
	}

	public final void startAnimatedSearch() {
		int[] start = cursor = new int[] { 2, 2, 0 };
		grid[startCell[0]][startCell[1]].setCandidate(start);
		if (animating) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 3), 100);
			handlers.add(handler);
			return;
		}
		scheduleStartStep();
	}

	@Override
	public final void startSearch() {
		super.startSearch();
		// Each call shifts the icons another 10 scaled units to the right. Only addNodeIcons puts
		// them back at their base positions.
		for (View icon : nodeIcons)
			icon.setX(icon.getX() + scale() * 10.0f);
	}

	@Override
	public final void placeStartNode() {
		cursor = new int[] { 2, 2, 0 };
		// add at index 1 needs at least one candidate already in the list.
		candidates.add(1, new int[] { 3, 2, 1 });
		grid[3][2].setCandidate(new int[] { 2, 2, 0 });
		step--;
	}

	@Override
	public final void placeGoalNode() {
		cursor = new int[] { 3, 2, 1 };
		// Same rule as placeStartNode: the list must hold at least one candidate.
		candidates.add(1, new int[] { 2, 3, 1 });
		grid[2][3].setCandidate(new int[] { 2, 2, 0 });
		step--;
	}

	@Override
	public final void removeLastNeighbor() {
		grid[4][2].reset();
		grid[4][2].prepare();
		ListUtils.removeAt(candidates, 1);
		step--;
	}

	@Override
	public final void releaseCursor() {
		grid[cursor[0]][cursor[1]].reset();
		step--;
	}

	@Override
	public final void resetGraph() {
		for (GridCell[] gridRow : grid) {
			for (GridCell cell : gridRow) {
				cell.reset();
				cell.prepare();
			}
		}

		candidates.clear();
		cursor = new int[] { 2, 2, 0 };
		grid[2][2].select();
		expandNeighbors();

		// Replays the first two rounds from (2, 2) without delays. The cursor ends selected but
		// not yet expanded, which is the state continueSearchStep23 resumes from by expanding it.
		int[] next = findCheapestCandidate();
		cursor = next;
		grid[next[0]][next[1]].deselect();
		grid[cursor[0]][cursor[1]].select();
		expandNeighbors();

		next = findCheapestCandidate();
		cursor = next;
		grid[next[0]][next[1]].deselect();
		grid[cursor[0]][cursor[1]].select();

		nextStep = 22;
		step = 23;
	}

	@Override
	public final void rewindStep() {
		clearCursorMarks();
		resetCursorPosition();
		step--;
	}

	@Override
	public final void setPhaseHundred() {
		step = 100;
		notifyStateChanged();
	}

	@Override
	public final void jumpToEnd() {
		step = 100;
		nextStep = 9;
	}

	@Override
	public final void returnToStepNine() {
		nextStep = 8;
		step = 9;
	}

	@Override
	public final void setPhaseTen() {
		step = 10;
		notifyStateChanged();
	}

	// A* search, advanced one part at a time while slowStepping is set
	public final void scheduleRelax() {
		// Stage order is fixed: clear the candidate mark, deselect, select, expand, pick the
		// cheapest, then test for the end.
		grid[cursor[0]][cursor[1]].setCandidate(null);
		if (slowStepping) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 9), 200);
			handlers.add(handler);
			return;
		}
		// Without slowStepping the stages call one another directly, so the whole search runs
		// before this returns. Call depth grows by one chain per expansion round.
		scheduleExpand();
	}

	public final void scheduleExpand() {
		grid[cursor[0]][cursor[1]].deselect();
		if (slowStepping) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 10), 200);
			handlers.add(handler);
			return;
		}
		scheduleStep();
	}

	public final void scheduleStep() {
		grid[cursor[0]][cursor[1]].select();
		if (slowStepping) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 11), 200);
			handlers.add(handler);
			return;
		}
		scheduleNextNode();
	}

	public final void scheduleNextNode() {
		expandNeighbors();
		if (slowStepping) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 0), 200);
			handlers.add(handler);
			return;
		}
		scheduleSelect();
	}

	public final void scheduleSelect() {
		int[] next = findCheapestCandidate();
		cursor = next;
		grid[next[0]][next[1]].deselect();
		if (slowStepping) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 1), 200);
			handlers.add(handler);
			return;
		}
		scheduleMark();
	}

	public final void scheduleMark() {
		GridCell mapCell = grid[cursor[0]][cursor[1]];
		mapCell.select();
		// The search ends only when select() leaves the cell marked selected. Otherwise another
		// expansion round follows, either delayed or direct.
		if (mapCell.selected) {
			drawFoundPath();
			// On the custom graph, reaching a checkpoint step advances step twice. For example, 27
			// becomes 28, checkpoint 28 is saved, and step ends at 29.
			++step;
			// on the custom graph some searches end on a checkpoint step
			if (!defaultMap) {
				if (step == 24)
					checkpointStep24();
				else if (step == 28)
					checkpointStep28();
				else if (step == 35)
					checkpointStep35();
				else if (step == 40)
					checkpointStep40();
				else
					notifyStateChanged();
			} else
				notifyStateChanged();
			return;
		}
		if (slowStepping) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 2), 200);
			handlers.add(handler);
			return;
		}
		scheduleNextNode();
	}

	// Dijkstra search, animated while animating is set
	public final void scheduleStartStep() {
		grid[startCell[0]][startCell[1]].deselect();
		if (animating) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 4), 100);
			handlers.add(handler);
			return;
		}
		scheduleFinish();
	}

	public final void scheduleFinish() {
		grid[startCell[0]][startCell[1]].select();
		if (animating) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 5), 100);
			handlers.add(handler);
			return;
		}
		scheduleRetrieve();
	}

	public final void scheduleRetrieve() {
		expandNeighbors();
		// When expansion added nothing new, the next node is picked at once, even while animating.
		if (!candidatesChanged) {
			selectNextNode();
			return;
		}
		if (animating) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 6), 100);
			handlers.add(handler);
			return;
		}
		selectNextNode();
	}

	public final void selectNextNode() {
		int[] way = new int[] {};
		ArrayList candidates2 = candidates;
		// A candidate scoring 99999 or more is never picked.
		float score = 99999.0f;
		int minIndex = -1;
		// lowest candidate cost plus h, where h is set
		for (int i = candidates2.size() - 1; i >= 0; --i) {
			int[] candVal = (int[]) candidates2.get(i);
			GridCell cell = grid[candVal[0]][candVal[1]];
			float hCost = candVal[2];
			float newScore = hCost + (cell.h >= 0 ? cell.h : 0);
			if (score > newScore) {
				minIndex = i;
				way = candVal;
				score = newScore;
			}
		}
		// Candidates must not be empty here, since minIndex stays -1 when nothing was scored.
		candidates2.remove(minIndex);

		cursor = way;
		grid[way[0]][way[1]].deselect();

		if (animating) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 7), 100);
			handlers.add(handler);
			return;
		}
		scheduleSelectNext();
	}

	public final void scheduleSelectNext() {
		GridCell mapCell = grid[cursor[0]][cursor[1]];
		mapCell.select();
		if (mapCell.selected) {
			drawFoundPath();
			// Only the animated run records checkpoint 4. For example, step 3 becomes 4, 4 is
			// saved, and step ends at 5. The instant run from restoreDijkstraView leaves step
			// alone.
			if (animating) {
				++step;
				checkpointStep4();
			}
			return;
		}
		if (animating) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 8), 100);
			handlers.add(handler);
			return;
		}
		scheduleRetrieve();
	}

	@Override
	public final void relaxEdges() {
		for (int i = 0; i < adjacency[currentNode.index].length; ++i) {
			if (!adjacency[currentNode.index][i])
				continue;
			if (((GraphNode) nodes.get(i)).visited)
				continue;
			edges[currentNode.index][i].highlight();
			// the heuristic icons of both ends shift the edge cost
			int targetBonus = i == 6 ? 0 : (Integer) nodeIcons[i - 1].getTag();
			int index = currentNode.index;
			int sourceBonus;
			// Nodes 0 and 6 carry no icon, so leaving them adds nothing. Every other source
			// subtracts the tag of icon index - 1.
			if (index != 6 && index != 0) {
				index--;
				sourceBonus = (Integer) nodeIcons[index].getTag();
			} else {
				sourceBonus = 0;
			}
			GraphNode current = currentNode;
			// Edge cost is the parent's cost plus the edge weight plus the target's icon value
			// minus the source's icon value. For example, cost 3, weight 4, target tag 1 and
			// source tag 2 give 3 + 4 + 1 - 2 = 6. A node takes the new cost and parent only when
			// this is strictly lower, so equal costs keep the first parent found.
			int cost = current.cost + edges[current.index][i].weight + targetBonus - sourceBonus;
			if (((GraphNode) nodes.get(i)).cost > cost) {
				((GraphNode) nodes.get(i)).setCost(cost);
				((GraphNode) nodes.get(i)).parent = currentNode.index;
			}
		}
	}

	@Override
	public final void markFinished() {
		finished = true;
	}

	@Override
	public final void releaseCurrent() {
		grid[cursor[0]][cursor[1]].deselect();
		step--;
	}

	@Override
	public final void releaseAll() {
		grid[cursor[0]][cursor[1]].deselect();
		step--;
	}

	@Override
	public final void moveCursorAround() {
		// The cursor must not be on the last row, last column or first column. The cell above it
		// is left untouched.
		GridCell neighbor = grid[cursor[0] + 1][cursor[1]];
		neighbor.reset();
		neighbor.prepare();
		neighbor = grid[cursor[0]][cursor[1] + 1];
		neighbor.reset();
		neighbor.prepare();
		neighbor = grid[cursor[0]][cursor[1] - 1];
		neighbor.reset();
		neighbor.prepare();
		candidates.clear();
		step--;
	}

	@Override
	public final void resetEverything() {
		super.resetEverything();
		resetLabels();
		resetPanels();
		clearCursorMarks();

		for (int row = 0; row < gridSize; ++row) {
			for (int col = 0; col < gridSize; ++col) {
				grid[row][col].clearMarks();
				GridCell cell = grid[row][col];
				cell.h = -1;
				TextView costLabel = cell.costLabel;
				if (costLabel != null) {
					costLabel.setText("0");
					cell.refresh();
				}
			}
		}

		container.removeView(startFlag);
		container.removeView(goalFlag);
		startCell = cursor = getStartCell();
		goalCell = new int[] { 6, 6, 0 };
		// The default map draws new random walls on every reset, while the custom map always uses
		// the fixed obstacles.
		walls = defaultMap ? getRandomWalls() : getObstacles();

		updateMarkers();
		resetCursorPosition();

		// Icons are hidden after a full reset until showNodeIcons or restoreNodeIcons runs.
		for (ImageView icon : nodeIcons)
			icon.setVisibility(View.GONE);
	}

	@Override
	public final void resetViews() {
		super.resetViews();
		candidates.clear();
		for (int row = 0; row < gridSize; ++row) {
			for (int col = 0; col < gridSize; ++col) {
				GridCell cell = grid[row][col];
				if (!cell.blocked && !cell.locked && !cell.selected) {
					// On the default map, free cells are only prepared and keep their h.
					if (defaultMap)
						cell.prepare();
					else {
						// On the custom map h goes back to -1, the unset value that selectNextNode
						// treats as 0.
						cell.h = -1;
						TextView costLabel = cell.costLabel;
						if (costLabel != null) {
							costLabel.setText("0");
							cell.refresh();
						}
					}
				}
			}
		}
		if (!defaultMap) {
			clearCursorMarks();
			resetCursorPosition();
		}

		container.removeView(cursorFirst);
		container.removeView(cursorSecond);
		container.removeView(dijkstraLayout);

		container.removeView(dijkstraLabel);
		container.removeView(aStarLabel);
		container.removeView(aStarLayout);
		container.removeView(dijkstraTag);
		container.removeView(aStarTag);

		addNodeIcons();
	}
}
