package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static wiki.algorithm.algorithms.ScreenTestSupport.picture;
import static wiki.algorithm.algorithms.ScreenTestSupport.tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AlgorithmFragment2;

/**
 * Security part 1 (SecurityBasic, SecurityBase, HashFunction, CKC, PKC), study mode: each step
 * runs to the end and marks the entry read; after every step Back shows the pictures the screen
 * had when step last held the value Back returns to, and the step is then run again.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityStudyTest {

    static AlgorithmFragment2 runStudy(String name) {
        AlgorithmFragment2 screen = ScreenTestSupport.open(name, "7", false);
        String start = picture(screen);
        ScreenTestSupport.studyBackEachStep(screen, ScreenTestSupport::picture, 3000, 99);
        ScreenTestSupport.resetToStart(screen, ScreenTestSupport::picture, start);
        return screen;
    }

    @Test
    public void securityBasicStudy() {
        runStudy("SecurityBasic");
    }

    @Test
    public void securityBaseStudy() {
        // Run again from Reset: step 22's second move must not count toward step 23's four.
        AlgorithmFragment2 screen = runStudy("SecurityBase");
        assertEquals(35, ScreenTestSupport.studyBackEachStep(screen, ScreenTestSupport::picture, 3000, 99));
    }

    @Test
    public void hashFunctionStudy() {
        runStudy("HashFunction");
    }

    @Test
    public void commonKeyStudy() {
        runStudy("CKC");
    }

    @Test
    public void publicKeyStudy() {
        runStudy("PKC");
    }

    @Test
    public void publicKeyResetHidesTheAlgorithmLabels() {
        AlgorithmFragment2 screen = ScreenTestSupport.open("PKC", "7", false);
        String start = picture(screen);
        for (int i = 0; i < 3; i++) {
            tap(screen, R.id.btnStepStudy);
        }
        assertTrue(picture(screen).contains(screen.activity.getString(R.string.AlgorithmText1)));
        tap(screen, R.id.btnResetStudy);
        assertEquals(start, picture(screen));
    }
}
