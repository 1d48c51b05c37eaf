package unnamed;

import java.util.HashMap;

/**
 * Dijkstra's algorithm on the 7-node weighted graph (the one DijkstraFragment uses): the cheapest
 * pending node is settled next, and the "min" label marks it. The study is StudyWalk's, one
 * part per step, up to the shortest path to node 6; the step after it is 39, the first of
 * DijkstraStepImages: steps 39 to 55 show its pictures, and step 56 ends the lesson.
 */
public class DijkstraScreen extends StudyWalk {
    @Override
    public final int[][] getGraphWeights() {
        return DijkstraFragment.weights();
    }

    @Override
    public final boolean[][] getAdjacency() {
        int[][] weights = getGraphWeights();
        boolean[][] adjacency = new boolean[weights.length][weights.length];
        for (int i = 0; i < weights.length; i++) {
            for (int j = 0; j < weights.length; j++) adjacency[i][j] = weights[i][j] > 0;
        }
        return adjacency;
    }

    @Override
    public final HashMap buildStepImageMap() {
        return new DijkstraStepImages();
    }

    @Override
    public final void resetViews() {
        super.resetViews();
        showGraphBoard();
    }

    @Override
    public final void studyStep() {
        boolean going = forward();
        if (!going) showPictures(step);
        step++;
        // The walk's last part, the path, leads straight to the table's first step.
        if (phase == 'e' && step < 39) step = 39;
        if (going || step <= 56) scheduleNextStep();
        else startStudyStep();
    }

    @Override
    public final void studyBack() {
        back();
        // Back from the table's first step returns to the walk's last part.
        step = step == 39 ? history.size() + 1 : step - 1;
        showPictures(step - 1);
    }

    /** The pictures of the latest key up to step k from 39 on, in place of the graph; else the graph. */
    public final void showPictures(int k) {
        HashMap table = buildStepImageMap();
        int key = k;
        while (key >= 39 && !table.containsKey(Integer.toString(key))) key--;
        if (key >= 39) {
            hideGraphBoard();
            loadStepImages(key);
        } else {
            resetPanels();
            showGraphBoard();
        }
    }
}
