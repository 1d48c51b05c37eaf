package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

import org.robolectric.Robolectric;

import unnamed.AlgorithmFragment2;
import unnamed.DemoEntry;
import unnamed.FragmentTx;
import unnamed.SampleAlgorithmFragment;
import unnamed.ScreenFragment;

/**
 * Opens an algorithm screen for the screen tests: MenuActivity is started, then its menu entry is
 * tapped, so ItemClickListener opens it with its arguments isTestMode, name and section. Taps idle the
 * main looper with the clock running, so delayed steps and animations finish.
 */
public final class ScreenTestSupport {
    /** ItemClickListener's name to screen table, by class name (a screen not yet built fails only its own test). */
    public static final Map<String, String> SCREENS = new HashMap<>();

    static {
        String[] table = {
                "BubbleSort", "BubbleSortScreen", "SelectionSort", "AnimatedBoard",
                "InsertionSort", "ReorderTutorial", "HeapSort", "HeapSortFragment",
                "MergeSort", "ArrayAnimator", "QuickSort", "QuickSortPivotLesson",
                "KmeansClustering", "KMeansFragment", "LinearSearch", "SequenceLevel",
                "BinarySearch", "BinarySearchScreen", "BreadthFirstSearch", "BreadthFirstSearchScreen",
                "DepthFirstSearch", "TurnController", "BellmanFord", "DijkstraFragment",
                "Dijkstra", "DijkstraScreen", "AStarSearch", "GraphSearchFragment",
                "Euclidean", "EuclidTutorial", "PrimalityTest", "PrimalityTestActivity",
                "RunLength", "CompressionFragment", "Huffman", "HuffmanStudyActivity",
                "SecurityBasic", "SecurityTutorialFragment", "SecurityBase", "PuzzleScreen",
                "HashFunction", "HashPuzzleActivity", "CKC", "SecurityStepsFragment",
                "PKC", "SecurityAlgorithmScene", "HybridEncoding", "SecurityAnimFragment",
                "DiffieHellman", "ScratchPuzzleFragment", "MAC", "SecurityScreen",
                "DigitalSignature", "SecurityTutorialScreen", "DigitalCertification", "SecurityStoryScene",
                "List", "AlgorithmFragment", "Array", "ArrayPiecesLesson",
                "Stack", "StackFragment", "Queue", "QueueAnimationFragment",
                "Hash", "PuzzleActivity", "Heap", "DataHeapActivity",
                "BinaryTree", "TilePuzzleScreen", "PageRank", "WebPageRankScreen",
                "Hanoi", "HanoiScreen",
        };
        for (int i = 0; i < table.length; i += 2) {
            SCREENS.put(table[i], "unnamed." + table[i + 1]);
        }
    }

    private ScreenTestSupport() {
    }

    /** Starts MenuActivity and opens the screen of menu entry name (section "1".."10"). */
    @SuppressWarnings("unchecked")
    public static <T extends ScreenFragment> T open(String name, String section, boolean testMode) {
        ScreenFragment fragment;
        try {
            fragment = (ScreenFragment) Class.forName(SCREENS.get(name)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("no screen for " + name, e);
        }
        return (T) open(fragment, name, section, testMode);
    }

    /** Starts MenuActivity and opens fragment as the menu opens an entry's screen. */
    public static <T extends ScreenFragment> T open(T fragment, String name, String section, boolean testMode) {
        return open(start(), fragment, name, section, testMode);
    }

    /** Starts MenuActivity and lets its first second pass. */
    public static MenuActivity start() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle(1000);
        return activity;
    }

