package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.HashMap;

public class DijkstraFragment extends BaseSearchFragment {
    /**
     * Scan direction for K5: pairs along the first grid index when true, along the second when
     * false. It is reset to true at the end of each sweep.
     */
    public boolean horizontal = true;
    public int[] nextEdge;
    /**
     * True when L5 changed a cost during the current grid sweep; K5 then starts another sweep
     * instead of finishing.
     */
    public boolean costChanged = false;
    public boolean searchFinished = false;
    /**
     * Set whenever a relaxation changes a cost during the current pass over n0. A pass that ends
     * with it false ends the search.
     */
    public boolean distanceUpdated = false;
    /**
     * Index into n0 of the edge being relaxed. It runs from -1, meaning a backward pass is
     * finished, to n0.size(), meaning a forward pass is finished; both ends are tested as
     * sentinels.
     */
    public int stepIndex = 0;

    @Override
    public final void U0() {
        // Restores the state for a fixed step. In these setters a0 is always one below Z, as in
        // v0, s0, G0 and C0.
        Z = 46;
        a0 = 45;
        // Backward passes start from the last edge.
        stepIndex = n0.size() - 1;
        m0.get(4).setCost(10);
        m0.get(5).setCost(11);
        m0.get(5).lastIndex = 3;
        m0.get(6).setDefault();
        m0.get(6).clearCost();
        m0.get(6).lastIndex = -1;
        n0.get(8).setDefault();
        n0.get(11).setDefault();
        n0.get(6).setVisited();
    }

    @Override
    public final void l4() {
        U5();
        Z = Z + 1;
        d2();
    }

    /**
     * Relaxes edge i from its i end to its j end. Example: node 2 at cost 2, weight 2, node 3 at
     * cost 6. Since 6 > 4, node 3 becomes 4 with lastIndex 2.
     */
    public final void relaxForward(int i) {
        int j = n0.get(i).j;
        if (m0.get(j).cost > m0.get(n0.get(i).i).cost + n0.get(i).weight) {
            m0.get(n0.get(i).j).setCost(m0.get(n0.get(i).i).cost + n0.get(i).weight);
            // The old predecessor's connector is reset before lastIndex is overwritten, because
            // that write loses the index. A lastIndex of -1 means the node has no predecessor and
            // so no connector to reset.
            if (m0.get(n0.get(i).j).lastIndex >= 0) {
                o0[m0.get(n0.get(i).j).lastIndex][n0.get(i).j].setDefault();
            }
            m0.get(n0.get(i).j).lastIndex = n0.get(i).i;
            n0.get(i).setVisited();
            m0.get(n0.get(i).j).setVisited();
            m0.get(n0.get(i).i).setVisited();
            distanceUpdated = true;
        }
    }

    @Override
    public final void U4() {
        relaxForward(0);
        Z = Z + 1;
        d2();
    }

    /**
     * Mirror of relaxForward for the j-to-i direction, so each connector works both ways. With
     * non-negative weights only one of the two can change a cost: once node j drops to cost(i)+w,
     * cost(i) > cost(j)+w cannot hold.
     */
    public final void relaxBackward(int i) {
        int j = n0.get(i).j;
        if (m0.get(n0.get(i).i).cost > m0.get(j).cost + n0.get(i).weight) {
            m0.get(n0.get(i).i).setCost(m0.get(j).cost + n0.get(i).weight);
            if (m0.get(n0.get(i).i).lastIndex >= 0) {
                o0[m0.get(n0.get(i).i).lastIndex][n0.get(i).i].setDefault();
            }
            m0.get(n0.get(i).i).lastIndex = n0.get(i).j;
            n0.get(i).setVisited();
            m0.get(n0.get(i).i).setVisited();
            m0.get(j).setVisited();
            distanceUpdated = true;
        }
    }

