package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wiki.algorithm.algorithms.ScreenTestSupport.idle;
import static wiki.algorithm.algorithms.ScreenTestSupport.open;
import static wiki.algorithm.algorithms.ScreenTestSupport.tap;

import android.view.View;
import android.widget.Button;

import java.util.ArrayDeque;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseSearchFragment;
import unnamed.BreadthFirstSearchScreen;
import unnamed.CostNodeView;
import unnamed.DijkstraFragment;
import unnamed.DijkstraScreen;
import unnamed.GraphSearchFragment;
import unnamed.LineView;
import unnamed.TurnController;

@RunWith(RobolectricTestRunner.class)
public class GraphSearchTest {
    /** Steps the study to its end, going Back once on the way; returns the number of steps. */
    static int study(BaseSearchFragment screen) {
        Button step = screen.view.findViewById(R.id.btnStepStudy);
        int taps = 0;
        while (step.isEnabled() && taps < 200) {
            tap(screen, R.id.btnStepStudy);
            taps++;
            if (taps == 3) {
                tap(screen, R.id.btnBackStudy);
                assertEquals(3, screen.step);
                tap(screen, R.id.btnStepStudy);
            }
        }
        assertTrue(screen.activity.readStatusMap.containsKey(screen.arguments.getString("name") + "StudyRead"));
        return taps;
    }

    /** The drawing area's pictures, then each node's text and look and each edge's colour. */
    static String graphPicture(BaseSearchFragment screen) {
        StringBuilder out = new StringBuilder(ScreenTestSupport.picture(screen));
        for (CostNodeView node : screen.graphNodes) out.append(node.getText()).append(shadowOf(node.getBackground()).getCreatedFromResId()).append(' ');
        for (LineView edge : screen.graphEdges) out.append(edge.paint.getColor()).append(' ');
        return out.toString();
    }

    /** Opens the test mode, on the grid board if asked, and plays it to the end. */
    static <T extends BaseSearchFragment> T autoTest(String name, boolean grid) {
        T screen = open(name, "4", true);
        if (grid) tap(screen, R.id.btnGridBoard);
        tap(screen, R.id.btnAutoTest, 300000);
        assertTrue(screen.activity.readStatusMap.containsKey(name + "TestRead"));
        return screen;
    }

    /** The number of moves from the start to the goal around the walls. */
    static int distance(BaseSearchFragment screen) {
        int[][] distance = new int[7][7];
        for (int[] row : distance) Arrays.fill(row, -1);
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        queue.add(screen.cursor);
        distance[screen.cursor[0]][screen.cursor[1]] = 0;
        while (!queue.isEmpty()) {
            int[] cell = queue.poll();
            for (int[] d : new int[][]{{0, 1}, {1, 0}, {0, -1}, {-1, 0}}) {
                int x = cell[0] + d[0], y = cell[1] + d[1];
                if (x < 0 || y < 0 || x > 6 || y > 6 || screen.walls[x][y] || distance[x][y] >= 0) continue;
                distance[x][y] = distance[cell[0]][cell[1]] + 1;
                queue.add(new int[]{x, y});
            }
        }
        return distance[6][6];
    }

    @Test
    public void depthFirstStudy() {
        TurnController screen = open("DepthFirstSearch", "4", false);
        ScreenTestSupport.studyBackEachStep(screen, GraphSearchTest::graphPicture, 3000, 30);
        // The walk went a, b, d, c, f, g, e: e was reached last, from g.
        assertEquals(6, screen.graphNodes.get(4).lastIndex);
    }

    @Test
    public void depthFirstTest() {
        autoTest("DepthFirstSearch", false);
    }

    @Test
    public void breadthFirstStudy() {
        BreadthFirstSearchScreen screen = open("BreadthFirstSearch", "4", false);
        study(screen);
        // Level by level: g is reached from e, one level below b.
        assertEquals(4, screen.graphNodes.get(6).lastIndex);
    }

    @Test
    public void breadthFirstTestOnTheGrid() {
        autoTest("BreadthFirstSearch", true);
    }

    @Test
    public void dijkstraStudy() {
        DijkstraScreen screen = open("Dijkstra", "4", false);
        // The walk's 26 steps, then the table's steps 39 to 56.
        assertEquals(44, study(screen));
    }

    @Test
    public void dijkstraTestFindsTheShortestPath() {
        DijkstraScreen screen = autoTest("Dijkstra", false);
        // 0-2-3-5-6 costs 2+2+6+4 = 14.
        assertEquals(14, screen.graphNodes.get(6).cost);
        assertEquals(5, screen.graphNodes.get(6).lastIndex);
    }

    @Test
    public void bellmanFordStudy() {
        DijkstraFragment screen = open("BellmanFord", "4", false);
        // The automatic passes take up to 30 s.
        ScreenTestSupport.studyBackEachStep(screen, GraphSearchTest::graphPicture, 30000, 64);
        assertEquals(14, screen.graphNodes.get(6).cost);
    }

    @Test
    public void bellmanFordTestFindsTheShortestPath() {
        DijkstraFragment screen = autoTest("BellmanFord", false);
        assertEquals(14, screen.graphNodes.get(6).cost);
        assertEquals(7, screen.graphNodes.get(1).cost);
    }

    @Test
    public void bellmanFordTestOnTheGrid() {
        DijkstraFragment screen = autoTest("BellmanFord", true);
        assertEquals(distance(screen), screen.cells[6][6].getCost());
    }

    @Test
    public void aStarStudy() {
        GraphSearchFragment screen = open("AStarSearch", "4", false);
        study(screen);
        // Back to the start from the end: at step 11 the altitude map lies over Dijkstra's label.
        tap(screen, R.id.btnResetStudy);
        ScreenTestSupport.studyBackToStart(screen, ScreenTestSupport::stacking, 20000);
    }

    @Test
    public void aStarTestFindsTheShortestPath() {
        GraphSearchFragment screen = autoTest("AStarSearch", false);
        for (int run = 0; run < 2; run++) {
            if (run == 1) {
                tap(screen, R.id.btnResetTest);
                tap(screen, R.id.btnShuffleTest);
                tap(screen, R.id.btnAutoTest, 300000);
            }
            // The route drawn back from the goal is as short as the walls allow.
            int moves = 0;
            for (int[] cell = screen.cells[6][6].previous; !screen.cells[cell[0]][cell[1]].marked; moves++) {
                cell = screen.cells[cell[0]][cell[1]].previous;
            }
            assertEquals(distance(screen), moves + 1);
            // The heuristic is the distance to the goal, also on the map a Shuffle draws: sqrt(72) from (0, 0).
            assertEquals(8, screen.cells[0][0].heuristic);
        }
    }

    @Test
    public void aStarSwitchesStudyAndTest() {
        GraphSearchFragment screen = open("AStarSearch", "4", false);
        tap(screen, R.id.btnNavRight);
        // The test's own map from its own start, and its own 7-node graph board.
        assertTrue(screen.cells[0][0].marked);
        assertEquals(7, screen.graphNodes.size());
        tap(screen, R.id.btnAutoTest, 300000);
        assertTrue(screen.activity.readStatusMap.containsKey("AStarSearchTestRead"));
        tap(screen, R.id.btnGraphBoard);
        tap(screen, R.id.btnNavRight);
        // The study's map from (2, 2), on the grid it steps.
        assertTrue(screen.cells[2][2].marked);
        assertEquals(View.VISIBLE, screen.cells[2][2].getVisibility());
        study(screen);
    }
}
