/*
 * Drives a step-by-step image sequence by overriding AlgorithmFragment2 hooks. buildStepImageMap
 * gives selected step indexes a list of image rows, and loadStepImages shows one set. Forward
 * hooks usually rebuild the step views, increment step and call resumeAfterDelay to schedule what
 * follows. Rewind hooks reload an earlier image set and decrement step. onViewReady advances only
 * once the result is shown, and resetLayoutState returns to the step-0 images.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class CompressionFragment extends AlgorithmFragment2 {
    // compression

    @Override
    public final void stepHook1() {
        // The rebuild comes before the increment and resumeAfterDelay, so the views for this hook
        // are in place before the next step is scheduled.
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep1() {
        // Going back from the first step restores image set 0, the same set onActivityCreated and
        // resetLayoutState load.
        loadStepImages(0);
        step--;
    }

    @Override
    public final void stepHook3() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook5() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep5() {
        // 27 is a key in buildStepImageMap, whose rows are picture6, the arrow and msg7.
        loadStepImages(27);
        step--;
    }

    @Override
    public final void stepHook8() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep7() {
        // Key 30 holds only picture7, so no arrow or message row is loaded for this rewind.
        loadStepImages(30);
        step--;
    }

    @Override
    public final void rewindStep8() {
        loadStepImages(3);
        ArrayList barLayout = this.stepViews;
        // Shifts the first step view by -69 times the screen scale, so a scale of 2 gives -138. It
        // then shows views 1 and 2, the same two that onViewReady reveals at step 3.
        AlgorithmFragment2.shiftViewY((View) barLayout.get(0), -69.0f * getScreenScale());
        ((ImageView) barLayout.get(1)).setVisibility(View.VISIBLE);
        ((ImageView) barLayout.get(2)).setVisibility(View.VISIBLE);
        step--;
    }

    @Override
    public final void stepHook11() {
        // Advances without rebuilding, so the views built for the previous step stay on screen.
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep9() {
        // Key 31 is the only entry that uses picture8.
        loadStepImages(31);
        step--;
    }

    @Override
    public final void stepHook14() {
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
    public final void rewindStep17() {
        // Key 32 pairs picture7 with the arrow and msg8.
        loadStepImages(32);
        step--;
    }

    @Override
    public final void stepHook20() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook23() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep23() {
        // Key 2 is picture2 at the numbers 87 and 83, the same pair used for picture1 at steps 0,
        // 3 and 39.
        loadStepImages(2);
        step--;
    }

    @Override
    public final void stepHook26() {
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
    public final void stepHook29() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook32() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep25() {
        // Key 36 is picture7 with the arrow and msg9.
        loadStepImages(36);
        step--;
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
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook44() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook47() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook50() {
        rebuildStepViews();
        // This forward hook neither increments step nor calls resumeAfterDelay. It only rebuilds
        // and shifts the first view by -69 times the scale through the tagged shift, so something
        // else must move the sequence on.
        shiftViewYTagged((View) stepViews.get(0), -69.0f * getScreenScale());
    }

    @Override
    public final void stepHook53() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook56() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook59() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook60() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook61() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook63() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook65() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook67() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook68() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook70() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook71() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook74() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook77() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook80() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep76() {
        // Key 7 is picture1 at 87 and 14, with the arrow at 112 and 160 and msg2 at 20 and 204.
        loadStepImages(7);
        step--;
    }

    @Override
    public final void stepHook83() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook87() {
        step++;
        // Increments step and then calls startStudyStep instead of resumeAfterDelay.
        startStudyStep();
    }

    @Override
    public final void stepHook92() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Keys are step indexes written as strings, and only the listed steps have an entry. Each row
     * holds an image name followed by two numeric strings; in step 3 the arrow and msg1 rows also
     * carry a fourth field, "1".
     */
    @Override
    public final HashMap buildStepImageMap() {
        LayoutTable ms = new LayoutTable();
        ms.put("0", new String[][]{{"compressionrlpicture1", "87", "83"}});
        ms.put("2", new String[][]{{"compressionrlpicture2", "87", "83"}});
        // Step 3 is the only entry whose extra rows carry the fourth "1". This is also the step at
        // which onViewReady and rewindStep8 make views 1 and 2 visible.
        ms.put("3", new String[][]{{"compressionrlpicture1", "87", "83"}, //
                {"compressionrlarrow", "112", "160", "1"}, {"compressionrlmsg1", "20", "192", "1"}});
        ms.put("7", new String[][]{{"compressionrlpicture1", "87", "14"}, //
                {"compressionrlarrow", "112", "160"}, {"compressionrlmsg2", "20", "204"}});
        ms.put("12", new String[][]{{"compressionrlpicture3", "87", "14"}, //
                {"compressionrlarrow", "112", "160"}, {"compressionrlmsg3", "20", "204"}});
        ms.put("14", new String[][]{{"compressionrlpicture4", "87", "14"}});
        // Step 15 is the only entry that places the arrow at 150 and its message at 168 rather
        // than 160 and 204 or 192.
        ms.put("15", new String[][]{{"compressionrlpicture4", "87", "14"}, //
                {"compressionrlarrow", "112", "150"}, {"compressionrlmsg4", "20", "168"}});
        ms.put("16", new String[][]{{"compressionrlpicture5", "87", "14"}});
        ms.put("17", new String[][]{{"compressionrlpicture5", "87", "14"}, //
                {"compressionrlarrow", "112", "160"}, {"compressionrlmsg5", "20", "204"}});
        ms.put("20", new String[][]{{"compressionrlpicture6", "87", "14"}});
        ms.put("23", new String[][]{{"compressionrlpicture6", "87", "14"}, //
                {"compressionrlarrow", "112", "160"}, {"compressionrlmsg6", "20", "192"}});
        ms.put("27", new String[][]{{"compressionrlpicture6", "87", "14"}, //
                {"compressionrlarrow", "112", "160"}, {"compressionrlmsg7", "20", "204"}});
        ms.put("30", new String[][]{{"compressionrlpicture7", "87", "14"}});
        ms.put("31", new String[][]{{"compressionrlpicture8", "87", "14"}});
        ms.put("32", new String[][]{{"compressionrlpicture7", "87", "14"}, //
                {"compressionrlarrow", "112", "160"}, {"compressionrlmsg8", "20", "204"}});
        ms.put("36", new String[][]{{"compressionrlpicture7", "87", "14"}, //
                {"compressionrlarrow", "112", "160"}, {"compressionrlmsg9", "20", "204"}});
        ms.put("39", new String[][]{{"compressionrlpicture1", "87", "83"}});
        return ms;
    }

    @Override
    public final void rewindStep80() {
        // Key 12 pairs picture3 with the arrow and msg3.
        loadStepImages(12);
        step--;
    }

    @Override
    public final boolean isTestLayout() {
        return true;
    }

    @Override
    public final void stepHook105() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep82() {
        // Key 14 holds picture4 alone, before step 15 adds the arrow and msg4.
        loadStepImages(14);
        step--;
    }

    @Override
    public final void rewindStep84() {
        loadStepImages(15);
        step--;
    }

    @Override
    public final void rewindStep86() {
        // Key 16 holds picture5 alone.
        loadStepImages(16);
        step--;
    }

    @Override
    public final void stepHook115() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep94() {
        // Key 17 adds the arrow and msg5 to picture5.
        loadStepImages(17);
        step--;
    }

    @Override
    public final void rewindStep100() {
        // Key 20 holds picture6 alone, the set shown before steps 23 and 27 add messages.
        loadStepImages(20);
        step--;
    }

    @Override
    public final void stepHook133() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep108() {
        // Key 23 is picture6 with the arrow at 160 and msg6 at 192.
        loadStepImages(23);
        step--;
    }

    @Override
    public final void stepHook142() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook144() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // The step-0 images are loaded only after the base has finished its own setup in
        // super.onActivityCreated.
        super.onActivityCreated(bundle);

        // load the images of step 0
        loadStepImages(0);
    }

    @Override
    public final void onViewReady(View view) {
        // ignore until the result is shown
        if (resultShown) {

            // step 3 reveals the two hidden images before advancing
            if (step == 3) {
                ArrayList barLayout = stepViews;
                ((ImageView) barLayout.get(1)).setVisibility(View.VISIBLE);
                ((ImageView) barLayout.get(2)).setVisibility(View.VISIBLE);
            }

            // advance to the next step
            step++;
            resumeAfterDelay();
        }
    }

    @Override
    public final void onStop() {
        // Sets mCalled, the flag the fragment framework checks after onStop, without running
        // super.onStop().
        mCalled = true;
    }

    @Override
    public final void resetLayoutState() {
        // The base reset runs first, then image set 0 is loaded again, matching the state after
        // onActivityCreated.
        super.resetLayoutState();
        loadStepImages(0);
    }
}
