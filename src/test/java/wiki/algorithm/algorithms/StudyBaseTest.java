package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static wiki.algorithm.algorithms.ScreenTestSupport.picture;
import static wiki.algorithm.algorithms.ScreenTestSupport.tap;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AlgorithmFragment2;

/**
 * The screen base (AlgorithmFragment2) on two study screens, List (section 8) and Euclidean
 * (section 5): every step to the end, Back after every step, Reset, auto play, and the read mark
 * the end of a study leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyBaseTest {

    /**
     * Steps through the whole study. After each step Back must show the pictures the screen had
     * when step last held the value Back returns to, then the step runs again. Returns the number
     * of steps.
     */
    static int runStudy(AlgorithmFragment2 screen, String name) {
        Map<Integer, String> seen = new HashMap<>();
        String start = picture(screen);
        assertFalse(name + ": no pictures at the start", start.isEmpty());
        seen.put(screen.step, start);
        View stepButton = screen.view.findViewById(R.id.btnStepStudy);
        View backButton = screen.view.findViewById(R.id.btnBackStudy);
        assertFalse(backButton.isEnabled());
        int steps = 0;
        while (stepButton.isEnabled()) {
            assertTrue(name + " does not end", ++steps < 200);
            tap(screen, R.id.btnStepStudy);
            assertFalse(name + ": step " + screen.step + " still busy", screen.stepBusy);
            if (!stepButton.isEnabled()) {
                break;
            }
            int at = screen.step;
            seen.put(at, picture(screen));
            assertTrue(backButton.isEnabled());
            tap(screen, R.id.btnBackStudy);
            assertTrue(name + ": Back at " + at + " went to " + screen.step, screen.step < at);
            assertEquals(name + ": Back at step " + at, seen.get(screen.step), picture(screen));
            tap(screen, R.id.btnStepStudy);
            assertEquals(name + ": step again to " + at, at, screen.step);
            assertEquals(name + ": step again to " + at, seen.get(at), picture(screen));
        }
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get(name + "StudyRead"));
        return steps;
    }

    @Test
    public void listStudy() {
        AlgorithmFragment2 screen = ScreenTestSupport.open("List", "8", false);
        assertEquals("List", ((android.widget.TextView) screen.view.findViewById(R.id.menuText)).getText().toString());
        assertEquals(12, runStudy(screen, "List"));
        // After the end, Back goes to the last step's state and Step works again.
        tap(screen, R.id.btnBackStudy);
        assertEquals(12, screen.step);
        assertTrue(screen.view.findViewById(R.id.btnStepStudy).isEnabled());
        // The header's back button returns to the menu.
        MenuActivity activity = screen.activity;
        assertEquals(1, activity.getSupportFragmentManager().backStack.size());
        tap(screen, R.id.backButton, 500);
        assertEquals(0, activity.getSupportFragmentManager().backStack.size());
    }

    @Test
    public void euclideanStudy() {
        AlgorithmFragment2 screen = ScreenTestSupport.open("Euclidean", "5", false);
        // Steps 33 and 34 are skipped (step 32 jumps to 35): 40 of 42 steps run.
        assertEquals(40, runStudy(screen, "Euclidean"));
        // Back to the start from the end: each picture lies where it lay, the 139 square under
        // the fourth bar at step 23.
        tap(screen, R.id.btnResetStudy);
        ScreenTestSupport.studyBackToStart(screen, ScreenTestSupport::stacking, 3000);
    }

    @Test
    public void backRestoresPreviousStepAndItsText() {
        AlgorithmFragment2 screen = ScreenTestSupport.open("List", "8", false);
        List<String> pictures = new ArrayList<>();
        pictures.add(picture(screen));
        for (int i = 0; i < 9; i++) {
            tap(screen, R.id.btnStepStudy);
            pictures.add(picture(screen));
        }
        assertEquals(10, screen.step);
        // Back at step 10 runs rewindStep27: the pictures after step 8 and the text of step 4,
        // the last List step before it with a text of its own.
        tap(screen, R.id.btnBackStudy);
        assertEquals(9, screen.step);
        assertEquals(4, screen.previousStep);
        assertEquals(pictures.get(8), picture(screen));
        // A rewind that names no text step leaves the text of the step before the new one.
        tap(screen, R.id.btnBackStudy);
        assertEquals(8, screen.step);
        assertEquals(7, screen.previousStep);
        assertEquals(pictures.get(7), picture(screen));
        while (screen.step > 1) {
            tap(screen, R.id.btnBackStudy);
            assertEquals(pictures.get(screen.step - 1), picture(screen));
        }
        assertEquals(0, screen.previousStep);
        // Back at the first step: Back and Reset are off again and Back does nothing.
        assertFalse(screen.view.findViewById(R.id.btnBackStudy).isEnabled());
        assertFalse(screen.view.findViewById(R.id.btnResetStudy).isEnabled());
        tap(screen, R.id.btnBackStudy);
        assertEquals(1, screen.step);
        tap(screen, R.id.btnStepStudy);
        assertTrue(screen.view.findViewById(R.id.btnBackStudy).isEnabled());
        assertEquals(pictures.get(1), picture(screen));
    }

    /** A screen that records which rewind Back runs. */
    public static class RecordingScreen extends AlgorithmFragment2 {
        final List<Integer> rewinds = new ArrayList<>();

        @Override public void rewindStep90() { rewinds.add(90); step -= 1; }
        @Override public void rewindStep1() { rewinds.add(1); step -= 1; }
        @Override public void rewindStep3() { rewinds.add(3); step -= 1; }
        @Override public void rewindStep25() { rewinds.add(25); step -= 1; }
        @Override public void rewindStep55() { rewinds.add(55); step -= 1; }
        @Override public void rewindStep77() { rewinds.add(77); step -= 1; }
        @Override public void rewindStep95() { rewinds.add(95); step -= 1; }
        @Override public void rewindStep111() { rewinds.add(111); step -= 1; }
        @Override public void rewindStep30() { rewinds.add(30); previousStep = 6; step = 9; }
        @Override public void rewindStep33() { rewinds.add(33); previousStep = 9; step = 100; }
        @Override public void rewindStep36() { rewinds.add(36); previousStep = 20; step = 21; }
        final List<Integer> hooks = new ArrayList<>();

        @Override public void stepHook67() { hooks.add(67); step++; postStepDelayed(500); }
        @Override public void stepHook17() { hooks.add(17); step++; postStepDelayed(500); }
    }

    @Test
    public void autoPlayPostsTheNextStep() {
        RecordingScreen screen = ScreenTestSupport.open(new RecordingScreen(), "List", "8", false);
        // Without auto play a step releases at once and waits for the next tap.
        tap(screen, R.id.btnStepStudy, 100);
        assertEquals(List.of(67), screen.hooks);
        assertFalse(screen.stepBusy);
        tap(screen, R.id.btnResetStudy, 100);
        screen.hooks.clear();
        // With auto play the next step follows 500 ms later (postStepDelayed, TaskRunner kind 0).
        tap(screen, R.id.btnAutoTest, 300);
        assertEquals(List.of(67), screen.hooks);
        assertTrue(screen.stepBusy);
        ScreenTestSupport.idle(400);
        assertEquals(List.of(67, 17), screen.hooks);
        // Stopping auto play: the pending step still releases, but nothing follows.
        tap(screen, R.id.btnAutoTest, 1000);
        assertFalse(screen.autoPlaying);
        assertFalse(screen.stepBusy);
        assertEquals(List.of(67, 17), screen.hooks);
    }

    @Test
    public void backDispatcherTable() {
        RecordingScreen screen = ScreenTestSupport.open(new RecordingScreen(), "List", "8", false);
        int[][] cases = {
                // step at Back, rewind run, step after, text shown
                {2, 90, 1, 0}, {3, 1, 2, 1}, {30, 3, 29, 28}, {40, 25, 39, 38}, {50, 55, 49, 48},
                {60, 77, 59, 58}, {69, 95, 68, 67}, {76, 111, 75, 74},
                {100, 30, 9, 6}, {101, 33, 100, 9}, {102, 36, 21, 20},
        };
        for (int[] c : cases) {
            screen.rewinds.clear();
            screen.step = c[0];
            tap(screen, R.id.btnBackStudy, 100);
            assertEquals("Back at " + c[0], List.of(c[1]), screen.rewinds);
            assertEquals("Back at " + c[0], c[2], screen.step);
            assertEquals("Back at " + c[0], c[3], screen.previousStep);
        }
        // No rewind for the step: one step back.
        screen.rewinds.clear();
        screen.step = 90;
        tap(screen, R.id.btnBackStudy, 100);
        assertEquals(List.of(), screen.rewinds);
        assertEquals(89, screen.step);
        // Dropped while a step is still running.
        screen.stepBusy = true;
        tap(screen, R.id.btnBackStudy, 100);
        assertEquals(89, screen.step);
    }

    @Test
    public void endOfStudyMarksReadAndSavesIt() {
        AlgorithmFragment2 screen = ScreenTestSupport.open("List", "8", false);
        assertEquals(null, screen.activity.readStatusMap.get("ListStudyRead"));
        for (int i = 0; i < 12; i++) {
            tap(screen, R.id.btnStepStudy);
        }
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get("ListStudyRead"));
        assertFalse(screen.view.findViewById(R.id.btnStepStudy).isEnabled());
        String saved = screen.activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE).getString("readDict", "");
        assertTrue(saved, saved.contains("\"ListStudyRead\":true"));
        // A restart reads it back.
        MenuActivity again = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals(Boolean.TRUE, again.readStatusMap.get("ListStudyRead"));
    }

    @Test
    public void resetAndAutoPlay() {
        AlgorithmFragment2 screen = ScreenTestSupport.open("Euclidean", "5", false);
        String start = picture(screen);
        for (int i = 0; i < 5; i++) {
            tap(screen, R.id.btnStepStudy);
        }
        assertEquals(6, screen.step);
        assertNotEquals(start, picture(screen));
        tap(screen, R.id.btnResetStudy);
        assertEquals(1, screen.step);
        assertEquals(start, picture(screen));
        assertFalse(screen.view.findViewById(R.id.btnBackStudy).isEnabled());
        assertFalse(screen.view.findViewById(R.id.btnResetStudy).isEnabled());
        // Auto play (the auto button belongs to the test buttons; these study-only screens never
        // show it, but the base runs it the same way): it runs every step, animations included.
        tap(screen, R.id.btnAutoTest, 200);
        assertTrue(screen.autoPlaying);
        assertFalse(screen.view.findViewById(R.id.btnStepTest).isEnabled());
        ScreenTestSupport.idle(60000);
        assertFalse(screen.autoPlaying);
        assertEquals(43, screen.step);
        assertEquals(Boolean.TRUE, screen.activity.readStatusMap.get("EuclideanStudyRead"));
        // Stopping auto play: a second tap ends it after the running step.
        tap(screen, R.id.btnResetStudy);
        tap(screen, R.id.btnAutoTest, 10);
        tap(screen, R.id.btnAutoTest, 10);
        assertFalse(screen.autoPlaying);
        ScreenTestSupport.idle(3000);
        assertTrue(screen.step < 10);
    }
}