    /**
     * Negative indices are ignored. It acts only when both endpoints have state 1.
     */
    public final void settleEdge(int i) {
        if (i >= 0) {
            int k = n0.get(i).i;
            if (m0.get(k).state == 1 &&
                    m0.get(n0.get(i).j).state == 1) {
                m0.get(n0.get(i).i).setVisited();
                m0.get(n0.get(i).j).setVisited();
                // The connector stays marked only if it is the predecessor link in one direction
                // or the other; otherwise it goes back to default.
                if (m0.get(n0.get(i).i).lastIndex == n0.get(i).j ||
                        m0.get(n0.get(i).j).lastIndex == n0.get(i).i) {
                    n0.get(i).setVisited();
                } else {
                    n0.get(i).setDefault();
                }
                // Nodes still without a predecessor go back to default. The source keeps lastIndex
                // 0, not -1, so it stays marked.
                if (m0.get(n0.get(i).i).lastIndex == -1)
                    m0.get(n0.get(i).i).setDefault();
                if (m0.get(n0.get(i).j).lastIndex == -1)
                    m0.get(n0.get(i).j).setDefault();
            }
        }
    }

    public final void resetCurrentStep() {
        int i = stepIndex;
        n0.get(i).setChoice();
        int j = n0.get(stepIndex).i;
        m0.get(j).setChoice();
        int k = n0.get(stepIndex).j;
        m0.get(k).setChoice();
    }

    /**
     * Used for backward passes. stepIndex reaches -1 after edge 0, which Q3, V3 and j4 test.
     */
    public final void relaxAndRetreat() {
        relaxForward(stepIndex);
        relaxBackward(stepIndex);
        int k = n0.get(stepIndex).j;
        if (m0.get(k).state == 1) {
            settleEdge(stepIndex);
        }
        stepIndex = stepIndex - 1;
    }

    /**
     * Used for forward passes. stepIndex reaches n0.size() after the last edge, which D5, H3 and
     * K3 test.
     */
    public final void relaxAndAdvance() {
        relaxForward(stepIndex);
        relaxBackward(stepIndex);
        int k = n0.get(stepIndex).j;
        if (m0.get(k).state == 1) {
            settleEdge(stepIndex);
        }
        stepIndex = stepIndex + 1;
    }

    // 9999 stands for an unknown distance
    public final void setCurrentCosts(int costFrom, int costTo) {
        CostNodeView currentNodeFrom = m0.get(n0.get(stepIndex).i);
        CostNodeView currentNodeTo = m0.get(n0.get(stepIndex).j);
        if (costFrom == 9999) currentNodeFrom.clearCost();
        else currentNodeFrom.setCost(costFrom);
        if (costTo == 9999) currentNodeTo.clearCost();
        else currentNodeTo.setCost(costTo);
        n0.get(stepIndex).setChoice();
        currentNodeFrom.setChoice();
        currentNodeTo.setChoice();
    }

    @Override
    public final void y() {
        E = true;
    }

    @Override
    public final void A3() {
        Z = Z + 1;
        d2();
        stepIndex = 1;
    }

    @Override
    public final void z2() {
        super.z2();
        B0 = new int[]{0, 0};
    }

    @Override
    public final void t2() {
        super.t2();
        if (g0.size() > 0) j0.removeView(g0.get(0));
        horizontal = true;
        costChanged = false;
        searchFinished = false;
        stepIndex = 0;
        B0 = new int[]{0, 0};
        if (!e0) S5();
    }

    @Override
    public final void n(Bundle savedInstanceState) {
        super.n(savedInstanceState);
        B0 = new int[]{0, 0};
    }

