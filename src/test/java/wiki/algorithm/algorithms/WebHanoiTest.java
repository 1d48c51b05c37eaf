package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static wiki.algorithm.algorithms.ScreenTestSupport.picture;

import java.util.ArrayList;
import java.util.Arrays;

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

    static AlgorithmFragment2 runStudy(String name, String section) {
        AlgorithmFragment2 screen = ScreenTestSupport.open(name, section, false);
        String start = picture(screen);
        ScreenTestSupport.studyBackEachStep(screen, ScreenTestSupport::picture, 3000, 199);
        String end = picture(screen);
        ScreenTestSupport.resetToStart(screen, ScreenTestSupport::picture, start);
        // Auto play (the auto button's listener) runs from the first step to the last.
        ScreenTestSupport.tap(screen, R.id.btnAutoTest, 120000);
        assertFalse(screen.view.findViewById(R.id.btnStepStudy).isEnabled());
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
