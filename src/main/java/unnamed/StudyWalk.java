/*
 * Runs a graph search as a small phase machine. Each forward call first stores a Board snapshot of
 * node looks and fields, edge paints, min-label visibility, the pending and visited lists and the
 * current and previous node; it then runs one part and moves the phase char on. back pops the
 * latest snapshot, restores it and reinstates its phase. studyStep and studyBack pair these calls
 * with the step counter, so every step forward leaves exactly one snapshot for Back to take.
 * resetViews returns the machine to its start phase with an empty history.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Base of the graph searches whose study is walked one part per step (BreadthFirstSearchScreen,
 * DijkstraScreen): start, then queue the current node's neighbours, relax them, advance to the
 * next pending node and settle it, until every node is settled; then the found path. Each step
 * first records the whole board, so Back restores it exactly. Every study step runs studyStep and
 * every Back runs studyBack.
 */
public class StudyWalk extends GraphSearchFragment2 {
    /** The part the next step runs: s start, q queue, r relax, a advance, n settle, p path, e done. */
    public char phase = 's';
    /**
     * One Board per forward call, in order; the last entry holds the state before the latest part,
     * so back takes from the end.
     */
    public final ArrayList<Board> history = new ArrayList<>();

    @Override
    public void resetViews() {
        // The base resets the board first; phase and history are then cleared, so a restart
        // neither resumes mid-walk nor lets Back restore a board from the earlier run.
        super.resetViews();
        phase = 's';
        history.clear();
    }

    /** Runs the next part; after the path the step ends the lesson. */
    public void studyStep() {
        boolean going = forward();
        // The counter rises even when forward returns false, because forward has still pushed a
        // board; this keeps the step count matched to the history length.
        step++;
        if (going) scheduleNextStep();
        else startStudyStep();
    }

    public void studyBack() {
        // Each rewind removes the board that the matching forward pushed, then lowers the step by
        // one.
        back();
        step--;
    }

    /** Runs the next part and returns true, or returns false once the walk is done (the step is still recorded). */
    public final boolean forward() {
        // The snapshot is taken before the part runs, even in phase 'e', so undoing any step,
        // including the final one that does nothing, restores what was shown before it.
        history.add(new Board(this, phase));
        // 'e' is terminal: nothing runs and studyStep receives false.
        if (phase == 'e') return false;
        switch (phase) {
            case 's':
                // Only screens that show costs seed them: the start node gets 0 and every other
                // node is blanked, so relaxing starts from a known state.
                if (showsCosts()) {
                    for (CostNodeView node : graphNodes) {
                        if (node.index == 0) node.setCost(0);
                        else node.clearCost();
                    }
                }
                // The walk always starts from the first node in graphNodes.
                currentNode = graphNodes.get(0);
                settle();
                break;
            case 'q':
                queueUnvisitedNeighbors();
                // With new neighbours the round is q, r, a, n; without them it is q, n.
                if (hasUnvisitedNeighbor) {
                    phase = 'r';
                } else {
                    // Nothing new to look at: the walk moves on to the next pending node.
                    advanceToNextNode();
                    phase = 'n';
                }
                break;
            case 'r':
                // Reached only from q when there were new neighbours; afterwards the walk
                // advances.
                relaxNeighborCosts();
                phase = 'a';
                break;
            case 'a':
                advanceToNextNode();
                phase = 'n';
                break;
            case 'n':
                settle();
                break;
            default:
                // Handles phase 'p', which only settle sets, and only once no node is left unused.
                showFastPanel();
                phase = 'e';
                break;
        }
        return true;
    }

    /**
     * Finishes the current node, then chooses the next phase by scanning every node: any unused
     * node sends the walk back to q, and none leaves p. In a two-node trace, s settles node 0;
     * node 1 is still unused, so q follows, then r, a and n. If every node is then used, n gives
     * p, p gives e, and the next forward returns false.
     */
    private void settle() {
        finishCurrentNode();
        phase = 'p';
        for (CostNodeView node : graphNodes) {
            if (!node.used) phase = 'q';
        }
    }

