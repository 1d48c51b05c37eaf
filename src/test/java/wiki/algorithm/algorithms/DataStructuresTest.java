package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AlgorithmFragment2;
import unnamed.BlockView;

/**
 * Data structures (menu section 8): each study runs from its first step to its last and marks the
 * entry read, Back after every step shows the picture that step had, and Reset starts over. Stack
 * and Queue also have a test mode whose buttons move the blocks.
 */
@RunWith(RobolectricTestRunner.class)
public class DataStructuresTest {

    static void tap(AlgorithmFragment2 screen, int id) {
        ScreenTestSupport.tap(screen, id, 5000);
    }

    /**
     * The views the user sees (visible, their centre within the drawing area), as ScreenTestSupport.picture
     * gives them, with positions kept to 3 px: the lessons' hand-written undo offsets differ from
     * the animated moves by a pixel or two.
     */
    static String picture(AlgorithmFragment2 screen) {
        StringBuilder out = new StringBuilder();
        int width = screen.algorithmView.getWidth();
        for (String entry : ScreenTestSupport.picture(screen).split(" \\| ")) {
            Matcher m = Pattern.compile("(.*)@(-?\\d+),(-?\\d+) (-?\\d+)x.*").matcher(entry);
            if (m.matches() && Math.abs(2 * Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) - width) < width) {
                out.append(m.group(1)).append('@').append(Math.round(Integer.parseInt(m.group(2)) / 3f))
                        .append(',').append(Math.round(Integer.parseInt(m.group(3)) / 3f)).append('\n');
            }
        }
        return out.toString();
    }

    static AlgorithmFragment2 runStudy(String name, int steps) {
        AlgorithmFragment2 screen = ScreenTestSupport.open(name, "8", false);
        String start = picture(screen);
        assertEquals(name, steps, ScreenTestSupport.studyBackEachStep(screen, DataStructuresTest::picture, 5000, steps));
        ScreenTestSupport.resetToStart(screen, DataStructuresTest::picture, start);
        return screen;
    }

    static int visibleBlocks(AlgorithmFragment2 screen) {
        int count = 0;
        for (int i = 0; i < screen.algorithmView.getChildCount(); i++) {
            View child = screen.algorithmView.getChildAt(i);
            if (child instanceof BlockView && child.getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    /** Five blocks, three shown: add fills the structure, remove empties it, and each end disables its button. */
    static void runTest(String name, int add, int remove) {
        AlgorithmFragment2 screen = ScreenTestSupport.open(name, "8", true);
        assertEquals(3, visibleBlocks(screen));
        tap(screen, add);
        tap(screen, add);
        assertEquals(5, visibleBlocks(screen));
        assertFalse(screen.view.findViewById(add).isEnabled());
        for (int i = 5; i > 0; i--) {
            assertTrue(screen.view.findViewById(remove).isEnabled());
            tap(screen, remove);
            assertEquals(i - 1, visibleBlocks(screen));
        }
        assertFalse(screen.view.findViewById(remove).isEnabled());
        assertTrue(screen.view.findViewById(add).isEnabled());
        tap(screen, add);
        assertEquals(1, visibleBlocks(screen));
    }

    @Test
    public void arrayStudy() {
        runStudy("Array", 19);
    }

    @Test
    public void stackStudy() {
        runStudy("Stack", 10);
    }

    @Test
    public void stackTest() {
        runTest("Stack", R.id.btnPush, R.id.btnPop);
    }

    @Test
    public void queueStudy() {
        runStudy("Queue", 10);
    }

    @Test
    public void queueTest() {
        runTest("Queue", R.id.btnEnqueue, R.id.btnDequeue);
    }

    @Test
    public void hashStudy() {
        runStudy("Hash", 63);
    }

    @Test
    public void heapStudy() {
        // Back from the end to step 15 shows the lifted top node selected, as it was.
        ScreenTestSupport.studyBackToStart(runStudy("Heap", 27), DataStructuresTest::picture, 5000);
    }

    @Test
    public void binaryTreeStudy() {
        // Run again from Reset: the search steps show the "12" tile again.
        AlgorithmFragment2 screen = runStudy("BinaryTree", 59);
        assertEquals(59, ScreenTestSupport.studyBackEachStep(screen, DataStructuresTest::picture, 5000, 59));
    }
}
