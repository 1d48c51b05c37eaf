/*
 * Runs a reversible, step-by-step depth-first walk over graph nodes and edge views drawn on
 * screen. pendingNodes serves as a stack, filled by queueUnvisitedNeighbors and taken from its
 * end, while visitedNodes holds earlier nodes that advanceTile pops back into previousNode. Each
 * stepHook does one forward action such as queueing, relaxing or moving, then increments step and
 * calls scheduleNextStep; each rewindStep undoes one action through advanceTile, releaseCurrent,
 * removeTilesAt or dropTiles and decrements step. Rewinds restore both the lists and the node and
 * edge looks.
 */
package unnamed;

import java.util.ArrayList;

public class TurnController extends GraphSearchFragment2
{
    // Takes the last candidate off the list.
    @Override
    public final int[] findCheapestCandidate()
    {
        int[] cheapest = (int[]) ListUtils.getFromEnd(this.candidates, 1);
        ListUtils.removeFromEnd(this.candidates, 1);
        return cheapest;
    }

    // Takes the last pending node off the list.
    @Override
    public final CostNodeView pollCheapestPending()
    {
        CostNodeView node = (CostNodeView) ListUtils.getFromEnd(this.pendingNodes, 1);
        ListUtils.removeFromEnd(this.pendingNodes, 1);
        return node;
    }

