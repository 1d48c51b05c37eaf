/*
 * Runs each of the six sort screens of menu section 1 in study and in test mode. In study mode,
 * the study is stepped to its end with Back and Step checked after every step. Its rows of boxes
 * must end sorted and the read mark must be set, and a second run after Reset must show the same
 * list of states as the first. In test mode, a run starts with Step, then auto play, and is left
 * for two minutes. The rows must then be sorted, and the Step button must stay off across a pause
 * and resume.
 */
package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AlgorithmFragment2;
import unnamed.AnimatedBox;
import unnamed.AnimatedBoard;
import unnamed.ArrayAnimator;
import unnamed.BubbleSortScreen;
import unnamed.HeapSortFragment;
import unnamed.QuickSortPivotLesson;
import unnamed.ReorderTutorial;

@RunWith(RobolectricTestRunner.class)
public class SortScreensTest {
    /**
     * Unlike ScreenTestSupport.tap, this idles 2 s in a single call rather than in 50 ms slices;
     * every helper in this class waits through it.
     */
    static void tap(AlgorithmFragment2 screen, int id) {
        screen.view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The boxes with their colours, then the other shown pictures. */
    static String boxes(AlgorithmFragment2 screen) {
        // Boxes are appended in the order of the views list, with their values, x and colours, so
        // a state changes when any box moves or recolours, even if the sorted picture set stays
        // the same.
        StringBuilder text = new StringBuilder(ScreenTestSupport.picture(screen));
        for (Object box : ((unnamed.ShuffleFragment) screen).views) {
            text.append(((AnimatedBox) box).value).append('@').append(Math.round(((AnimatedBox) box).getX()))
                    .append('c').append(((AnimatedBox) box).colorRes).append(' ');
        }
        return text.toString();
    }

    /**
     * Taps Step until the run ends; after each step, the last too, Back undoes it and Step does it
     * again. Returns what each step showed.
     */
    static List<String> studyToEnd(AlgorithmFragment2 screen) {
        List<String> shown = new ArrayList<>();
        // The 500 cap ends a run whose Step never turns off; study then fails its size check.
        while (screen.view.findViewById(R.id.btnStepStudy).isEnabled() && shown.size() < 500) {
            String before = boxes(screen);
            tap(screen, R.id.btnStepStudy);
            String after = boxes(screen);
            shown.add(after);
            // Unlike SearchTest, the last step is also undone and redone, so the final state must
            // be reproducible too.
            tap(screen, R.id.btnBackStudy);
            assertEquals("Back at tap " + shown.size(), before, boxes(screen));
            tap(screen, R.id.btnStepStudy);
            assertEquals(after, boxes(screen));
        }
        return shown;
    }

    /** Each row of shown boxes, read left to right, must be in order. */
    static void assertRowsSorted(AlgorithmFragment2 screen) {
        TreeMap<Integer, TreeMap<Float, Integer>> rows = new TreeMap<>();
        RelativeLayout area = screen.algorithmView;
        for (int i = 0; i < area.getChildCount(); i++) {
            // Only visible AnimatedBox children count; other pictures in the drawing area are
            // ignored.
            if (area.getChildAt(i) instanceof AnimatedBox box && box.getVisibility() == View.VISIBLE) {
                // Rows are keyed by rounded y and each row is ordered by x, so it reads left to
                // right: a row holding 5 at x 10 and 2 at x 40 gives [5, 2] and fails.
                rows.computeIfAbsent(Math.round(box.getY()), y -> new TreeMap<>()).put(box.getX(), box.value);
            }
        }
        // Without this check, a screen showing no boxes would have no rows and so would pass.
        assertFalse(rows.isEmpty());
        for (TreeMap<Float, Integer> row : rows.values()) {
            assertEquals(new ArrayList<>(row.values()).stream().sorted().toList(), new ArrayList<>(row.values()));
        }
    }

    static void study(AlgorithmFragment2 screen, String name) {
        MenuActivity activity = screen.activity;
        List<String> shown = studyToEnd(screen);
        assertTrue(shown.size() < 500);
        assertRowsSorted(screen);
        assertEquals(Boolean.TRUE, activity.readStatusMap.get(name + "StudyRead"));
        tap(screen, R.id.btnResetStudy);
        assertEquals(1, screen.step);
        assertTrue(screen.view.findViewById(R.id.btnStepStudy).isEnabled());
        // From Reset the study runs as it did the first time.
        assertEquals(shown, studyToEnd(screen));
    }

    static void test(AlgorithmFragment2 screen, String name) {
        tap(screen, R.id.btnStepTest);
        tap(screen, R.id.btnAutoTest);
        // 120 s of clock time in one call lets auto play run the whole sort, delayed steps
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertRowsSorted(screen);
        // Leaving the ended run and coming back leaves Step off.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen.activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen.activity);
        assertFalse(screen.view.findViewById(R.id.btnStepTest).isEnabled());
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get(name + "TestRead"));
    }

    /**
     * Each passed instance has a class in the unnamed package, so open taps the menu row and
     * returns the fragment the menu added, cast to that class; the passed instance only names the
     * class expected.
     */
    @Test public void bubbleSortStudy() { study(ScreenTestSupport.open(new BubbleSortScreen(), "BubbleSort", "1", false), "BubbleSort"); }
    @Test public void bubbleSortTest() { test(ScreenTestSupport.open(new BubbleSortScreen(), "BubbleSort", "1", true), "BubbleSort"); }
    @Test public void selectionSortStudy() { study(ScreenTestSupport.open(new AnimatedBoard(), "SelectionSort", "1", false), "SelectionSort"); }
    @Test public void selectionSortTest() { test(ScreenTestSupport.open(new AnimatedBoard(), "SelectionSort", "1", true), "SelectionSort"); }
    @Test public void insertionSortStudy() { study(ScreenTestSupport.open(new ReorderTutorial(), "InsertionSort", "1", false), "InsertionSort"); }
    @Test public void insertionSortTest() { test(ScreenTestSupport.open(new ReorderTutorial(), "InsertionSort", "1", true), "InsertionSort"); }
    @Test public void heapSortStudy() { study(ScreenTestSupport.open(new HeapSortFragment(), "HeapSort", "1", false), "HeapSort"); }
    @Test public void heapSortTest() { test(ScreenTestSupport.open(new HeapSortFragment(), "HeapSort", "1", true), "HeapSort"); }
    @Test public void mergeSortStudy() { study(ScreenTestSupport.open(new ArrayAnimator(), "MergeSort", "1", false), "MergeSort"); }
    @Test public void mergeSortTest() { test(ScreenTestSupport.open(new ArrayAnimator(), "MergeSort", "1", true), "MergeSort"); }
    @Test public void quickSortStudy() { study(ScreenTestSupport.open(new QuickSortPivotLesson(), "QuickSort", "1", false), "QuickSort"); }
    @Test public void quickSortTest() { test(ScreenTestSupport.open(new QuickSortPivotLesson(), "QuickSort", "1", true), "QuickSort"); }
}