    @Override
    public final int[][] W5() {
        // The weights are symmetric, with 0 meaning no connector, and Y5 marks exactly the
        // non-zero entries. Example: the route 0-2-3-5-6 costs 2+2+6+4 = 14, the cost y0 puts on
        // node 6.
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
    public final boolean[][] Y5() {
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
    public final void M5() {
        // B0 now refers to the same array as A0. K5 and the resets assign new arrays to B0 rather
        // than writing into it, so A0 is left unchanged.
        B0 = A0;
        if (F0) U5();
        else V5();
        c2();
    }

    @Override
    public final void K5() {
        // Resumes the scan where the previous call stopped; B0 holds that position between calls.
        int i = B0[0];
        int j = B0[1];
        int next_i;
        int next_j;
        boolean last = false;
        int[] nextDrawnEdge = null;
        // walk the 7x7 grid for the next pair of open neighbouring cells, alternating horizontal and vertical pairs
        while (nextDrawnEdge == null) {
            next_i = i + 1;
            if (next_i < u0 && !s0[i][j] && !s0[next_i][j] && horizontal) {
                nextDrawnEdge = new int[]{i, j, next_i, j};
            } else {
                next_j = j + 1;
                if (next_j < u0 && !s0[i][j] && !s0[i][next_j] && !horizontal) {
                    nextDrawnEdge = new int[]{i, j, i, next_j};
                }
            }
            // End of a line in the current direction. After a horizontal pass the same j is
            // scanned vertically, and j advances only after the vertical pass.
            if (next_i == 7) {
                next_i = 0;
                if (!horizontal) {
                    j = j + 1;
                }
                horizontal = !horizontal;
            }
            // Wrapping j back to 0 marks the end of a full sweep of the grid.
            if (j == 7) {
                j = 0;
                last = true;
            }
            i = next_i;
        }
        // A sweep with no cost change ends the search. Otherwise costChanged is cleared and the
        // next sweep begins.
        if (last) {
            horizontal = true;
            if (costChanged) costChanged = false;
            else searchFinished = true;
        }
        B0 = new int[]{i, j};
        nextEdge = nextDrawnEdge;
        if (!searchFinished) {
            t0[nextDrawnEdge[0]][nextDrawnEdge[1]].setCandidate(null);
            t0[nextDrawnEdge[2]][nextDrawnEdge[3]].setCandidate(null);
        }
        if (searchFinished) M5();
        else {
            Z = Z + 1;
            d2();
        }
    }

    @Override
    public final void L5() {
        // Each grid step has unit cost. Example: start at 5 and end at 3. Since 5 > 4, start
        // becomes 4 with end as its previous cell.
        GridCell start = t0[nextEdge[0]][nextEdge[1]];
        GridCell end = t0[nextEdge[2]][nextEdge[3]];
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
        Z = Z - 1;
        d2();
    }

    @Override
    public final void p4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void I3() {
        s5(Z);
        Z = Z + 1;
        d2();
    }

    @Override
    public final void v3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void C4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void D4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void L3() {
        s5(Z);
        Z = Z + 1;
        d2();
    }

    @Override
    public final void E4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void G4() {
        v2();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void F4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void Q3() {
        // -1 means the backward pass has covered every edge. stepIndex is put back on the last
        // edge before the next step runs.
        if (stepIndex == -1) {
            distanceUpdated = false;
            Z = Z + 1;
            stepIndex = n0.size() - 1;
            S3();
        } else {
            resetCurrentStep();
            Handler Q51 = new Handler(Looper.getMainLooper());
            Q51.postDelayed(new StepRunnable(this, (byte) 5), 300L);
            h0.add(Q51);
        }
    }

    @Override
    public final void S3() {
        s5(Z);
        Z = Z + 1;
        d2();
    }

    @Override
    public final void R3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void t4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void V3() {
        if (stepIndex == -1) {
            distanceUpdated = false;
            Z = Z + 1;
            stepIndex = n0.size() - 1;
            W3();
        } else {
            resetCurrentStep();
            Handler QQ52 = new Handler(Looper.getMainLooper());
            QQ52.postDelayed(new StepRunnable(this, (byte) 7), 300L);
            h0.add(QQ52);
        }
    }

    @Override
    public final void X3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void j4() {
        // Passes repeat until one of them changes no cost; only then does the walkthrough move on
        // to k4. Otherwise the flag is cleared and a new pass starts from the last edge.
        if (stepIndex == -1) {
            if (!distanceUpdated) {
                Z = Z + 1;
                k4();
            } else {
                distanceUpdated = false;
                stepIndex = n0.size() - 1;
                resetCurrentStep();
                Handler QA53 = new Handler(Looper.getMainLooper());
                QA53.postDelayed(new StepRunnable(this, (byte) 9), 300L);
                h0.add(QA53);
            }
        } else {
            resetCurrentStep();
            Handler QA53 = new Handler(Looper.getMainLooper());
            QA53.postDelayed(new StepRunnable(this, (byte) 9), 300L);
            h0.add(QA53);
        }
    }

    @Override
    public final void k4() {
        s5(Z);
        Z = Z + 1;
        d2();
    }

    @Override
    public final void Y2() {
        // Node 0 is the source at cost 0. Its lastIndex is 0 rather than -1 so that settleEdge
        // does not revert it to default.
        for (CostNodeView nd : m0) {
            if (nd.index == 0) {
                nd.setCost(0);
                nd.lastIndex = 0;
            } else nd.clearCost();
        }
        Z = Z + 1;
        d2();
    }

    @Override
    public final void O3() {
        // Every node and connector is reset first, so no marking from an earlier run survives
        // before the source is seeded.
        for (CostNodeView nd : m0) {
            nd.reset();
        }
        for (ConnectorView conn : n0) {
            conn.setDefault();
        }
        for (CostNodeView nd : m0) {
            if (nd.index == 0) {
                nd.setCost(0);
                nd.lastIndex = 0;
            } else nd.clearCost();
        }
        Z = Z + 1;
        d2();
    }

    @Override
    public final void M3() {
        U5();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void N3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void U3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void X0() {
        // g0 is cleared only after the loop, because removing from a list while iterating over it
        // throws ConcurrentModificationException.
        for (ImageView img : g0) {
            j0.removeView(img);
        }
        g0.clear();
        S5();
        Z = Z - 1;
    }

    @Override
    public final void s4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void u4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void U5() {
        // Requires every node 1 to 6 to have a lastIndex chain that ends at node 0. A lastIndex of
        // -1 indexes o0 out of bounds, and a cycle in the chain never ends.
        for (int k = 1; k < 6; k++) {
            int p = k;
            while (p != 0) {
                m0.get(p).setVisited();
                o0[m0.get(p).lastIndex][p].setVisited();
                p = m0.get(p).lastIndex;
            }
        }
        // Node 6's chain is marked after the others, so its path marking wins on the nodes and
        // connectors it shares with them.
        int k = 6;
        while (k != 0) {
            m0.get(k).setPath();
            o0[m0.get(k).lastIndex][k].setPath();
            k = m0.get(k).lastIndex;
        }
        m0.get(0).setPath();
    }

    @Override
    public final void l0() {
        m0.get(0).setVisited();
        n0.get(1).setDefault();
        m0.get(2).setDefault();
        Z = Z - 1;
    }

    @Override
    public final void n0() {
        m0.get(1).setVisited();
        n0.get(2).setDefault();
        m0.get(2).setVisited();
        Z = Z - 1;
    }

    @Override
    public final void m0() {
        stepIndex = stepIndex - 1;
        setCurrentCosts(0, 9999);
        Z = Z - 1;
    }

    @Override
    public final void o0() {
        stepIndex = stepIndex - 1;
        setCurrentCosts(9, 2);
        n0.get(0).setVisited();
        m0.get(1).lastIndex = 0;
        Z = Z - 1;
    }

    @Override
    public final void M1() {
        CostNodeView nd = m0.get(1);
        nd.clearCost();
        nd.setChoice();
        n0.get(0).setChoice();
        m0.get(0).setChoice();
        Z = Z - 1;
    }

    /**
     * Final state of the search. Each cost is its predecessor's cost plus the W5 weight between
     * them. For example, node 1 is 7 through node 3 (4+3), and node 4 is 8 through node 1 (7+1).
     */
    @Override
    public final void y0() {
        m0.get(0).setPath();

        m0.get(1).setVisited();
        m0.get(1).lastIndex = 3;
        m0.get(1).setCost(7);

        m0.get(2).setPath();
        m0.get(2).lastIndex = 0;
        m0.get(2).setCost(2);

        m0.get(3).setPath();
        m0.get(3).lastIndex = 2;
        m0.get(3).setCost(4);

        m0.get(4).setVisited();
        m0.get(4).lastIndex = 1;
        m0.get(4).setCost(8);

        m0.get(5).setPath();
        m0.get(5).lastIndex = 3;
        m0.get(5).setCost(10);

        m0.get(6).setPath();
        m0.get(6).lastIndex = 5;
        m0.get(6).setCost(14);

        n0.get(1).setPath();
        n0.get(3).setVisited();
        n0.get(5).setPath();
        n0.get(8).setPath();
        n0.get(11).setPath();

        Z = Z - 1;
    }

    @Override
    public final void v0() {
        Z = 23;
        a0 = 22;
        stepIndex = 0;
        m0.get(1).setCost(8);
        m0.get(4).setCost(9);
        n0.get(2).setVisited();
        n0.get(3).setDefault();
        m0.get(1).lastIndex = 2;
    }

    @Override
    public final void s0() {
        Z = 20;
        a0 = 19;
        for (int i = 3; i < m0.size(); i++) {
            CostNodeView nd = m0.get(i);
            nd.clearCost();
            nd.setDefault();
        }
        for (int i = 3; i < n0.size(); i++) {
            n0.get(i).setDefault();
        }
        stepIndex = 3;
    }

    @Override
    public final void V0() {
        m0.get(0).setVisited();
        m0.get(2).setVisited();
        m0.get(3).setVisited();
        m0.get(5).setVisited();
        m0.get(6).setVisited();

        n0.get(1).setVisited();
        n0.get(5).setVisited();
        n0.get(8).setVisited();
        n0.get(11).setVisited();

        Z = Z - 1;
    }

    @Override
    public final void w0() {
        m0.get(0).setVisited();
        m0.get(2).setVisited();
        m0.get(3).setVisited();
        m0.get(5).setVisited();
        m0.get(6).setVisited();

        n0.get(1).setVisited();
        n0.get(5).setVisited();
        n0.get(8).setVisited();
        n0.get(11).setVisited();

        Z = Z - 1;
    }

    @Override
    public final void G0() {
        Z = 33;
        a0 = 32;
        stepIndex = n0.size() - 1;
        m0.get(1).setCost(9);
        m0.get(1).lastIndex = 0;
        m0.get(3).setDefault();
        m0.get(3).clearCost();
        m0.get(3).lastIndex = -1;
        m0.get(4).setDefault();
        m0.get(4).clearCost();
        m0.get(4).lastIndex = -1;
        m0.get(5).setDefault();
        m0.get(5).clearCost();
        m0.get(5).lastIndex = -1;
        n0.get(0).setVisited();
        n0.get(3).setDefault();
        n0.get(4).setDefault();
        n0.get(5).setDefault();
        n0.get(6).setDefault();
    }

    @Override
    public final void C0() {
        Z = 29;
        a0 = 28;
        stepIndex = n0.size() - 1;
        m0.get(0).setDefault();
        m0.get(1).setDefault();
        m0.get(1).clearCost();
        m0.get(1).lastIndex = -1;
        m0.get(2).setDefault();
        m0.get(2).clearCost();
        m0.get(2).lastIndex = -1;
        n0.get(0).setDefault();
        n0.get(1).setDefault();
    }

    @Override
    public final void A0() {
        n0.get(0).setDefault();
        m0.get(0).setDefault();
        m0.get(1).setDefault();
        Z = Z - 1;
    }

    @Override
    public final HashMap g2() {
        LayoutMap descs = new LayoutMap();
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
    public final void g1() {
        w2(57);
        Z = Z - 1;
    }

    @Override
    public final void Y0() {
        w2(49);
        Z = Z - 1;
    }

    @Override
    public final void f1() {
        w2(52);
        Z = Z - 1;
    }

    @Override
    public final void a1() {
        w2(50);
        Z = Z - 1;
    }

    @Override
    public final void j1() {
        w2(58);
        Z = Z - 1;
    }

    @Override
    public final void q1() {
        w2(62);
        Z = Z - 1;
    }

    @Override
    public final void l1() {
        w2(60);
        Z = Z - 1;
    }

    @Override
    public final void b4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void c4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void r4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void d4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void e4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void E3() {
        relaxAndAdvance();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void B3() {
        resetCurrentStep();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void C3() {
        relaxAndAdvance();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void F3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void D3() {
        resetCurrentStep();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void z3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void a4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void x4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void f5() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void W3() {
        s5(Z);
        Z = Z + 1;
        d2();
    }

    // highlights the shortest path from node 6 back to node 0
    @Override
    public final void F5() {
        m0.get(6).setPath();
        int k = 6;
        while (k != 0) {
            m0.get(k).setPath();
            o0[m0.get(k).lastIndex][k].setPath();
            k = m0.get(k).lastIndex;
        }
        m0.get(0).setPath();
        c2();
    }

    @Override
    public final void z4() {
        v2();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void y4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void n4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void o4() {
        v2();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void w4() {
        v2();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void m4() {
        H5();
        v2();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void q4() {
        v2();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void B4() {
        v2();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void A4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void D5() {
        // Forward counterpart of j4. A pass with no change jumps to step 5 and draws the path;
        // otherwise another pass starts at edge 0.
        if (stepIndex == n0.size()) {
            if (!distanceUpdated) {
                Z = 5;
                F5();
                d2();
                return;
            } else {
                distanceUpdated = false;
                stepIndex = 0;
            }
        }
        resetCurrentStep();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void E5() {
        relaxForward(stepIndex);
        relaxBackward(stepIndex);
        int k = n0.get(stepIndex).j;
        if (m0.get(k).state == 1) settleEdge(stepIndex);
        stepIndex = stepIndex + 1;
        Z = 3;
        d2();
    }

    @Override
    public final void B5() {
        for (CostNodeView nd : m0) {
            if (nd.index == 0) {
                nd.setCost(0);
                nd.lastIndex = 0;
            } else nd.clearCost();
        }
        Z = 3;
        d2();
    }

    @Override
    public final void C5() {
        for (CostNodeView nd : m0) {
            int i = nd.index;
        }
        Z = Z + 1;
        d2();
    }

    @Override
    public final void v4() {
        v2();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void P3() {
        Z = Z + 1;
        d2();
        stepIndex = n0.size() - 1;
    }

    @Override
    public final void H3() {
        // Unlike K3, this moves on after a single forward pass without checking distanceUpdated.
        if (stepIndex == n0.size()) {
            Z = Z + 1;
            stepIndex = 0;
            I3();
        } else {
            resetCurrentStep();
            Handler H31 = new Handler(Looper.getMainLooper());
            H31.postDelayed(new StepRunnable(this, (byte) 1), 300L);
            h0.add(H31);
        }
    }

    @Override
    public final void K3() {
        if (stepIndex == n0.size()) {
            if (!distanceUpdated) {
                Z = Z + 1;
                L3();
            } else {
                distanceUpdated = false;
                stepIndex = 0;
                resetCurrentStep();
                Handler K31 = new Handler(Looper.getMainLooper());
                K31.postDelayed(new StepRunnable(this, (byte) 3), 300L);
                h0.add(K31);
            }
        } else {
            resetCurrentStep();
            Handler K31 = new Handler(Looper.getMainLooper());
            K31.postDelayed(new StepRunnable(this, (byte) 3), 300L);
            h0.add(K31);
        }
    }

    @Override
    public final void G3() {
        n0.get(0).setChoice();
        m0.get(0).setChoice();
        m0.get(1).setChoice();
        Z = Z + 1;
        d2();
    }

    @Override
    public final void H4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void I4() {
        Z = Z + 1;
        c2();
    }

    @Override
    public final void J3() {
        Z = Z + 1;
        d2();
        stepIndex = 0;
    }

    @Override
    public final void J4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void T3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void Y3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void Z2() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void Z3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void d2() {
        if (F0) {
            b2(300);
            return;
        }
        b2(130);
    }

    @Override
    public final void f4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void g4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void h4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void i4() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void k3() {
        Z = Z + 1;
        d2();
    }

    @Override
    public final void p0() {
        for (CostNodeView nd : m0) {
            nd.reset();
        }
        Z = Z - 1;
    }
}