    /** Takes the last part back; false when there is none. */
    public final boolean back() {
        // With an empty history (nothing run yet, or just after resetViews) the screen is left as
        // it is.
        if (history.isEmpty()) return false;
        // Removing from the end undoes the parts in the reverse of the order they ran.
        Board board = history.remove(history.size() - 1);
        board.restore(this);
        // The phase comes back too, so the next forward repeats the part just undone.
        phase = board.phase;
        return true;
    }

    /**
     * All the base's step hooks below route here, so a hook's number has no bearing on the part it
     * runs; the current phase alone decides.
     */
    @Override
    public final void stepHook67() {
        studyStep();
    }

    @Override
    public final void stepHook17() {
        studyStep();
    }

    @Override
    public final void stepHook50() {
        studyStep();
    }

    @Override
    public final void stepHook80() {
        studyStep();
    }

    @Override
    public final void stepHook115() {
        studyStep();
    }

    @Override
    public final void stepHook142() {
        studyStep();
    }

    @Override
    public final void stepHook27() {
        studyStep();
    }

    @Override
    public final void stepHook60() {
        studyStep();
    }

    @Override
    public final void stepHook92() {
        studyStep();
    }

    @Override
    public final void stepHook70() {
        studyStep();
    }

    @Override
    public final void stepHook105() {
        studyStep();
    }

    @Override
    public final void stepHook133() {
        studyStep();
    }

    @Override
    public final void stepHook144() {
        studyStep();
    }

    @Override
    public final void stepHook1() {
        studyStep();
    }

    @Override
    public final void stepHook3() {
        studyStep();
    }

    @Override
    public final void stepHook5() {
        studyStep();
    }

    @Override
    public final void stepHook8() {
        studyStep();
    }

    @Override
    public final void stepHook11() {
        studyStep();
    }

    @Override
    public final void stepHook14() {
        studyStep();
    }

    @Override
    public final void stepHook20() {
        studyStep();
    }

    @Override
    public final void stepHook23() {
        studyStep();
    }

    @Override
    public final void stepHook26() {
        studyStep();
    }

    @Override
    public final void stepHook29() {
        studyStep();
    }

    @Override
    public final void stepHook32() {
        studyStep();
    }

    @Override
    public final void stepHook35() {
        studyStep();
    }

    @Override
    public final void stepHook38() {
        studyStep();
    }

    @Override
    public final void stepHook41() {
        studyStep();
    }

    @Override
    public final void stepHook44() {
        studyStep();
    }

    @Override
    public final void stepHook47() {
        studyStep();
    }

    @Override
    public final void stepHook53() {
        studyStep();
    }

    @Override
    public final void stepHook56() {
        studyStep();
    }

    @Override
    public final void stepHook59() {
        studyStep();
    }

    @Override
    public final void stepHook61() {
        studyStep();
    }

    @Override
    public final void stepHook63() {
        studyStep();
    }

    @Override
    public final void stepHook65() {
        studyStep();
    }

    @Override
    public final void stepHook68() {
        studyStep();
    }

    @Override
    public final void stepHook71() {
        studyStep();
    }

    @Override
    public final void stepHook74() {
        studyStep();
    }

    @Override
    public final void stepHook77() {
        studyStep();
    }

    @Override
    public final void stepHook83() {
        studyStep();
    }

    @Override
    public final void stepHook87() {
        studyStep();
    }

    @Override
    public final void stepHook91() {
        studyStep();
    }

    @Override
    public final void stepHook94() {
        studyStep();
    }

    @Override
    public final void stepHook97() {
        studyStep();
    }

    @Override
    public final void stepHook100() {
        studyStep();
    }

    @Override
    public final void stepHook103() {
        studyStep();
    }

    @Override
    public final void stepHook106() {
        studyStep();
    }

    @Override
    public final void stepHook109() {
        studyStep();
    }

    @Override
    public final void stepHook112() {
        studyStep();
    }

    @Override
    public final void stepHook118() {
        studyStep();
    }

    @Override
    public final void stepHook121() {
        studyStep();
    }

    @Override
    public final void stepHook124() {
        studyStep();
    }

    @Override
    public final void stepHook126() {
        studyStep();
    }

