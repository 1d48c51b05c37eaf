package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AlgorithmFragment2;
import unnamed.HanoiScreen;

/**
 * PageRank (section 9) and Hanoi (section 10), study mode: every step runs to the end and marks
 * the entry read; after each step Back shows the pictures of the step before and the step runs
 * again the same; Reset goes back to the start; auto play runs the whole study by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class WebHanoiTest {

    /** The visible pictures, in a fixed order (Hanoi re-adds its disks on Reset). */
    static String picture(AlgorithmFragment2 screen) {
        String[] parts = ScreenTestSupport.picture(screen).split(" \\| ");
        Arrays.sort(parts);
        return String.join(" | ", parts);
    }

    static AlgorithmFragment2 runStudy(String name, String section) {
        AlgorithmFragment2 screen = ScreenTestSupport.open(name, section, false);
        Map<Integer, String> seen = new HashMap<>();
        String start = picture(screen);
        seen.put(screen.step, start);
        View stepButton = screen.view.findViewById(R.id.btnStepStudy);
        int taps = 0;
        while (true) {
            assertTrue(name + " does not end", ++taps < 200);
            ScreenTestSupport.tap(screen, R.id.btnStepStudy);
            if (!stepButton.isEnabled()) {
                break;
            }
            int at = screen.step;
            seen.put(at, picture(screen));
            ScreenTestSupport.tap(screen, R.id.btnBackStudy);
            assertEquals(name + ": Back at step " + at, seen.get(screen.step), picture(screen));
            ScreenTestSupport.tap(screen, R.id.btnStepStudy);
            assertEquals(name + ": step again to " + at, seen.get(at), picture(screen));
        }
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get(name + "StudyRead"));
        String end = picture(screen);
        ScreenTestSupport.tap(screen, R.id.btnResetStudy);
        assertEquals(1, screen.step);
        assertEquals(start, picture(screen));
        assertFalse(screen.view.findViewById(R.id.btnBackStudy).isEnabled());
        // Auto play (the auto button's listener) runs from the first step to the last.
        ScreenTestSupport.tap(screen, R.id.btnAutoTest, 120000);
        assertFalse(stepButton.isEnabled());
        assertEquals(end, picture(screen));
        return screen;
    }

    @Test
    public void pageRankStudy() {
        AlgorithmFragment2 screen = runStudy("PageRank", "9");
        assertEquals(91, screen.step);
        assertEquals("webpageranksearchresult", picture(screen).replaceAll("@.*", ""));
    }

    @Test
    public void hanoiStudy() {
        HanoiScreen screen = (HanoiScreen) runStudy("Hanoi", "10");
        // Every disk of the last puzzle stands on the last peg, largest at the bottom.
        assertEquals(new ArrayList<>(), screen.poles.get(0));
        assertEquals(new ArrayList<>(), screen.poles.get(1));
        assertEquals(Arrays.asList(screen.nPlusOneDisk, screen.nDisk, screen.omissionDisk, screen.smallDisk),
                screen.poles.get(2));
        assertTrue(picture(screen).contains("Goal@"));
    }
}
