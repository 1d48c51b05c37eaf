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
        this.currentNode = this.nodes.get(0);
        ++this.phase;
        this.beginPlayback();
    }

    @Override
    public final void setPhaseHundred()
    {
        this.phase = 11;
        this.refreshView();
    }

    @Override
    public final boolean usesStepViews()
    {
        return false;
    }

    @Override
    public final void queueUnvisitedNeighbors()
    {
        this.hasUnvisitedNeighbor = false;

        for (int i = this.tileFlags[this.currentNode.index].length - 1; i >= 0; --i)
        {
            if (this.tileFlags[this.currentNode.index][i]
                    && !this.nodes.get(i).used)
            {
                this.hasUnvisitedNeighbor = true;
                this.tiles[this.currentNode.index][i].setChoice();
                this.nodes.get(i).setChoice();
                CostNodeView o = this.nodes.get(i);
                this.pendingNodes.add(o);
            }
        }
    }

    @Override
    public final void retreatTile()
    {
        this.advanceTile();
        this.subPhase = 9;
        --this.phase;
    }

    @Override
    public final void stepBackTile()
    {
        this.advanceTile();
        --this.phase;
    }

    @Override
    public final void releaseCurrentStep()
    {
        this.releaseCurrent();
        --this.phase;
    }

    @Override
    public final void showMapPanel()
    {
        this.removeTilesAt();
        --this.phase;
    }

    @Override
    public final void releaseCursor()
    {
        this.dropTiles();
        --this.phase;
    }

    @Override
    public final void advanceNodeStep()
    {
        this.advanceToNextNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void relaxNeighborCosts()
    {
        for (int i = 0; i < this.tileFlags[this.currentNode.index].length; ++i)
        {
            if (this.tileFlags[this.currentNode.index][i]
                    && !this.nodes.get(i).used)
            {
                this.tiles[this.currentNode.index][i].setNormal();
                this.nodes.get(i).lastIndex = this.currentNode.index;
            }
        }
    }

    @Override
    public final void moveCursorAround()
    {
        this.advanceTile();
        --this.phase;
    }

    public final void dropTiles()
    {
        for (int q = 0; q < this.tileFlags[this.currentNode.index].length; ++q)
        {
            if (this.tileFlags[this.currentNode.index][q] && q >= this.currentNode.index)
            {
                this.tiles[this.currentNode.index][q].setChoice();
            }
        }
    }

    @Override
    public final void releaseCurrentTile()
    {
        this.releaseCurrent();
        --this.phase;
    }

    public final void removeTilesAt()
    {
        for (int t = this.tileFlags[this.currentNode.index].length - 1; t >= 0; --t)
        {
            if (this.tileFlags[this.currentNode.index][t])
            {
                ArrayList<CostNodeView> matches = new ArrayList<>();
                ArrayList<CostNodeView> pn = this.pendingNodes;
                int count = pn.size();

                for (int k = 0; k < count; ++k)
                {
                    CostNodeView node = pn.get(k);

                    if (node.index == t)
                    {
                        matches.add(node);
                        node.setNormal();
                        this.tiles[this.currentNode.index][t].setNormal();
                    }
                }

                count = matches.size();

                for (int k = 0; k < count; ++k)
                {
                    CostNodeView match = matches.get(k);
                    pn.remove(match);
                }
            }
        }
    }

    @Override
    public final void advanceTileStep()
    {
        this.advanceTile();
        --this.phase;
    }

    @Override
    public final void advanceNodeAgain()
    {
        this.advanceToNextNode();
        ++this.phase;
        this.refreshView();
    }

    public final void releaseCurrent()
    {
        if (this.nextNode != null)
        {
            this.nextNode.setSelected();
        }

        this.currentNode.setTarget();
    }

    @Override
    public final void releaseCurrentAgain()
    {
        this.releaseCurrent();
        --this.phase;
    }

    public final void advanceTile()
    {
        this.currentNode.setChoice();
        this.currentNode.setUsed(false);
        this.tiles[this.currentNode.lastIndex][this.currentNode.index].setNormal();
        this.pendingNodes.add(this.currentNode);
        this.currentNode = this.nextNode;
        ArrayList<CostNodeView> ln = this.visitedNodes;

        if (ln.size() > 0)
        {
            this.nextNode = (CostNodeView) ListUtils.getFromEnd(ln, 1);
            ListUtils.removeFromEnd(ln, 1);
        }
    }

    @Override
    public final void resetTitles()
    {
        this.nodes.get(0).setNormal();
        --this.phase;
    }

    @Override
    public final void moveStart()
    {
        this.advanceTile();
        --this.phase;
    }

    @Override
    public final void placeGoalNode()
    {
        this.releaseCurrent();
        --this.phase;
    }

    @Override
    public final void releaseAll()
    {
        this.removeTilesAt();
        --this.phase;
    }

    @Override
    public final void hideCursors()
    {
        this.releaseCurrent();
        --this.phase;
    }

    @Override
    public final void dropTilesStep()
    {
        this.dropTiles();
        --this.phase;
    }

    @Override
    public final void advanceTileBackward()
    {
        this.advanceTile();
        --this.phase;
    }

    @Override
    public final void resetGraph()
    {
        this.releaseCurrent();
        --this.phase;
    }

    @Override
    public final void finishNodeStep()
    {
        this.finishCurrentNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void removeTilesStep()
    {
        this.removeTilesAt();
        --this.phase;
    }

    @Override
    public final void dropTilesBack()
    {
        this.dropTiles();
        --this.phase;
    }

    @Override
    public final void markFinished()
    {
        this.finished = true;
    }

    @Override
    public final void advanceTileOnce()
    {
        this.advanceTile();
        --this.phase;
    }

    @Override
    public final void showCursors()
    {
        this.finishCurrentNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void resetHeuristicsZ()
    {
        this.subPhase = 14;
        this.releaseCurrent();
        --this.phase;
    }

    @Override
    public final void showAStarTitle()
    {
        this.queueUnvisitedNeighbors();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void rewindStep()
    {
        this.removeTilesAt();
        --this.phase;
    }

    @Override
    public final void markAndAdvance()
    {
        this.relaxNeighborCosts();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void finishStep()
    {
        this.advanceToNextNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void advanceStep()
    {
        this.finishCurrentNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void undoStep()
    {
        this.removeTilesAt();
        --this.phase;
    }

    @Override
    public final void rebuildBoard()
    {
        this.advanceToNextNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void selectAndAdvance()
    {
        this.finishCurrentNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void finishAndAdvance()
    {
        this.advanceToNextNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void clearAndAdvance()
    {
        this.queueUnvisitedNeighbors();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void rebuildBoardAgain()
    {
        this.finishCurrentNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void placeCursorAndAdvance()
    {
        this.queueUnvisitedNeighbors();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void countStep()
    {
        this.relaxNeighborCosts();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void countStepB()
    {
        this.queueUnvisitedNeighbors();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void startDelayedSearch()
    {
        this.advanceToNextNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void resetTilesOnly()
    {
        this.dropTiles();
        --this.phase;
    }

    @Override
    public final void showCheckpoint()
    {
        this.finishCurrentNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void resetScene()
    {
        this.dropTiles();
        --this.phase;
    }

    @Override
    public final void countStepC()
    {
        this.queueUnvisitedNeighbors();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void resetHeuristicsAndAdvance()
    {
        this.relaxNeighborCosts();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void startSearchDelayed()
    {
        this.advanceToNextNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void checkpointB()
    {
        this.finishCurrentNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void countStepD()
    {
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void showDijkstraLabel()
    {
        this.relaxNeighborCosts();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void countStepE()
    {
        ++this.phase;
        this.refreshHeader();
    }

    @Override
    public final void computeEuclideanHeuristic()
    {
        this.relaxNeighborCosts();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void hideMapLayout()
    {
        this.subPhase = 8;
        this.phase = 9;
    }

    @Override
    public final boolean allowsBacktrack()
    {
        return false;
    }

    @Override
    public final void resetBoardAndCount()
    {
        this.currentNode = this.nodes.get(0);
        this.finishCurrentNode();
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void showMapLayout()
    {
        ++this.phase;
        this.refreshView();
    }

    @Override
    public final void checkpointD()
    {
        ++this.phase;
        this.refreshView();
    }
}