    @Override
    public final void stepHook128() {
        studyStep();
    }

    @Override
    public final void stepHook130() {
        studyStep();
    }

    @Override
    public final void stepHook132() {
        studyStep();
    }

    /**
     * Every rewind hook below routes to studyBack, taking off one board whatever its number.
     */
    @Override
    public final void rewindStep90() {
        studyBack();
    }

    @Override
    public final void rewindStep1() {
        studyBack();
    }

    @Override
    public final void rewindStep23() {
        studyBack();
    }

    @Override
    public final void rewindStep53() {
        studyBack();
    }

    @Override
    public final void rewindStep75() {
        studyBack();
    }

    @Override
    public final void rewindStep97() {
        studyBack();
    }

    @Override
    public final void rewindStep8() {
        studyBack();
    }

    @Override
    public final void rewindStep26() {
        studyBack();
    }

    @Override
    public final void rewindStep27() {
        studyBack();
    }

    @Override
    public final void rewindStep56() {
        studyBack();
    }

    @Override
    public final void rewindStep74() {
        studyBack();
    }

    @Override
    public final void rewindStep76() {
        studyBack();
    }

    @Override
    public final void rewindStep78() {
        studyBack();
    }

    @Override
    public final void rewindStep80() {
        studyBack();
    }

    @Override
    public final void rewindStep82() {
        studyBack();
    }

    @Override
    public final void rewindStep84() {
        studyBack();
    }

    @Override
    public final void rewindStep86() {
        studyBack();
    }

    @Override
    public final void rewindStep88() {
        studyBack();
    }

    @Override
    public final void rewindStep92() {
        studyBack();
    }

    @Override
    public final void rewindStep94() {
        studyBack();
    }

    @Override
    public final void rewindStep96() {
        studyBack();
    }

    @Override
    public final void rewindStep98() {
        studyBack();
    }

    @Override
    public final void rewindStep100() {
        studyBack();
    }

    @Override
    public final void rewindStep102() {
        studyBack();
    }

    @Override
    public final void rewindStep104() {
        studyBack();
    }

    @Override
    public final void rewindStep106() {
        studyBack();
    }

    @Override
    public final void rewindStep108() {
        studyBack();
    }

    @Override
    public final void rewindStep110() {
        studyBack();
    }

    @Override
    public final void rewindStep3() {
        studyBack();
    }

    @Override
    public final void rewindStep5() {
        studyBack();
    }

    @Override
    public final void rewindStep7() {
        studyBack();
    }

    @Override
    public final void rewindStep9() {
        studyBack();
    }

    @Override
    public final void rewindStep11() {
        studyBack();
    }

    @Override
    public final void rewindStep13() {
        studyBack();
    }

    @Override
    public final void rewindStep15() {
        studyBack();
    }

    @Override
    public final void rewindStep17() {
        studyBack();
    }

    @Override
    public final void rewindStep19() {
        studyBack();
    }

    @Override
    public final void rewindStep21() {
        studyBack();
    }

    @Override
    public final void rewindStep25() {
        studyBack();
    }

    @Override
    public final void rewindStep28() {
        studyBack();
    }

    @Override
    public final void rewindStep31() {
        studyBack();
    }

    @Override
    public final void rewindStep34() {
        studyBack();
    }

    @Override
    public final void rewindStep37() {
        studyBack();
    }

    @Override
    public final void rewindStep40() {
        studyBack();
    }

    @Override
    public final void rewindStep43() {
        studyBack();
    }

    @Override
    public final void rewindStep46() {
        studyBack();
    }

    @Override
    public final void rewindStep49() {
        studyBack();
    }

    @Override
    public final void rewindStep51() {
        studyBack();
    }

    @Override
    public final void rewindStep55() {
        studyBack();
    }

    @Override
    public final void rewindStep57() {
        studyBack();
    }

    @Override
    public final void rewindStep59() {
        studyBack();
    }

    @Override
    public final void rewindStep61() {
        studyBack();
    }

    @Override
    public final void rewindStep63() {
        studyBack();
    }

    @Override
    public final void rewindStep65() {
        studyBack();
    }

