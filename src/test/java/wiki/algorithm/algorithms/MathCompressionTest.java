/*
 * Robolectric tests for three entries of the math and compression sections. runStudy serves the
 * study tests of all three entries. The Huffman test steps its screen to the end and checks the
 * codes it shows: each must be a binary string, none may be a prefix of another, and their
 * weighted length must equal the optimum that a priority-queue merge of the same shares gives. A
 * last test switches between study and test mode around an automatic run.
 */
package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AlgorithmFragment2;
import unnamed.ChartView;
import unnamed.HuffmanStudyActivity;
import unnamed.StudyModeItemView;

/**
 * Math and compression (PrimalityTest, RunLength, Huffman). Study: each step runs to the end and
 * marks the entry read; after every step Back shows the pictures of the step before, and Reset
 * goes back to the start. Huffman's test builds the tree over the shares shown and writes codes
 * that are optimal for them.
 */
@RunWith(RobolectricTestRunner.class)
public class MathCompressionTest {

    /**
     * The start picture is captured before any step, so that resetToStart can compare the reset
     * screen against it. Capturing it later would compare against a mid-run picture.
     */
    static void runStudy(String name, String section) {
        AlgorithmFragment2 screen = ScreenTestSupport.open(name, section, false);
        String start = ScreenTestSupport.picture(screen);
        // The value studyBackEachStep returns is not checked here.
        ScreenTestSupport.studyBackEachStep(screen, ScreenTestSupport::picture, 3000, 199);
        ScreenTestSupport.resetToStart(screen, ScreenTestSupport::picture, start);
    }

    @Test
    public void primalityTestStudy() {
        runStudy("PrimalityTest", "5");
    }

    @Test
    public void runLengthStudy() {
        runStudy("RunLength", "6");
    }

    @Test
    public void huffmanStudy() {
        runStudy("Huffman", "6");
    }

    /**
     * Robolectric records the resource id each drawable was created from. Turning that id back
     * into its entry name lets the checks compare readable names instead of generated ids.
     */
    static String drawableName(HuffmanStudyActivity screen, ImageView image) {
        return screen.activity.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void huffmanTestBuildsOptimalCodes() {
        HuffmanStudyActivity screen = (HuffmanStudyActivity) ScreenTestSupport.open("Huffman", "6", true);
        View stepButton = screen.view.findViewById(R.id.btnStepTest);
        int taps = 0;
        while (stepButton.isEnabled()) {
            // The cap of 200 taps makes a screen that never disables its step button fail instead
            // of looping forever.
            assertTrue("the test does not end", ++taps < 200);
            ScreenTestSupport.tap(screen, R.id.btnStepTest);
            // At step 2, lowIndex and secondIndex hold the positions in nodes of the two nodes
            // picked for merging.
            if (screen.step == 2) {
                // The two picked nodes turn red; a merged one shows the red bracket of its size.
                for (int index : new int[] {screen.lowIndex, screen.secondIndex}) {
                    ChartView node = (ChartView) screen.nodes.get(index);
                    // Single-row nodes are not checked. A merged node's frame name includes its
                    // row count, so a three-row node must show
                    // "compressionhuffmanstudymodeframe3red".
                    if (node.rowCount > 1) {
                        assertEquals("compressionhuffmanstudymodeframe" + node.rowCount + "red", drawableName(screen, node.frameImage));
                    }
                }
            }
        }
        assertEquals(1, screen.nodes.size());
        // Once everything has merged, flattening the single root gives back all six letter rows.
        List<StudyModeItemView> letters = ChartView.flattenLeaves(((ChartView) screen.nodes.get(0)).values);
        assertEquals(6, letters.size());
        PriorityQueue<Integer> queue = new PriorityQueue<>();
        int cost = 0;
        List<String> codes = new ArrayList<>();
        for (StudyModeItemView letter : letters) {
            // Each letter row shows its share in the secondary label and its code in the primary
            // label.
            int share = Integer.parseInt(letter.labelSecondary.getText().toString());
            String code = letter.labelPrimary.getText().toString();
            assertTrue(code.matches("[01]+"));
            for (String other : codes) {
                // Every new code is checked in both directions against all earlier ones, so "10"
                // followed by "101" fails.
                assertFalse(other + " and " + code, other.startsWith(code) || code.startsWith(other));
            }
            codes.add(code);
            // cost is the sum of share times code length, the length the shown codes produce.
            cost += share * code.length();
            queue.add(share);
        }
        int optimal = 0;
        // Repeatedly merging the two smallest shares and adding up each merged sum gives the least
        // possible weighted length. For shares 40, 30, 20, 10 the sums are 30, 60 and 100, giving
        // 190, which matches code lengths 1, 2, 3, 3: 40 + 60 + 60 + 30.
        while (queue.size() > 1) {
            int sum = queue.poll() + queue.poll();
            optimal += sum;
            queue.add(sum);
        }
        // The last merged sum is the total of all shares, so the shares must add up to 100.
        assertEquals(100, (int) queue.peek());
        // Comparing costs rather than exact codes accepts any optimal tree, whatever order the
        // screen used to break ties.
        assertEquals(optimal, cost);
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get("HuffmanTestRead"));
        // Reset is expected to restore the six separate letter nodes and enable stepping again.
        ScreenTestSupport.tap(screen, R.id.btnResetTest);
        assertEquals(6, screen.nodes.size());
        assertTrue(stepButton.isEnabled());
    }

    @Test
    public void huffmanSwitchesModesAndAutoPlaysTheTest() {
        HuffmanStudyActivity screen = (HuffmanStudyActivity) ScreenTestSupport.open("Huffman", "6", false);
        // btnNavRight switches from the study pictures to the test layout. The second tap below
        // switches back.
        ScreenTestSupport.tap(screen, R.id.btnNavRight);
        // The study pictures leave, the six letter rows come.
        assertTrue(screen.stepViews.isEmpty());
        assertEquals(6, screen.nodes.size());
        ScreenTestSupport.tap(screen, R.id.btnAutoTest);
        // Auto play is polled in 3000-unit idles for at most 20 rounds, and stops once its button
        // turns disabled.
        for (int i = 0; i < 20 && screen.view.findViewById(R.id.btnAutoTest).isEnabled(); i++) {
            ScreenTestSupport.idle(3000);
        }
        assertEquals(1, screen.nodes.size());
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get("HuffmanTestRead"));
        ScreenTestSupport.tap(screen, R.id.btnNavRight);
        // Back in study mode: no letter rows, the first picture again.
        assertTrue(screen.nodes.isEmpty());
        // Every remaining study picture must be a child of algorithmView, and no other child may
        // be present.
        assertEquals(screen.algorithmView.getChildCount(), screen.stepViews.size());
        assertEquals(1, screen.stepViews.size());
    }
}
