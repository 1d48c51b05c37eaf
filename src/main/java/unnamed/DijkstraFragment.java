/*
 * Runs an animated shortest-path lesson on a fixed seven-node weighted graph and on a 7x7 grid of
 * cells. The step hooks mostly add one to step and call scheduleNextStep to queue the next step
 * after a delay. The rewind methods move step back, or jump it to a fixed value, and restore the
 * nodes, edges and images that step shows. On the graph, edges are relaxed in both directions
 * during forward passes that raise stepIndex and backward passes that lower it, and each node's
 * lastIndex records its predecessor for the path walks. On the grid, onPickCandidate and
 * onCellCheck alternate, sweeping pairs of open neighbouring cells with unit costs until a full
 * sweep changes nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.HashMap;

public class DijkstraFragment extends BaseSearchFragment {
    /**
     * Scan direction for onPickCandidate: true pairs a cell with the next one along i, false with
     * the next one along j. It flips when i wraps past 6, and it returns to true after each full
     * sweep and on reset.
     */
    public boolean horizontal = true;
    /**
     * The two cells of the pair last picked, as {i1, j1, i2, j2}; onCellCheck reads it, so
     * onPickCandidate must have set it first.
     */
    public int[] nextEdge;
    /**
     * Set by onCellCheck whenever a cell cost changes; a sweep that ends with it false sets
     * searchFinished.
     */
    public boolean costChanged = false;
    /**
     * Once true, onPickCandidate stops highlighting candidates and calls onGoalReached.
     */
    public boolean searchFinished = false;
    /**
     * Set whenever a relaxation changes a cost during the current pass over graphEdges. A pass that ends
     * with it false ends the search.
     */
    public boolean distanceUpdated = false;
    /**
     * Index into graphEdges of the edge being relaxed. It runs from -1, meaning a backward pass is
     * finished, to graphEdges.size(), meaning a forward pass is finished; both ends are tested as
     * sentinels.
     */
    public int stepIndex = 0;

    @Override
    public final void rewindStep49() {
        // Restores the state for a fixed step. In these setters previousStep is always one below step, as in
        // v0, walls, G0 and C0.
        step = 46;
        previousStep = 45;
        // Puts the backward pass at the last edge.
        stepIndex = graphEdges.size() - 1;
        graphNodes.get(4).setCost(10);
        graphNodes.get(5).setCost(11);
        graphNodes.get(5).lastIndex = 3;
        graphNodes.get(6).setDefault();
        graphNodes.get(6).clearCost();
        graphNodes.get(6).lastIndex = -1;
        graphEdges.get(8).setDefault();
        graphEdges.get(11).setDefault();
        graphEdges.get(6).setVisited();
    }

    @Override
    public final void stepHook109() {
        showFastPanel();
        step = step + 1;
        scheduleNextStep();
    }

    /**
     * Relaxes edge i from its i end to its j end: when the j node's cost exceeds the i node's cost
     * plus the weight, the j node takes the smaller cost and i as its predecessor. Example: cost 4
     * at i, weight 6 and cost 11 at j gives 10. The line from the old predecessor is first drawn
     * as default, so only the newest predecessor edge stays marked. A lastIndex of -1 means no
     * predecessor, and the guard keeps it from indexing edgeViews.
     */
    public final void relaxForward(int i) {
        int j = graphEdges.get(i).j;
        if (graphNodes.get(j).cost > graphNodes.get(graphEdges.get(i).i).cost + graphEdges.get(i).weight) {
            graphNodes.get(graphEdges.get(i).j).setCost(graphNodes.get(graphEdges.get(i).i).cost + graphEdges.get(i).weight);
            if (graphNodes.get(graphEdges.get(i).j).lastIndex >= 0) {
                edgeViews[graphNodes.get(graphEdges.get(i).j).lastIndex][graphEdges.get(i).j].setDefault();
            }
            graphNodes.get(graphEdges.get(i).j).lastIndex = graphEdges.get(i).i;
            graphEdges.get(i).setVisited();
            graphNodes.get(graphEdges.get(i).j).setVisited();
            graphNodes.get(graphEdges.get(i).i).setVisited();
            // Tells the pass hooks that another pass is needed.
            distanceUpdated = true;
        }
    }

    @Override
    public final void stepHook60() {
        relaxForward(0);
        step = step + 1;
        scheduleNextStep();
    }

    /**
     * Mirror of relaxForward from the j end to the i end, so each edge works in both directions.
     * It runs right after relaxForward on the same edge, so it cannot also fire when relaxForward
     * has just lowered the j end and the weight is positive. Example: with cost 2 at i and weight
     * 2, j becomes 4, and the test 2 > 4 + 2 fails.
     */
    public final void relaxBackward(int i) {
        int j = graphEdges.get(i).j;
        if (graphNodes.get(graphEdges.get(i).i).cost > graphNodes.get(j).cost + graphEdges.get(i).weight) {
            graphNodes.get(graphEdges.get(i).i).setCost(graphNodes.get(j).cost + graphEdges.get(i).weight);
            if (graphNodes.get(graphEdges.get(i).i).lastIndex >= 0) {
                edgeViews[graphNodes.get(graphEdges.get(i).i).lastIndex][graphEdges.get(i).i].setDefault();
            }
            graphNodes.get(graphEdges.get(i).i).lastIndex = graphEdges.get(i).j;
            graphEdges.get(i).setVisited();
            graphNodes.get(graphEdges.get(i).i).setVisited();
            graphNodes.get(j).setVisited();
            distanceUpdated = true;
        }
    }

    /**
     * Redraws an edge after relaxation when both its ends are in state 1. Both ends become
     * visited. The edge stays visited only if it links a node to its recorded predecessor in
     * either direction. An end with lastIndex -1 goes back to default. A negative index, as when a
     * backward pass has run past edge 0, does nothing.
     */
    public final void settleEdge(int i) {
        if (i >= 0) {
            int k = graphEdges.get(i).i;
            if (graphNodes.get(k).state == 1 &&
                    graphNodes.get(graphEdges.get(i).j).state == 1) {
                graphNodes.get(graphEdges.get(i).i).setVisited();
                graphNodes.get(graphEdges.get(i).j).setVisited();
                if (graphNodes.get(graphEdges.get(i).i).lastIndex == graphEdges.get(i).j ||
                        graphNodes.get(graphEdges.get(i).j).lastIndex == graphEdges.get(i).i) {
                    graphEdges.get(i).setVisited();
                } else {
                    graphEdges.get(i).setDefault();
                }
                if (graphNodes.get(graphEdges.get(i).i).lastIndex == -1)
                    graphNodes.get(graphEdges.get(i).i).setDefault();
                if (graphNodes.get(graphEdges.get(i).j).lastIndex == -1)
                    graphNodes.get(graphEdges.get(i).j).setDefault();
            }
        }
    }

    /**
     * Despite its name, highlights the edge at stepIndex and both its end nodes with setChoice.
     * stepIndex must lie between 0 and graphEdges.size() - 1, which is why the pass hooks test the
     * -1 and size sentinels before calling it.
     */
    public final void resetCurrentStep() {
        int i = stepIndex;
        graphEdges.get(i).setChoice();
        int j = graphEdges.get(stepIndex).i;
        graphNodes.get(j).setChoice();
        int k = graphEdges.get(stepIndex).j;
        graphNodes.get(k).setChoice();
    }

    /**
     * Relaxes the current edge both ways, redraws it, then moves one edge back. After edge 0,
     * stepIndex becomes -1, the sentinel that the backward-pass hooks test.
     */
    public final void relaxAndRetreat() {
        relaxForward(stepIndex);
        relaxBackward(stepIndex);
        int k = graphEdges.get(stepIndex).j;
        if (graphNodes.get(k).state == 1) {
            settleEdge(stepIndex);
        }
        stepIndex = stepIndex - 1;
    }

    /**
     * Used for forward passes. stepIndex reaches graphEdges.size() after the last edge, which D5, H3 and
     * K3 test.
     */
    public final void relaxAndAdvance() {
        relaxForward(stepIndex);
        relaxBackward(stepIndex);
        // Redraws only when the j end is in state 1; settleEdge checks the i end itself.
        int k = graphEdges.get(stepIndex).j;
        if (graphNodes.get(k).state == 1) {
            settleEdge(stepIndex);
        }
        stepIndex = stepIndex + 1;
    }

    // 9999 stands for an unknown distance
    public final void setCurrentCosts(int costFrom, int costTo) {
        // Rewinds use this to restore the costs shown at both ends of the edge at stepIndex, then
        // highlight the edge and its ends as the current choice.
        CostNodeView currentNodeFrom = graphNodes.get(graphEdges.get(stepIndex).i);
        CostNodeView currentNodeTo = graphNodes.get(graphEdges.get(stepIndex).j);
        if (costFrom == 9999) currentNodeFrom.clearCost();
        else currentNodeFrom.setCost(costFrom);
        if (costTo == 9999) currentNodeTo.clearCost();
        else currentNodeTo.setCost(costTo);
        graphEdges.get(stepIndex).setChoice();
        currentNodeFrom.setChoice();
        currentNodeTo.setChoice();
    }

    @Override
    public final void onStop() {
        mCalled = true;
    }

    @Override
    public final void stepHook92() {
        step = step + 1;
        scheduleNextStep();
        stepIndex = 1;
    }

    @Override
    public final void rebuildLevel() {
        super.rebuildLevel();
        // Restarts the grid sweep from cell (0, 0).
        current = new int[]{0, 0};
    }

    @Override
    public final void resetViews() {
        super.resetViews();
        // Only the first step image is removed here; rewindStep55 removes all of them.
        if (stepViews.size() > 0) algorithmView.removeView(stepViews.get(0));
        // Returns the grid sweep and the graph pass to their starting state.
        horizontal = true;
        costChanged = false;
        searchFinished = false;
        stepIndex = 0;
        current = new int[]{0, 0};
        if (!testMode) showGraphBoard();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        current = new int[]{0, 0};
    }

    @Override
    public final int[][] getGraphWeights() {
        return weights();
    }

    /** The graph's edge weights; DijkstraScreen shows the same graph. */
    public static int[][] weights() {
        // The table is symmetric: [a][b] equals [b][a], and a zero marks a pair with no edge,
        // matching the false entries of getAdjacency. Twelve pairs are joined; for example, nodes
        // 5 and 6 have weight 4.
        return new int[][]{
                {0, 9, 2, 0, 0, 0, 0},
                {9, 0, 6, 3, 1, 0, 0},
                {2, 6, 0, 2, 0, 9, 0},
                {0, 3, 2, 0, 5, 6, 0},
                {0, 1, 0, 5, 0, 3, 7},
                {0, 0, 9, 6, 3, 0, 4},
                {0, 0, 0, 0, 7, 4, 0}};
    }

    @Override
    public final boolean[][] getAdjacency() {
        // Must match weights(): true exactly where a weight is nonzero.
        return new boolean[][]{
                {false, true, true, false, false, false, false},
                {true, false, true, true, true, false, false},
                {true, true, false, true, false, true, false},
                {false, true, true, false, true, true, false},
                {false, true, false, true, false, true, true},
                {false, false, true, true, true, false, true},
                {false, false, false, false, true, true, false}};
    }

    @Override
    public final void onGoalReached() {
        // current now refers to the same array as cursor. K5 and the resets assign new arrays to current rather
        // than writing into it, so cursor is left unchanged.
        current = cursor;
        if (graphMode) showFastPanel();
        else showSlowPanel();
        startStudyStep();
    }

    @Override
    public final void onPickCandidate() {
        // Resumes the scan where the previous call stopped; current holds that position between calls.
        int i = current[0];
        int j = current[1];
        int next_i;
        int next_j;
        // Set when j wraps from 7 to 0 during this call, which ends one full sweep of the grid.
        boolean last = false;
        int[] nextDrawnEdge = null;
        // walk the 7x7 grid for the next pair of open neighbouring cells, alternating horizontal and vertical pairs
        while (nextDrawnEdge == null) {
            // In horizontal mode a pair is (i, j) with (i + 1, j); in vertical mode it is (i, j)
            // with (i, j + 1). Both cells must be free of walls, and the second index must be
            // below blockedIndex.
            next_i = i + 1;
            if (next_i < blockedIndex && !walls[i][j] && !walls[next_i][j] && horizontal) {
                nextDrawnEdge = new int[]{i, j, next_i, j};
            } else {
                next_j = j + 1;
                if (next_j < blockedIndex && !walls[i][j] && !walls[i][next_j] && !horizontal) {
                    nextDrawnEdge = new int[]{i, j, i, next_j};
                }
            }
            // After i reaches 6, the row restarts at i = 0 and the mode flips. Only the flip back
            // from vertical moves j on, so each j is scanned twice: first for horizontal pairs,
            // then for vertical ones. Example: at (6, 2) in vertical mode, the pair (6, 2)-(6, 3)
            // may be taken, and the scan resumes at (0, 3) in horizontal mode.
            if (next_i == 7) {
                next_i = 0;
                if (!horizontal) {
                    j = j + 1;
                }
                horizontal = !horizontal;
            }
            // j equal to 7 means every row has been scanned, so the sweep wraps back to row 0.
            if (j == 7) {
                j = 0;
                last = true;
            }
            i = next_i;
        }
        // At the end of a sweep, a sweep that changed a cost starts another, while one that
        // changed none ends the search. The loop still picks a pair in that case, but the pair is
        // not highlighted.
        if (last) {
            horizontal = true;
            if (costChanged) costChanged = false;
            else searchFinished = true;
        }
        // Stores the resume point for the next call.
        current = new int[]{i, j};
        nextEdge = nextDrawnEdge;
        if (!searchFinished) {
            cells[nextDrawnEdge[0]][nextDrawnEdge[1]].setCandidate(null);
            cells[nextDrawnEdge[2]][nextDrawnEdge[3]].setCandidate(null);
        }
        // Finishing hands over to onGoalReached instead of scheduling another pick.
        if (searchFinished) onGoalReached();
        else {
            step = step + 1;
            scheduleNextStep();
        }
    }

    @Override
    public final void onCellCheck() {
        // Compares the picked pair with a step cost of 1; the cheaper side improves the other,
        // which records its neighbour as previous.
        GridCell start = cells[nextEdge[0]][nextEdge[1]];
        GridCell end = cells[nextEdge[2]][nextEdge[3]];
        if (start.getCost() > end.getCost() + 1) {
            start.setCost(end.getCost() + 1);
            start.markChecked();
            start.setPrevious(new int[]{nextEdge[2], nextEdge[3]});
            end.markChecked();
            costChanged = true;
        } else if (start.getCost() + 1 < end.getCost()) {
            end.setCost(start.getCost() + 1);
            end.setPrevious(new int[]{nextEdge[0], nextEdge[1]});
            start.markChecked();
            end.markChecked();
            costChanged = true;
        } else if (start.getCost() == 9999 && end.getCost() == 9999) {
            start.markUnreached();
            end.markUnreached();
        } else {
            start.markChecked();
            end.markChecked();
        }
        // Steps back by one, undoing onPickCandidate's step + 1, so picking and checking
        // alternate.
        step = step - 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook121() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook23() {
        saveCheckpoint(step);
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook50() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook6() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook9() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook32() {
        saveCheckpoint(step);
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook12() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook18() {
        rebuildStepViews();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook15() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook47() {
        // stepIndex -1 means the backward pass has relaxed edge 0. The update flag is cleared, the
        // index goes back to the last edge, and control moves straight to the next hook without
        // waiting for a delay.
        if (stepIndex == -1) {
            distanceUpdated = false;
            // step is raised before stepHook53 runs; that hook saves this step and raises it
            // again.
            step = step + 1;
            stepIndex = graphEdges.size() - 1;
            stepHook53();
        } else {
            // Inside the pass, the current edge is highlighted and a StepRunnable with code 5 is
            // posted on the main looper after 300 ms. Its Handler is added to handlers along with
            // the others.
            resetCurrentStep();
            Handler Q51 = new Handler(Looper.getMainLooper());
            Q51.postDelayed(new StepRunnable(this, (byte) 5), 300L);
            handlers.add(Q51);
        }
    }

    @Override
    public final void stepHook53() {
        saveCheckpoint(step);
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook1() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook130() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook61() {
        // Same pass end as stepHook47; it continues to stepHook63 and posts code 7.
        if (stepIndex == -1) {
            distanceUpdated = false;
            step = step + 1;
            stepIndex = graphEdges.size() - 1;
            stepHook63();
        } else {
            resetCurrentStep();
            Handler QQ52 = new Handler(Looper.getMainLooper());
            QQ52.postDelayed(new StepRunnable(this, (byte) 7), 300L);
            handlers.add(QQ52);
        }
    }

    @Override
    public final void stepHook14() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook103() {
        // Backward passes repeat here. At -1, a pass with no update moves on to stepHook106, while
        // a pass that changed a cost clears distanceUpdated and starts again from the last edge.
        if (stepIndex == -1) {
            if (!distanceUpdated) {
                step = step + 1;
                stepHook106();
            } else {
                distanceUpdated = false;
                stepIndex = graphEdges.size() - 1;
                resetCurrentStep();
                Handler QA53 = new Handler(Looper.getMainLooper());
                QA53.postDelayed(new StepRunnable(this, (byte) 9), 300L);
                handlers.add(QA53);
            }
        } else {
            // Still inside a pass: highlights the current edge and posts code 9 after 300 ms.
            resetCurrentStep();
            Handler QA53 = new Handler(Looper.getMainLooper());
            QA53.postDelayed(new StepRunnable(this, (byte) 9), 300L);
            handlers.add(QA53);
        }
    }

    @Override
    public final void stepHook106() {
        saveCheckpoint(step);
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook115() {
        // Node 0 gets cost 0 and lastIndex 0 so that the walks in showFastPanel and onFinish stop
        // at it; every other cost is cleared.
        for (CostNodeView nd : graphNodes) {
            if (nd.index == 0) {
                nd.setCost(0);
                nd.lastIndex = 0;
            } else nd.clearCost();
        }
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook41() {
        for (CostNodeView nd : graphNodes) {
            // Fully resets the node and edge views before setting the same start costs as
            // stepHook115.
            nd.reset();
        }
        for (LineView conn : graphEdges) {
            conn.setDefault();
        }
        for (CostNodeView nd : graphNodes) {
            if (nd.index == 0) {
                nd.setCost(0);
                nd.lastIndex = 0;
            } else nd.clearCost();
        }
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook35() {
        showFastPanel();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook38() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook59() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void rewindStep55() {
        // stepViews is cleared only after the loop, because removing from a list while iterating over it
        // throws ConcurrentModificationException.
        for (ImageView img : stepViews) {
            algorithmView.removeView(img);
        }
        stepViews.clear();
        showGraphBoard();
        step = step - 1;
    }

    @Override
    public final void stepHook128() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook132() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void showFastPanel() {
        // Requires every node 1 to 6 to have a lastIndex chain that ends at node 0. A lastIndex of
        // -1 indexes edgeViews out of bounds, and a cycle in the chain never ends.
        for (int k = 1; k < 6; k++) {
            // Marks the predecessor chains of nodes 1 to 5 as visited; the loop bound leaves out
            // 6.
            int p = k;
            while (p != 0) {
                graphNodes.get(p).setVisited();
                edgeViews[graphNodes.get(p).lastIndex][p].setVisited();
                p = graphNodes.get(p).lastIndex;
            }
        }
        // Then draws node 6's chain as the path. With the costs that rewindStep108 sets, the walk
        // goes 6, 5, 3, 2 and stops at 0.
        int k = 6;
        while (k != 0) {
            graphNodes.get(k).setPath();
            edgeViews[graphNodes.get(k).lastIndex][k].setPath();
            k = graphNodes.get(k).lastIndex;
        }
        graphNodes.get(0).setPath();
    }

    @Override
    public final void rewindStep56() {
        graphNodes.get(0).setVisited();
        graphEdges.get(1).setDefault();
        graphNodes.get(2).setDefault();
        step = step - 1;
    }

    @Override
    public final void rewindStep76() {
        graphNodes.get(1).setVisited();
        graphEdges.get(2).setDefault();
        graphNodes.get(2).setVisited();
        step = step - 1;
    }

    @Override
    public final void rewindStep74() {
        // Moves back to the previous edge and restores its ends to cost 0 and unknown.
        stepIndex = stepIndex - 1;
        setCurrentCosts(0, 9999);
        step = step - 1;
    }

    @Override
    public final void rewindStep78() {
        // Restores the previous edge's ends to costs 9 and 2, with edge 0 visited and node 0 as
        // node 1's predecessor.
        stepIndex = stepIndex - 1;
        setCurrentCosts(9, 2);
        graphEdges.get(0).setVisited();
        graphNodes.get(1).lastIndex = 0;
        step = step - 1;
    }

    @Override
    public final void rewindStep26() {
        CostNodeView nd = graphNodes.get(1);
        nd.clearCost();
        nd.setChoice();
        graphEdges.get(0).setChoice();
        graphNodes.get(0).setChoice();
        step = step - 1;
    }

    @Override
    public final void rewindStep108() {
        // Restores the finished search. Each cost equals its predecessor's cost plus the weight
        // between them: node 2 is 0 + 2 = 2, node 3 is 2 + 2 = 4, node 1 is 4 + 3 = 7, node 4 is 7
        // + 1 = 8, node 5 is 4 + 6 = 10 and node 6 is 10 + 4 = 14. Nodes on the route 0, 2, 3, 5,
        // 6 are drawn as path.
        graphNodes.get(0).setPath();

        graphNodes.get(1).setVisited();
        graphNodes.get(1).lastIndex = 3;
        graphNodes.get(1).setCost(7);

        graphNodes.get(2).setPath();
        graphNodes.get(2).lastIndex = 0;
        graphNodes.get(2).setCost(2);

        graphNodes.get(3).setPath();
        graphNodes.get(3).lastIndex = 2;
        graphNodes.get(3).setCost(4);

        graphNodes.get(4).setVisited();
        graphNodes.get(4).lastIndex = 1;
        graphNodes.get(4).setCost(8);

        graphNodes.get(5).setPath();
        graphNodes.get(5).lastIndex = 3;
        graphNodes.get(5).setCost(10);

        graphNodes.get(6).setPath();
        graphNodes.get(6).lastIndex = 5;
        graphNodes.get(6).setCost(14);

        graphEdges.get(1).setPath();
        graphEdges.get(3).setVisited();
        graphEdges.get(4).setVisited();
        graphEdges.get(5).setPath();
        graphEdges.get(8).setPath();
        graphEdges.get(11).setPath();

        step = step - 1;
    }

    @Override
    public final void rewindStep102() {
        // Jumps to a fixed step instead of one back. The forward pass restarts at edge 0, node 1
        // is shown at 8 through node 2 (2 + 6), and node 4 at 9.
        step = 23;
        previousStep = 22;
        stepIndex = 0;
        graphNodes.get(1).setCost(8);
        graphNodes.get(4).setCost(9);
        graphEdges.get(2).setVisited();
        graphEdges.get(3).setDefault();
        graphNodes.get(1).lastIndex = 2;
    }

    @Override
    public final void rewindStep96() {
        // Clears the costs and marks of nodes and edges from index 3 up, leaves 0 to 2 as they
        // are, and resumes the pass at edge 3.
        step = 20;
        previousStep = 19;
        for (int i = 3; i < graphNodes.size(); i++) {
            CostNodeView nd = graphNodes.get(i);
            nd.clearCost();
            nd.setDefault();
        }
        for (int i = 3; i < graphEdges.size(); i++) {
            graphEdges.get(i).setDefault();
        }
        stepIndex = 3;
    }

    @Override
    public final void rewindStep51() {
        // These are the nodes and edges that rewindStep108 draws as path; here they go back to
        // visited.
        graphNodes.get(0).setVisited();
        graphNodes.get(2).setVisited();
        graphNodes.get(3).setVisited();
        graphNodes.get(5).setVisited();
        graphNodes.get(6).setVisited();

        graphEdges.get(1).setVisited();
        graphEdges.get(5).setVisited();
        graphEdges.get(8).setVisited();
        graphEdges.get(11).setVisited();

        step = step - 1;
    }

    @Override
    public final void rewindStep104() {
        // Same redraw as rewindStep51.
        graphNodes.get(0).setVisited();
        graphNodes.get(2).setVisited();
        graphNodes.get(3).setVisited();
        graphNodes.get(5).setVisited();
        graphNodes.get(6).setVisited();

        graphEdges.get(1).setVisited();
        graphEdges.get(5).setVisited();
        graphEdges.get(8).setVisited();
        graphEdges.get(11).setVisited();

        step = step - 1;
    }

    @Override
    public final void rewindStep13() {
        // Jumps to step 33 with a backward pass at the last edge. Nodes 3 to 5 lose their cost and
        // predecessor, while node 1 keeps cost 9 through node 0 (weight 9).
        step = 33;
        previousStep = 32;
        stepIndex = graphEdges.size() - 1;
        graphNodes.get(1).setCost(9);
        graphNodes.get(1).lastIndex = 0;
        graphNodes.get(3).setDefault();
        graphNodes.get(3).clearCost();
        graphNodes.get(3).lastIndex = -1;
        graphNodes.get(4).setDefault();
        graphNodes.get(4).clearCost();
        graphNodes.get(4).lastIndex = -1;
        graphNodes.get(5).setDefault();
        graphNodes.get(5).clearCost();
        graphNodes.get(5).lastIndex = -1;
        graphEdges.get(0).setVisited();
        graphEdges.get(3).setDefault();
        graphEdges.get(4).setDefault();
        graphEdges.get(5).setDefault();
        graphEdges.get(6).setDefault();
    }

    @Override
    public final void rewindStep5() {
        // Jumps to step 29 with nodes 1 and 2 back to unknown cost and no predecessor, so only
        // node 0 keeps its start cost.
        step = 29;
        previousStep = 28;
        stepIndex = graphEdges.size() - 1;
        graphNodes.get(0).setDefault();
        graphNodes.get(1).setDefault();
        graphNodes.get(1).clearCost();
        graphNodes.get(1).lastIndex = -1;
        graphNodes.get(2).setDefault();
        graphNodes.get(2).clearCost();
        graphNodes.get(2).lastIndex = -1;
        graphEdges.get(0).setDefault();
        graphEdges.get(1).setDefault();
    }

    @Override
    public final void rewindStep8() {
        graphEdges.get(0).setDefault();
        graphNodes.get(0).setDefault();
        graphNodes.get(1).setDefault();
        step = step - 1;
    }

    @Override
    public final HashMap buildStepImageMap() {
        // Keys are step numbers as strings, and each value lists image descriptors. Steps 58 and
        // 67 share an image name. The rewind methods below pass loadStepImages step numbers that
        // appear among these keys.
        LayoutTable descs = new LayoutTable();
        descs.put("49", new String[][]{{"graphimg01", "5", "24"}});
        descs.put("50", new String[][]{{"graphimg02", "5", "24"}});
        descs.put("52", new String[][]{{"graphimg03", "5", "24"}});
        descs.put("57", new String[][]{{"graphimg04", "5", "24"}});
        descs.put("58", new String[][]{{"graphimg05", "5", "24"}});
        descs.put("60", new String[][]{{"graphimg06", "5", "24"}});
        descs.put("62", new String[][]{{"graphimg07", "5", "24"}});
        descs.put("67", new String[][]{{"graphimg05", "5", "24"}});
        return descs;
    }

    @Override
    public final void rewindStep73() {
        loadStepImages(57);
        step = step - 1;
    }

    @Override
    public final void rewindStep57() {
        loadStepImages(49);
        step = step - 1;
    }

    @Override
    public final void rewindStep71() {
        loadStepImages(52);
        step = step - 1;
    }

    @Override
    public final void rewindStep61() {
        loadStepImages(50);
        step = step - 1;
    }

    @Override
    public final void rewindStep79() {
        loadStepImages(58);
        step = step - 1;
    }

    @Override
    public final void rewindStep93() {
        loadStepImages(62);
        step = step - 1;
    }

    @Override
    public final void rewindStep83() {
        loadStepImages(60);
        step = step - 1;
    }

    @Override
    public final void stepHook74() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook77() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook126() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook83() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook87() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook144() {
        relaxAndAdvance();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook70() {
        resetCurrentStep();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook105() {
        relaxAndAdvance();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook142() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook133() {
        resetCurrentStep();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook80() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook71() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook139() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook11() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook63() {
        saveCheckpoint(step);
        step = step + 1;
        scheduleNextStep();
    }

    // highlights the shortest path from node 6 back to node 0
    @Override
    public final void onFinish() {
        graphNodes.get(6).setPath();
        int k = 6;
        // edgeViews[lastIndex][k] is the line into k from its predecessor. The walk ends only on
        // reaching node 0, whose lastIndex is 0.
        while (k != 0) {
            graphNodes.get(k).setPath();
            edgeViews[graphNodes.get(k).lastIndex][k].setPath();
            k = graphNodes.get(k).lastIndex;
        }
        graphNodes.get(0).setPath();
        startStudyStep();
    }

    @Override
    public final void stepHook145() {
        rebuildStepViews();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook5() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook3() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook118() {
        rebuildStepViews();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook136() {
        rebuildStepViews();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook112() {
        hideGraphBoard();
        rebuildStepViews();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook124() {
        rebuildStepViews();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook4() {
        rebuildStepViews();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook2() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void onQueueNeighbors() {
        // stepIndex equal to the edge count means a forward pass is done. With no update in that
        // pass, the search is over: step jumps to 5, the path is drawn and the next step is
        // queued. Otherwise another pass starts at edge 0.
        if (stepIndex == graphEdges.size()) {
            if (!distanceUpdated) {
                step = 5;
                onFinish();
                scheduleNextStep();
                return;
            } else {
                distanceUpdated = false;
                stepIndex = 0;
            }
        }
        resetCurrentStep();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void onRelax() {
        // Relaxes the current edge both ways and moves to the next. step returns to 3, the same
        // step that onSearchStart moves to, so the per-edge cycle repeats from there.
        relaxForward(stepIndex);
        relaxBackward(stepIndex);
        int k = graphEdges.get(stepIndex).j;
        if (graphNodes.get(k).state == 1) settleEdge(stepIndex);
        stepIndex = stepIndex + 1;
        step = 3;
        scheduleNextStep();
    }

    @Override
    public final void onSearchStart() {
        // Same start costs as stepHook115.
        for (CostNodeView nd : graphNodes) {
            if (nd.index == 0) {
                nd.setCost(0);
                nd.lastIndex = 0;
            } else nd.clearCost();
        }
        step = 3;
        scheduleNextStep();
    }

    @Override
    public final void onNodeCheck() {
        for (CostNodeView nd : graphNodes) {
            int i = nd.index;
        }
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook134() {
        rebuildStepViews();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook44() {
        step = step + 1;
        scheduleNextStep();
        // Prepares a backward pass from the last edge.
        stepIndex = graphEdges.size() - 1;
    }

    @Override
    public final void stepHook20() {
        // A single forward pass: at its end it resets stepIndex to 0 and goes straight to
        // stepHook23 without testing distanceUpdated. Otherwise it highlights the edge and posts
        // code 1 after 300 ms.
        if (stepIndex == graphEdges.size()) {
            step = step + 1;
            stepIndex = 0;
            stepHook23();
        } else {
            resetCurrentStep();
            Handler H31 = new Handler(Looper.getMainLooper());
            H31.postDelayed(new StepRunnable(this, (byte) 1), 300L);
            handlers.add(H31);
        }
    }

    @Override
    public final void stepHook29() {
        // Forward passes repeat until one leaves distanceUpdated false, then move on to
        // stepHook32. Inside a pass, each edge is highlighted and code 3 is posted after 300 ms.
        if (stepIndex == graphEdges.size()) {
            if (!distanceUpdated) {
                step = step + 1;
                stepHook32();
            } else {
                distanceUpdated = false;
                stepIndex = 0;
                resetCurrentStep();
                Handler K31 = new Handler(Looper.getMainLooper());
                K31.postDelayed(new StepRunnable(this, (byte) 3), 300L);
                handlers.add(K31);
            }
        } else {
            resetCurrentStep();
            Handler K31 = new Handler(Looper.getMainLooper());
            K31.postDelayed(new StepRunnable(this, (byte) 3), 300L);
            handlers.add(K31);
        }
    }

    @Override
    public final void stepHook27() {
        graphEdges.get(0).setChoice();
        graphNodes.get(0).setChoice();
        graphNodes.get(1).setChoice();
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook21() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook24() {
        step = step + 1;
        // Hands over to startStudyStep instead of scheduling the next step.
        startStudyStep();
    }

    @Override
    public final void stepHook26() {
        step = step + 1;
        scheduleNextStep();
        // Prepares a forward pass from edge 0.
        stepIndex = 0;
    }

    @Override
    public final void stepHook8() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook56() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook65() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook67() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook68() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void scheduleNextStep() {
        // Graph mode waits 300 before the next step, grid mode 130.
        if (graphMode) {
            postStepDelayed(300);
            return;
        }
        postStepDelayed(130);
    }

    @Override
    public final void stepHook91() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook94() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook97() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook100() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void stepHook17() {
        step = step + 1;
        scheduleNextStep();
    }

    @Override
    public final void rewindStep75() {
        // Resets every node view and steps back one; edges keep their current drawing.
        for (CostNodeView nd : graphNodes) {
            nd.reset();
        }
        step = step - 1;
    }
}
