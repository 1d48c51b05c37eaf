package unnamed;

/**
 * Breadth-first search. Pending nodes and grid candidates are taken first-in first-out, so the
 * walk visits the graph level by level; a node is queued once, and its parent is the node that
 * found it first. No costs are shown. The study runs a StudyWalk, one part per step, and the step
 * after the path ends the lesson.
 */
public class BreadthFirstSearchScreen extends GraphSearchFragment2 {
    public final StudyWalk walk = new StudyWalk();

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
        currentNode = nodes.get(0);
        step++;
        scheduleNext();
    }

    @Override
    public final void queueUnvisitedNeighbors() {
        hasUnvisitedNeighbor = false;
        for (int i = 0; i < adjacency[currentNode.index].length; i++) {
            CostNodeView neighbor = nodes.get(i);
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
            CostNodeView neighbor = nodes.get(i);
            if (adjacency[currentNode.index][i] && !neighbor.used) {
                edgeViews[currentNode.index][i].setDefault();
                if (neighbor.lastIndex < 0) neighbor.lastIndex = currentNode.index;
            }
        }
    }

    @Override
    public final void resetViews() {
        super.resetViews();
        walk.clear();
    }

    public final void studyStep() {
        boolean going = walk.forward(this);
        step++;
        if (going) scheduleNext();
        else startStudyStep();
    }

    public final void studyBack() {
        walk.back(this);
        step--;
    }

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
}
