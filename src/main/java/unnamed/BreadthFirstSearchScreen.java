package unnamed;

/**
 * Breadth-first search. Pending nodes and grid candidates are taken first-in first-out, so the
 * walk visits the graph level by level; a node is queued once, and its parent is the node that
 * found it first. No costs are shown. The study is StudyWalk's, one part per step, and the step
 * after the path ends the lesson.
 */
public class BreadthFirstSearchScreen extends StudyWalk {
    @Override
    public final int[] findCheapestCandidate() {
        int[] first = candidates.get(0);
        candidates.remove(0);
        return first;
    }

    @Override
    public final CostNodeView pollCheapestPending() {
        CostNodeView first = pendingNodes.get(0);
        pendingNodes.remove(0);
        return first;
    }

    @Override
    public final void startSearch() {
        currentNode = graphNodes.get(0);
        step++;
        scheduleNextStep();
    }

    @Override
    public final void queueUnvisitedNeighbors() {
        hasUnvisitedNeighbor = false;
        for (int i = 0; i < adjacency[currentNode.index].length; i++) {
            CostNodeView neighbor = graphNodes.get(i);
            if (adjacency[currentNode.index][i] && !neighbor.used && !pendingNodes.contains(neighbor)) {
                hasUnvisitedNeighbor = true;
                edgeViews[currentNode.index][i].setChoice();
                neighbor.setChoice();
                pendingNodes.add(neighbor);
            }
        }
    }

    @Override
    public final void relaxNeighborCosts() {
        for (int i = 0; i < adjacency[currentNode.index].length; i++) {
            CostNodeView neighbor = graphNodes.get(i);
            if (adjacency[currentNode.index][i] && !neighbor.used) {
                edgeViews[currentNode.index][i].setDefault();
                if (neighbor.lastIndex < 0) neighbor.lastIndex = currentNode.index;
            }
        }
    }

    @Override
    public boolean allowsBacktrack() {
        return false;
    }

    @Override
    public boolean usesStepViews() {
        return false;
    }
}