    @Override
    public final void rewindStep67() {
        studyBack();
    }

    @Override
    public final void rewindStep69() {
        studyBack();
    }

    /** Everything a part can change. */
    public static final class Board {
        /**
         * The phase in force before the part ran, which back reinstates.
         */
        final char phase;
        /**
         * Drawables are kept by reference, so restore puts the same objects back rather than
         * copies.
         */
        final Drawable[] backgrounds;
        final CharSequence[] texts;
        /**
         * Only left and top padding are stored; restore sets right and bottom to 0.
         */
        final int[][] paddings;
        final int[] costs;
        final int[] lastIndex;
        final boolean[] used;
        final byte[] states;
        final int[] edgeColors;
        final float[] edgeWidths;
        final int[] labels;
        /**
         * Pending and visited are copied into new lists, so later changes to the fragment's lists
         * leave the snapshot intact; the node objects inside are shared.
         */
        final ArrayList<CostNodeView> pending;
        final ArrayList<CostNodeView> visited;
        final CostNodeView currentNode;
        final CostNodeView previousNode;

        /**
         * Every array is sized from the graph at capture; restore walks those same indices, so the
         * node and edge lists must keep their sizes in between.
         */
        Board(GraphSearchFragment2 f, char phase) {
            this.phase = phase;
            int n = f.graphNodes.size();
            backgrounds = new Drawable[n];
            texts = new CharSequence[n];
            paddings = new int[n][];
            costs = new int[n];
            lastIndex = new int[n];
            used = new boolean[n];
            states = new byte[n];
            for (int i = 0; i < n; i++) {
                CostNodeView node = f.graphNodes.get(i);
                backgrounds[i] = node.getBackground();
                texts[i] = node.getText();
                paddings[i] = new int[]{node.getPaddingLeft(), node.getPaddingTop()};
                costs[i] = node.cost;
                lastIndex[i] = node.lastIndex;
                used[i] = node.used;
                states[i] = node.state;
            }
            int m = f.graphEdges.size();
            edgeColors = new int[m];
            edgeWidths = new float[m];
            for (int i = 0; i < m; i++) {
                edgeColors[i] = f.graphEdges.get(i).paint.getColor();
                edgeWidths[i] = f.graphEdges.get(i).paint.getStrokeWidth();
            }
            labels = new int[f.minLabels.length];
            for (int i = 0; i < labels.length; i++) {
                // A missing label is recorded as GONE; restore skips null labels, so that value is
                // never applied.
                labels[i] = f.minLabels[i] == null ? View.GONE : f.minLabels[i].getVisibility();
            }
            pending = new ArrayList<>(f.pendingNodes);
            visited = new ArrayList<>(f.visitedNodes);
            currentNode = f.currentNode;
            previousNode = f.previousNode;
        }

        void restore(GraphSearchFragment2 f) {
            // The node count comes from the snapshot's own array length, not from the current
            // graph.
            for (int i = 0; i < costs.length; i++) {
                CostNodeView node = f.graphNodes.get(i);
                node.setBackground(backgrounds[i]);
                node.setText(texts[i]);
                node.setPadding(paddings[i][0], paddings[i][1], 0, 0);
                node.cost = costs[i];
                node.lastIndex = lastIndex[i];
                node.used = used[i];
                node.state = states[i];
            }
            for (int i = 0; i < edgeColors.length; i++) {
                LineView edge = f.graphEdges.get(i);
                edge.paint.setColor(edgeColors[i]);
                edge.paint.setStrokeWidth(edgeWidths[i]);
                // Changing the paint alone does not redraw the edge, so each edge is invalidated.
                edge.invalidate();
            }
            for (int i = 0; i < labels.length; i++) {
                ImageView label = f.minLabels[i];
                if (label != null) label.setVisibility(labels[i]);
            }
            // The fragment's own list objects are cleared and refilled rather than replaced by the
            // snapshot's copies.
            f.pendingNodes.clear();
            f.pendingNodes.addAll(pending);
            f.visitedNodes.clear();
            f.visitedNodes.addAll(visited);
            f.currentNode = currentNode;
            f.previousNode = previousNode;
        }
    }
}
