/*
 * Runs a step-by-step walkthrough that compares Dijkstra and A* on a 7x7 grid map and a five-node
 * graph, built on GraphSearchFragment2. The `step` counter decides which forward stepHookN or
 * backward rewindStepN runs next. Most forward hooks change the board, increment step and call
 * scheduleNextStep, while rewinds undo that change and decrement step or jump step and
 * previousStep. Two chains of schedule* methods run each search over the shared cells, candidates,
 * current and cursor. When their flag is off, each method calls the next one directly. When it is
 * on, each posts a DelayedStep tagged with a byte code on the main looper and keeps the Handler in
 * handlers.
 */
package unnamed;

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

public class GraphSearchFragment extends GraphSearchFragment2 {
	/**
	 * Created once in onActivityCreated and then added to or removed from algorithmView by the
	 * step hooks. A view must be detached before it is added again.
	 */
	public TextView dijkstraLabel, aStarLabel, dijkstraTag, aStarTag;
	public ImageView cursorFirst, cursorSecond;
	public RelativeLayout dijkstraLayout, aStarLayout;
	/**
	 * animating switches the Dijkstra chain (startAnimatedSearch to scheduleSelectNext) between
	 * 100 ms posted steps and direct calls. slowStepping does the same for the A* chain
	 * (scheduleRelax to scheduleMark) with 200 ms steps.
	 */
	public boolean animating, slowStepping;
	/**
	 * Filled by addNodeIcons. In relaxNeighborCosts, graph node i reads its icon from slot i - 1,
	 * so nodes 1 to 5 have icons and nodes 0 and 6 have none.
	 */
	public final ImageView[] nodeIcons = { null, null, null, null, null };

	public GraphSearchFragment() {
		// A* starts on the grid map.
		graphMode = false;
	}

	@Override
	public final void restoreCells() {
		super.restoreCells();

		for (int row = 0; row < blockedIndex; ++row) {
			for (int col = 0; col < blockedIndex; ++col) {
				GridCell cell = cells[row][col];
				if (!cell.marked && !cell.blocked && !cell.goal) {
					cell.costLabel.setVisibility(View.VISIBLE);
				} else {
					cell.refresh();
				}
			}
		}

		// The icons are recreated only in graph mode. On the grid the old ones stay as they are.
		if (graphMode) {
			addNodeIcons();
		}
	}

	@Override
	public final float[][] getNodePositions() {
		if (testMode)
			return super.getNodePositions();
		// There are five positions, one per node of the 5x5 graph that getGraphWeights returns
		// when testMode is off.
		float[][] manual = { { 40.0f, 50.0f }, { 40.0f, 133.5f }, { 40.0f, 217.0f }, { 122.5f, 133.5f }, { 205.0f, 133.5f } };
		return manual;
	}

