/*
 * Animates k-means clustering step by step on a 300-unit square canvas, where points and centroids
 * are child views of algorithmView. Data starts as float[]{x, y} pairs in unscaled units, taken
 * from the fixed sample sets normally or from random data in test mode. createPointViews and
 * createCentroidViews turn those pairs into views placed at the coordinates times the screen
 * scale. Each iteration runs assignPointsToClusters, which labels every point with its nearest
 * centroid and sums the point centres per centroid, then moveCentroidsStep, which animates each
 * centroid to its mean after saving the old positions in centroidHistory so rewinds can restore
 * them. The stepHookN and rewindStepN overrides drive this through the inherited step counter:
 * most set the next step and call resumeAfterDelay, while hooks that move centroids leave resuming
 * to onViewReady.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Random;

import wiki.algorithm.algorithms.R;

public class KMeansFragment extends AlgorithmFragment2 {
    /**
     * Snapshots of centroid view positions, one ArrayList of float[]{x, y} per move, appended by
     * moveCentroidsStep before the centroids animate. Entry k holds the positions from before move
     * k+1, in scaled view pixels as returned by getX and getY, so readers set them back without
     * scaling.
     */
    public final ArrayList centroidHistory = new ArrayList<>();
    public final ArrayList centroidViews = new ArrayList<>();
    /**
     * Centroid start positions in unscaled canvas units, read only when createCentroidViews builds
     * views, so replacing this list alone changes nothing on screen.
     */
    public ArrayList centroids = new ArrayList<>();
    public ClusterCanvasView clusterCanvas;
    /**
     * clusterCount and pointCount only size the random data in randomizeData; onActivityCreated
     * sets them to 5 and 80.
     */
    public byte clusterCount;
    public byte pointCount;
    public final ArrayList pointViews = new ArrayList<>();
    /**
     * Point positions in unscaled canvas units, read by createPointViews; after that the live
     * positions and cluster labels live in pointViews.
     */
    public ArrayList points = new ArrayList<>();
    public ImageView imageView;
    /**
     * Number of centroid moves done since the last reset: moveCentroidsStep raises it,
     * restorePreviousCentroids lowers it, and index stepIndex - 1 of centroidHistory holds the
     * positions from before the latest move.
     */
    public int stepIndex;
    /**
     * Set by assignPointsToClusters when at least one point ends in a different cluster than
     * before the pass; stepHook43 reads it to decide whether iteration goes on.
     */
    public boolean assignmentsChanged;

    /**
     * Builds 75 sample points in three groups: 27 at the top right (x 180 to 287, y 0 to 99), 30
     * at the left (x 2 to 94, y 91 to 204) and 18 at the bottom (x 169 to 243, y 198 to 284). Each
     * call returns a new list, so callers can replace points with it.
     */
    public static ArrayList createSamplePoints() {
        ArrayList list = new ArrayList<>();
        list.add(new float[]{283.0F, 83.0F});
        list.add(new float[]{180.0F, 89.0F});
        list.add(new float[]{227.0F, 99.0F});
        list.add(new float[]{228.0F, 30.0F});
        list.add(new float[]{196.0F, 90.0F});
        list.add(new float[]{195.0F, 46.0F});
        list.add(new float[]{243.0F, 10.0F});
        list.add(new float[]{238.0F, 63.0F});
        list.add(new float[]{255.0F, 0.0F});
        list.add(new float[]{281.0F, 71.0F});
        list.add(new float[]{199.0F, 65.0F});
        list.add(new float[]{225.0F, 59.0F});
        list.add(new float[]{235.0F, 48.0F});
        list.add(new float[]{287.0F, 80.0F});
        list.add(new float[]{266.0F, 22.0F});
        list.add(new float[]{236.0F, 94.0F});
        list.add(new float[]{213.0F, 11.0F});
        list.add(new float[]{272.0F, 95.0F});
        list.add(new float[]{238.0F, 32.0F});
        list.add(new float[]{276.0F, 28.0F});
        list.add(new float[]{280.0F, 51.0F});
        list.add(new float[]{275.0F, 12.0F});
        list.add(new float[]{198.0F, 34.0F});
        list.add(new float[]{255.0F, 58.0F});
        list.add(new float[]{203.0F, 26.0F});
        list.add(new float[]{205.0F, 23.0F});
        list.add(new float[]{199.0F, 71.0F});
        list.add(new float[]{63.0F, 112.0F});
        list.add(new float[]{18.0F, 160.0F});
        list.add(new float[]{34.0F, 190.0F});
        list.add(new float[]{27.0F, 94.0F});
        list.add(new float[]{67.0F, 185.0F});
        list.add(new float[]{81.0F, 191.0F});
        list.add(new float[]{78.0F, 173.0F});
        list.add(new float[]{13.0F, 113.0F});
        list.add(new float[]{78.0F, 102.0F});
        list.add(new float[]{83.0F, 176.0F});
        list.add(new float[]{40.0F, 201.0F});
        list.add(new float[]{49.0F, 158.0F});
        list.add(new float[]{76.0F, 196.0F});
        list.add(new float[]{12.0F, 107.0F});
        list.add(new float[]{49.0F, 91.0F});
        list.add(new float[]{86.0F, 192.0F});
        list.add(new float[]{64.0F, 204.0F});
        list.add(new float[]{71.0F, 115.0F});
        list.add(new float[]{9.0F, 187.0F});
        list.add(new float[]{38.0F, 125.0F});
        list.add(new float[]{8.0F, 148.0F});
        list.add(new float[]{49.0F, 187.0F});
        list.add(new float[]{28.0F, 134.0F});
        list.add(new float[]{26.0F, 139.0F});
        list.add(new float[]{12.0F, 95.0F});
        list.add(new float[]{44.0F, 132.0F});
        list.add(new float[]{2.0F, 157.0F});
        list.add(new float[]{28.0F, 163.0F});
        list.add(new float[]{94.0F, 109.0F});
        list.add(new float[]{52.0F, 134.0F});
        list.add(new float[]{175.0F, 233.0F});
        list.add(new float[]{225.0F, 198.0F});
        list.add(new float[]{170.0F, 276.0F});
        list.add(new float[]{177.0F, 223.0F});
        list.add(new float[]{180.0F, 230.0F});
        list.add(new float[]{231.0F, 251.0F});
        list.add(new float[]{220.0F, 259.0F});
        list.add(new float[]{213.0F, 284.0F});
        list.add(new float[]{241.0F, 253.0F});
        list.add(new float[]{169.0F, 250.0F});
        list.add(new float[]{243.0F, 226.0F});
        list.add(new float[]{195.0F, 209.0F});
        list.add(new float[]{170.0F, 242.0F});
        list.add(new float[]{239.0F, 209.0F});
        list.add(new float[]{207.0F, 236.0F});
        list.add(new float[]{174.0F, 208.0F});
        list.add(new float[]{230.0F, 224.0F});
        list.add(new float[]{226.0F, 225.0F});
        return list;
    }

    /**
     * Three starting centroids in unscaled canvas units; with three entries createCentroidViews
     * gives them the colours c1, c5 and c9.
     */
    public static ArrayList createSampleCentroids() {
        ArrayList list = new ArrayList<>();
        list.add(new float[]{105.0F, 50.0F});
        list.add(new float[]{270.0F, 185.0F});
        list.add(new float[]{178.0F, 224.0F});
        return list;
    }

    @Override
    public final void rewindStep1() {
        previousStep = 2;
        imageView.setImageResource(R.drawable.clusteringkmeansimg03);
        step = 101;
    }

    /**
     * Jumps to step 100 and schedules it through resumeAfterDelay instead of running it at once.
     */
    @Override
    public final void stepHook1() {
        step = 100;
        resumeAfterDelay();
    }

    /**
     * Unlike most hooks, this one hands control to startStudyStep instead of scheduling the next
     * step on a timer.
     */
    @Override
    public final void stepHook2() {
        step++;
        startStudyStep();
    }

    // Reassigns the points using the centroid positions saved for the previous iteration.
    public final void reassignFromHistory() {
        // Only labels and colours change while the centroid views stay put, so each point shows
        // the centroid it was nearest to before the last move. assignPointsToClusters(true) reads
        // centroidHistory.get(stepIndex - 1), so stepIndex must be at least 1.
        clusterCanvas.clear();
        assignPointsToClusters(true);
        updateCanvas();
        updatePointColors();
    }

    @Override
    public final void stepHook3() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Adds one PointView of 11 by 11 scaled units per entry of points and appends it to pointViews
     * in the same order, so index i in both lists is the same point. It adds to what pointViews
     * already holds, so callers that rebuild first remove the old views and clear the list.
     */
    public final void createPointViews() {
        ArrayList points = this.points;
        int size = points.size();

        for (int i = 0; i < size; ++i) {
            float[] point = (float[]) points.get(i);
            Context context = this.activity;
            float scale = this.getScreenScale();
            PointView pointView = new PointView(context);
            (pointView.paint = new Paint()).setColor(context.getColor(R.color.c22));
            pointView.setBackgroundResource(R.color.transparent);
            // The view position is its top-left corner, and its centre lies 5.5 scaled units
            // further in, the offset assignPointsToClusters adds. Example: scale 2 and point (100,
            // 50) place the view at (200, 100) with centre (211, 111).
            pointView.setX(point[0] * scale);
            pointView.setY(point[1] * scale);
            pointView.scale = scale;
            int width = Math.round(scale * 11.0F);
            int height = Math.round(scale * 11.0F);
            pointView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            pointView.context = context;
            if (!this.testMode) {
                // Outside test mode, points start hidden and later steps reveal them. In test
                // mode they are visible at once.
                pointView.setVisibility(View.GONE);
            }

            this.pointViews.add(pointView);
            this.algorithmView.addView(pointView);
        }

    }

    /**
     * Rebuilds all views from the sample data, puts the centroids at the fifth saved snapshot,
     * centroidHistory.get(4), and shows everything, so at least five moves must have been
     * recorded. The snapshot values are already view pixels and are set without scaling.
     */
    @Override
    public final void rewindStep5() {
        ArrayList pointViews = this.pointViews;
        for (int i = 0; i < pointViews.size(); i++) {
            algorithmView.removeView((View) pointViews.get(i));
        }
        ArrayList centroidViews = this.centroidViews;
        for (int i = 0; i < centroidViews.size(); i++) {
            algorithmView.removeView((View) centroidViews.get(i));
        }
        // The local names alias the same final lists, so once createPointViews and
        // createCentroidViews refill them the loops below see the new views.
        pointViews.clear();
        centroidViews.clear();
        points = createSamplePoints();
        centroids = createSampleCentroids();
        createPointViews();
        createCentroidViews();
        ArrayList positions = (ArrayList) centroidHistory.get(4);
        for (int i = 0; i < centroidViews.size(); i++) {
            ((CentroidView) centroidViews.get(i)).setX(((float[]) positions.get(i))[0]);
            ((CentroidView) centroidViews.get(i)).setY(((float[]) positions.get(i))[1]);
        }
        for (int i = 0; i < pointViews.size(); i++) {
            ((PointView) pointViews.get(i)).setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < centroidViews.size(); i++) {
            ((CentroidView) centroidViews.get(i)).setVisibility(View.VISIBLE);
        }
        // Labels, sums and colours are recomputed because the new views carry no assignment from
        // before.
        assignPointsToClusters(false);
        updateCanvas();
        updatePointColors();
        step--;
    }

    /**
     * No resumeAfterDelay here: moveCentroidsStep starts the animations and onViewReady schedules
     * the next step once pendingIndex reaches the centroid count. The step value moveCentroidsStep
     * left is replaced with 17.
     */
    @Override
    public final void stepHook5() {
        moveCentroidsStep();
        step = 17;
    }

    /**
     * Adds one CentroidView of 15 by 15 scaled units per centroid, hidden outside test mode, with
     * two colour resource ids looked up by name: c(colorIndex + 1) for the cluster and
     * c(colorIndex + 23) as the secondary colour. The gap between colour indexes depends on the
     * centroid count: 2 centroids step by 8, 3 by 4, 4 or 5 by 2, any other count by 1.
     */
    public final void createCentroidViews() {
        ArrayList centroids = this.centroids;
        int size = centroids.size();
        int colorIndex = 0;

        for (int i = 0; i < size; ++i) {
            float[] centroid = (float[]) centroids.get(i);
            Resources resources = activity.getResources();
            // getIdentifier finds the id by name at run time and returns 0 for a name with no such
            // resource.
            int clusterColor = resources.getIdentifier(
                    "c" + (colorIndex + 1),
                    "color",
                    activity.getPackageName()
            );

            // The secondary colour sits 22 places after the cluster colour in the same numbering,
            // so colorIndex 4 gives c5 and c27.
            int secondaryColor = activity.getResources().getIdentifier("c" + (colorIndex + 23), "color", activity.getPackageName());

            Activity activity = this.activity;
            float scale = this.getScreenScale();
            CentroidView centroidView = new CentroidView(activity);
            (centroidView.paint = new Paint()).setAntiAlias(true);
            centroidView.setBackgroundResource(R.color.transparent);
            centroidView.setX(centroid[0] * scale);
            centroidView.setY(centroid[1] * scale);
            centroidView.scale = scale;
            int width = Math.round(scale * 15.0F);
            int height = Math.round(scale * 15.0F);
            centroidView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            centroidView.context = activity;
            centroidView.clusterColor = clusterColor;
            centroidView.secondaryColor = secondaryColor;
            centroidView.viewWidth = Math.round(scale * 15.0F);
            centroidView.viewHeight = Math.round(scale * 15.0F);
            if (!this.testMode) {
                centroidView.setVisibility(View.GONE);
            }

            this.centroidViews.add(centroidView);
            this.algorithmView.addView(centroidView);
            // spread the cluster colours over the palette depending on the cluster count
            if (this.centroids.size() == 2) {
                // Example: with 3 centroids colorIndex runs 0, 4, 8 for the colours c1, c5, c9;
                // with 10 centroids it runs 0 to 9 for c1 to c10.
                colorIndex += 8;
            } else if (this.centroids.size() == 3) {
                colorIndex += 4;
            } else if (this.centroids.size() != 4 && this.centroids.size() != 5) {
                ++colorIndex;
            } else {
                colorIndex += 2;
            }
        }

    }

    /**
     * Removes the centroid views but keeps the centroids list, so createCentroidViews can build
     * the same centroids again.
     */
    @Override
    public final void rewindStep7() {
        ArrayList centroidViews = this.centroidViews;
        for (int i = 0; i < centroidViews.size(); i++) {
            algorithmView.removeView((View) centroidViews.get(i));
        }
        centroidViews.clear();
        step--;
    }

    @Override
    public final void stepHook7() {
        assignPointsStep();
    }

    /**
     * Labels points and redraws the canvas without recolouring the points; colorPointsStep does
     * that, so assignment and colouring appear as separate steps.
     */
    public final void assignPointsStep() {
        assignPointsToClusters(false);
        updateCanvas();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook8() {
        reassignClusters();
        step = 18;
        resumeAfterDelay();
    }

    /**
     * Gives the canvas the live view lists rather than copies, so it draws from the current
     * positions and labels; invalidate schedules the redraw. Call it after assignPointsToClusters
     * so the labels are current.
     */
    public final void updateCanvas() {
        ClusterCanvasView clusterCanvas = this.clusterCanvas;
        clusterCanvas.pointViews = this.pointViews;
        clusterCanvas.centroidViews = this.centroidViews;
        clusterCanvas.highlighted = false;
        clusterCanvas.invalidate();
    }

    @Override
    public final void rewindStep9() {
        clusterCanvas.clear();
        step--;
    }

    @Override
    public final void stepHook11() {
        moveCentroidsStep();
        step = 19;
    }

    // Moves the centroids back to the positions saved for the previous iteration.
    public final void restorePreviousCentroids() {
        // Index stepIndex - 1 is read before the decrement, so stepIndex must be at least 1, and
        // entries exist only outside test mode. Example: after three moves stepIndex is 3, entry 2
        // is read and stepIndex becomes 2; a later move then appends nothing, since 2 differs from
        // the history size 3.
        ArrayList positions = (ArrayList) centroidHistory.get(stepIndex - 1);
        stepIndex--;
        ArrayList centroidViews = this.centroidViews;
        for (int i = 0; i < centroidViews.size(); i++) {
            ((CentroidView) centroidViews.get(i)).setX(((float[]) positions.get(i))[0]);
            ((CentroidView) centroidViews.get(i)).setY(((float[]) positions.get(i))[1]);
        }
        // The restored positions make the old labels stale, so assignment, canvas and colours are
        // all recomputed.
        clusterCanvas.clear();
        assignPointsToClusters(false);
        updateCanvas();
        updatePointColors();
    }

    /**
     * Resets every point to the neutral c22, the reverse of updatePointColors; here and there
     * setColor receives a colour resource id.
     */
    @Override
    public final void rewindStep11() {
        ArrayList pointViews = this.pointViews;
        for (int i = 0; i < pointViews.size(); i++) {
            ((PointView) pointViews.get(i)).setColor(R.color.c22);
        }
        step--;
    }

    @Override
    public final void stepHook14() {
        reassignClusters();
        step = 20;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep13() {
        restorePreviousCentroids();
        step--;
    }

    @Override
    public final void stepHook17() {
        imageView.setImageResource(R.drawable.clusteringkmeansimg03);
        step = 101;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep15() {
        reassignFromHistory();
        step--;
    }

    @Override
    public final void stepHook20() {
        moveCentroidsStep();
        step = 21;
    }

    @Override
    public final void rewindStep17() {
        restorePreviousCentroids();
        step--;
    }

    @Override
    public final void stepHook23() {
        reassignClusters();
        step = 22;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep19() {
        reassignFromHistory();
        step--;
    }

    @Override
    public final void stepHook26() {
        moveCentroidsStep();
        step = 26;
    }

    @Override
    public final void stepHook27() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep21() {
        restorePreviousCentroids();
        step--;
    }

    /**
     * Counts views that report ready while resultShown is set. moveCentroidsStep zeroes
     * pendingIndex and pre-counts centroids that do not move, so the count reaches the centroid
     * total once every animation has reported; then the canvas redraws and the next step is
     * scheduled. Calls past that total do not schedule again, since the check is equality.
     */
    @Override
    public final void onViewReady(View view) {
        if (resultShown) {
            pendingIndex++;
            if (pendingIndex == centroidViews.size()) {
                updateCanvas();
                resumeAfterDelay();
            }
        }
    }

    @Override
    public final void rewindStep23() {
        previousStep = 101;
        step--;
    }

    @Override
    public final void rewindStep25() {
        reassignFromHistory();
        step--;
    }

    @Override
    public final void stepHook34() {
        colorPointsStep();
    }

    /**
     * Recolours points from the labels already set by an earlier assignment, then schedules the
     * next step.
     */
    public final void colorPointsStep() {
        updatePointColors();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep28() {
        restorePreviousCentroids();
        step--;
    }

    @Override
    public final void stepHook38() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep30() {
        previousStep = 13;
        step = 14;
    }

    @Override
    public final void rewindStep31() {
        reassignFromHistory();
        step--;
    }

    @Override
    public final void stepHook40() {
        moveCentroidsStep();
    }

    /**
     * Moves each centroid to the mean of the point centres summed by the latest
     * assignPointsToClusters, animating it, then zeroes the sums so a new assignment must run
     * before the next move. It schedules nothing itself; onViewReady does once pendingIndex
     * reaches the centroid count.
     */
    public final void moveCentroidsStep() {
        boolean testMode = this.testMode;
        ArrayList allCentroids = this.centroidViews;
        // remember the current centroid positions so that the step can be undone
        if (!testMode && stepIndex == centroidHistory.size()) {
            // Appends only when stepIndex equals the history size, that is at the newest
            // iteration; after rewinds have lowered stepIndex, replaying a move keeps the earlier
            // snapshot rather than adding a second one. Test mode records nothing, so rewinds that
            // read history rely on the non-test run.
            ArrayList positions = new ArrayList<>();

            for (int c = 0; c < allCentroids.size(); ++c)
                positions.add(new float[]{
                        ((CentroidView) allCentroids.get(c)).getX(),
                        ((CentroidView) allCentroids.get(c)).getY()
                });

            centroidHistory.add(positions);
        }

        // Raised after saving, so history entry stepIndex - 1 is the snapshot from before this
        // move.
        ++this.stepIndex;
        this.clusterCanvas.clear();
        this.pendingIndex = 0;

        // Subtracting 7.5 scaled units turns the target centre into the top-left corner of the
        // 15-unit centroid view, the reverse of the offset assignPointsToClusters adds.
        for (int i = 0; i < allCentroids.size(); ++i) {
            CentroidView cur = (CentroidView) allCentroids.get(i);
            int curCount = cur.count;
            if (curCount > 0) {
                // The count guard avoids dividing by zero for an empty cluster, which stays where
                // it is. For example, point centres at x = 10, 20 and 30 give sumX = 60, count =
                // 3, so the centroid centre goes to 20.
                animateViewXY(cur, cur.sumX / (float) curCount - getScreenScale() * 7.5F, cur.sumY / (float) curCount - getScreenScale() * 7.5F, 1.0F);
            } else {
                // A centroid with no points still counts toward pendingIndex, so onViewReady can
                // reach the total without a report from that view.
                pendingIndex++;
            }
            // Sums are cleared for empty clusters too, so old totals never feed a later move.
            cur.sumX = 0.0F;
            cur.sumY = 0.0F;
            cur.count = 0;
        }
        // Most callers overwrite step right after this call.
        step += 1;
    }

    @Override
    public final void stepHook41() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep33() {
        previousStep = 1;
        imageView.setImageResource(R.drawable.clusteringkmeansimg02);
        step = 2;
    }

    @Override
    public final void rewindStep34() {
        restorePreviousCentroids();
        step--;
    }

    /**
     * Convergence check: step becomes 3 either way, but if any point changed cluster the next step
     * is scheduled on a timer, and if none did the clustering has settled and control goes to
     * startStudyStep.
     */
    @Override
    public final void stepHook43() {
        reassignClusters();
        step = 3;
        if (assignmentsChanged) {
            resumeAfterDelay();
            return;
        }
        startStudyStep();
    }

    @Override
    public final void stepHook44() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep36() {
        reassignFromHistory();
        step = 57;
    }

    @Override
    public final void rewindStep37() {
        previousStep = 32;
        step--;
    }

    @Override
    public final void stepHook47() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook50() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuilds point views from the current points list and shows them, leaving no centroid views.
     * createPointViews hides new points outside test mode, hence the loop that shows them;
     * allViews aliases pointViews, so it sees the new views.
     */
    @Override
    public final void stepHook53() {
        ArrayList allViews = this.pointViews;
        for (int j = 0; j < allViews.size(); j++) {
            algorithmView.removeView((View) allViews.get(j));
        }
        ArrayList allViews2 = this.centroidViews;
        for (int j = 0; j < allViews2.size(); j++) {
            algorithmView.removeView((View) allViews2.get(j));
        }
        allViews.clear();
        allViews2.clear();

        this.clusterCanvas.clear();
        this.createPointViews();

        for (int j = 0; j < allViews.size(); j++) {
            ((PointView) allViews.get(j)).setVisibility(View.VISIBLE);
        }

        step++;
        resumeAfterDelay();
    }

    /**
     * Replaces the centroids with two fixed ones; with two entries createCentroidViews colours
     * them c1 and c9 and adds them to centroidViews, which the loop then shows.
     */
    @Override
    public final void stepHook56() {
        this.centroids.clear();
        this.centroids.add(new float[]{
                183,
                145
        });
        this.centroids.add(new float[]{
                133,
                225
        });
        this.createCentroidViews();

        ArrayList allViews = this.centroidViews;
        for (int j = 0; j < allViews.size(); j++) {
            ((CentroidView) allViews.get(j)).setVisibility(View.VISIBLE);
        }

        step++;
        resumeAfterDelay();
    }

    /**
     * Restores the two-centroid state: rebuilds the sample points and the centroids (57, 40) and
     * (250, 225), then moves the centroid views to the snapshot that ListUtils.getFromEnd returns
     * for 1 from centroidHistory, which must hold at least two positions.
     */
    @Override
    public final void rewindStep49() {
        ArrayList pointViews = this.pointViews;
        for (int i = 0; i < pointViews.size(); i++) {
            algorithmView.removeView((View) pointViews.get(i));
        }
        ArrayList centroidViews = this.centroidViews;
        for (int i = 0; i < centroidViews.size(); i++) {
            algorithmView.removeView((View) centroidViews.get(i));
        }
        pointViews.clear();
        centroidViews.clear();
        points = createSamplePoints();
        centroids.clear();
        centroids.add(new float[]{57.0F, 40.0F});
        centroids.add(new float[]{250.0F, 225.0F});
        createPointViews();
        createCentroidViews();
        ArrayList positions = (ArrayList) ListUtils.getFromEnd(centroidHistory, 1);
        for (int i = 0; i < centroidViews.size(); i++) {
            ((CentroidView) centroidViews.get(i)).setX(((float[]) positions.get(i))[0]);
            ((CentroidView) centroidViews.get(i)).setY(((float[]) positions.get(i))[1]);
        }
        for (int i = 0; i < pointViews.size(); i++) {
            ((PointView) pointViews.get(i)).setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < centroidViews.size(); i++) {
            ((CentroidView) centroidViews.get(i)).setVisibility(View.VISIBLE);
        }
        assignPointsToClusters(false);
        updateCanvas();
        updatePointColors();
        step--;
    }

    @Override
    public final void stepHook59() {
        assignPointsStep();
        step = 33;
    }

    @Override
    public final void stepHook60() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep51() {
        clusterCanvas.clear();
        step--;
    }

    @Override
    public final void stepHook61() {
        colorPointsStep();
        step = 34;
    }

    @Override
    public final void rewindStep53() {
        imageView.setImageResource(R.drawable.clusteringkmeansimg04);
        step--;
    }

    @Override
    public final void stepHook63() {
        moveCentroidsStep();
        step = 35;
    }

    @Override
    public final void rewindStep55() {
        ArrayList pointViews = this.pointViews;
        for (int i = 0; i < pointViews.size(); i++) {
            ((PointView) pointViews.get(i)).setColor(R.color.c22);
        }
        step--;
    }

    @Override
    public final void stepHook65() {
        reassignClusters();
        step = 36;
        resumeAfterDelay();
    }

    /**
     * Hides the centroid views without removing them, the reverse of what stepHook70 does.
     */
    @Override
    public final void rewindStep56() {
        ArrayList centroidViews = this.centroidViews;
        for (int i = 0; i < centroidViews.size(); i++) {
            ((CentroidView) centroidViews.get(i)).setVisibility(View.GONE);
        }
        step--;
    }

    @Override
    public final void rewindStep57() {
        restorePreviousCentroids();
        step--;
    }

    @Override
    public final void stepHook67() {
        imageView.setImageResource(R.drawable.clusteringkmeansimg02);
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook68() {
        moveCentroidsStep();
        step = 37;
    }

    @Override
    public final void rewindStep59() {
        reassignFromHistory();
        step--;
    }

    @Override
    public final void stepHook70() {
        ArrayList centroidViews = this.centroidViews;
        for (int j = 0; j < centroidViews.size(); j++) {
            ((CentroidView) centroidViews.get(j)).setVisibility(View.VISIBLE);
        }
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook71() {
        reassignClusters();
        step = 38;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep61() {
        restorePreviousCentroids();
        step--;
    }

    /**
     * Calls the superclass resumeAfterDelay directly, bypassing this class's override and its
     * fixed 400 delay.
     */
    @Override
    public final void resumeStudy() {
        super.resumeAfterDelay();
    }

    @Override
    public final void stepHook73() {
        reassignClusters();
        step = 15;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook74() {
        moveCentroidsStep();
        step = 39;
    }

    @Override
    public final void rewindStep63() {
        reassignFromHistory();
        step--;
    }

    @Override
    public final void stepHook76() {
        imageView.setImageResource(R.drawable.clusteringkmeansimg04);
        step = 3;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook77() {
        reassignClusters();
        step = 40;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep65() {
        restorePreviousCentroids();
        step--;
    }

    @Override
    public final void stepHook79() {
        moveCentroidsStep();
        step = 58;
    }

    @Override
    public final void stepHook80() {
        imageView.setImageResource(R.drawable.clusteringkmeansimg05);
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep67() {
        reassignFromHistory();
        step--;
    }

    /**
     * Each hook here that calls resumeAfterDelay schedules the next step through postStepDelayed
     * with this same 400 value.
     */
    @Override
    public final void resumeAfterDelay() {
        postStepDelayed(400);
    }

    @Override
    public final void stepHook83() {
        moveCentroidsStep();
        step = 41;
    }

    @Override
    public final void rewindStep69() {
        restorePreviousCentroids();
        step--;
    }

    /**
     * Only hides the illustration; step is neither changed nor scheduled.
     */
    @Override
    public final void stepHook85() {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public final void stepHook87() {
        reassignClusters();
        step = 42;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep71() {
        restorePreviousCentroids();
        step = 102;
    }

    @Override
    public final void stepHook89() {}

    @Override
    public final void stepHook91() {
        moveCentroidsStep();
        step = 43;
    }

    @Override
    public final void stepHook92() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep73() {
        previousStep = 48;
        step--;
    }

    @Override
    public final void stepHook94() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep74() {
        clusterCanvas.clear();
        step--;
    }

    @Override
    public final void stepHook97() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep76() {
        ArrayList pointViews = this.pointViews;
        for (int i = 0; i < pointViews.size(); i++) {
            ((PointView) pointViews.get(i)).setColor(R.color.c22);
        }
        step--;
    }

    @Override
    public final void stepHook100() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep78() {
        restorePreviousCentroids();
        step--;
    }

    @Override
    public final void stepHook103() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Reassigns against the snapshot from before the latest move, so stepIndex must be at least 1,
     * then jumps to step 100 with previousStep 14.
     */
    @Override
    public final void rewindStep80() {
        previousStep = 14;
        reassignFromHistory();
        step = 100;
    }

    @Override
    public final void stepHook105() {
        assignPointsStep();
        step = 12;
    }

    /**
     * Starts a two-cluster run: rebuilds point views from the current points, creates centroids at
     * (57, 40) and (250, 225) and shows every view. allViews and allViews2 alias pointViews and
     * centroidViews, so the show loops see the views just created.
     */
    @Override
    public final void stepHook106() {
        ArrayList allViews = this.pointViews;
        for (int j = 0; j < allViews.size(); j++) {
            algorithmView.removeView((View) allViews.get(j));
        }

        ArrayList allViews2 = this.centroidViews;
        for (int j = 0; j < allViews2.size(); j++) {
            algorithmView.removeView((View) allViews2.get(j));
        }

        allViews.clear();
        allViews2.clear();

        clusterCanvas.clear();
        createPointViews();

        for (int j = 0; j < allViews.size(); j++) {
            ((PointView) allViews.get(j)).setVisibility(View.VISIBLE);
        }

        this.centroids.clear();
        this.centroids.add(new float[]{57.0F, 40.0F});
        this.centroids.add(new float[]{250.0F, 225.0F});
        this.createCentroidViews();

        for (int j = 0; j < allViews2.size(); j++) {
            ((CentroidView) allViews2.get(j)).setVisibility(View.VISIBLE);
        }

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep82() {
        previousStep = 100;
        step--;
    }

    @Override
    public final void stepHook109() {
        assignPointsStep();
        step = 49;
    }

    @Override
    public final void rewindStep84() {
        restorePreviousCentroids();
        step--;
    }

    @Override
    public final void stepHook112() {
        colorPointsStep();
        step = 50;
    }

    /**
     * Creates the cluster canvas and adds it to algorithmView before any point or centroid view,
     * then picks the data: the sample sets normally, random sets in test mode.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Defaults for randomizeData only: 80 points and 5 clusters; the sample sets do not use
        // them.
        this.pointCount = (byte) 80;
        this.clusterCount = (byte) 5;
        Activity activity = this.activity;
        float scale = this.getScreenScale();
        ClusterCanvasView canvasView = new ClusterCanvasView(activity);
        Paint paint = canvasView.paint = new Paint();
        canvasView.pointViews = null;
        canvasView.centroidViews = null;
        paint.setAntiAlias(true);
        canvasView.scale = scale;
        canvasView.context = activity;
        canvasView.setBackgroundResource(R.color.transparent);
        canvasView.setX(0.0F);
        canvasView.setY(0.0F);
        // The canvas spans 300 by 300 unscaled units, the area that the sample and random
        // coordinates plus the view sizes stay within.
        int width = Math.round(300.0F * scale);
        int height = Math.round(300.0F * scale);
        canvasView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        this.clusterCanvas = canvasView;
        this.algorithmView.addView(canvasView);
        // The illustration is hidden in test mode, which shows only the live clustering.
        ImageView view = this.imageView = this.addImageView("clusteringkmeansimg01", 4.0F, 3.0F);
        if (this.testMode) {
            view.setVisibility(View.GONE);
        }

        // No move has happened yet, so stepIndex matches the empty history and the first move
        // records a snapshot.
        this.stepIndex = 0;
        if (!this.testMode) {
            this.points = createSamplePoints();
            this.centroids = createSampleCentroids();
        } else {
            this.randomizeData();
            this.imageView.setVisibility(View.GONE);
        }

        this.createPointViews();
        this.createCentroidViews();
    }

    @Override
    public final void rewindStep86() {
        reassignFromHistory();
        step--;
    }

    @Override
    public final void stepHook115() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep88() {
        restorePreviousCentroids();
        step--;
    }

    @Override
    public final void stepHook118() {
        moveCentroidsStep();
        step = 51;
    }

    @Override
    public final void rewindStep90() {
        imageView.setImageResource(R.drawable.clusteringkmeansimg01);
        step--;
    }

    @Override
    public final void stepHook121() {
        reassignClusters();
        step = 52;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep92() {
        reassignFromHistory();
        step--;
    }

    @Override
    public final void stepHook124() {
        moveCentroidsStep();
        step = 53;
    }

    @Override
    public final void rewindStep94() {
        restorePreviousCentroids();
        step--;
    }

    @Override
    public final void stepHook126() {
        reassignClusters();
        step = 54;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep96() {
        reassignFromHistory();
        step--;
    }

    /**
     * Shows the illustration again and hides the points, the reverse of stepHook142.
     */
    @Override
    public final void rewindStep97() {
        ImageView imageView = this.imageView;
        imageView.setVisibility(View.VISIBLE);
        ArrayList pointViews = this.pointViews;
        for (int i = 0; i < pointViews.size(); i++) {
            ((PointView) pointViews.get(i)).setVisibility(View.GONE);
        }
        step--;
    }

    @Override
    public final void stepHook128() {
        moveCentroidsStep();
        step = 55;
    }

    /**
     * Returns to step 1 with fresh views: removes the old ones, clears history and stepIndex,
     * restores the first illustration and rebuilds. Outside test mode centroids go back to the
     * sample set while points keep their current list; in test mode both lists stay, so the same
     * random data is shown again.
     */
    @Override
    public void resetLayoutState() {
        super.resetLayoutState();

        ArrayList pointViews = this.pointViews;
        for (int i = 0; i < pointViews.size(); i++) {
            this.algorithmView.removeView((View) pointViews.get(i));
        }

        ArrayList centroidViews = this.centroidViews;
        for (int i = 0; i < centroidViews.size(); i++) {
            this.algorithmView.removeView((View) centroidViews.get(i));
        }

        this.pointViews.clear();
        this.centroidViews.clear();
        // Clearing history together with stepIndex keeps the two equal, so the next move records a
        // snapshot again.
        this.centroidHistory.clear();
        this.stepIndex = 0;
        this.clusterCanvas.clear();
        imageView.setImageResource(R.drawable.clusteringkmeansimg01);
        if (!this.testMode) {
            this.imageView.setVisibility(View.VISIBLE);
        }

        if (!this.testMode) {
            this.centroids = createSampleCentroids();
        }

        this.createPointViews();
        this.createCentroidViews();
        this.step = 1;
    }

    @Override
    public final void stepHook130() {
        reassignClusters();
        step = 56;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook132() {
        moveCentroidsStep();
        step = 57;
    }

    @Override
    public final void stepHook133() {
        colorPointsStep();
        step = 13;
    }

    @Override
    public final void stepHook134() {
        reassignClusters();
        step = 102;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep104() {
        previousStep = 21;
        restorePreviousCentroids();
        step = 22;
    }

    @Override
    public final void stepHook136() {
        step++;
        resumeAfterDelay();
    }

    // fromHistory: measure distances to the centroid positions saved for the previous iteration
    public final void assignPointsToClusters(boolean fromHistory) {
        // Every centroid's sums and count are reset first so they reflect only this pass.
        this.assignmentsChanged = false;
        ArrayList centroidViews = this.centroidViews;

        for (int i = 0; i < centroidViews.size(); i++) {
            CentroidView centroidView = (CentroidView) centroidViews.get(i);
            centroidView.sumX = 0.0F;
            centroidView.sumY = 0.0F;
            centroidView.count = 0;
        }

        ArrayList pointViews = this.pointViews;

        for (int p = 0; p < pointViews.size(); ++p) {
            PointView pointView = (PointView) pointViews.get(p);
            int previousCluster = pointView.cluster;
            // Starts far above any squared distance at scale 1, where the largest on the canvas is
            // 2 * 300 * 300 = 180000; the strict comparison below lets a tie keep the lower
            // centroid index.
            float minDistance = 1.0E8F;

            for (int c = 0; c < centroidViews.size(); ++c) {
                double a, b;
                // Distances compare centres: points are offset by 5.5 scaled units (half of 11),
                // centroids by 7.5 (half of 15). Example at scale 1: a point view at (100, 100)
                // has centre (105.5, 105.5), a centroid view at (110, 95) has centre (117.5,
                // 102.5), and the squared distance is 12 * 12 + 3 * 3 = 153.
                if (fromHistory) {
                    // In history mode the snapshot at stepIndex - 1 stands in for the live
                    // centroid positions, so stepIndex must be at least 1 and the snapshot must
                    // hold a position for each centroid view.
                    final ArrayList positions = (ArrayList) centroidHistory.get(this.stepIndex - 1);
                    a = Math.pow((getScreenScale() * 5.5F + ((PointView) pointViews.get(p)).getX()) - (getScreenScale() * 7.5F + ((float[]) positions.get(c))[0]), 2.0d);
                    b = Math.pow((getScreenScale() * 5.5F + ((PointView) pointViews.get(p)).getY()) - (getScreenScale() * 7.5F + ((float[]) positions.get(c))[1]), 2.0d);
                } else {
                    View pt = (View) pointViews.get(p);
                    View ce = (View) centroidViews.get(c);
                    a = Math.pow((getScreenScale() * 5.5F + pt.getX()) - (getScreenScale() * 7.5F + ce.getX()), 2.0d);
                    b = Math.pow((getScreenScale() * 5.5F + pt.getY()) - (getScreenScale() * 7.5F + ce.getY()), 2.0d);
                }

                // The squared distance is enough, since skipping the square root does not change
                // which centroid is nearest.
                float dist = (float) (b + a);
                if (minDistance > dist) {
                    pointView.cluster = c;
                    minDistance = dist;
                }
            }

            if (previousCluster != pointView.cluster) {
                this.assignmentsChanged = true;
            }

            // Sums collect point centres into the current centroid view even in history mode, and
            // the next moveCentroidsStep uses them. Example: two points with centres at y 40 and
            // 60 leave sumY 100 and count 2, a mean of 50.
            CentroidView centroidView = (CentroidView) centroidViews.get(pointView.cluster);
            centroidView.sumX = getScreenScale() * 5.5F + pointView.getX() + centroidView.sumX;
            centroidView.sumY = getScreenScale() * 5.5F + pointView.getY() + centroidView.sumY;
            ++centroidView.count;
        }

    }

    @Override
    public final void rewindStep106() {
        previousStep = 15;
        step = 26;
    }

    /**
     * Resets only the data lists and shows the illustration; no views are rebuilt here, so the new
     * lists appear when createPointViews and createCentroidViews next run, as resetLayoutState
     * does.
     */
    @Override
    public final void stepHook137() {
        points = createSamplePoints();
        centroids = createSampleCentroids();

        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook139() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Colours each point with its centroid's clusterColor resource; pointView.cluster must be a
     * valid index into centroidViews, which holds after assignPointsToClusters has run on the
     * current views.
     */
    public final void updatePointColors() {
        ArrayList pointViews = this.pointViews;

        for (int i = 0; i < pointViews.size(); ++i) {
            PointView pointView = (PointView) pointViews.get(i);
            CentroidView centroidView = (CentroidView) this.centroidViews.get(pointView.cluster);
            pointView.setColor(centroidView.clusterColor);
        }

    }

    /**
     * mCalled is the flag the platform Fragment checks after onStop, and setting it here passes
     * that check without calling super.onStop.
     */
    @Override
    public void onStop() {
        this.mCalled = true;
    }

    /**
     * Regenerates the random data lists only; like stepHook137 it leaves the existing views as
     * they are.
     */
    @Override
    public final void stepHook140() {
        randomizeData();
    }

    /**
     * Reveals every point in neutral c22, resolving the colour through each view's own context,
     * and hides the illustration.
     */
    @Override
    public final void stepHook142() {
        imageView.setVisibility(View.GONE);

        ArrayList allPoints = pointViews;

        for (int i = 0; i < allPoints.size(); i++) {
            PointView pointView = (PointView) allPoints.get(i);
            pointView.setVisibility(View.VISIBLE);
            pointView.paint.setColor(pointView.context.getColor(R.color.c22));
            pointView.invalidate();
        }

        step++;
        resumeAfterDelay();
    }

    /**
     * Fills points with pointCount random positions and centroids with clusterCount, clearing both
     * lists in place so any holder of them sees the new data. Point coordinates run from 0 to 289,
     * so an 11-unit point view ends at most at 300, the canvas edge.
     */
    public final void randomizeData() {
        this.points.clear();
        Random random = new Random();

        int i;
        for (i = 0; i < this.pointCount; ++i) {
            this.points.add(new float[]{random.nextInt(290), random.nextInt(290)});
        }

        this.centroids.clear();

        for (i = 0; i < this.clusterCount; ++i) {
            // nextInt(5000) % 240 + 30 gives 30 to 269, keeping the 15-unit centroid view inside
            // the canvas (269 + 15 = 284). Example: 4999 % 240 = 199, giving 229.
            this.centroids.add(new float[]{(random.nextInt(5000) % 240 + 30), (random.nextInt(5000) % 240 + 30)});
        }

    }

    /**
     * Offers six choices in a dialog titled Shuffle and hands clicks to a ClickHandler built with
     * this fragment and the byte 0; step is neither advanced nor scheduled here.
     */
    @Override
    public final void stepHook143() {
        String[] options = {
                "Cluster: 5, n: 40",
                "Cluster: 3, n: 80",
                "Cluster: 5, n: 80",
                "Cluster: 10, n: 80",
                "Cluster: 5, n: 120",
                "cancel"
        };

        new AlertDialog.Builder(activity)
                .setTitle("Shuffle")
                .setItems(options, new ClickHandler(this, (byte) 0)).show();
    }

    @Override
    public final void stepHook144() {
        moveCentroidsStep();
        step = 14;
    }

    @Override
    public final void stepHook145() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Full reassignment against the live centroid positions: clears the canvas, relabels every
     * point, redraws and recolours, and leaves assignmentsChanged set for callers such as
     * stepHook43.
     */
    public final void reassignClusters() {
        clusterCanvas.clear();
        assignPointsToClusters(false);
        updateCanvas();
        updatePointColors();
    }
}
