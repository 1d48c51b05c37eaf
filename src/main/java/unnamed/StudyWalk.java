package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The study walk of a graph search, one part per step: start, then queue the current node's
 * neighbours, relax them, advance to the next pending node and settle it, until every node is
 * settled; then the found path. Each step first records the whole board, so Back restores it
 * exactly.
 */
public final class StudyWalk {
    /** The part the next step runs: s start, q queue, r relax, a advance, n settle, p path, e done. */
    public char phase = 's';
    public final ArrayList<Board> history = new ArrayList<>();

    public void clear() {
        phase = 's';
        history.clear();
    }

    /** Runs the next part and returns true, or returns false once the walk is done (the step is still recorded). */
    public boolean forward(GraphSearchFragment2 f) {
        history.add(new Board(f, phase));
        if (phase == 'e') return false;
        switch (phase) {
            case 's':
                if (f.showsCosts()) {
                    for (CostNodeView node : f.nodes) {
                        if (node.index == 0) node.setCost(0);
                        else node.clearCost();
                    }
                }
                f.currentNode = f.nodes.get(0);
                settle(f);
                break;
            case 'q':
                f.queueUnvisitedNeighbors();
                if (f.hasUnvisitedNeighbor) {
                    phase = 'r';
                } else {
                    // Nothing new to look at: the walk moves on to the next pending node.
                    f.advanceToNextNode();
                    phase = 'n';
                }
                break;
            case 'r':
                f.relaxNeighborCosts();
                phase = 'a';
                break;
            case 'a':
                f.advanceToNextNode();
                phase = 'n';
                break;
            case 'n':
                settle(f);
                break;
            default:
                f.showFastPanel();
                phase = 'e';
                break;
        }
        return true;
    }

    private void settle(GraphSearchFragment2 f) {
        f.finishCurrentNode();
        phase = 'p';
        for (CostNodeView node : f.nodes) {
            if (!node.used) phase = 'q';
        }
    }

    /** Takes the last part back; false when there is none. */
    public boolean back(GraphSearchFragment2 f) {
        if (history.isEmpty()) return false;
        Board board = history.remove(history.size() - 1);
        board.restore(f);
        phase = board.phase;
        return true;
    }

    /** Everything a part can change. */
    public static final class Board {
        final char phase;
        final Drawable[] backgrounds;
        final CharSequence[] texts;
        final int[][] paddings;
        final int[] costs;
        final int[] lastIndex;
        final boolean[] used;
        final byte[] states;
        final int[] edgeColors;
        final float[] edgeWidths;
        final int[] labels;
        final ArrayList<CostNodeView> pending;
        final ArrayList<CostNodeView> visited;
        final CostNodeView currentNode;
        final CostNodeView previousNode;

        Board(GraphSearchFragment2 f, char phase) {
            this.phase = phase;
            int n = f.nodes.size();
            backgrounds = new Drawable[n];
            texts = new CharSequence[n];
            paddings = new int[n][];
            costs = new int[n];
            lastIndex = new int[n];
            used = new boolean[n];
            states = new byte[n];
            for (int i = 0; i < n; i++) {
                CostNodeView node = f.nodes.get(i);
                backgrounds[i] = node.getBackground();
                texts[i] = node.getText();
                paddings[i] = new int[]{node.getPaddingLeft(), node.getPaddingTop()};
                costs[i] = node.cost;
                lastIndex[i] = node.lastIndex;
                used[i] = node.used;
                states[i] = node.state;
            }
            int m = f.edges.size();
            edgeColors = new int[m];
            edgeWidths = new float[m];
            for (int i = 0; i < m; i++) {
                edgeColors[i] = f.edges.get(i).paint.getColor();
                edgeWidths[i] = f.edges.get(i).paint.getStrokeWidth();
            }
            labels = new int[f.minLabels.length];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = f.minLabels[i] == null ? View.GONE : f.minLabels[i].getVisibility();
            }
            pending = new ArrayList<>(f.pendingNodes);
            visited = new ArrayList<>(f.visitedNodes);
            currentNode = f.currentNode;
            previousNode = f.previousNode;
        }

        void restore(GraphSearchFragment2 f) {
            for (int i = 0; i < costs.length; i++) {
                CostNodeView node = f.nodes.get(i);
                node.setBackground(backgrounds[i]);
                node.setText(texts[i]);
                node.setPadding(paddings[i][0], paddings[i][1], 0, 0);
                node.cost = costs[i];
                node.lastIndex = lastIndex[i];
                node.used = used[i];
                node.state = states[i];
            }
            for (int i = 0; i < edgeColors.length; i++) {
                LineView edge = f.edges.get(i);
                edge.paint.setColor(edgeColors[i]);
                edge.paint.setStrokeWidth(edgeWidths[i]);
                edge.invalidate();
            }
            for (int i = 0; i < labels.length; i++) {
                ImageView label = f.minLabels[i];
                if (label != null) label.setVisibility(labels[i]);
            }
            f.pendingNodes.clear();
            f.pendingNodes.addAll(pending);
            f.visitedNodes.clear();
            f.visitedNodes.addAll(visited);
            f.currentNode = currentNode;
            f.previousNode = previousNode;
        }
    }
}
