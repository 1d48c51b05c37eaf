/*
 * Drives the LinearSearch and BinarySearch screens of menu section 3 through the menu. study steps
 * study mode to its end, checks Back and Step with state snapshots, and finds the box the cursor
 * stops under. test saves panels 64 down to 1 and target 37 to preferences, then taps the test
 * Step until it turns off; the tests then count the panels showing the off drawable.
 */
package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static wiki.algorithm.algorithms.ScreenTestSupport.open;
import static wiki.algorithm.algorithms.ScreenTestSupport.tap;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AnimatedBox;
import unnamed.SearchPanelView;
import unnamed.StepFragment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /** The cursor, then each box's colour. */
    static String state(StepFragment screen) {
        // Visibility code, then the rounded x, so two snapshots differ if the cursor moves or
        // hides, or if any box changes value or colour.
        StringBuilder out = new StringBuilder(screen.cursor.getVisibility() + "@" + Math.round(screen.cursor.getX()) + " ");
        for (AnimatedBox box : screen.boxes) {
            out.append(box.value).append(':').append(box.colorRes).append(' ');
        }
        return out.toString();
    }

    /** Steps to the end, checking that Back undoes each step; returns the box the cursor is under. */
    static AnimatedBox study(String name) {
        StepFragment screen = open(name, "3", false);
        int taps = 0;
        // taps++ is post-increment, so at most 40 steps run; a study that never ends stops here
        // and fails on the read mark below.
        while (screen.view.findViewById(R.id.btnStepStudy).isEnabled() && taps++ < 40) {
            String before = state(screen);
            int step = screen.step;
            tap(screen, R.id.btnStepStudy);
            // The first step and the final step, after which Step is off, are not rewound; only
            // the steps between are checked with Back, then Step.
            if (step > 1 && screen.view.findViewById(R.id.btnStepStudy).isEnabled()) {
                String after = state(screen);
                tap(screen, R.id.btnBackStudy);
                assertEquals("Back after step " + step, before, state(screen));
                tap(screen, R.id.btnStepStudy);
                assertEquals(after, state(screen));
            }
        }
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get(name + "StudyRead"));
        // The index is read as box i at 14 + 31·i unscaled pixels: an unscaled cursor x of 200
        // gives (200 - 14) / 31 = 6.
        AnimatedBox found = screen.boxes.get(Math.round((screen.cursor.getX() / screen.getScreenScale() - 14) / 31));
        assertEquals(R.color.c9, found.colorRes);
        tap(screen, R.id.btnResetStudy);
        assertEquals(View.GONE, screen.cursor.getVisibility());
        assertEquals(R.color.c1, found.colorRes);
        return found;
    }

    /**
     * Panels 64..1, target 37; the user taps Step until the test ends: two taps (select, compare)
     * per panel searched.
     */
    static StepFragment test(String name, int searches) {
        // Gives the text 64,63,...,1; with target 37, the linear test searches 64 down to 37,
        // which is 28 panels.
        StringBuilder numbers = new StringBuilder("64");
        for (int n = 63; n > 0; n--) numbers.append(',').append(n);
        RuntimeEnvironment.getApplication().getSharedPreferences("DataSave", 0).edit().putInt("search_number", 37).putString("small_numbers", numbers.toString()).commit();
        StepFragment screen = open(name, "3", true);
        int taps = 0;
        // Each tap gets 500 ms; the 200 cap stops a run whose Step never turns off, which then
        // fails the tap count below.
        while (screen.view.findViewById(R.id.btnStepTest).isEnabled() && taps < 200) {
            tap(screen, R.id.btnStepTest, 500);
            taps++;
        }
        assertEquals(2 * searches, taps);
        assertEquals(View.GONE, screen.notFoundView.getVisibility());
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get(name + "TestRead"));
        return screen;
    }

    static int panelsOff(StepFragment screen) {
        int off = 0;
        int offId = R.drawable.searchpaneloff;
        for (SearchPanelView panel : screen.panels) {
            // A panel counts as off when its background was created from searchpaneloff.
            if (org.robolectric.Shadows.shadowOf(panel.getBackground()).getCreatedFromResId() == offId) off++;
        }
        return off;
    }

    @Test
    public void linearStudyWalksTheCursorToSix() {
        assertEquals(6, study("LinearSearch").value);
    }

    @Test
    public void linearTestChecksPanelsInTurnUntilTheTarget() {
        StepFragment screen = test("LinearSearch", 28);
        // 64 down to 38 are searched and turned off; 37 is found.
        assertEquals(27, panelsOff(screen));
    }

    @Test
    public void binaryStudyHalvesTheRangeToSix() {
        assertEquals(6, study("BinarySearch").value);
    }

    @Test
    public void binaryTestHalvesTheSortedPanels() {
        StepFragment screen = test("BinarySearch", 6);
        for (int i = 0; i < 64; i++) {
            // The binary screen lays the panels out as 1..64 in order, though the saved list runs
            // from 64 down.
            assertEquals(i + 1, screen.panels.get(i).number);
        }
        // 32, 48, 40, 36 and 38 miss and turn their halves off; 37 is found.
        assertEquals(37, screen.panels.get(((unnamed.BinarySearchScreen) screen).middle).number);
        assertEquals(63, panelsOff(screen));
    }
}
