package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import wiki.algorithm.algorithms.R;

/**
 * Shared base of the graph-search screens. It holds two boards on algorithmView: a graph of
 * CostNodeView nodes joined by LineView edges, and a 7x7 grid of GridCell cells. Study mode runs
 * the screens' stepHookN by step number; test mode runs the search engine below, one part per
 * step: graph 1 onSearchStart, 2 onNodeCheck, 3 onQueueNeighbors, 4 onRelax, 5 onAdvance; grid
 * 1 onSetCandidate, 2 onCellSelect, 3 onExpand, 4 onPickCandidate, 5 onCellCheck. In test mode two
 * buttons switch between the graph (ClickAction 0) and the grid (ClickAction 1).
 */
public abstract class BaseSearchFragment extends AlgorithmFragment2 {
    /** The graph's nodes, by index. */
    public final ArrayList<CostNodeView> graphNodes = new ArrayList<>();
    /** The graph's edges: the upper triangle of the adjacency matrix, row by row. */
    public final ArrayList<LineView> graphEdges = new ArrayList<>();
    /** The same edge at [i][j] and [j][i]; null where there is none. */
    public LineView[][] edgeViews;
    public boolean[][] adjacency;
    public CostNodeView currentNode;
    public CostNodeView previousNode;

    public GridCell[][] cells;
    /** Cells per side; a coordinate equal to it is off the grid. */
    public final int blockedIndex = 7;
    /** true = wall. */
    public boolean[][] walls;
    /** The {x, y, cost} cell being expanded. */
    public int[] current;
    /** The {x, y, cost} start cell. */
    public int[] cursor;
    public int[] goalCell = {6, 6, 0};

    /** The last step an automatic run ended on. */
    public int checkpoint;
    /** true while the graph board is the one shown and searched, false for the grid (A*'s study). */
    public boolean graphMode = true;
    /** The board the screen opened on; a Study/Test switch goes back to it. */
    public boolean firstBoard;
    /** Set once the screen has stopped: a run reaching its end then only schedules a tick. */
    public boolean stopped;
    /** true when a test run searches for the goal node "g" instead of visiting every node. */
    public boolean isRunning;
    public Button graphButton;
    public ImageView startFlag;
    public ImageView goalFlag;
    public Button gridButton;

    // Board data; screens override these.

    /** Node positions in scale units, one row per node. */
    public float[][] getNodePositions() {
        return new float[][]{{6, 128}, {73, 24}, {73, 232}, {133, 128}, {193, 24}, {193, 232}, {260, 128}};
    }

    /** Which nodes are joined: the letter graph a to g. */
    public boolean[][] getAdjacency() {
        return new boolean[][]{
                {false, true, true, false, false, false, false},
                {true, false, false, true, true, false, false},
                {true, false, false, true, false, false, false},
                {false, true, true, false, false, true, false},
                {false, true, false, false, false, false, true},
                {false, false, false, true, false, false, true},
                {false, false, false, false, true, true, false}};
    }

