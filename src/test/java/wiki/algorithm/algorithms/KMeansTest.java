/*
 * Robolectric tests for the k-means screen in study mode and in test mode. state turns every
 * centroid and point view into one string and is handed to ScreenTestSupport.studyBackEachStep.
 * assertConverged checks the end of a run against two rules: each centroid centre is the mean of
 * its points' centres, and each point carries, and is coloured as, its nearest centroid. Both
 * helpers read a point's cluster field as an index into centroidViews.
 */
package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static wiki.algorithm.algorithms.ScreenTestSupport.idle;
import static wiki.algorithm.algorithms.ScreenTestSupport.open;
import static wiki.algorithm.algorithms.ScreenTestSupport.tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;

import unnamed.CentroidView;
import unnamed.KMeansFragment;
import unnamed.PointView;

@RunWith(RobolectricTestRunner.class)
public class KMeansTest {
    /** Centroid positions, then each point's visibility and colour. */
    static String state(KMeansFragment screen) {
        StringBuilder out = new StringBuilder();
        for (Object c : screen.centroidViews) {
            CentroidView centroid = (CentroidView) c;
            out.append(centroid.getVisibility()).append('@').append(centroid.getX()).append(',').append(centroid.getY()).append(' ');
        }
        for (Object p : screen.pointViews) {
            PointView point = (PointView) p;
            // The colour is written as ARGB hex, so opaque red 0xFFFF0000 appears as "ffff0000".
            out.append(point.getVisibility()).append(':').append(Integer.toHexString(point.paint.getColor())).append(' ');
        }
        return out.toString();
    }

    /**
     * Every point is assigned to (and coloured as) its nearest centroid, and each centroid's centre
     * is the mean of its points' centres.
     */
    static void assertConverged(KMeansFragment screen) {
        // First pass: for each centroid index, average the centres of the points whose cluster
        // equals that index.
        for (int c = 0; c < screen.centroidViews.size(); c++) {
            CentroidView centroid = (CentroidView) screen.centroidViews.get(c);
            double sumX = 0, sumY = 0;
            int count = 0;
            for (Object p : screen.pointViews) {
                PointView point = (PointView) p;
                if (point.cluster == c) {
                    // A point's centre is its top-left corner plus 5.5 * scale on each axis, and a
                    // centroid's centre adds 7.5 * scale. A point at x = 100 with scale 2 has its
                    // centre at x = 111.
                    sumX += point.getX() + 5.5 * point.scale;
                    sumY += point.getY() + 5.5 * point.scale;
                    count++;
                }
            }
            // A centroid with no points skips the mean check, which avoids dividing by zero, so
            // its position is not checked.
            if (count > 0) {
                // A tolerance of half a unit absorbs float rounding in the screen's own mean.
                assertEquals(sumX / count, centroid.getX() + 7.5 * centroid.scale, 0.5);
                assertEquals(sumY / count, centroid.getY() + 7.5 * centroid.scale, 0.5);
            }
        }
        // Second pass: recompute each point's nearest centroid and require the screen's assignment
        // to match it.
        for (Object p : screen.pointViews) {
            PointView point = (PointView) p;
            int nearest = -1;
            double best = Double.MAX_VALUE;
            for (int c = 0; c < screen.centroidViews.size(); c++) {
                CentroidView centroid = (CentroidView) screen.centroidViews.get(c);
                double d = Math.hypot(point.getX() + 5.5 * point.scale - centroid.getX() - 7.5 * point.scale,
                        point.getY() + 5.5 * point.scale - centroid.getY() - 7.5 * point.scale);
                // A later centroid replaces the current best only if it is closer by more than
                // 1e-3. On a tie the lower index wins, and the screen's assignment must break ties
                // the same way.
                if (d < best - 1e-3) {
                    best = d;
                    nearest = c;
                }
            }
            assertEquals(nearest, point.cluster);
            CentroidView centroid = (CentroidView) screen.centroidViews.get(nearest);
            // clusterColor is resolved through getColor before it is compared, so it holds a
            // colour resource id, not a colour value.
            assertEquals(screen.activity.getColor(centroid.clusterColor), point.paint.getColor());
        }
    }

    @Test
    public void studyRunsEveryStepAndBackUndoesEach() {
        // The final false opens the study entry, and section "2" is the menu section that holds
        // the entry.
        KMeansFragment screen = open("KmeansClustering", "2", false);
        assertEquals(61, ScreenTestSupport.studyBackEachStep(screen, KMeansTest::state, 3000, 100));
        assertConverged(screen);
        // After reset the screen is expected to be back at step 1 with three centroids and the
        // picture visible.
        tap(screen, R.id.btnResetStudy);
        assertEquals(1, screen.step);
        assertEquals(3, screen.centroidViews.size());
        assertTrue(screen.imageView.isShown());
    }

    @Test
    public void testModeMovesAndReassignsUntilStable() {
        KMeansFragment screen = open("KmeansClustering", "2", true);
        // The shuffle button opens a list dialog. Choosing item 3 is expected to lay out 80 points
        // and 10 centroids.
        tap(screen, R.id.btnShuffleTest);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(dialog).clickOnItem(3);
        idle(500);
        assertEquals(80, screen.pointViews.size());
        assertEquals(10, screen.centroidViews.size());
        tap(screen, R.id.btnAutoTest);
        // A full minute of idle time lets the auto run reach a state where no point changes
        // cluster. The disabled step button marks that end.
        idle(60000);
        assertFalse(screen.view.findViewById(R.id.btnStepTest).isEnabled());
        assertConverged(screen);
        // The read mark is stored under the entry name followed by "TestRead".
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get("KmeansClusteringTestRead"));
    }
}
