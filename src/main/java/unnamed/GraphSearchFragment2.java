/*
 * Animates two step-by-step searches, driven by the integer step field: each handler does one unit
 * of work, sets step, and usually calls scheduleNextStep to post the next step after a delay. Grid
 * mode holds [x, y, cost] candidates, expands the four orthogonal neighbours of the current cell,
 * and picks the candidate with the lowest cost plus heuristic. Graph mode relaxes the costs of the
 * current node's unused neighbours, then advances to the cheapest pending node and draws the edge
 * recorded in lastIndex. The candidate and node lists are shared between handlers and emptied by
 * resetViews.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class GraphSearchFragment2 extends BaseSearchFragment {
    /**
     * Each entry is {x, y, path cost}, and a cell's coordinates appear at most once because
     * expandNeighbors replaces an existing entry rather than adding a second one.
     */
    public final ArrayList<int[]> candidates = new ArrayList<>();
    /**
     * Set by expandNeighbors. When it is false, onExpand goes straight to picking a candidate
     * without a delay.
     */
    public boolean candidatesChanged = false;
    public boolean hasUnvisitedNeighbor;
    /**
     * Neighbours queued by queueUnvisitedNeighbors. A node can be queued more than once, and each
     * poll removes one entry.
     */
    public final ArrayList<CostNodeView> pendingNodes = new ArrayList<>();

    public final ArrayList<CostNodeView> visitedNodes = new ArrayList<>();

    /**
     * One step label per graph node, indexed by node index, so graph nodes need indices 0 to 6.
     */
    public final ImageView[] minLabels =
            {null, null, null, null, null, null, null};

    @Override
    public final void onCellCheck() {
        int[] cur = current;
        GridCell cell = cells[cur[0]][cur[1]];
        cell.markVisited();
        // Reaching the goal sets step 6. The finish panel is shown only when the run is not
        // stopped; otherwise only the next step is posted.
        if (cell.goal) {
            step = 6;
            if (stopped) {
                scheduleNextStep();
            } else {
                onGoalReached();
            }
        } else {
            step = 3;
            scheduleNextStep();
        }
    }

    @Override
    public final void onGoalReached() {
        if (graphMode) {
            showFastPanel();
        } else {
            showSlowPanel();
        }
        startStudyStep();
    }

    /**
     * The score is the path cost plus the cell's heuristic, and a negative heuristic counts as
     * none. The strict comparison keeps the earliest of equal scores. For example, {g 3, h 2} and
     * {g 4, h 0} score 5 and 4, so the second wins. The winner is removed from candidates, so the
     * list must not be empty.
     */
    public int[] findCheapestCandidate() {
        float bestCost = 99999;
        int bestIdx = -1;
        int[] best = new int[0];
        for (int i = 0, size = candidates.size(); i < size; i++) {
            int[] candidate = candidates.get(i);
            GridCell cell = cells[candidate[0]][candidate[1]];
            int h = cell.heuristic;
            float cost = candidate[2];
            if (h >= 0) cost += h;
            if (bestCost > cost) {
                bestCost = cost;
                bestIdx = i;
                best = candidate;
            }
        }
        candidates.remove(bestIdx);
        return best;
    }

    @Override
    public final void scheduleNextStep() {
        // Graph mode steps every 300 ms and grid mode every 150 ms.
        if (graphMode) postStepDelayed(300);
        else postStepDelayed(150);
    }

    /**
     * Picks the lowest-cost pending node not marked used, keeping the earliest of equal costs, and
     * only costs below 9999 can win. For example, unused costs 7, 4 and 4 give the first 4.
     */
    public CostNodeView pollCheapestPending() {
        int bestCost = 9999;
        int bestIdx = 0;
        CostNodeView bestNode = null;
        for (int i = 0, len = pendingNodes.size(); i < len; i++) {
            CostNodeView pending = pendingNodes.get(i);
            if (!pending.used && bestCost > pending.cost) {
                bestIdx = i;
                bestCost = pending.cost;
                bestNode = pending;
            }
        }
        pendingNodes.remove(bestIdx);
        return bestNode;
    }

    /**
     * Node index 0 is the source with cost 0, and every other node's cost is cleared. The first
     * node in the list becomes the current node.
     */
    public void startSearch() {
        for (int i = 0, len = graphNodes.size(); i < len; i++) {
            CostNodeView node = graphNodes.get(i);
            if (node.index == 0) {
                node.setCost(0);
            } else {
                node.clearCost();
            }
        }
        currentNode = graphNodes.get(0);
        step++;
        scheduleNextStep();
    }

    /**
     * BreadthFirstSearchScreen shows no step labels and returns false; every stepViews access is
     * guarded by this.
     */
    public boolean usesStepViews() {
        return true;
    }

    public void queueUnvisitedNeighbors() {
        hasUnvisitedNeighbor = false;
        // Scans the adjacency row of the current node. Each unused neighbour has its edge and node
        // highlighted as a choice and is queued.
        for (int i = 0, len = adjacency[currentNode.index].length; i < len; i++) {
            if (adjacency[currentNode.index][i]) {
                // check to see if node at that index is not used
                if (!graphNodes.get(i).used) {
                    hasUnvisitedNeighbor = true;
                    edgeViews[currentNode.index][i].setChoice();
                    graphNodes.get(i).setChoice();
                    CostNodeView neighbor = graphNodes.get(i);
                    pendingNodes.add(neighbor);
                }
            }
        }
    }

    @Override
    public final void onQueueNeighbors() {
        queueUnvisitedNeighbors();
        // With no unused neighbour the relax step is skipped and the search advances at once.
        if (!hasUnvisitedNeighbor) {
            step = 5;
            onAdvance();
        } else {
            step++;
            scheduleNextStep();
        }
    }

    /**
     * Lowers a neighbour's cost when the route through the current node is shorter. For example, a
     * current cost of 4 and an edge weight of 3 turn a neighbour's 10 into 7. lastIndex records
     * the predecessor for the edge drawn later.
     */
    public void relaxNeighborCosts() {
        for (int i = 0, len = adjacency[currentNode.index].length; i < len; i++) {
            if (adjacency[currentNode.index][i]) {
                if (!graphNodes.get(i).used) {
                    edgeViews[currentNode.index][i].setDefault();
                    // if neighbor has higher cost
                    if (graphNodes.get(i).cost > currentNode.cost + edgeViews[currentNode.index][i].weight) {
                        int newCost = currentNode.cost + edgeViews[currentNode.index][i].weight;
                        graphNodes.get(i).setCost(newCost);
                        graphNodes.get(i).lastIndex = currentNode.index;
                    }
                }
            }
        }
    }


    /**
     * Marks the current node final, so queueUnvisitedNeighbors and relaxNeighborCosts skip it from
     * now on.
     */
    public final void finishCurrentNode() {
        if (previousNode != null) previousNode.setTarget();
        currentNode.setSelected();
        currentNode.setUsed(true);
        if (usesStepViews()) minLabels[currentNode.index].setVisibility(View.GONE);
    }

    /**
     * The previous node is archived before being replaced. The polled node's lastIndex must
     * already have been set by relaxNeighborCosts so that its reaching edge can be drawn.
     */
    public final void advanceToNextNode() {
        if (previousNode != null) visitedNodes.add(previousNode);
        previousNode = currentNode;
        currentNode = pollCheapestPending();
        // edge used to reach this node
        edgeViews[currentNode.lastIndex][currentNode.index].setVisited();
        if (usesStepViews()) minLabels[currentNode.index].setVisibility(View.VISIBLE);
        currentNode.setTarget();
    }

    @Override
    public final void onAdvance() {
        advanceToNextNode();
        step = 2;
        scheduleNextStep();
    }

    @Override
    public final void onNodeCheck() {
        finishCurrentNode();
        boolean areAllVisited = true;
        // When costs are hidden and the node's state suffix is "g" while running, the study step
        // starts immediately without checking the remaining nodes.
        if (!showsCosts() && "g".equals(currentNode.stateSuffixes[currentNode.index]) && isRunning) {
            startStudyStep();
            return;
        }
        for (int j = 0, length = graphNodes.size(); j < length; j++) {
            CostNodeView node = graphNodes.get(j);
            if (!node.used) {
                areAllVisited = false;
                break;
            }
        }
        // Once every node is used the search ends with step 6.
        if (areAllVisited) {
            step = 6;
            scheduleNextStep();
            if (!stopped) {
                onFinish();
            }
        } else {
            step++;
            scheduleNextStep();
        }
    }

    @Override
    public final void onRelax() {
        relaxNeighborCosts();
        step++;
        scheduleNextStep();
    }

    @Override
    public final void onFinish() {
        if (graphMode) showFastPanel();
        else showSlowPanel();
        startStudyStep();
    }

    @Override
    public void onStop() {
        mCalled = true;
    }

    @Override
    public final void onSearchStart() {
        startSearch();
    }

    @Override
    public void resetViews() {
        super.resetViews();
        candidatesChanged = false;
        hasUnvisitedNeighbor = false;
        candidates.clear();
        pendingNodes.clear();
        visitedNodes.clear();
    }

    /**
     * step is advanced before the branch, so onPickCandidate advances it again when it is called
     * directly.
     */
    @Override
    public final void onExpand() {
        expandNeighbors();
        step++;
        // if candidates have been updated
        if (candidatesChanged) scheduleNextStep();
            // if not updated, skip to the next step
        else onPickCandidate();
    }

    @Override
    public final void onPickCandidate() {
        current = findCheapestCandidate();
        cells[current[0]][current[1]].markPath();
        step++;
        scheduleNextStep();
    }

    @Override
    public final void onCellSelect() {
        cells[cursor[0]][cursor[1]].markVisited();
        step++;
        scheduleNextStep();
    }

    @Override
    public final void onSetCandidate() {
        cells[cursor[0]][cursor[1]].setCandidate(current);
        step++;
        scheduleNextStep();
    }

    /**
     * Each neighbour's cost is the current cell's cost plus one. Cells that are blocked, visited
     * or marked are ignored.
     */
    public final void expandNeighbors() {
        candidatesChanged = false;
        int[][] deltas = {{0, -1}, {1, 0}, {0, 1}, {-1, 0}};
        for (int i = 0; i < 4; i++) {
            int[] delta = deltas[i];
            int neighborX = current[0] + delta[0];
            int neighborY = current[1] + delta[1];
            // Negative coordinates, and any coordinate equal to blockedIndex, are skipped before
            // the cells array is indexed.
            if (neighborX < 0 || neighborY < 0 || blockedIndex == neighborX || blockedIndex == neighborY)
                continue;
            GridCell grid = cells[neighborX][neighborY];
            int[] update = {neighborX, neighborY, current[2] + 1};
            if (grid.blocked || grid.visited || grid.marked) continue;
            // if the target cell is already a candidate
            if (grid.candidate) {
                int foundIdx = -1;
                // Only a strictly cheaper route replaces an entry. For example, an existing {2, 3,
                // 7} and an update {2, 3, 5} remove the old entry and append the new one at the
                // end of the list.
                for (int j = 0; j < candidates.size(); j++) {
                    // if the cell has the same coordinate,
                    // but has a higher value
                    if (candidates.get(j)[0] == update[0] && candidates.get(j)[1] == update[1]
                            && candidates.get(j)[2] > update[2])
                        foundIdx = j;
                }
                if (foundIdx >= 0) {
                    candidates.remove(foundIdx);
                    candidates.add(update);
                    grid.setCandidate(current);
                    // The goal cell keeps its own look, so its cost is never drawn.
                    if (showsCosts() && !grid.goal) grid.setCost(update[2]);
                    candidatesChanged = true;
                }
            } else {
                grid.setCandidate(current);
                candidates.add(update);
                if (showsCosts() && !grid.goal) grid.setCost(update[2]);
                candidatesChanged = true;
            }
        }
    }

    @Override
    public final void onShowViews() {
        super.onShowViews();
        if (usesStepViews()) {
            // hide all step texts
            for (ImageView view : minLabels) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onCreateViews() {
        super.onCreateViews();
        if (usesStepViews()) {
            // Old labels are removed first, so that calling this again does not stack duplicate
            // views.
            for (ImageView view : minLabels) {
                if (view != null) algorithmView.removeView(view);
            }
            int[][] positions = {
                    {6, 112},
                    {73, 8},
                    {73, 269},
                    {133, 112},
                    {193, 8},
                    {193, 269},
                    {260, 112},
            };
            // Each position pair places one 35 by 16 label, and label i is stored under node index
            // i.
            for (int i = 0, j = 0; j < positions.length; j++) {
                int[] position = positions[j];
                ImageView stepView = addScaledImageView("graphtextmin", position[0], position[1], 35, 16);
                stepView.setVisibility(View.GONE);
                minLabels[i] = stepView;
                i++;
            }

        }
    }
}
