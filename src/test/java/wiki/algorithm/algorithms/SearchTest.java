package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static wiki.algorithm.algorithms.ScreenTestSupport.idle;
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
        while (screen.view.findViewById(R.id.btnStepStudy).isEnabled() && taps++ < 40) {
            String before = state(screen);
            int step = screen.step;
            tap(screen, R.id.btnStepStudy);
            if (step > 1 && screen.view.findViewById(R.id.btnStepStudy).isEnabled()) {
                String after = state(screen);
                tap(screen, R.id.btnBackStudy);
                assertEquals("Back after step " + step, before, state(screen));
                tap(screen, R.id.btnStepStudy);
                assertEquals(after, state(screen));
            }
        }
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get(name + "StudyRead"));
        AnimatedBox found = screen.boxes.get(Math.round((screen.cursor.getX() / screen.getScreenScale() - 14) / 31));
        assertEquals(R.color.c9, found.colorRes);
        tap(screen, R.id.btnResetStudy);
        assertEquals(View.GONE, screen.cursor.getVisibility());
        assertEquals(R.color.c1, found.colorRes);
        return found;
    }

    /** Auto play against target 37; returns the screen at the end. */
    static StepFragment test(String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("DataSave", 0).edit().putInt("search_number", 37).commit();
        StepFragment screen = open(name, "3", true);
        tap(screen, R.id.btnAutoTest);
        idle(60000);
        assertFalse(screen.view.findViewById(R.id.btnStepTest).isEnabled());
        assertEquals(View.GONE, screen.notFoundView.getVisibility());
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get(name + "TestRead"));
        return screen;
    }

    static int panelsOff(StepFragment screen) {
        int off = 0;
        int offId = R.drawable.searchpaneloff;
        for (SearchPanelView panel : screen.panels) {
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
        StepFragment screen = test("LinearSearch");
        int at = 0;
        while (screen.numbers[at] != 37) at++;
        assertEquals(at, panelsOff(screen));
    }

    @Test
    public void binaryStudyHalvesTheRangeToSix() {
        assertEquals(6, study("BinarySearch").value);
    }

    @Test
    public void binaryTestHalvesTheSortedPanels() {
        StepFragment screen = test("BinarySearch");
        for (int i = 0; i < 64; i++) {
            assertEquals(i + 1, screen.panels.get(i).number);
        }
        // 32, 48, 40, 36 and 38 miss and turn their halves off; 37 is found.
        assertEquals(37, screen.panels.get(((unnamed.BinarySearchScreen) screen).middle).number);
        assertEquals(63, panelsOff(screen));
    }
}
