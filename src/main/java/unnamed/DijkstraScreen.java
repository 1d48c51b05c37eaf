package unnamed;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dijkstra's algorithm on the 7-node weighted graph (the one DijkstraFragment uses): the cheapest
 * pending node is settled next, and the "min" label marks it. The study runs a StudyWalk, one
 * part per step, up to the shortest path to node 6; steps 39 to 55 then show the pictures of
 * DijkstraStepImages, and step 56 ends the lesson.
 */
public class DijkstraScreen extends GraphSearchFragment2 {
    public final StudyWalk walk = new StudyWalk();

    @Override
    public final int[][] getGraphWeights() {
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
        walk.clear();
        showGraphBoard();
    }

    public final void studyStep() {
        boolean going = walk.forward(this);
        if (!going && step >= 39) showPictures(step);
        step++;
        if (going || step <= 56) scheduleNext();
        else startStudyStep();
    }

    public final void studyBack() {
        walk.back(this);
        step--;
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
            for (ImageView image : (ArrayList<ImageView>) stepViews) algorithmView.removeView(image);
            stepViews.clear();
            showGraphBoard();
        }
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
    public final void stepHook87() {
        studyStep();
    }

    @Override
    public final void stepHook91() {
        studyStep();
    }

    @Override
    public final void stepHook94() {
        studyStep();
    }

    @Override
    public final void stepHook97() {
        studyStep();
    }

    @Override
    public final void stepHook100() {
        studyStep();
    }

    @Override
    public final void stepHook103() {
        studyStep();
    }

    @Override
    public final void stepHook106() {
        studyStep();
    }

    @Override
    public final void stepHook109() {
        studyStep();
    }

    @Override
    public final void stepHook112() {
        studyStep();
    }

    @Override
    public final void stepHook118() {
        studyStep();
    }

    @Override
    public final void stepHook121() {
        studyStep();
    }

    @Override
    public final void stepHook124() {
        studyStep();
    }

    @Override
    public final void stepHook126() {
        studyStep();
    }

    @Override
    public final void stepHook128() {
        studyStep();
    }

    @Override
    public final void stepHook130() {
        studyStep();
    }

    @Override
    public final void stepHook132() {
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

    @Override
    public final void rewindStep31() {
        studyBack();
    }

    @Override
    public final void rewindStep34() {
        studyBack();
    }

    @Override
    public final void rewindStep37() {
        studyBack();
    }

    @Override
    public final void rewindStep40() {
        studyBack();
    }

    @Override
    public final void rewindStep43() {
        studyBack();
    }

    @Override
    public final void rewindStep46() {
        studyBack();
    }

    @Override
    public final void rewindStep49() {
        studyBack();
    }

    @Override
    public final void rewindStep51() {
        studyBack();
    }

    @Override
    public final void rewindStep55() {
        studyBack();
    }

    @Override
    public final void rewindStep57() {
        studyBack();
    }

    @Override
    public final void rewindStep59() {
        studyBack();
    }

    @Override
    public final void rewindStep61() {
        studyBack();
    }

    @Override
    public final void rewindStep63() {
        studyBack();
    }

    @Override
    public final void rewindStep65() {
        studyBack();
    }

    @Override
    public final void rewindStep67() {
        studyBack();
    }

    @Override
    public final void rewindStep69() {
        studyBack();
    }
}
