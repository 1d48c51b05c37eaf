/*
 * Drives a step-by-step illustrated sequence on top of AlgorithmFragment2 by overriding its
 * numbered hooks. Most forward hooks rebuild the step views, increment the shared step counter and
 * then call resumeAfterDelay. The rewind hooks call loadStepImages with a fixed number and
 * decrement step. buildStepImageMap supplies the table of names and numbers, and both
 * onActivityCreated and resetLayoutState call loadStepImages(0) after the superclass has run.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

public class AlgorithmFragment extends AlgorithmFragment2 {

    /**
     * rebuildStepViews runs while step still holds its old value, and resumeAfterDelay runs after
     * the increment, so it reads the new value; the other forward hooks follow the same order.
     */
    @Override
    public final void stepHook92() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook80() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook105() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook115() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Unlike the other forward hooks, this one skips rebuildStepViews and hands control to
     * startStudyStep instead of resumeAfterDelay.
     */
    @Override
    public final void stepHook133() {
        step++;
        startStudyStep();
    }

    @Override
    public final void stepHook142() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook17() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook27() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook50() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook60() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook67() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook70() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Advances only once resultShown is set; before that the callback leaves step unchanged and
     * calls nothing further.
     */
    @Override
    public final void onViewReady(View view) {

        if (!resultShown) {
            return;
        }

        step++;
        resumeAfterDelay();
    }

    /**
     * Each rewind hook calls loadStepImages with its own fixed argument and then decrements step,
     * the reverse of a forward hook's increment.
     */
    @Override
    public final void rewindStep8() {
        loadStepImages(6);
        step--;
    }

    @Override
    public final void rewindStep23() {
        loadStepImages(2);
        step--;
    }

    @Override
    public final void rewindStep26() {
        loadStepImages(7);
        step--;
    }

    /**
     * Also stores 4 in previousStep; rewindStep53 and rewindStep76 do the same with 2 and 9.
     */
    @Override
    public final void rewindStep27() {
        previousStep = 4;
        loadStepImages(8);
        step--;
    }

    @Override
    public final void rewindStep53() {
        previousStep = 2;
        loadStepImages(3);
        step--;
    }

    @Override
    public final void rewindStep56() {
        loadStepImages(9);
        step--;
    }

    @Override
    public final void rewindStep74() {
        loadStepImages(10);
        step--;
    }

    @Override
    public final void rewindStep75() {
        loadStepImages(4);
        step--;
    }

    /**
     * Sets previousStep and decrements step but, unlike the other rewinds, loads no images.
     */
    @Override
    public final void rewindStep76() {
        previousStep = 9;
        step--;
    }

    @Override
    public final void rewindStep90() {
        loadStepImages(0);
        step--;
    }

    @Override
    public final void rewindStep97() {
        loadStepImages(5);
        step--;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        loadStepImages(0);
    }


    /**
     * Sets the Fragment mCalled flag directly instead of calling super.onStop; the framework
     * checks that flag after onStop returns, so no exception is raised.
     */
    @Override
    public final void onStop() {
        mCalled = true;
    }

    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        loadStepImages(0);
    }

    @Override
    public final void rewindStep1() {
        loadStepImages(1);
        step--;
    }

    /**
     * Keys run from "0" to "11", each mapping to rows of a name followed by two numeric strings;
     * keys 0 and 9 to 11 have one row, keys 1 to 8 have two.
     */
    @Override
    public final HashMap buildStepImageMap() {
        LayoutTable map = new LayoutTable();
        map.put("0", new String[][]{
                new String[]{"alglist01", "13.5", "135"}
        });
        map.put("1", new String[][]{
                new String[]{"alglist02", "13.5", "135"},
                new String[]{"datamsgpointer", "20", "20"}
        });
        map.put("2", new String[][]{
                new String[]{"alglist03_01", "62.5", "15"},
                new String[]{"datamsgmemory", "10", "20"}
        });
        map.put("3", new String[][]{
                new String[]{"alglist03_02", "62.5", "15"},
                new String[]{"datamsgmemory", "10", "20"}
        });
        map.put("4", new String[][]{
                new String[]{"alglist04_01", "13.5", "135"},
                new String[]{"datamsgsequentialaccess", "20", "20"}
        });
        map.put("5", new String[][]{
                new String[]{"alglist04_02", "13.5", "135"},
                new String[]{"datamsgsequentialaccess", "20", "20"}
        });
        map.put("6", new String[][]{
                new String[]{"alglist04_03", "13.5", "135"},
                new String[]{"datamsgsequentialaccess", "20", "20"}
        });
        map.put("7", new String[][]{
                new String[]{"alglist04_04", "13.5", "135"},
                new String[]{"datamsgsequentialaccess", "20", "20"}
        });
        map.put("8", new String[][]{
                new String[]{"alglist04_05", "13.5", "135"},
                new String[]{"datamsgsequentialaccess", "20", "20"}
        });
        map.put("9", new String[][]{new String[]{"alglist05_01", "13.5", "90.2"}});
        map.put("10", new String[][]{new String[]{"alglist05_02", "13.5", "90.2"}});
        map.put("11", new String[][]{new String[]{"alglist05_03", "13.5", "90.2"}});
        return map;
    }

    @Override
    public final boolean isTestLayout() {
        return true;
    }
}
