/*
 * Animates a seven-slot binary tree of node views that switches between a tree layout and a boxed
 * array layout, step by step. onActivityCreated draws the six edges from startPositions and places
 * ten NodeViews from tileLayout. stepHookN methods move or recolor views for a forward step, and
 * rewindStepN methods reverse such changes at once, most of them ending with step--. Hooks that
 * start an animation leave step alone; the others advance it themselves. When an animation ends,
 * onViewReady uses subStep to chain two-phase moves and pendingIndex to wait for both halves of a
 * swap before advancing step and calling resumeAfterDelay.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class DataHeapActivity extends AlgorithmFragment2 {

    /**
     * Centers of the seven tree slots in unscaled units, root first and then each level left to
     * right. Each center is a node's tileLayout corner plus half the 57-unit node size, e.g.
     * tileLayout[1] (122, 87) + 28.5 gives (150.5, 115.5), about startPositions[0], so the edge
     * lines meet the node centers.
     */
    public final float[][] startPositions = {
            {150f, 115f},
            {78f, 173f},
            {221f, 173f},
            {39f, 255f},
            {113f, 255f},
            {187f, 255f},
            {261f, 255f},
    };


    /**
     * Node indexes 0 to 9 are used everywhere below; the list order matches the rows of tileLayout
     * and boardLayout.
     */
    public final ArrayList<NodeView> nodes = new ArrayList<>();
    /**
     * Holds the six edge lines in treeEdges order, so index 5 is the edge from slot 2 to slot 6.
     * The layout resets show indexes 0 to 4 and keep that edge hidden.
     */
    public final ArrayList<LineView> tiles = new ArrayList<>();
    /**
     * Shown only in the array layout (stepHook67, rewindStep75) and hidden whenever the tree
     * layout is rebuilt.
     */
    public ImageView heapBox;

    /**
     * Top-left corners for the tree layout, one row per node, scaled on use. Row 5 at x = -57 puts
     * a 57-unit node wholly left of x = 0. Rows 1 and 2 share a slot, which is why node 2 starts
     * hidden.
     */
    public final float[][] tileLayout = {
            {122f, 10},
            {122, 87},
            {122, 87},
            {50, 145},
            {11, 227},
            {-57, 10},      //hidden
            {193, 145},
            {159, 227},
            {85, 227},
            {69, 192},
    };

    /**
     * Top-left corners for the array layout, applied by layoutNodesA. Rows 3 and 6 share (10,
     * 235), and row 8 is the off-left slot that rewindStep1 returns node 8 to.
     */
    public final float[][] boardLayout = {
            {10, 115},
            {10, 175},
            {59, 132},
            {10, 235},
            {186, 205},
            {134, 174},
            {10, 235},
            {179, 126},
            {-57, 10},
            {69, 192},
    };

    /**
     * Phase counter for the two-phase moves in onViewReady. It takes the values 0, 1 and 2, and
     * stepHook17, stepHook50 and stepHook80 set it to 0 before their first move.
     */
    public byte subStep;


    @Override
    public final boolean isTestLayout() {
        return true;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The box image is created hidden because the first layout is the tree.
        heapBox = addScaledImageView("dataheapbox", 47, 68, 206, 199);
        heapBox.setVisibility(View.GONE);

        // pairs of startPositions joined by a line
        int[][] treeEdges = {
                {0, 1},
                {0, 2},
                {1, 3},
                {1, 4},
                {2, 5},
                {2, 6},
        };

        // Each edge becomes a LineView between two scaled centers, e.g. at scale 2 edge {0, 1}
        // runs from (300, 230) to (156, 346).
        for (int i = 0; i < treeEdges.length; i++) {

            int[] edge = treeEdges[i];
            float[] startXY = startPositions[edge[0]];
            float[] endXY = startPositions[edge[1]];

            LineView tile = drawLine(getScreenScale()*startXY[0], getScreenScale()*startXY[1],
                    getScreenScale()*endXY[0], getScreenScale()*endXY[1]);
            tiles.add(tile);
        }

        for (int i = 0; i < tileLayout.length; i++) {

            Activity activity = this.activity;
            NodeView nodeView = new NodeView(activity, null);
            nodeView.activity = activity;
            nodeView.index = i;
            nodeView.markNormal();

            // The node size is rounded after scaling, e.g. at scale 1.5, 57 becomes 85.5 and then
            // 86 pixels.
            int size = Math.round(57*getScreenScale());
            nodeView.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
            nodeView.setX(tileLayout[i][0]*getScreenScale());
            nodeView.setY(tileLayout[i][1]*getScreenScale());

            // Nodes 2 and 4 are held back and added last, so they are drawn above the views added
            // before them.
            if (i != 2 && i != 4) {
                algorithmView.addView(nodeView);
            }
            // Every node still goes into the list in index order, so list indexes stay aligned
            // with the layout tables.
            nodes.add(nodeView);

        }
        algorithmView.addView(nodes.get(2));
        algorithmView.addView(nodes.get(4));

        // Nodes 0, 2, 5 and 9 start hidden, the same set resetLayoutState hides.
        nodes.get(0).setVisibility(View.GONE);

        nodes.get(9).setVisibility(View.GONE);
        // Hidden as resetLayoutState hides them, or node 2 covers node 1 until the first reset.
        nodes.get(2).setVisibility(View.GONE);
        nodes.get(5).setVisibility(View.GONE);

        // Edge 5 starts hidden, matching resetLayoutState.
        tiles.get(tiles.size()-1).setVisibility(View.GONE);
    }

    @Override
    public final void rewindStep1() {

        // Puts node 8 back in its boardLayout slot (-57, 10), left of the visible area.
        NodeView v = nodes.get(8);
        v.setX(getScreenScale()*-57);
        v.setY(getScreenScale()*10);
        step--;
    }

    @Override
    public final void rewindStep80() {

        // Reverses stepHook1: clears the highlight and moves node 1 back down by the 77 units it
        // rose.
        NodeView v = nodes.get(1);
        v.markNormal();

        shiftViewY(nodes.get(1), getScreenScale()*77);   // 1 down
        step--;
    }

    @Override
    public final void rewindStep82() {

        // Reverses stepHook3's 180-unit shift to the right.
        shiftViewX(nodes.get(1), getScreenScale()*-180);
        step--;
    }

    @Override
    public final void rewindStep88() {

        // Clears the grays and highlights that stepHook11 applied.
        nodes.get(4).markNormal();
        nodes.get(7).markNormal();
        nodes.get(8).markNormal();

        tiles.get(0).markNormal();
        tiles.get(1).markNormal();
        tiles.get(2).markNormal();
        tiles.get(3).markNormal();
        tiles.get(4).markNormal();
        step--;
    }

    @Override
    public final void rewindStep23() {

        // Jumps node 2 straight back to its boardLayout slot instead of replaying the animated
        // path.
        NodeView v = nodes.get(2);
        v.setX(getScreenScale()*59);
        v.setY(getScreenScale()*132);

        step--;
    }

    @Override
    public final void rewindStep26() {

        // Returns node 5 to (122, 10), where stepHook27's shift leaves it: off-left -57 plus 179.
        // It also hides the last edge again.
        NodeView v = nodes.get(5);
        v.setX(getScreenScale()*122);
        v.setY(getScreenScale()*10);
        ((LineView) ListUtils.getFromEnd(tiles, 1)).setVisibility(View.GONE);

        step--;
    }

    @Override
    public final void rewindStep8() {

        // Reverses stepHook27: hides node 5, clears its highlight and shifts it 179 units back
        // left.
        nodes.get(5).setVisibility(View.GONE);
        nodes.get(5).markNormal();
        shiftViewX(nodes.get(5), getScreenScale()*-179);
        step--;
    }

    @Override
    public final void rewindStep27() {

        // Clears the marks that stepHook92 set, skipping nodes 5 and 6 as stepHook92 does.
        int i = 0;
        for (NodeView v : nodes) {
            if (i != 5 && i != 6)
                v.markNormal();
            i++;
        }

        for (LineView c : tiles) {
            c.markNormal();
        }

        step--;
    }

    @Override
    public final void rewindStep56() {

        // Undoes stepHook70's animated swap with an instant one. Argument order does not matter
        // because the exchange is symmetric.
        exchangePositions(nodes.get(6), nodes.get(5));
        step--;
    }

    @Override
    public final void rewindStep78() {

        // Rebuilds the marks left by stepHook92 followed by stepHook133, since stepHook144 cleared
        // them all.
        int i = 0;
        for (NodeView v : nodes) {
            if (i != 5 && i != 6)
                v.markSecondary();
            i++;
        }

        for (LineView c : tiles) {
            c.markSecondary();
        }
        ((LineView) ListUtils.getFromEnd(tiles, 1)).markNormal();
        tiles.get(1).markActive();
        nodes.get(5).markActive();
        nodes.get(6).markSecondary();
        nodes.get(1).markNormal();

        step--;
    }

    @Override
    public final void rewindStep75() {

        // Restores the array layout: nodes 2 and 4 go to the off-left slot, and node 8 goes to
        // (106, 125), where the step-2 phase of onViewReady leaves it. Only edges 0 to 4 are
        // hidden here; edge 5 is left as it is.
        heapBox.setVisibility(View.VISIBLE);

        int i = 0;
        for (NodeView v : nodes) {
            if (i == 0 || i == 1 || i == 3 || i == 6)
                v.setVisibility(View.GONE);
            else
                v.setVisibility(View.VISIBLE);
            i++;
        }

        layoutNodesA();

        setViewPosition(nodes.get(8), getScreenScale()*106, getScreenScale()*125);
        nodes.get(2).setX(getScreenScale()*-57);
        nodes.get(2).setY(getScreenScale()*10);
        nodes.get(4).setX(getScreenScale()*-57);
        nodes.get(4).setY(getScreenScale()*10);
        int t = 0;
        for (LineView c : tiles) {
            if (t < 5)
                c.setVisibility(View.GONE);
            t++;
        }

        step--;
    }

    @Override
    public final void rewindStep76() {

        // Reverses stepHook133 by re-graying everything except nodes 5 and 6 and re-highlighting
        // the last edge.
        int i = 0;
        for (NodeView v : nodes) {
            if (i != 5 && i != 6)
                v.markSecondary();
            i++;
        }

        for (LineView c : tiles) {
            c.markSecondary();
        }
        ((LineView) ListUtils.getFromEnd(tiles, 1)).markActive();
        // stepHook133 grayed node 6, which stepHook92 had left normal.
        nodes.get(6).markNormal();

        step--;
    }

    @Override
    public final void rewindStep53() {

        // Sends node 4 back to its boardLayout slot (186, 205).
        NodeView v = nodes.get(4);
        v.setX(getScreenScale()*186);
        v.setY(getScreenScale()*205);

        step--;
    }

    @Override
    public final void rewindStep86() {

        // Reverses stepHook8: clears node 6's highlight, shows the last edge and returns node 6 to
        // (233, 227), the tree slot for startPositions[6].
        NodeView v6 = nodes.get(6);
        v6.markNormal();
        ((LineView) ListUtils.getFromEnd(tiles, 1)).setVisibility(View.VISIBLE);

        v6.setX(233*getScreenScale());
        v6.setY(227*getScreenScale());

        step--;
    }

    @Override
    public final void rewindStep90() {

        // Rebuilds the initial tree. Unlike the other rewinds, this one does not decrement step
        // itself.
        resetLayoutState();
    }

    @Override
    public final void rewindStep92() {

        // Instantly reverses the animated swap that stepHook14 started.
        exchangePositions(nodes.get(3), nodes.get(6));
        step--;
    }

    @Override
    public final void rewindStep96() {


        // Reapplies stepHook11's marks, undoing the ones stepHook23 set.
        nodes.get(4).markSecondary();
        nodes.get(3).markNormal();
        nodes.get(5).markNormal();

        nodes.get(7).markSecondary();
        nodes.get(8).markSecondary();

        tiles.get(0).markActive();
        tiles.get(1).markActive();
        tiles.get(2).markSecondary();
        tiles.get(3).markSecondary();
        tiles.get(4).markSecondary();
        step--;
    }

    @Override
    public final void rewindStep98() {

        previousStep = 20;
        // Instantly reverses stepHook26's swap of nodes 6 and 4.
        exchangePositions(nodes.get(6), nodes.get(4));
        step--;
    }

    @Override
    public final void resetLayoutState() {
        // Returns to the tree layout with every mark cleared. Nodes 0, 2, 5 and 9 and edge 5 are
        // hidden, matching the state onActivityCreated sets up.
        super.resetLayoutState();

        heapBox.setVisibility(View.GONE);

        layoutNodesB();

        int i = 0;
        for (NodeView v : nodes) {

            v.markNormal();
            if (i == 0 || i == 2 || i == 5 || i == 9)
                v.setVisibility(View.GONE);
            else
                v.setVisibility(View.VISIBLE);
            i++;
        }

        int t = 0;
        for (LineView c : tiles) {
            if (t < 5)
                c.setVisibility(View.VISIBLE);
            else
                c.setVisibility(View.GONE);
            t++;
        }
    }

    @Override
    public final void rewindStep100() {


        // Reapplies the marks from stepHook23 that stepHook29's blanket reset removed.
        tiles.get(0).markSecondary();
        tiles.get(1).markSecondary();
        tiles.get(2).markActive();
        tiles.get(3).markActive();
        tiles.get(4).markSecondary();

        nodes.get(3).markSecondary();
        nodes.get(5).markSecondary();

        nodes.get(6).markActive();
        nodes.get(4).markNormal();
        nodes.get(8).markNormal();
        // stepHook29 cleared node 7's gray from stepHook11 too, and node 1's look from stepHook1.
        nodes.get(7).markSecondary();
        nodes.get(1).markActive();
        step--;
    }

    @Override
    public final void onStop() {

        mCalled = true;
    }

    @Override
    public final void moveViewTo(View view, float x, float y) {

        // duration follows the distance to travel
        double dx2 = Math.pow(x - view.getX(), 2.0);
        // The duration is the straight-line distance divided by 0.28 scaled units, e.g. at scale 1
        // a move of (30, 40) is 50 units, and 50 / 0.28 ≈ 178.6 rounds to 179.
        animDuration = (int) Math.round(Math.pow(Math.pow(y - view.getY(), 2.0) + dx2, 0.5) / (getScreenScale() * 0.28F));
        animateViewXY(view, x, y, 1.0F);
    }

    // swaps the places of two nodes at once, without animation
    public static void exchangePositions(NodeView v1, NodeView v2) {

        // Both positions are read before either view moves, so neither view ends up copying its
        // own new position.
        float p1x = v1.getX();
        float p1y = v1.getY();
        v1.setX(v2.getX());
        v1.setY(v2.getY());
        v2.setX(p1x);
        v2.setY(p1y);
    }

    /**
     * Animates two nodes toward each other's starting corner by passing the delta between them.
     * Each view's animation end reaches onViewReady once, and pendingIndex counts those two calls.
     */
    public final void swapNodes(NodeView v1, NodeView v2) {

        float   p1x = v1.getX();
        float   p1y = v1.getY();
        float   p2x = v2.getX();
        float   p2y = v2.getY();

        animateViewTo(v1, p2x-p1x, p2y-p1y, 1);
        animateViewTo(v2, p1x-p2x, p1y-p2y, -1);

        // tags tell the two moving views apart
        v1.setTag(30);
        v2.setTag(40);
    }

    @Override
    public final void onViewReady(View v) {

        // Acts only while resultShown is set. Each return inside leaves step unchanged, so the
        // next animation end lands in the same branch.
        if (resultShown) {

            int     index = step;


            if (index == 2) {

                // The first animation end shifts node 8 down 60 and sets subStep to 1. The second
                // moves it to (106, 125) and sets subStep to 2. The third matches no case and
                // falls through to step++.
                switch (subStep) {

                    case 0  : {
                        subStep = 1;
                        shiftViewYTagged(nodes.get(8), getScreenScale()*60);
                        return;
                    }

                    case 1  : {
                        subStep = 2;
                        moveViewTo(nodes.get(8), getScreenScale()*106, getScreenScale()*125);
                        return;
                    }

                }
            }

            if (index == 3) {

                switch (subStep) {

                    case 0  : {
                        subStep = 1;
                        shiftViewYTagged(nodes.get(2), getScreenScale()*-60);
                        return;
                    }

                    case 1  : {
                        subStep = 2;
                        shiftViewXTagged(nodes.get(2), getScreenScale()*180);
                        return;
                    }

                }
            }

            if (index == 4) {

                switch (subStep) {

                    case 0  : {
                        subStep = 1;
                        shiftViewYTagged(nodes.get(4), getScreenScale()*-60);
                        return;
                    }

                    case 1  : {
                        subStep = 2;
                        shiftViewXTagged(nodes.get(4), getScreenScale()*180);
                        return;
                    }

                }
            }

            // Shows the last edge, then falls through to advance the step.
            if (index == 8) {

                ((LineView) ListUtils.getFromEnd(tiles, 1)).setVisibility(View.VISIBLE);
            }

            // swap steps go on only after both moving views are done
            if (index == 10) {

                // The hooks that start a swap reset pendingIndex to 0. The first end makes it 1
                // and returns; the second makes it 2 and lets the step advance.
                if (++pendingIndex != 2) {
                    return;
                }

            }

            if (index == 19) {

                if (++pendingIndex != 2) {
                    return;
                }

            }


            if (index == 22) {

                if (++pendingIndex != 2) {
                    return;
                }

            }

            // Reached by every other index and by finished phase chains.
            step++;
            resumeAfterDelay();
        }
    }

    @Override
    public final void stepHook1() {

        nodes.get(1).markActive();
        shiftViewYTagged(nodes.get(1), getScreenScale()*-77);
    }

    @Override
    public final void stepHook3() {

        shiftViewXTagged(nodes.get(1), getScreenScale()*180);
    }

    @Override
    public final void stepHook5() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook8() {

        // Node 6 slides from its leaf slot to (122, 87), the root's tree slot. The last edge is
        // hidden first so the line does not hang loose while the node moves.
        nodes.get(6).markActive();
        ((LineView) ListUtils.getFromEnd(tiles, 1)).setVisibility(View.GONE);

        float   cx = nodes.get(6).getX();
        float   cy = nodes.get(6).getY();
        animateViewTo(nodes.get(6), getScreenScale()*122-cx, getScreenScale()*87-cy, 1);
    }

    @Override
    public final void stepHook11() {

        nodes.get(4).markSecondary();
        nodes.get(7).markSecondary();
        nodes.get(8).markSecondary();

        tiles.get(0).markActive();
        tiles.get(1).markActive();
        tiles.get(2).markSecondary();
        tiles.get(3).markSecondary();
        tiles.get(4).markSecondary();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook14() {

        // The counter must start at 0 so that exactly the second animation end lets onViewReady go
        // on.
        pendingIndex = 0;
        swapNodes(nodes.get(3), nodes.get(6));
    }

    @Override
    public final void stepHook17() {

        // Node 8 appears at x = -57 and shifts right 179 units to x = 122, the root column.
        subStep = 0;
        nodes.get(8).setVisibility(View.VISIBLE);
        shiftViewXTagged(nodes.get(8), getScreenScale()*179);
    }

    @Override
    public final void stepHook20() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook23() {

        tiles.get(0).markSecondary();
        tiles.get(1).markSecondary();
        tiles.get(2).markActive();
        tiles.get(3).markActive();

        nodes.get(3).markSecondary();
        nodes.get(5).markSecondary();

        nodes.get(4).markNormal();
        nodes.get(8).markNormal();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook26() {

        pendingIndex = 0;
        swapNodes(nodes.get(6), nodes.get(4));
    }

    @Override
    public final void stepHook27() {

        // Node 5 moves from the off-left slot (-57, 10) to (122, 10).
        nodes.get(5).setVisibility(View.VISIBLE);
        nodes.get(5).markActive();
        shiftViewXTagged(nodes.get(5), getScreenScale()*179);
    }

    @Override
    public final void stepHook29() {

        for (LineView c : tiles) {
            c.markNormal();
        }

        for (NodeView v : nodes) {
            v.markNormal();
        }

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook32() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook35() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook38() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook41() {

        // This hook calls startStudyStep where the other advancing hooks call resumeAfterDelay.
        step++;
        startStudyStep();
    }

    @Override
    public final void stepHook50() {

        // Resets the phase counter before moving node 2 to (122, 70), so later animation ends run
        // the two-phase chain in onViewReady.
        subStep = 0;
        moveViewTo(nodes.get(2), getScreenScale()*122, getScreenScale()*70);
    }


    @Override
    public final void stepHook60() {

        NodeView v = nodes.get(5);
        float   cx = v.getX();
        float   cy = v.getY();
        // Sends node 5 to (233, 227), the corner of the tree slot for startPositions[6].
        animateViewTo(nodes.get(5), getScreenScale()*233-cx, getScreenScale()*227-cy, -1);
    }

    @Override
    public final void stepHook67() {

        // Switches to the array layout. It hides nodes 0, 1, 3, 6 and 8 and all six edges.
        heapBox.setVisibility(View.VISIBLE);

        layoutNodesA();       // starting array layout

        int i = 0;
        for (NodeView v : nodes) {
            if (i == 0 || i == 1 || i == 3 || i == 6 || i == 8) {

                v.setVisibility(View.GONE);

            }
            else {

                v.setVisibility(View.VISIBLE);
            }
            i++;
        }

        for (LineView c : tiles) {

            c.setVisibility(View.GONE);

        }

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook70() {

        // The counter must start at 0 because the swap reports twice.
        pendingIndex = 0;
        swapNodes(nodes.get(6), nodes.get(5));
    }

    @Override
    public final void stepHook80() {

        // Same pattern as stepHook50, applied to node 4.
        subStep = 0;
        moveViewTo(nodes.get(4), getScreenScale()*122, getScreenScale()*70);
    }

    @Override
    public final void stepHook92() {

        // Grays every node except 5 and 6 and every edge, then highlights the last edge.
        int i = 0;
        for (NodeView v : nodes) {
            if (i != 5 && i != 6)
                v.markSecondary();
            i++;
        }

        for (LineView c : tiles) {
            c.markSecondary();
        }

        ((LineView) ListUtils.getFromEnd(tiles, 1)).markActive();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook105() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook115() {

        // Returns to the tree layout but keeps the current marks. Edge 5's visibility is left
        // unchanged.
        heapBox.setVisibility(View.GONE);

        layoutNodesB();

        int i = 0;
        for (NodeView v : nodes) {

            if (i == 0 || i == 2 || i == 5 || i == 9) {
                v.setVisibility(View.GONE);
            }
            else {
                v.setVisibility(View.VISIBLE);
            }
            i++;
        }

        int t = 0;
        for (LineView c : tiles) {
            if (t < 5)
                c.setVisibility(View.VISIBLE);
            t++;
        }

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook133() {

        ((LineView) ListUtils.getFromEnd(tiles, 1)).markNormal();
        // Moves the highlight from the last edge to edge 1.
        tiles.get(1).markActive();

        nodes.get(6).markSecondary();
        nodes.get(1).markNormal();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook142() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook144() {

        // Clears every mark on every node and edge.
        for (LineView c : tiles) {
            c.markNormal();
        }

        for (NodeView v : nodes) {
            v.markNormal();
        }

        step++;
        resumeAfterDelay();
    }

    /**
     * Indexes boardLayout by list position, so the table needs at least one row per node; the
     * shown rows are 10 for 10 nodes.
     */
    public final void layoutNodesA() {
        int i = 0;
        for (NodeView v : nodes) {

            v.setX(boardLayout[i][0] * getScreenScale());
            v.setY(boardLayout[i][1] * getScreenScale());
            i++;
        }
    }

    /**
     * Same as layoutNodesA but uses tileLayout; nodes.size() equals tileLayout.length because
     * onActivityCreated builds one node per row.
     */
    public final void layoutNodesB() {
        int i = 0;
        for (NodeView v : nodes) {

            float px = tileLayout[i][0];
            float py = tileLayout[i][1];

            v.setX(px*getScreenScale());
            v.setY(py*getScreenScale());
            i++;
        }
    }
}