    /** Edge weights, read only where getAdjacency is true. */
    public int[][] getGraphWeights() {
        int n = getAdjacency().length;
        int[][] weights = new int[n][n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                weights[i][j] = getAdjacency()[i][j] ? 1 : 0;
            }
        }
        return weights;
    }

    public int[] getStartCell() {
        return new int[]{0, 0, 0};
    }

    /** The fixed study map, true = wall. */
    public boolean[][] getObstacles() {
        return new boolean[][]{
                {false, false, false, false, false, false, false},
                {false, true, true, true, false, true, false},
                {false, false, false, true, false, true, false},
                {true, true, false, true, false, true, false},
                {false, false, false, false, false, true, false},
                {false, true, true, true, true, true, false},
                {false, false, false, false, false, false, false}};
    }

    /**
     * About one cell in four becomes a wall, never the start or the goal, and the map is drawn
     * again until the goal can be reached from the start.
     */
    public boolean[][] getRandomWalls() {
        Random random = new Random();
        int[] start = getStartCell();
        while (true) {
            boolean[][] map = new boolean[blockedIndex][blockedIndex];
            for (int x = 0; x < blockedIndex; x++) {
                for (int y = 0; y < blockedIndex; y++) {
                    map[x][y] = random.nextInt(4) == 0;
                }
            }
            map[start[0]][start[1]] = false;
            map[goalCell[0]][goalCell[1]] = false;
            if (reachable(map, start, goalCell)) return map;
        }
    }

    public final boolean reachable(boolean[][] map, int[] from, int[] to) {
        boolean[][] seen = new boolean[blockedIndex][blockedIndex];
        ArrayList<int[]> open = new ArrayList<>();
        open.add(from);
        seen[from[0]][from[1]] = true;
        int[][] deltas = {{0, -1}, {1, 0}, {0, 1}, {-1, 0}};
        while (!open.isEmpty()) {
            int[] cell = open.remove(open.size() - 1);
            if (cell[0] == to[0] && cell[1] == to[1]) return true;
            for (int[] delta : deltas) {
                int x = cell[0] + delta[0];
                int y = cell[1] + delta[1];
                if (x < 0 || y < 0 || x == blockedIndex || y == blockedIndex) continue;
                if (map[x][y] || seen[x][y]) continue;
                seen[x][y] = true;
                open.add(new int[]{x, y});
            }
        }
        return false;
    }

    /** Costs are shown where a node may be reached again: not in the depth- and breadth-first walks. */
    public boolean showsCosts() {
        return allowsBacktrack();
    }

    /** Whether a node may be reached again through a cheaper edge once it is pending. */
    public boolean allowsBacktrack() {
        return true;
    }

    // Lifecycle

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        firstBoard = graphMode;
        onCreateViews();
        if (testMode) addBoardButtons();
        rebuildLevel();
        resetViews();
        onShowViews();
    }

    @Override
    public void onStop() {
        stopped = true;
        mCalled = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
    }

    /** Builds both boards on algorithmView; a Study/Test switch builds them again, old views out first. */
    public void onCreateViews() {
        for (CostNodeView node : graphNodes) algorithmView.removeView(node);
        for (LineView edge : graphEdges) algorithmView.removeView(edge);
        for (int x = 0; cells != null && x < blockedIndex; x++) {
            for (GridCell cell : cells[x]) {
                algorithmView.removeView(cell.costLabel);
                algorithmView.removeView(cell);
            }
        }
        Activity context = activity;
        float unit = getScreenScale();
        adjacency = getAdjacency();
        int[][] weights = getGraphWeights();
        float[][] positions = getNodePositions();
        int count = adjacency.length;
        float half = 20.0F * unit;
        edgeViews = new LineView[count][count];
        graphEdges.clear();
        for (int i = 0; i < count; i++) {
            for (int j = i + 1; j < count; j++) {
                if (!adjacency[i][j]) continue;
                LineView edge = drawLine(positions[i][0] * unit + half, positions[i][1] * unit + half,
                        positions[j][0] * unit + half, positions[j][1] * unit + half);
                edge.i = i;
                edge.j = j;
                edge.weight = weights[i][j];
                edge.showWeight = showsCosts();
                edgeViews[i][j] = edge;
                edgeViews[j][i] = edge;
                graphEdges.add(edge);
            }
        }
        graphNodes.clear();
        String[] suffixes = {"a", "b", "c", "d", "e", "f", "g", "h", "i"};
        for (int i = 0; i < count; i++) {
            CostNodeView node = new CostNodeView(context, null);
            node.context = context;
            node.density = getDensity();
            node.index = i;
            node.stateSuffixes = suffixes;
            node.graphMode = showsCosts();
            node.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F * unit / getDensity());
            node.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(2 * half), Math.round(2 * half)));
            node.setX(positions[i][0] * unit);
            node.setY(positions[i][1] * unit);
            algorithmView.addView(node);
            graphNodes.add(node);
        }
        cells = new GridCell[blockedIndex][blockedIndex];
        for (int x = 0; x < blockedIndex; x++) {
            for (int y = 0; y < blockedIndex; y++) {
                GridCell cell = new GridCell(context, null);
                cell.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(40 * unit), Math.round(40 * unit)));
                cell.setX((3 + 42 * x) * unit);
                cell.setY((3 + 42 * y) * unit);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F * unit / getDensity());
                algorithmView.addView(cell);
                cells[x][y] = cell;
                // The heuristic, in the cell's upper left corner; A* shows it.
                TextView label = new TextView(context);
                label.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(20 * unit), Math.round(14 * unit)));
                label.setX((4 + 42 * x) * unit);
                label.setY((3 + 42 * y) * unit);
                label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.0F * unit / getDensity());
                label.setVisibility(View.GONE);
                algorithmView.addView(label);
                cell.costLabel = label;
            }
        }
    }

    /** The two test-mode buttons choosing the board. */
    public final void addBoardButtons() {
        LinearLayout panel = (LinearLayout) view.findViewById(R.id.emptyView);
        graphButton = new Button(activity);
        graphButton.setId(R.id.btnGraphBoard);
        graphButton.setText(R.string.GraphBoard);
        graphButton.setOnClickListener(new ClickAction(this, (byte) 0));
        gridButton = new Button(activity);
        gridButton.setId(R.id.btnGridBoard);
        gridButton.setText(R.string.GridBoard);
        gridButton.setOnClickListener(new ClickAction(this, (byte) 1));
        panel.addView(graphButton);
        panel.addView(gridButton);
    }

    /** Lays out a new grid map: start, goal and walls (random in test mode). */
    public void rebuildLevel() {
        cursor = getStartCell();
        current = cursor;
        walls = testMode ? getRandomWalls() : getObstacles();
        updateMarkers();
    }

    /** Shuffle: a new map, then everything back to the start. */
    public void resetEverything() {
        rebuildLevel();
    }

    /** Marks walls, start and goal on the cells and puts the two flags on start and goal. */
    public final void updateMarkers() {
        for (int x = 0; x < blockedIndex; x++) {
            for (int y = 0; y < blockedIndex; y++) {
                GridCell cell = cells[x][y];
                cell.clearMarks();
                cell.blocked = walls[x][y];
                cell.marked = x == cursor[0] && y == cursor[1];
                cell.goal = x == goalCell[0] && y == goalCell[1];
                cell.refresh();
            }
        }
        algorithmView.removeView(startFlag);
        algorithmView.removeView(goalFlag);
        startFlag = addScaledImageView("graphmapflagstart", 3 + 42 * cursor[0], 3 + 42 * cursor[1], 20, 20);
        goalFlag = addScaledImageView("graphmapflaggoal", 3 + 42 * goalCell[0], 3 + 42 * goalCell[1], 20, 20);
        startFlag.setVisibility(graphMode ? View.GONE : View.VISIBLE);
        goalFlag.setVisibility(startFlag.getVisibility());
    }

    /** The found route goes back to the closed look. */
    public final void clearHighlights() {
        for (GridCell[] row : cells) {
            for (GridCell cell : row) {
                if (cell.route) cell.markVisited();
            }
        }
    }

    /** Marks the route to the goal, if the goal is reached. */
    public final void updateHighlights() {
        if (cells[goalCell[0]][goalCell[1]].previous != null) showSlowPanel();
    }

    /** The start cell shows its own look again. */
    public final void clearCursorMarks() {
        cells[cursor[0]][cursor[1]].refresh();
    }

    public final void resetCursorPosition() {
        cursor = getStartCell();
        current = cursor;
    }

    /** Clears every cell's shown cost. */
    public final void resetLabels() {
        for (GridCell[] row : cells) {
            for (GridCell cell : row) cell.setText("");
        }
    }

    /** Removes the step pictures. */
    public final void resetPanels() {
        for (ImageView image : (ArrayList<ImageView>) stepViews) algorithmView.removeView(image);
        stepViews.clear();
    }

    /** Puts both boards back to their state before the first step. */
    public void resetViews() {
        resetPanels();
        for (CostNodeView node : graphNodes) node.reset();
        for (LineView edge : graphEdges) edge.setDefault();
        currentNode = null;
        previousNode = null;
        cursor = getStartCell();
        current = cursor;
        restoreCells();
        isRunning = testMode;
        checkpoint = 0;
    }

    public void restoreCells() {
        for (GridCell[] row : cells) {
            for (GridCell cell : row) {
                cell.reset();
            }
        }
    }

    /** Shows the board the current mode searches and hides the other. */
    public void onShowViews() {
        boolean graph = graphMode;
        startFlag.setVisibility(graph ? View.GONE : View.VISIBLE);
        goalFlag.setVisibility(startFlag.getVisibility());
        for (CostNodeView node : graphNodes) node.setVisibility(graph ? View.VISIBLE : View.GONE);
        for (LineView edge : graphEdges) edge.setVisibility(graph ? View.VISIBLE : View.GONE);
        for (GridCell[] row : cells) {
            for (GridCell cell : row) {
                cell.setVisibility(graph ? View.GONE : View.VISIBLE);
                if (graph) cell.costLabel.setVisibility(View.GONE);
            }
        }
    }

    public final void showGraphBoard() {
        for (CostNodeView node : graphNodes) node.setVisibility(View.VISIBLE);
        for (LineView edge : graphEdges) edge.setVisibility(View.VISIBLE);
    }

    public final void hideGraphBoard() {
        for (CostNodeView node : graphNodes) node.setVisibility(View.GONE);
        for (LineView edge : graphEdges) edge.setVisibility(View.GONE);
    }

    /** ClickAction 0: search the graph. */
    public void showNodeIcons() {
        graphMode = true;
        resetLayoutState();
    }

    /** ClickAction 1: search the grid. */
    public void hideNodeIcons() {
        graphMode = false;
        resetLayoutState();
    }

    public void restoreNodeIcons() {
        onShowViews();
    }

    /** Reset (and a switch of mode or board) ends here: the boards go back with the buttons. */
    @Override
    public void resetLayoutState() {
        super.resetLayoutState();
        if (testMode && graphButton == null) addBoardButtons();
        resetViews();
        onShowViews();
    }

    /** Study/Test switch into test mode: the mode's own boards and map on the first board, before the reset. */
    @Override
    public void stepHook85() {
        graphMode = firstBoard;
        onCreateViews();
        rebuildLevel();
    }

    /** Study/Test switch into study mode: as into test mode. */
    @Override
    public void stepHook89() {
        stepHook85();
    }

    /** Shuffle: a new grid map. */
    @Override
    public void stepHook143() {
        resetEverything();
        resetLayoutState();
    }

    // Stepping

    /** Schedules the next step: 300 ms on the graph, 130 ms on the grid. */
    public void scheduleNextStep() {
        if (graphMode) postStepDelayed(300);
        else postStepDelayed(130);
    }

    public final void saveCheckpoint(int step) {
        checkpoint = step;
    }

    @Override
    public void dispatchTestHook() {
        if (graphMode) {
            switch (step) {
                case 1: onSearchStart(); break;
                case 2: onNodeCheck(); break;
                case 3: onQueueNeighbors(); break;
                case 4: onRelax(); break;
                case 5: onAdvance(); break;
                default: break;
            }
        } else {
            switch (step) {
                case 1: onSetCandidate(); break;
                case 2: onCellSelect(); break;
                case 3: onExpand(); break;
                case 4: onPickCandidate(); break;
                case 5: onCellCheck(); break;
                default: break;
            }
        }
    }

    /** Graph step 1: node 0 costs 0, every other node is unknown. */
    public abstract void onSearchStart();

    public abstract void onNodeCheck();

    public abstract void onQueueNeighbors();

    public abstract void onRelax();

    public void onAdvance() {
        step = 2;
        scheduleNextStep();
    }

    /** The end of a test run: the found path or route, then the result. */
    public abstract void onFinish();

    /** Grid step 1: the start costs 0. */
    public void onSetCandidate() {
        cells[cursor[0]][cursor[1]].setCost(0);
        step++;
        scheduleNextStep();
    }

    public void onCellSelect() {
        step++;
        scheduleNextStep();
    }

    public void onExpand() {
        step++;
        scheduleNextStep();
    }

    public abstract void onPickCandidate();

    public abstract void onCellCheck();

    public abstract void onGoalReached();

    /** Graph result: the path from the last node back to node 0 along lastIndex. */
    public void showFastPanel() {
        int k = graphNodes.size() - 1;
        while (k > 0 && graphNodes.get(k).lastIndex >= 0) {
            graphNodes.get(k).setTarget();
            edgeViews[graphNodes.get(k).lastIndex][k].setPath();
            k = graphNodes.get(k).lastIndex;
        }
        graphNodes.get(0).setTarget();
    }

    /** Grid result: the route from the goal back to the start along each cell's predecessor. */
    public void showSlowPanel() {
        GridCell cell = cells[goalCell[0]][goalCell[1]];
        while (cell.previous != null && !cell.marked) {
            cell.markRoute();
            cell = cells[cell.previous[0]][cell.previous[1]];
        }
        cell.markRoute();
    }
}