    @Override
    public final void startSearch()
    {
        // Node 0 is the start; rewindStep90 reverses this by returning node 0 to normal.
        this.currentNode = this.graphNodes.get(0);
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook1()
    {
        // Sets step to 16 outright, skipping the usual increment, before scheduling.
        this.step = 16;
        this.scheduleNextStep();
    }

    @Override
    public final boolean usesStepViews()
    {
        return false;
    }

    @Override
    public final void queueUnvisitedNeighbors()
    {
        // Cleared first so a node with no unused neighbor reports false.
        this.hasUnvisitedNeighbor = false;

        // Scanning from the highest index pushes the lowest-index neighbor last, so it is popped
        // first: with neighbors 2 and 5 unused, 5 then 2 go on the stack and 2 comes off next.
        for (int i = this.adjacency[this.currentNode.index].length - 1; i >= 0; --i)
        {
            // Only used is tested, so a neighbor already queued by an earlier node is pushed again
            // and can sit on the stack twice.
            if (this.adjacency[this.currentNode.index][i]
                    && !this.graphNodes.get(i).used)
            {
                this.hasUnvisitedNeighbor = true;
                // Edge and node both turn to choice as the neighbor is queued; removeTilesAt sets
                // them back to default and normal.
                this.edgeViews[this.currentNode.index][i].setChoice();
                this.graphNodes.get(i).setChoice();
                CostNodeView o = this.graphNodes.get(i);
                this.pendingNodes.add(o);
            }
        }
    }

    @Override
    public final void rewindStep84()
    {
        this.advanceTile();
        this.previousStep = 14;
        --this.step;
    }

    @Override
    public final void rewindStep53()
    {
        this.advanceTile();
        --this.step;
    }

    @Override
    public final void rewindStep75()
    {
        this.releaseCurrent();
        --this.step;
    }

    @Override
    public final void rewindStep1()
    {
        this.removeTilesAt();
        --this.step;
    }

    @Override
    public final void rewindStep23()
    {
        this.dropTiles();
        --this.step;
    }

    @Override
    public final void stepHook80()
    {
        this.advanceToNextNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void relaxNeighborCosts()
    {
        // Each unused neighbor's lastIndex points back to currentNode, which advanceTile and
        // rewindStep106 use to find the edge it was reached by; a later relax from another node
        // overwrites it.
        for (int i = 0; i < this.adjacency[this.currentNode.index].length; ++i)
        {
            if (this.adjacency[this.currentNode.index][i]
                    && !this.graphNodes.get(i).used)
            {
                this.edgeViews[this.currentNode.index][i].setDefault();
                this.graphNodes.get(i).lastIndex = this.currentNode.index;
            }
        }
    }

    @Override
    public final void rewindStep26()
    {
        this.advanceTile();
        --this.step;
    }

    /**
     * Returns the edges from currentNode to its unused neighbors to the choice state
     * queueUnvisitedNeighbors gives them, reversing the edge resets of relaxNeighborCosts.
     */
    public final void dropTiles()
    {
        for (int q = 0; q < this.adjacency[this.currentNode.index].length; ++q)
        {
            // Uses the same unused-neighbor test as queueing, so it touches the edges queueing
            // marked as long as no used flag changed in between.
            if (this.adjacency[this.currentNode.index][q] && !this.graphNodes.get(q).used)
            {
                this.edgeViews[this.currentNode.index][q].setChoice();
            }
        }
    }

    @Override
    public final void rewindStep27()
    {
        this.releaseCurrent();
        --this.step;
    }

    /**
     * Reverses queueUnvisitedNeighbors: for each unused neighbor, the newest stack entry for it is
     * removed and the node and its edge go back to normal and default, in the same descending
     * order.
     */
    public final void removeTilesAt()
    {
        for (int t = this.adjacency[this.currentNode.index].length - 1; t >= 0; --t)
        {
            if (this.adjacency[this.currentNode.index][t] && !this.graphNodes.get(t).used)
            {
                // A fresh list per neighbor; the inner search stops at the first match, so it
                // holds at most one node.
                ArrayList<CostNodeView> matches = new ArrayList<>();
                ArrayList<CostNodeView> pn = this.pendingNodes;
                int count = pn.size();

                // Only the entry this queueing added, the last one, is taken back.
                for (int k = count - 1; k >= 0 && matches.isEmpty(); --k)
                {
                    CostNodeView node = pn.get(k);

                    if (node.index == t)
                    {
                        matches.add(node);
                        node.setNormal();
                        this.edgeViews[this.currentNode.index][t].setDefault();
                    }
                }

                count = matches.size();

                for (int k = 0; k < count; ++k)
                {
                    CostNodeView match = matches.get(k);
                    // lastIndexOf removes the newest copy; remove(Object) would take out the
                    // oldest one, which an earlier queueing put there.
                    pn.remove(pn.lastIndexOf(match));
                    // A node an earlier queueing left on the stack stays a choice.
                    if (pn.contains(match)) match.setChoice();
                }
            }
        }
    }

    @Override
    public final void rewindStep76()
    {
        this.advanceTile();
        --this.step;
    }

    // e, put on the stack by b and again by g, comes off it a second time after the walk.
    @Override
    public final void stepHook38()
    {
        this.advanceToNextNode();
        ++this.step;
        this.scheduleNextStep();
    }

    /**
     * Restores the highlight for the current pair: previousNode, when set, as selected and
     * currentNode as target.
     */
    public final void releaseCurrent()
    {
        if (this.previousNode != null)
        {
            this.previousNode.setSelected();
        }

        this.currentNode.setTarget();
    }

    @Override
    public final void rewindStep78()
    {
        this.releaseCurrent();
        --this.step;
    }

    /**
     * Undoes a move: currentNode goes back on the stack as an unused choice, its incoming edge is
     * reset through lastIndex, and the walk steps back to previousNode.
     */
    public final void advanceTile()
    {
        this.currentNode.setChoice();
        // setUsed(false) lets queueing and relaxing treat the node as unvisited again.
        this.currentNode.setUsed(false);
        this.edgeViews[this.currentNode.lastIndex][this.currentNode.index].setDefault();
        this.pendingNodes.add(this.currentNode);
        this.currentNode = this.previousNode;
        ArrayList<CostNodeView> ln = this.visitedNodes;

        // With visitedNodes empty previousNode is left unchanged, so currentNode and previousNode
        // then name the same node.
        if (ln.size() > 0)
        {
            this.previousNode = (CostNodeView) ListUtils.getFromEnd(ln, 1);
            ListUtils.removeFromEnd(ln, 1);
        }
    }

    @Override
    public final void rewindStep90()
    {
        this.graphNodes.get(0).setNormal();
        --this.step;
    }

    @Override
    public final void rewindStep94()
    {
        this.advanceTile();
        --this.step;
    }

    @Override
    public final void rewindStep86()
    {
        this.releaseCurrent();
        --this.step;
    }

    @Override
    public final void rewindStep97()
    {
        this.removeTilesAt();
        --this.step;
    }

    @Override
    public final void rewindStep96()
    {
        this.releaseCurrent();
        --this.step;
    }

    @Override
    public final void rewindStep8()
    {
        this.dropTiles();
        --this.step;
    }

    @Override
    public final void rewindStep102()
    {
        this.advanceTile();
        --this.step;
    }

    @Override
    public final void rewindStep104()
    {
        this.releaseCurrent();
        --this.step;
    }

    @Override
    public final void stepHook115()
    {
        this.finishCurrentNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void rewindStep56()
    {
        this.removeTilesAt();
        --this.step;
    }

    @Override
    public final void rewindStep74()
    {
        this.dropTiles();
        --this.step;
    }

    @Override
    public final void onStop()
    {
        // Setting mCalled directly marks the callback as handled for the fragment lifecycle check;
        // no superclass stop logic runs.
        this.mCalled = true;
    }

    // The popped entry's node was visited already: undone, the entry goes back on the stack and
    // the node and the edge it was reached by stay visited.
    @Override
    public final void rewindStep106()
    {
        this.advanceTile();
        this.finishCurrentNode();
        // advanceTile reset this edge to default, so marking it visited again keeps the earlier
        // visit shown.
        this.edgeViews[this.currentNode.lastIndex][this.currentNode.index].setVisited();
        --this.step;
    }

    @Override
    public final void stepHook8()
    {
        this.finishCurrentNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void rewindStep108()
    {
        this.previousStep = 26;
        this.releaseCurrent();
        --this.step;
    }

    @Override
    public final void stepHook17()
    {
        this.queueUnvisitedNeighbors();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void rewindStep88()
    {
        this.removeTilesAt();
        --this.step;
    }

    @Override
    public final void stepHook50()
    {
        this.relaxNeighborCosts();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook60()
    {
        this.advanceToNextNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook92()
    {
        this.finishCurrentNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void rewindStep98()
    {
        this.removeTilesAt();
        --this.step;
    }

    @Override
    public final void stepHook133()
    {
        this.advanceToNextNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook144()
    {
        this.finishCurrentNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook5()
    {
        this.advanceToNextNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook142()
    {
        this.queueUnvisitedNeighbors();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook41()
    {
        this.finishCurrentNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook70()
    {
        this.queueUnvisitedNeighbors();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook27()
    {
        this.relaxNeighborCosts();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook11()
    {
        this.queueUnvisitedNeighbors();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook20()
    {
        this.advanceToNextNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void rewindStep92()
    {
        this.dropTiles();
        --this.step;
    }

    @Override
    public final void stepHook23()
    {
        this.finishCurrentNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void rewindStep100()
    {
        this.dropTiles();
        --this.step;
    }

    @Override
    public final void stepHook26()
    {
        this.queueUnvisitedNeighbors();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook105()
    {
        this.relaxNeighborCosts();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook32()
    {
        this.advanceToNextNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook35()
    {
        this.finishCurrentNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook47()
    {
        // Advances the step count without touching nodes, edges or stacks; stepHook53 and
        // stepHook44 do the same.
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook14()
    {
        this.relaxNeighborCosts();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook56()
    {
        ++this.step;
        // Hands control to startStudyStep instead of scheduleNextStep, unlike every other forward
        // hook.
        this.startStudyStep();
    }

    @Override
    public final void stepHook29()
    {
        this.relaxNeighborCosts();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void rewindStep82()
    {
        // Sets step to 14 outright instead of decrementing, and records 13 as previousStep.
        this.previousStep = 13;
        this.step = 14;
    }

    @Override
    public final boolean allowsBacktrack()
    {
        return false;
    }

    @Override
    public final void stepHook67()
    {
        // Node 0 becomes current again before it is finished, whatever node the walk was on.
        this.currentNode = this.graphNodes.get(0);
        this.finishCurrentNode();
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook53()
    {
        ++this.step;
        this.scheduleNextStep();
    }

    @Override
    public final void stepHook44()
    {
        ++this.step;
        this.scheduleNextStep();
    }
}