    /** Taps the menu row at position as a user does: scrolled into view and laid out first. */
    public static void tapRow(ListView list, int position) {
        list.setSelection(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

    /**
     * Opens the screen of menu entry name in a running MenuActivity by tapping that entry, as a
     * user does; fragment names the screen class expected. A paid entry's screen is tested as bought:
     * this test code sets the purchase flag; expecting SampleAlgorithmFragment opens its preview.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ScreenFragment> T open(MenuActivity activity, T fragment, String name, String section, boolean testMode) {
        if (!fragment.getClass().getName().startsWith("unnamed.")) {
            return commit(activity, fragment, name, section, testMode);
        }
        ListView list = activity.menuFragment.listView;
        for (int position = 0; position < list.getCount(); position++) {
            Object item = list.getItemAtPosition(position);
            if (item instanceof DemoEntry && ((DemoEntry) item).name.equals(name) && ((DemoEntry) item).section.equals(section)
                    && ((DemoEntry) item).experiment == testMode) {
                if (((DemoEntry) item).locked && !(fragment instanceof SampleAlgorithmFragment)) {
                    activity.purchased = true;
                }
                tapRow(list, position);
                idle(500);
                ArrayList added = activity.getSupportFragmentManager().added;
                return (T) fragment.getClass().cast(added.get(added.size() - 1));
            }
        }
        throw new AssertionError("no menu entry " + name + " in section " + section);
    }

    /** Commits a test's own subclass of a screen exactly as ItemClickListener commits a screen. */
    public static <T extends ScreenFragment> T commit(MenuActivity activity, T fragment, String name, String section, boolean testMode) {
        FragmentTx transaction = new FragmentTx(activity.getSupportFragmentManager());
        Bundle state = new Bundle();
        state.putBoolean("isTestMode", testMode);
        state.putString("name", name);
        state.putString("section", section);
        fragment.setArguments(state);
        transaction.addOperation(R.id.fragment_container, fragment, null, 2);
        transaction.addedToBackStack = true;
        transaction.commitInternal(false, true);
        idle(500);
        return fragment;
    }

    /** Lets the main looper run for millis of clock time, in 50 ms slices. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Taps the view with this id on the screen, then lets 3 s pass so its step finishes. */
    public static void tap(ScreenFragment screen, int id) {
        tap(screen, id, 3000);
    }

    public static void tap(ScreenFragment screen, int id, long millis) {
        screen.view.findViewById(id).performClick();
        idle(millis);
    }

    /**
     * The visible pictures and labels of the screen's drawing area: drawable or text, position,
     * size; as a sorted set, so the same scene built another way (a rewind loads a later table, in
     * another order or with an identical image stacked twice) compares equal.
     */
    public static String picture(AlgorithmFragment2 screen) {
        return pictureItems(screen, false);
    }

    /** The same, each item followed by the other items drawn over it: what lies on top of what. */
    public static String stacking(AlgorithmFragment2 screen) {
        return pictureItems(screen, true);
    }

    static String pictureItems(AlgorithmFragment2 screen, boolean stacking) {
        List<View> shown = new ArrayList<>();
        List<String> names = new ArrayList<>();
        ViewGroup area = screen.algorithmView;
        for (int i = 0; i < area.getChildCount(); i++) {
            View child = area.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            StringBuilder out = new StringBuilder();
            if (child instanceof ImageView) {
                int id = shadowOf(((ImageView) child).getDrawable()).getCreatedFromResId();
                out.append(screen.activity.getResources().getResourceEntryName(id));
            } else if (child instanceof TextView) {
                out.append(((TextView) child).getText());
            } else {
                out.append(child.getClass().getSimpleName());
            }
            out.append('@').append(Math.round(child.getX())).append(',').append(Math.round(child.getY()))
                    .append(' ').append(child.getLayoutParams().width).append('x').append(child.getLayoutParams().height);
            shown.add(child);
            names.add(out.toString());
        }
        Set<String> items = new TreeSet<>();
        for (int i = 0; i < shown.size(); i++) {
            StringBuilder out = new StringBuilder(names.get(i));
            for (int j = i + 1; stacking && j < shown.size(); j++) {
                if (overlap(shown.get(i), shown.get(j)) && !names.get(j).equals(names.get(i))) {
                    out.append(" under ").append(names.get(j));
                }
            }
            items.add(out.append(" | ").toString());
        }
        return String.join("", items);
    }

    static boolean overlap(View a, View b) {
        return a.getX() < b.getX() + b.getLayoutParams().width && b.getX() < a.getX() + a.getLayoutParams().width
                && a.getY() < b.getY() + b.getLayoutParams().height && b.getY() < a.getY() + a.getLayoutParams().height;
    }

    /**
     * Steps a study to its end in at most maxTaps steps, each tap given millis. After every step
     * but the last, Back shows what the screen showed when step last held the value Back returns
     * to, and the step runs again to the same step and picture. At the end the entry is read.
     * Returns the number of step taps.
     */
    public static <T extends AlgorithmFragment2> int studyBackEachStep(T screen, Function<T, String> picture, long millis, int maxTaps) {
        String name = screen.arguments.getString("name");
        Map<Integer, String> seen = new HashMap<>();
        seen.put(screen.step, picture.apply(screen));
        View stepButton = screen.view.findViewById(R.id.btnStepStudy);
        int taps = 0;
        while (stepButton.isEnabled()) {
            assertTrue(name + " does not end", ++taps <= maxTaps);
            tap(screen, R.id.btnStepStudy, millis);
            if (!stepButton.isEnabled()) {
                break;
            }
            int at = screen.step;
            seen.put(at, picture.apply(screen));
            tap(screen, R.id.btnBackStudy, millis);
            assertEquals(name + ": Back at step " + at, seen.get(screen.step), picture.apply(screen));
            tap(screen, R.id.btnStepStudy, millis);
            assertEquals(name + ": step again to " + at, at, screen.step);
            assertEquals(name + ": step again to " + at, seen.get(at), picture.apply(screen));
        }
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get(name + "StudyRead"));
        return taps;
    }

    /**
     * From the start, steps the study to its end, then goes Back step by step to the start: each
     * Back shows the picture that its step had on the way forward.
     */
    public static <T extends AlgorithmFragment2> void studyBackToStart(T screen, Function<T, String> picture, long millis) {
        Map<Integer, String> seen = new HashMap<>();
        seen.put(screen.step, picture.apply(screen));
        View stepButton = screen.view.findViewById(R.id.btnStepStudy);
        while (stepButton.isEnabled()) {
            tap(screen, R.id.btnStepStudy, millis);
            seen.put(screen.step, picture.apply(screen));
        }
        while (screen.step > 1) {
            tap(screen, R.id.btnBackStudy, millis);
            assertEquals("Back to step " + screen.step, seen.get(screen.step), picture.apply(screen));
        }
    }

    /** Reset: the study shows its start picture again, with Step enabled and Back not. */
    public static <T extends AlgorithmFragment2> void resetToStart(T screen, Function<T, String> picture, String start) {
        tap(screen, R.id.btnResetStudy);
        assertEquals(1, screen.step);
        assertEquals(start, picture.apply(screen));
        assertTrue(screen.view.findViewById(R.id.btnStepStudy).isEnabled());
        assertFalse(screen.view.findViewById(R.id.btnBackStudy).isEnabled());
    }
}