	public final void addNodeIcons() {
		// Old icons are removed first so that repeated calls do not stack copies in the algorithmView.
		for (ImageView icon : nodeIcons) {
			if (icon != null)
				algorithmView.removeView(icon);
		}

		// Coordinates are in unscaled units and are multiplied by getScreenScale, so icon i sits
		// beside node i + 1 at any screen size.
		float[][] iconPositions = { { 97.0f, 44.0f }, { 97.0f, 252.0f }, { 156.5f, 148.0f }, { 217.0f, 44.0f }, { 217.0f, 252.0f } };
		for (int i = 0; i < nodeIcons.length; ++i) {
			float[] p = iconPositions[i];
			ImageView icon = new ImageView(activity, null);
			icon.setX(getScreenScale() * p[0]);
			icon.setY(getScreenScale() * p[1]);
			icon.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(getScreenScale() * 19.0f), Math.round(getScreenScale() * 19.0f)));
			// the tag holds the heuristic cost shown by the icon
			if (i == 0 || i == 1 || i == 2) {
				icon.setImageResource(wiki.algorithm.algorithms.R.drawable.graphheuristiccost2);
				icon.setTag(2);
			} else {
				icon.setImageResource(wiki.algorithm.algorithms.R.drawable.graphheuristiccost1);
				icon.setTag(1);
			}
			nodeIcons[i] = icon;
		}

		for (ImageView icon : nodeIcons) {
			// Each icon is attached even when it is hidden, so later visibility toggles in
			// showNodeIcons and restoreNodeIcons find it in the view.
			algorithmView.addView(icon);
			// Icons stay visible only on the default map with graphMode on.
			if (!testMode || !graphMode)
				icon.setVisibility(View.GONE); //hide it
		}
	}

	@Override
	public final void rewindStep31() {
		resetCursorPosition();
		algorithmView.removeView(aStarLayout);
		aStarLayout.setVisibility(View.GONE);
		algorithmView.removeView(dijkstraTag);
		algorithmView.removeView(aStarTag);
		// the route of the last run, which stepHook87 cleared, is marked again
		updateHighlights();
		step--;
	}

	@Override
	public final void rebuildLevel() {
		// Resets the map for a new run. Marks are cleared and the flags are repositioned, with the
		// start from getStartCell and the goal fixed at (6, 6). Walls are random in testMode and
		// the fixed obstacle map otherwise. Every cell then gets its h cost before the highlights
		// and icons are rebuilt.
		super.rebuildLevel();

		for (int row = 0; row < blockedIndex; ++row) {
			for (int col = 0; col < blockedIndex; ++col)
				cells[row][col].clearMarks();
		}

		algorithmView.removeView(startFlag);
		algorithmView.removeView(goalFlag);
		cursor = current = getStartCell();
		goalCell = new int[] { 6, 6, 0 };
		// updateMarkers below reads start, goal and walls, so all three must be assigned before it
		// runs.
		walls = testMode ? getRandomWalls() : getObstacles();

		updateMarkers();

		for (int row = 0; row < blockedIndex; ++row) {
			for (int col = 0; col < blockedIndex; ++col) {
				GridCell cell = cells[row][col];
				// h is the straight-line distance to cell (blockedIndex - 1, blockedIndex - 1), rounded.
				// With blockedIndex 7, cell (2, 2) gives sqrt(16 + 16) = 5.66, rounded to 6.
				double cost = Math.pow(blockedIndex - row - 1, 2);
				cost = Math.pow(cost + Math.pow(blockedIndex - col - 1, 2), 0.5);
				cell.setHCost((int) Math.round(cost)); //diagonal hypotenuse
				// Only blocked, goal or marked cells are redrawn here, because setHCost alone does
				// not redraw them.
				if (cell.blocked || cell.goal || cell.marked)
					cell.refresh();
			}
		}

		clearHighlights();
		addNodeIcons();
	}

	@Override
	public final int[] getStartCell() {
		// Off the test board the start is fixed at (2, 2). This matches the literal {2, 2, 0} that
		// many hooks below assign to current.
		if (testMode)
			return super.getStartCell();
		return new int[] { 2, 2, 0 };
	}

	@Override
	public final int[][] getGraphWeights() {
		// The test board is the base's 7-node graph, as getNodePositions and addNodeIcons lay it out.
		if (testMode)
			return super.getGraphWeights();
		// Row and column indexes are node indexes, and a 1 is an edge of weight 1. Node 1 links to
		// nodes 0, 2 and 3, and node 3 links to node 4. The matrix is symmetric, so each edge can
		// be walked both ways.
		int graphWeights[][] = new int[][] { { 0, 1, 0, 0, 0 },
				{ 1, 0, 1, 1, 0 },
				{ 0, 1, 0, 0, 0 },
				{ 0, 1, 0, 0, 1 },
				{ 0, 0, 0, 1, 0 } };
		return graphWeights;
	}

	@Override
	public final boolean[][] getAdjacency() {
		if (testMode)
			return super.getAdjacency();
		// Holds true exactly where getGraphWeights has a 1, and the two must be changed together.
		// relaxNeighborCosts skips pairs whose adjacency is false.
		boolean walls[][] = new boolean[][] { { false, true, false, false, false },
				{ true, false, true, true, false },
				{ false, true, false, false, false },
				{ false, true, false, false, true },
				{ false, false, false, true, false } };
		return walls;
	}

	@Override
	public final boolean[][] getObstacles() {
		// A true entry is a wall, indexed [row][col]. The start (2, 2) lies on the fully open row
		// 2 and the goal (6, 6) on the open last column, so both are passable.
		boolean obstacles[][] = new boolean[][] { { false, false, false, false, false, false, false },
				{ false, true, true, true, true, true, false },
				{ false, false, false, false, false, false, false },
				{ true, true, false, true, true, true, false },
				{ true, true, false, true, false, false, false },
				{ true, true, false, true, false, true, false },
				{ true, true, false, false, false, true, false } };
		return obstacles;
	}

	/**
	 * x and width are already in pixels, so callers scale them. The height of 32 and the top
	 * offset of 9 are scaled here. The size is divided by density and then given in dip, which
	 * multiplies it back. With scale 2 and density 2, 15 / 2 * 2 gives 15 dip, or 30 px, so the
	 * text tracks screen scale alone. Japanese text gets 18 instead of 15.
	 */
	public final TextView createLabel(int string, float x, float width) {
		TextView label = new TextView(activity, null);
		label.setGravity(Gravity.CENTER);
		label.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(width), Math.round(getScreenScale() * 32.0f)));
		label.setX(x);
		label.setY(getScreenScale() * 9.0f);
		label.setText(string);
		if ("ja".equals(Locale.getDefault().getLanguage())) {
			label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getScreenScale() * 18.0f / getDensity());
		} else {
			label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getScreenScale() * 15.0f / getDensity());
		}
		label.setTextColor(activity.getColor(wiki.algorithm.algorithms.R.color.white));
		label.setBackgroundResource(wiki.algorithm.algorithms.R.drawable.astar_text_background);
		label.setTypeface(null, Typeface.BOLD);
		return label;
	}

	/**
	 * Works like createLabel but with a fixed scaled width of 144, a top offset of 68, no
	 * background and size 14 instead of 15 outside Japanese.
	 */
	public final TextView createTitleText(int string, float x) {
		TextView text = new TextView(activity, null);
		text.setGravity(Gravity.CENTER);
		text.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(getScreenScale() * 144.0f), Math.round(getScreenScale() * 32.0f)));
		text.setX(x);
		text.setY(getScreenScale() * 68.0f);
		text.setText(string);
		if ("ja".equals(Locale.getDefault().getLanguage())) {
			text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getScreenScale() * 18.0f / getDensity());
		} else {
			text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getScreenScale() * 14.0f / getDensity());
		}
		text.setTextColor(activity.getColor(wiki.algorithm.algorithms.R.color.textColor));
		text.setTypeface(null, Typeface.BOLD);
		return text;
	}

	/**
	 * The drawable is looked up by name at run time instead of by R constant. x, y, width and
	 * height are unscaled units. The image starts GONE, so a caller must set it VISIBLE before it
	 * shows.
	 */
	public final ImageView createImageView(String name, float x, float y, float width, float height) {
		ImageView image = new ImageView(activity, null);
		image.setImageResource(activity.getResources()
				.getIdentifier(name, "drawable", activity.getPackageName()));
		image.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(getScreenScale() * width), Math.round(getScreenScale() * height)));
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setX(Math.round(getScreenScale() * x));
		image.setY(Math.round(getScreenScale() * y));
		image.setVisibility(View.GONE);
		return image;
	}

	/**
	 * Takes unscaled units and starts GONE, like createImageView.
	 */
	public final RelativeLayout createLayout(float x, float y, float width, float height) {
		RelativeLayout layout = new RelativeLayout(activity, null);
		int widthRounded = Math.round(getScreenScale() * width);
		int heightRounded = Math.round(getScreenScale() * height);
		layout.setLayoutParams(new RelativeLayout.LayoutParams(widthRounded, heightRounded));
		layout.setX(Math.round(getScreenScale() * x));
		layout.setY(Math.round(getScreenScale() * y));
		layout.setVisibility(View.GONE);
		return layout;
	}

	@Override
	public final void onActivityCreated(Bundle savedState) {
		super.onActivityCreated(savedState);

		// In testMode the cells get the same rounded straight-line h that rebuildLevel gives. Off
		// testMode this is skipped.
		if (testMode) {
			for (int row = 0; row < blockedIndex; ++row) {
				for (int col = 0; col < blockedIndex; ++col) {
					GridCell cell = cells[row][col];
					double cost = Math.pow(blockedIndex - row - 1, 2);
					cost = Math.pow(cost + Math.pow(blockedIndex - col - 1, 2), 0.5);
					cell.setHCost((int) Math.round(cost));
					if (cell.blocked || cell.goal || cell.marked)
						cell.refresh();
				}
			}
		}

		// createLabel takes pixel values, so x and width are scaled here, unlike the
		// createImageView calls below.
		dijkstraLabel = createLabel(wiki.algorithm.algorithms.R.string.Dijkstra, getScreenScale() * 138.0f, getScreenScale() * 149.0f);
		aStarLabel = createLabel(wiki.algorithm.algorithms.R.string.AStarSearch, getScreenScale() * 138.0f, getScreenScale() * 149.0f);

		dijkstraTag = createTitleText(wiki.algorithm.algorithms.R.string.Dijkstra, getScreenScale() * 5.0f);
		aStarTag = createTitleText(wiki.algorithm.algorithms.R.string.AStarSearch, getScreenScale() * 149.0f);

		cursorFirst = createImageView("graphastarcursor1", 91.0f, 16.0f, 40.0f, 85.0f);
		cursorSecond = createImageView("graphastarcursor2", 30.0f, 250.0f, 85.0f, 40.0f);

		// The Dijkstra overlay is a 300x300 map with a start flag and a goal flag. Its layers are
		// made visible inside a layout that stays GONE until stepHook70 shows it.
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

		// The A* panel holds one image with two start and goal flag pairs at half size, one pair
		// per side. Its position lines up with the two title tags.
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

		// Node icons are built last so they are added to algorithmView after everything above.
		addNodeIcons();
	}

	@Override
	public final void rewindStep1() {
		algorithmView.removeView(cursorFirst);
		algorithmView.removeView(cursorSecond);
		cursorFirst.setVisibility(View.GONE);
		cursorSecond.setVisibility(View.GONE);
		step--;
	}

	@Override
	public final void rewindStep74() {
		for (GridCell[] gridRow : cells) {
			for (GridCell cell : gridRow) {
				cell.reset();
				cell.heuristic = -1;
				TextView costLabel = cell.costLabel;
				if (costLabel != null) {
					costLabel.setText("0");
					cell.refresh();
				}
			}
		}

		algorithmView.addView(cursorFirst);
		algorithmView.addView(cursorSecond);
		cursorFirst.setVisibility(View.VISIBLE);
		cursorSecond.setVisibility(View.VISIBLE);

		animating = false;
		candidates.clear();
		startAnimatedSearch();

		dijkstraLabel.setText(wiki.algorithm.algorithms.R.string.Dijkstra);
		algorithmView.addView(dijkstraLabel);
		// stepHook70 laid the map over the cursors and the label.
		dijkstraLayout.bringToFront();
		step--;
	}

	@Override
	public final void rewindStep53() {
		for (GridCell[] gridRow : cells) {
			for (GridCell cell : gridRow)
				cell.reset();
		}
		algorithmView.removeView(dijkstraLabel);
		candidates.clear();
		previousStep = 2;
		step = 3;
	}

	@Override
	public final void rewindStep28() {
		candidates.clear();
		for (int row = 0; row < cells.length; ++row) {
			for (int col = 0; col < cells[row].length; ++col) {
				GridCell cell = cells[row][col];
				cell.reset();
				if (!cell.blocked && !cell.goal && !cell.marked)
					cell.prepare();
			}
		}
		current = new int[] { 2, 2, 0 };
		// The step and previousStep pair places the walkthrough just before runSearchStep39.
		step = 39;
		previousStep = 38;
	}

	@Override
	public final void rewindStep15() {
		candidates.clear();
		for (int row = 0; row < cells.length; ++row) {
			for (int col = 0; col < cells[row].length; ++col) {
				GridCell cell = cells[row][col];
				cell.reset();
				if (!cell.blocked && !cell.goal && !cell.marked)
					cell.prepare();
			}
		}
		candidates.clear();
		current = new int[] { 2, 2, 0 };
		// The step and previousStep pair places the walkthrough just before runSearchStep34.
		step = 34;
		previousStep = 33;
	}

	@Override
	public final void stepHook71() {
		candidates.clear();
		for (int row = 0; row < cells.length; ++row) {
			for (int col = 0; col < cells[row].length; ++col) {
				GridCell cell = cells[row][col];
				if (!cell.marked) {
					cell.reset();
					if (!cells[row][col].blocked && !cells[row][col].goal)
						cells[row][col].prepare();
					if (row == 2 && col > 2 || col == 6 && row > 1)
						cells[row][col].setHCost(12 - row - col << 1);
					else
						cells[row][col].setHCost(0); //for contrast
					if (cell.blocked || cell.goal || cell.marked)
						cell.refresh();
				}
			}
		}
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook38() {
		candidates.clear();
		for (int row = 0; row < cells.length; ++row) {
			for (int col = 0; col < cells[row].length; ++col) {
				GridCell cell = cells[row][col];
				if (!cell.marked) {
					cell.reset();
					if (!cells[row][col].blocked && !cells[row][col].goal)
						cells[row][col].prepare();
					if (row > 3 && col == 2 || (col == 3 || col == 4) && row == 6)
						cells[row][col].setHCost(12 - row - col + 4);
					else if (row == 5 && col == 4)
						cells[row][col].setHCost(12 - row - col + 2);
					else if (row == 3 && col == 2)
						cells[row][col].setHCost(9);
					else
						cells[row][col].setHCost(12 - row - col);
					GridCell current = cells[row][col];
					if (current.blocked || current.goal)
						current.refresh();
				}
			}
		}
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook59() {
		candidates.clear();
		for (int row = 0; row < cells.length; ++row) {
			for (int col = 0; col < cells[row].length; ++col) {
				GridCell cell = cells[row][col];
				if (!cell.marked) {
					cell.reset();
					if (!cells[row][col].blocked && !cells[row][col].goal)
						cells[row][col].prepare();
					if (row == 2 && col > 2 || col == 6 && row > 1)
						cells[row][col].setHCost(12 - row - col);
					else
						cells[row][col].setHCost(0);
				}
				// Unlike stepHook71 and stepHook38, this redraw check runs for marked cells too.
				if (cell.blocked || cell.goal || cell.marked)
					cell.refresh();
			}
		}
		step++;
		scheduleNextStep();
	}

	@Override
	public final void rewindStep9() {
		candidates.clear();
		for (int row = 0; row < cells.length; ++row) {
			for (int col = 0; col < cells[row].length; ++col) {
				GridCell cell = cells[row][col];
				if (!cell.marked) {
					cell.reset();
					if (!cells[row][col].blocked && !cells[row][col].goal)
						cells[row][col].prepare();
					if (row > 3 && col == 2 || (col == 3 || col == 4) && row == 6)
						cells[row][col].setHCost(12 - row - col + 4);
					else if (row == 5 && col == 4)
						cells[row][col].setHCost(12 - row - col + 2);
					else if (row == 3 && col == 2)
						cells[row][col].setHCost(9);
					else
						cells[row][col].setHCost(12 - row - col);
					if (cell.blocked || cell.goal || cell.marked)
						cell.refresh();
				}
			}
		}
		current = new int[] { 2, 2, 0 };
		slowStepping = false;
		scheduleRelax();
		// Assigned after the replay, so it replaces whatever scheduleMark did to step on reaching
		// the goal.
		step = 32;
	}

	@Override
	public final void rewindStep110() {
		candidates.clear();
		for (int row = 0; row < cells.length; ++row) {
			for (int col = 0; col < cells[row].length; ++col) {
				GridCell cell = cells[row][col];
				cell.reset();
				if (!cell.blocked && !cell.goal && !cell.marked)
					cell.prepare();
			}
		}
		current = new int[] { 2, 2, 0 };
		step = 27;
		// The step and previousStep pair places the walkthrough just before runSearchStep27.
		previousStep = 26;
	}

	@Override
	public final void rewindStep106() {
		candidates.clear();
		for (int row = 0; row < cells.length; ++row) {
			for (int col = 0; col < cells[row].length; ++col) {
				GridCell cell = cells[row][col];
				if (!cell.marked) {
					cell.reset();
					if (!cells[row][col].blocked && !cells[row][col].goal)
						cells[row][col].prepare();
					double cost = Math.pow(blockedIndex - row - 1, 2);
					cost = Math.pow(cost + Math.pow(blockedIndex - col - 1, 2), 0.5);
					cell.setHCost((int) Math.round(cost)); //diagonal hypotenuse
					if (cell.blocked || cell.goal || cell.marked)
						cell.refresh();
				}
			}
		}
		current = new int[] { 2, 2, 0 };
		slowStepping = false;
		scheduleRelax();
		step = 26;
	}

	@Override
	public final void rewindStep19() {
		candidates.clear();
		for (int row = 0; row < cells.length; ++row) {
			for (int col = 0; col < cells[row].length; ++col) {
				GridCell cell = cells[row][col];
				if (!cell.marked) {
					cell.reset();
					if (!cells[row][col].blocked && !cells[row][col].goal)
						cells[row][col].prepare();
					if (row == 2 && col > 2 || col == 6 && row > 1)
						cells[row][col].setHCost(12 - row - col);
					else
						cells[row][col].setHCost(0); //for contrast
					if (cell.blocked || cell.goal || cell.marked)
						cell.refresh();
				}
			}
		}
		current = new int[] { 2, 2, 0 };
		slowStepping = false;
		scheduleRelax();
		step = 37;
	}

	@Override
	public final void stepHook115() {
		clearCursorMarks();
		resetCursorPosition();
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook105() {
		algorithmView.removeView(dijkstraLabel);
		candidates.clear();
		for (int row = 0; row < blockedIndex; ++row) {
			for (int col = 0; col < blockedIndex; ++col) {
				GridCell cell = cells[row][col];
				cell.reset();
				double cost = Math.pow(blockedIndex - row - 1, 2);
				cost = Math.pow(cost + Math.pow(blockedIndex - col - 1, 2), 0.5);
				cell.setHCost((int) Math.round(cost)); //diagonal hypotenuse
				if (cell.blocked || cell.goal || cell.marked)
					cell.refresh();
			}
		}
		algorithmView.removeView(cursorFirst);
		algorithmView.removeView(cursorSecond);
		step++;
		scheduleNextStep();
	}

	@Override
	public final void rewindStep76() {
		algorithmView.addView(dijkstraLayout);
		dijkstraLayout.setVisibility(View.VISIBLE);
		algorithmView.removeView(aStarLabel);
		step--;
	}

	@Override
	public final void stepHook133() {
		algorithmView.removeView(dijkstraLayout);
		aStarLabel.setText(wiki.algorithm.algorithms.R.string.AStarSearch);
		algorithmView.addView(aStarLabel);
		current = new int[] { 2, 2, 0 };
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook70() {
		algorithmView.addView(dijkstraLayout);
		dijkstraLayout.setVisibility(View.VISIBLE);
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook87() {
		clearHighlights();
		algorithmView.addView(aStarLayout);
		aStarLayout.setVisibility(View.VISIBLE);
		algorithmView.addView(dijkstraTag);
		algorithmView.addView(aStarTag);
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook17() {
		algorithmView.addView(cursorFirst);
		algorithmView.addView(cursorSecond);
		cursorFirst.setVisibility(View.VISIBLE);
		cursorSecond.setVisibility(View.VISIBLE);
		step++;
		scheduleNextStep();
	}

	@Override
	public final void rewindStep56() {
		dijkstraLayout.setVisibility(View.GONE);
		algorithmView.removeView(dijkstraLayout);
		step--;
		previousStep = 100;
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
		if (graphMode) {
			for (ImageView icon : nodeIcons)
				icon.setVisibility(View.VISIBLE);
		} else {
			for (ImageView icon : nodeIcons)
				icon.setVisibility(View.GONE);
		}
	}

	@Override
	public final void stepHook142() {
		clearHighlights();
		updateHighlights();
		step++;
		scheduleNextStep();
	}

	@Override
	public final void rewindStep97() {
		clearHighlights();
		updateHighlights();
		step--;
	}

	@Override
	public final void stepHook27() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook60() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook144() {
		// Marks the current cell visited as a separate walkthrough step.
		cells[current[0]][current[1]].markVisited();
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook1() {
		expandNeighbors();
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook3() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook5() {
		// Does not change step here.
		onPickCandidate();
	}

	@Override
	public final void stepHook8() {
		cells[current[0]][current[1]].markVisited();
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook11() {
		expandNeighbors();
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook20() {
		onPickCandidate();
	}

	@Override
	public final void stepHook23() {
		cells[current[0]][current[1]].markVisited();
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook26() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook29() {
		slowStepping = true;
		scheduleNextNode();
	}

	@Override
	public final void stepHook35() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook41() {
		current = new int[] { 2, 2, 0 };
		slowStepping = true;
		scheduleRelax();
	}

	@Override
	public final void stepHook47() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook53() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook56() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook61() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook63() {
		current = new int[] { 2, 2, 0 };
		slowStepping = true;
		scheduleRelax();
	}

	@Override
	public final void stepHook68() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook74() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook77() {
		current = new int[] { 2, 2, 0 };
		slowStepping = true;
		scheduleRelax();
	}

	@Override
	public final void stepHook91() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook94() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook97() {
		step++;
		startStudyStep();
	}

	@Override
	public final void stepHook67() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook14() {
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook80() {
		saveCheckpoint(step);
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook32() {
		saveCheckpoint(step);
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook44() {
		saveCheckpoint(step);
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook65() {
		saveCheckpoint(step);
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook83() {
		saveCheckpoint(step);
		step++;
		scheduleNextStep();
	}

	@Override
	public final void stepHook50() {
		animating = true;
		algorithmView.addView(dijkstraLabel);
		startAnimatedSearch();
	}

	public final void startAnimatedSearch() {
		// current is reset to (2, 2), and the cursor's cell gets that start array as its candidate
		// source. When animating is false the chain runs to the goal within this call.
		int[] start = current = new int[] { 2, 2, 0 };
		cells[cursor[0]][cursor[1]].setCandidate(start);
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
		// Each call moves every icon another 10 scaled units to the right, so the shift adds up if
		// startSearch runs again without addNodeIcons.
		super.startSearch();
		for (View icon : nodeIcons)
			icon.setX(icon.getX() + getScreenScale() * 10.0f);
	}

	@Override
	public final void rewindStep84() {
		current = new int[] { 2, 2, 0 };
		candidates.add(1, new int[] { 3, 2, 1 });
		cells[3][2].setCandidate(new int[] { 2, 2, 0 });
		step--;
	}

	@Override
	public final void rewindStep94() {
		current = new int[] { 3, 2, 1 };
		candidates.add(1, new int[] { 2, 3, 1 });
		cells[2][3].setCandidate(new int[] { 2, 2, 0 });
		step--;
	}

	@Override
	public final void rewindStep88() {
		cells[4][2].reset();
		cells[4][2].prepare();
		ListUtils.removeFromEnd(candidates, 1);
		step--;
	}

	@Override
	public final void rewindStep78() {
		cells[current[0]][current[1]].reset();
		step--;
	}

	@Override
	public final void rewindStep102() {
		for (GridCell[] gridRow : cells) {
			for (GridCell cell : gridRow) {
				cell.reset();
				cell.prepare();
			}
		}

		candidates.clear();
		current = new int[] { 2, 2, 0 };
		cells[2][2].markVisited();
		expandNeighbors();

		// Replays the first two rounds from (2, 2) without delays. The current ends selected but
		// not yet expanded, which is the state continueSearchStep23 resumes from by expanding it.
		int[] next = findCheapestCandidate();
		current = next;
		// The selected cell is marked as path before it is marked visited, as scheduleSelect and
		// scheduleMark do in turn.
		cells[next[0]][next[1]].markPath();
		cells[current[0]][current[1]].markVisited();
		expandNeighbors();

		next = findCheapestCandidate();
		current = next;
		cells[next[0]][next[1]].markPath();
		cells[current[0]][current[1]].markVisited();

		previousStep = 22;
		step = 23;
	}

	@Override
	public final void rewindStep75() {
		clearCursorMarks();
		resetCursorPosition();
		step--;
	}

	@Override
	public final void stepHook92() {
		step = 100;
		scheduleNextStep();
	}

	@Override
	public final void rewindStep27() {
		step = 100;
		previousStep = 9;
	}

	@Override
	public final void rewindStep30() {
		previousStep = 8;
		step = 9;
	}

	@Override
	public final void stepHook73() {
		step = 10;
		scheduleNextStep();
	}

	// A* search, advanced one part at a time while slowStepping is set
	public final void scheduleRelax() {
		cells[current[0]][current[1]].setCandidate(null);
		if (slowStepping) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 9), 200);
			handlers.add(handler);
			return;
		}
		scheduleExpand();
	}

	public final void scheduleExpand() {
		cells[current[0]][current[1]].markPath();
		if (slowStepping) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 10), 200);
			handlers.add(handler);
			return;
		}
		scheduleStep();
	}

	public final void scheduleStep() {
		cells[current[0]][current[1]].markVisited();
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
		// The cheapest candidate replaces current, and later parts of the round act on it.
		int[] next = findCheapestCandidate();
		current = next;
		cells[next[0]][next[1]].markPath();
		if (slowStepping) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 1), 200);
			handlers.add(handler);
			return;
		}
		scheduleMark();
	}

	public final void scheduleMark() {
		GridCell mapCell = cells[current[0]][current[1]];
		mapCell.markVisited();
		// The search ends only when markVisited() leaves the cell marked selected. Otherwise another
		// expansion round follows, either delayed or direct.
		if (mapCell.goal) {
			// No DelayedStep is posted in this branch, so the chain stops here and step moves on
			// exactly once.
			showSlowPanel();
			++step;
			// on the custom graph some searches end on a checkpoint step
			if (!testMode) {
				if (step == 24)
					stepHook32();
				else if (step == 28)
					stepHook44();
				else if (step == 35)
					stepHook65();
				else if (step == 40)
					stepHook83();
				else
					scheduleNextStep();
			} else
				scheduleNextStep();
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
		// Acts on cursor, not current. startAnimatedSearch sets the cursor's cell up as the first
		// node.
		cells[cursor[0]][cursor[1]].markPath();
		if (animating) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 4), 100);
			handlers.add(handler);
			return;
		}
		scheduleFinish();
	}

	public final void scheduleFinish() {
		cells[cursor[0]][cursor[1]].markVisited();
		if (animating) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 5), 100);
			handlers.add(handler);
			return;
		}
		scheduleRetrieve();
	}

	public final void scheduleRetrieve() {
		// When expandNeighbors leaves candidatesChanged false, selection runs at once with no 100
		// ms delay, even while animating.
		expandNeighbors();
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
		// Scans from the end of the list, and only a strictly lower score replaces the best. Among
		// equal scores, the candidate nearest the end wins. The score is the candidate's third
		// element plus the cell heuristic when it is 0 or more. For example, (3, 2, 1) with
		// heuristic -1 scores 1 and beats (2, 3, 1) with heuristic 5, which scores 6. The list
		// must not be empty, because minIndex would stay -1 for the remove call.
		int[] way = new int[] {};
		ArrayList candidates2 = candidates;
		float score = 99999.0f;
		int minIndex = -1;
		// lowest candidate cost plus h, where h is set
		for (int i = candidates2.size() - 1; i >= 0; --i) {
			int[] candVal = (int[]) candidates2.get(i);
			GridCell cell = cells[candVal[0]][candVal[1]];
			float hCost = candVal[2];
			float newScore = hCost + (cell.heuristic >= 0 ? cell.heuristic : 0);
			if (score > newScore) {
				minIndex = i;
				way = candVal;
				score = newScore;
			}
		}
		candidates2.remove(minIndex);

		current = way;
		cells[way[0]][way[1]].markPath();

		if (animating) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedStep(this, (byte) 7), 100);
			handlers.add(handler);
			return;
		}
		scheduleSelectNext();
	}

	public final void scheduleSelectNext() {
		// On the goal the chain stops. Only an animated run advances step and saves the checkpoint
		// through stepHook80, and a direct replay leaves step to its caller.
		GridCell mapCell = cells[current[0]][current[1]];
		mapCell.markVisited();
		if (mapCell.goal) {
			showSlowPanel();
			if (animating) {
				++step;
				stepHook80();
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
	public final void relaxNeighborCosts() {
		for (int i = 0; i < adjacency[currentNode.index].length; ++i) {
			if (!adjacency[currentNode.index][i])
				continue;
			if (((CostNodeView) graphNodes.get(i)).used)
				continue;
			edgeViews[currentNode.index][i].setDefault();
			// the heuristic icons of both ends shift the edge cost
			int targetBonus = i == 6 ? 0 : (Integer) nodeIcons[i - 1].getTag();
			int index = currentNode.index;
			int sourceBonus;
			if (index != 6 && index != 0) {
				index--;
				sourceBonus = (Integer) nodeIcons[index].getTag();
			} else {
				sourceBonus = 0;
			}
			CostNodeView current = currentNode;
			int cost = current.cost + edgeViews[current.index][i].weight + targetBonus - sourceBonus;
			if (((CostNodeView) graphNodes.get(i)).cost > cost) {
				((CostNodeView) graphNodes.get(i)).setCost(cost);
				((CostNodeView) graphNodes.get(i)).lastIndex = currentNode.index;
			}
		}
	}

	@Override
	public final void onStop() {
		// The superclass onStop is not run. mCalled is set directly, which is the flag the
		// Fragment framework checks after onStop returns.
		mCalled = true;
	}

	@Override
	public final void rewindStep86() {
		// Marks the current cell as path again, one step back.
		cells[current[0]][current[1]].markPath();
		step--;
	}

	@Override
	public final void rewindStep96() {
		cells[current[0]][current[1]].markPath();
		step--;
	}

	@Override
	public final void rewindStep80() {
		// The current must not be on the last row, last column or first column. The cell above it
		// is left untouched.
		GridCell neighbor = cells[current[0] + 1][current[1]];
		neighbor.reset();
		neighbor.prepare();
		neighbor = cells[current[0]][current[1] + 1];
		neighbor.reset();
		neighbor.prepare();
		neighbor = cells[current[0]][current[1] - 1];
		neighbor.reset();
		neighbor.prepare();
		// The whole candidate list is emptied, not just the three cells reset above.
		candidates.clear();
		step--;
	}

	@Override
	public final void resetEverything() {
		super.resetEverything();
		resetLabels();
		resetPanels();
		clearCursorMarks();

		for (int row = 0; row < blockedIndex; ++row) {
			for (int col = 0; col < blockedIndex; ++col) {
				cells[row][col].clearMarks();
				GridCell cell = cells[row][col];
				cell.heuristic = -1;
				TextView costLabel = cell.costLabel;
				if (costLabel != null) {
					costLabel.setText("0");
					cell.refresh();
				}
			}
		}

		algorithmView.removeView(startFlag);
		algorithmView.removeView(goalFlag);
		cursor = current = getStartCell();
		goalCell = new int[] { 6, 6, 0 };
		walls = testMode ? getRandomWalls() : getObstacles();

		updateMarkers();
		resetCursorPosition();

		for (ImageView icon : nodeIcons)
			icon.setVisibility(View.GONE);
		// The new map gets the distance-to-goal heuristic again, as rebuildLevel gave the first one.
		rebuildLevel();
	}

	@Override
	public final void resetViews() {
		super.resetViews();
		candidates.clear();
		for (int row = 0; row < blockedIndex; ++row) {
			for (int col = 0; col < blockedIndex; ++col) {
				GridCell cell = cells[row][col];
				if (!cell.blocked && !cell.marked && !cell.goal) {
					if (testMode)
						cell.prepare();
					else {
						cell.heuristic = -1;
						TextView costLabel = cell.costLabel;
						if (costLabel != null) {
							costLabel.setText("0");
							cell.refresh();
						}
					}
				}
			}
		}
		if (!testMode) {
			clearCursorMarks();
			resetCursorPosition();
		}

		algorithmView.removeView(cursorFirst);
		algorithmView.removeView(cursorSecond);
		algorithmView.removeView(dijkstraLayout);

		algorithmView.removeView(dijkstraLabel);
		algorithmView.removeView(aStarLabel);
		algorithmView.removeView(aStarLayout);
		algorithmView.removeView(dijkstraTag);
		algorithmView.removeView(aStarTag);

		addNodeIcons();
	}
}
