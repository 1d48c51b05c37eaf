/*
 * Runs a step-by-step tutorial screen on top of AlgorithmFragment2. buildStepImageMap supplies a
 * table for each step key, with rows of image name, x, y and an optional "1", and loadStepImages
 * picks one of those tables by number. Forward hooks mostly raise step and call resumeAfterDelay;
 * some first call rebuildStepViews or post an AnimationStep on a main-looper Handler, and
 * onViewReady then finishes the animated steps by showing flagged views and advancing. Rewind
 * methods go back: they reload an earlier table, replay by hand the visibility and position
 * changes of the forward path, and lower step. The stepViews indices used throughout line up with
 * row positions in the table loaded for that step.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class EuclidTutorial extends AlgorithmFragment2 {

  /**
   * Returns to table 0, which places euclidportrait at (34,10) and euclidportraitmsg at (34,181).
   */
  @Override
  public final void rewindStep1() { step -= 1; loadStepImages(0); }

        @Override
        public final void stepHook1() {
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook3() {
            rebuildStepViews();
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook5() {
            rebuildStepViews();
            // pendingIndex is reset before posting so that onViewReady's counting cases start
            // again from zero.
            pendingIndex = 0;
            // The Handler is bound to the main looper so the posted AnimationStep runs on the UI
            // thread, where views may be changed; like every handler created here, it is kept in
            // handlers.
            Handler h = new Handler(Looper.getMainLooper());
            h.postDelayed(new AnimationStep(this, (byte) 3), 400);
            handlers.add(h);
        }

  /**
   * Reloads table 26, where euclidbar3 and euclidbar4 stand over euclidnum1112 and euclidnum695
   * with euclidmsg8.
   */
  @Override
  public final void rewindStep7() { loadStepImages(26);
        step -= 1; }

        @Override
        public final void stepHook8() {
            // Sets the duration back to 300, the same value resetLayoutState and rewindStep100
            // restore after stepHook29 raises it to 400.
            animDuration = 300;
            rebuildStepViews();
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook11() {
            rebuildStepViews();
            pendingIndex = 0;
            Handler h = new Handler(Looper.getMainLooper());
            h.postDelayed(new AnimationStep(this, (byte) 4), 400);
            handlers.add(h);
        }

        @Override
        public final void stepHook14() {
            rebuildStepViews();
            step += 1;
            resumeAfterDelay();
        }

  /**
   * Sets step outright instead of decrementing it, leaving previousStep one below: 31 and 32.
   */
  @Override
  public final void rewindStep13() { previousStep = 32 - 1;
        step = 32; }

        @Override
        public final void stepHook17() {
            rebuildStepViews();
            step += 1;
            resumeAfterDelay();
        }

  /**
   * Rebuilds the state step 31 leaves on table 31. View 7 (euclidbar7, at y 18) moves down by 140
   * scaled units to 158, the y that table 35 gives it. Views 0 (euclidnum1112) and 3 (euclidbar5)
   * are hidden, and the flagged rows 7 and 8 are shown. Hiding the two euclidbarhorizontal rows 4
   * and 5 and showing 9 repeats what onViewReady does in case 31.
   */
  @Override
  public final void rewindStep15() { loadStepImages(31);
        View view = (ImageView) stepViews.get(7); view.setY(getScreenScale() * 140.0F + view.getY()); ((ImageView) stepViews.get(0)).setVisibility(View.GONE); ((ImageView) stepViews.get(3)).setVisibility(View.GONE); ((ImageView) stepViews.get(7)).setVisibility(View.VISIBLE); ((ImageView) stepViews.get(8)).setVisibility(View.VISIBLE); ((ImageView) stepViews.get(4)).setVisibility(View.GONE); ((ImageView) stepViews.get(5)).setVisibility(View.GONE); ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
        // previousStep ends one below the 33 that step is lowered from.
        previousStep = 33 - 1;
        step -= 1; }

  /**
   * Unlike stepHook5 and stepHook11, this resets pendingIndex before rebuilding. It then posts
   * AnimationStep 5.
   */
  @Override
  public final void stepHook20() { pendingIndex = 0;
        rebuildStepViews();
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new AnimationStep(this, (byte) 5), 400);
        handlers.add(h); }

        @Override
        public final void stepHook23() {
            rebuildStepViews();
            step += 1;
            resumeAfterDelay();
        }

  /**
   * Replays step 35 on table 35. View 7 (euclidbar10, at y 102) moves down 84 to 186, where table
   * 37 places it. Views 0 (euclidnum695) and 6 (euclidbar9) are hidden and views 2 (euclidnum278)
   * and 7 are shown. The changes to 3, 4, 5 and 8 copy onViewReady's case 35.
   */
  @Override
  public final void rewindStep19() { loadStepImages(35);
        ((ImageView) stepViews.get(0)).setVisibility(View.GONE); ((ImageView) stepViews.get(6)).setVisibility(View.GONE); ((ImageView) stepViews.get(2)).setVisibility(View.VISIBLE); View view = (ImageView) stepViews.get(7); view.setY(getScreenScale() * 84.0F + view.getY()); ((ImageView) stepViews.get(7)).setVisibility(View.VISIBLE); ((ImageView) stepViews.get(4)).setVisibility(View.GONE); ((ImageView) stepViews.get(5)).setVisibility(View.GONE); ((ImageView) stepViews.get(3)).setVisibility(View.GONE); ((ImageView) stepViews.get(8)).setVisibility(View.VISIBLE);
        step -= 1; }

        @Override
        public final void stepHook26() {
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook27() {
            step += 1;
            resumeAfterDelay();
        }

  /**
   * Replays step 37 on table 37. View 7 (euclidbar13) moves from 158 down 56 to 214, its y in
   * table 38. Views 0 (euclidnum417) and 6 (euclidbar11) are hidden and view 2 (euclidnum139) is
   * shown. Hiding 3, 4 and 5 and showing 8 (euclidbar10) copies onViewReady's case 37.
   */
  @Override
  public final void rewindStep21() { loadStepImages(37);
        ((ImageView) stepViews.get(0)).setVisibility(View.GONE); ((ImageView) stepViews.get(6)).setVisibility(View.GONE); ((ImageView) stepViews.get(2)).setVisibility(View.VISIBLE); View view = (ImageView) stepViews.get(7); view.setY(getScreenScale() * 56.0F + view.getY()); ((ImageView) stepViews.get(7)).setVisibility(View.VISIBLE); ((ImageView) stepViews.get(4)).setVisibility(View.GONE); ((ImageView) stepViews.get(5)).setVisibility(View.GONE); ((ImageView) stepViews.get(3)).setVisibility(View.GONE); ((ImageView) stepViews.get(8)).setVisibility(View.VISIBLE);
        step -= 1; }

  /**
   * View 27 of table 23 is the second euclidnum139bg at (124,184). It goes to (20,235): 184 + 51
   * is the next row's y, and x 20 is the left column that earlier rows carry their number down to
   * (695bg at 20,82, 417bg at 20,133, 278bg at 20,184). The duration is raised to 400 before the
   * move.
   */
  @Override
  public final void stepHook29() { rebuildStepViews(); animDuration = 400; moveViewTo((View) stepViews.get(27), getScreenScale() * 20.0F, getScreenScale() * 235.0F); }

        /**
         * The view argument is not read; step alone picks the branch, and nothing happens unless
         * resultShown is true.
         */
        @Override
        public final void onViewReady(View view) {
        if (resultShown) {
            switch (step) {

            // Goes on only at the second call since pendingIndex was last reset; the first call
            // breaks out without advancing step.
            case 3:
            if (++pendingIndex >= 2) {
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(new AnimationStep(this, (byte) 1), 200);
                handlers.add(h);
                return;
            } break;

            // Uses the same count of two as case 3, but posts AnimationStep 2.
            case 13:
            if (++pendingIndex >= 2) {
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(new AnimationStep(this, (byte) 2), 200);
                handlers.add(h);
                return;
            } break;

  // Indices 3, 4, 9 and 10 are exactly the rows that table 16 flags with "1": euclidline1,
  // euclidline2, and the second euclidmsg7 and euclidmsg1 at y 82.
  case 16:
        // Any earlier call returns here, so the flagged rows appear and step advances once, at the
        // second call.
        if (++pendingIndex < 2) return;
        ((ImageView) stepViews.get(3)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(4)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(10)).setVisibility(View.VISIBLE);
        step += 1;
        resumeAfterDelay();
        return;

  // Shows table 18's flagged rows: euclidline2 and euclidline3 at y 105, and euclidmsg7 and
  // euclidmsg1 one row down at 133 (82 + 51).
  case 18:
        if (++pendingIndex < 2) return;
        ((ImageView) stepViews.get(11)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(12)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(16)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(17)).setVisibility(View.VISIBLE);
        step += 1;
        resumeAfterDelay();
        return;

  // Shows table 20's flagged rows: euclidline3 and euclidline4 at y 156, and euclidmsg7 and
  // euclidmsg1 at 184.
  case 20:
        if (++pendingIndex < 2) return;
        ((ImageView) stepViews.get(18)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(19)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(24)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(25)).setVisibility(View.VISIBLE);
        step += 1;
        resumeAfterDelay();
        return;

  // Acts on the first call, with no counter. It reveals table 23's flagged euclidline4 (26) and
  // euclidmsg6 (29), the same two views that rewindStep104 shows again.
  case 23:
        ((ImageView) stepViews.get(26)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(29)).setVisibility(View.VISIBLE);
        step += 1;
        resumeAfterDelay();
        return;

  // On table 31, hides the two euclidbarhorizontal rows (4 and 5) and shows the flagged euclidbar4
  // (9).
  case 31:
        ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(5)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
        step += 1;
        resumeAfterDelay();
        return;

  // On table 35, hides euclidbar8 (3) and both horizontals, and shows the flagged euclidbar7 (8)
  // at (65,158).
  case 35:
        ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(5)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(3)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(8)).setVisibility(View.VISIBLE);
        step += 1;
        resumeAfterDelay();
        return;

  // The indices are the same as in case 35, but on table 37 they hide euclidbar12 and show
  // euclidbar10 at (206,186).
  case 37:
        ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(5)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(3)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(8)).setVisibility(View.VISIBLE);
        step += 1;
        resumeAfterDelay();
        return;
                // Any other step advances at once, with no counting and no view change.
                default: step += 1; resumeAfterDelay(); return;
            }
        }
    }

  /**
   * previousStep is taken from the old step, so it ends one below the new step: from step 5 it
   * gives previousStep 3 and step 4. Table 2 then shows euclidnum1112l and euclidnum695l side by
   * side at y 131.
   */
  @Override
  public final void rewindStep23() { previousStep = step - 2;
        step -= 1;
        loadStepImages(2); }

        @Override
        public final void stepHook32() {
            step += 1;
            resumeAfterDelay();
        }

  @Override
  public final void rewindStep26() { previousStep = step - 2;
        step -= 1;
        loadStepImages(4); }

        @Override
        public final void stepHook35() {
            rebuildStepViews();
            step += 1;
            resumeAfterDelay();
        }

  /**
   * On table 38, hides euclidnum278 (0), euclidbar14 (3), both horizontals (4, 5) and euclidbar12
   * (6). It shows euclidnum0 (2) and euclidbar13 (7). Table 38 already puts euclidbar13 at y 214,
   * so unlike the other bar rewinds nothing is moved.
   */
  @Override
  public final void rewindStep28() { loadStepImages(38);
        ((ImageView) stepViews.get(0)).setVisibility(View.GONE); ((ImageView) stepViews.get(6)).setVisibility(View.GONE); ((ImageView) stepViews.get(4)).setVisibility(View.GONE); ((ImageView) stepViews.get(5)).setVisibility(View.GONE); ((ImageView) stepViews.get(3)).setVisibility(View.GONE); ((ImageView) stepViews.get(2)).setVisibility(View.VISIBLE); ((ImageView) stepViews.get(7)).setVisibility(View.VISIBLE);
        step -= 1; }

        @Override
        public final void stepHook38() {
            rebuildStepViews();
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook41() {
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook44() {
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook47() {
            step += 1;
            resumeAfterDelay();
        }

   /**
    * Resets pendingIndex, since onViewReady's counting cases compare the incremented count with 2.
    * It then animates views 0 and 1 to scaled targets, with 0.67f for each. step is not advanced
    * here.
    */
   @Override
   public final void stepHook50() { pendingIndex = 0;
        animateViewXY((View) stepViews.get(0), getScreenScale() * 15.2f, getScreenScale() * 73.7f, 0.67f);
        animateViewXY((View) stepViews.get(1), getScreenScale() * 19.5f, getScreenScale() * 135.5f, 0.67f); }

        @Override
        public final void stepHook53() {
            step += 1;
            resumeAfterDelay();
        }

   /**
    * Posts AnimationStep 6 without resetting pendingIndex first.
    */
   @Override
   public final void stepHook56() { rebuildStepViews();
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new AnimationStep(this, (byte) 6), 400);
        handlers.add(h); }

   /**
    * Jumps step straight to 35 instead of adding one.
    */
   @Override
   public final void stepHook59() { step = 35;
        resumeAfterDelay(); }

        @Override
        public final void stepHook60() {
            rebuildStepViews();
            step += 1;
            resumeAfterDelay();
        }

  /**
   * Table 3 places euclidnum139 beside both euclidnum1112 and euclidnum695, since 1112 = 8 × 139
   * and 695 = 5 × 139.
   */
  @Override
  public final void rewindStep53() {
        step -= 1; loadStepImages(3); }

   @Override
   public final void stepHook65() { rebuildStepViews();
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new AnimationStep(this, (byte) 8), 400);
        handlers.add(h); }

        @Override
        public final void stepHook67() {
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook68() {
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook70() {
            step += 1;
            resumeAfterDelay();
        }

   @Override
   public final void stepHook71() { rebuildStepViews();
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new AnimationStep(this, (byte) 10), 400);
        handlers.add(h); }

 /**
  * Waits 700 ms, longer than the 400 ms used by the other posted AnimationSteps.
  */
 @Override
 public final void stepHook74() { rebuildStepViews();
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new AnimationStep(this, (byte) 0), 700);
        handlers.add(h); }

        @Override
        public final void stepHook77() {
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook80() {
            rebuildStepViews();
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook83() {
            rebuildStepViews();
            step += 1;
            resumeAfterDelay();
        }

        @Override
        public final void stepHook87() {
            step += 1;
            resumeAfterDelay();
        }

        /**
         * Advances through startStudyStep rather than resumeAfterDelay, unlike the other hooks.
         */
        @Override
        public final void stepHook91() {
            step += 1;
            startStudyStep();
        }

        @Override
        public final void stepHook92() {
            step += 1;
            resumeAfterDelay();
        }

    /**
     * Keys are step numbers as strings, and each row is image name, x, y and an optional fourth
     * "1". The rows flagged "1" are the ones onViewReady and the rewind methods later make
     * visible. A row's position in its array is the stepViews index those methods use. One image
     * can appear twice at a single spot: table 16 lists euclidnum695bg and euclidnum417bg twice
     * each, and table 17 keeps the first pair at y 31 while putting the second one row down and
     * one column left, at (20,82) and (124,82).
     */
    @Override
    public final HashMap buildStepImageMap() {
        // In tables 13 to 23 the rows sit 51 apart in y (31, 82, 133, 184, and 235 for
        // euclidmsg6). The numbers in their image names run 1112, 695, 417, 278, 139, 0, each the
        // remainder of the two before it: 1112 − 695 = 417, 695 − 417 = 278, 417 − 278 = 139, and
        // 278 − 2 × 139 = 0.
        LayoutTable table = new LayoutTable();

        /* step 0 */
        table.put("0", new String[][]{
{"euclidportrait","34","10"},
{"euclidportraitmsg","34","181"},
});
        /* step 2 */
        table.put("2", new String[][]{
{"euclidnum1112l","30","131"},
{"euclidnum695l","170","131"},
});
        /* step 3 */
        table.put("3", new String[][]{
{"euclidnum1112","14","70"},
{"euclidmsg1","84","70"},
{"euclidnum139","109","70"},
{"euclidmsg2","166","70"},
{"euclidnum695","23","132"},
{"euclidmsg1","84","132"},
{"euclidnum139","109","132"},
{"euclidmsg3","166","132"},
});
        /* step 4 */
        table.put("4", new String[][]{
{"euclidnum1112","14","70"},
{"euclidmsg1","84","70"},
{"euclidmsg2","166","70"},
{"euclidnum695","23","132"},
{"euclidmsg1","84","132"},
{"euclidmsg3","166","132"},
{"euclidmsg5","107","70"},
{"euclidmsg6","174","194"},
});
        /* step 8 */
        table.put("8", new String[][]{
{"modmsg1","29","131"},
});
        /* step 11 */
        table.put("11", new String[][]{
{"modmsg2","29","41"},
});
        /* step 12 */
        table.put("12", new String[][]{
{"euclidnum1112l","30","131"},
{"euclidnum695l","170","131"},
});
        /* step 13 */
        table.put("13", new String[][]{
{"euclidnum1112","14","31"},
{"euclidmsg7","82","31"},
{"euclidnum695","124","31"},
{"euclidmsg1","194","31"},
});
        /* step 15 */
        table.put("15", new String[][]{
{"euclidnum1112","14","31"},
{"euclidmsg7","82","31"},
{"euclidnum695","124","31"},
{"euclidmsg1","194","31"},
{"euclidnum417","228","31"},
});
        /* step 16 */
        table.put("16", new String[][]{
{"euclidnum1112","14","31"},
{"euclidmsg7","82","31"},
{"euclidmsg1","194","31"},
{"euclidline1","68","54","1"},
{"euclidline2","172","54","1"},
{"euclidnum695bg","124","31"},
{"euclidnum417bg","228","31"},
{"euclidnum695bg","124","31"},
{"euclidnum417bg","228","31"},
{"euclidmsg7","82","82","1"},
{"euclidmsg1","194","82","1"},
});
        /* step 17 */
        table.put("17", new String[][]{
{"euclidnum1112","14","31"},
{"euclidmsg7","82","31"},
{"euclidmsg1","194","31"},
{"euclidline1","68","54"},
{"euclidline2","172","54"},
{"euclidnum695bg","124","31"},
{"euclidnum417bg","228","31"},
{"euclidnum695bg","20","82"},
{"euclidnum417bg","124","82"},
{"euclidmsg7","82","82"},
{"euclidmsg1","194","82"},
{"euclidnum278","228","82"},
});
        /* step 18 */
        table.put("18", new String[][]{
{"euclidnum1112","14","31"},
{"euclidmsg7","82","31"},
{"euclidmsg1","194","31"},
{"euclidline1","68","54"},
{"euclidline2","172","54"},
{"euclidnum695bg","124","31"},
{"euclidnum417bg","228","31"},
{"euclidnum695bg","20","82"},
{"euclidnum417bg","124","82"},
{"euclidmsg7","82","82"},
{"euclidmsg1","194","82"},
{"euclidline2","68","105","1"},
{"euclidline3","172","105","1"},
{"euclidnum417bg","124","82"},
{"euclidnum278bg","228","82"},
{"euclidnum278bg","228","82"},
{"euclidmsg7","82","133","1"},
{"euclidmsg1","194","133","1"},
});
        /* step 19 */
        table.put("19", new String[][]{
{"euclidnum1112","14","31"},
{"euclidmsg7","82","31"},
{"euclidmsg1","194","31"},
{"euclidline1","68","54"},
{"euclidline2","172","54"},
{"euclidnum695bg","124","31"},
{"euclidnum417bg","228","31"},
{"euclidnum695bg","20","82"},
{"euclidnum417bg","124","82"},
{"euclidmsg7","82","82"},
{"euclidmsg1","194","82"},
{"euclidline2","68","105"},
{"euclidline3","172","105"},
{"euclidnum278bg","228","82"},
{"euclidnum417bg","20","133"},
{"euclidnum278bg","124","133"},
{"euclidmsg7","82","133"},
{"euclidmsg1","194","133"},
{"euclidnum139","228","133"},
});
        /* step 20 */
        table.put("20", new String[][]{
{"euclidnum1112","14","31"},
{"euclidmsg7","82","31"},
{"euclidmsg1","194","31"},
{"euclidline1","68","54"},
{"euclidline2","172","54"},
{"euclidnum695bg","124","31"},
{"euclidnum417bg","228","31"},
{"euclidnum695bg","20","82"},
{"euclidnum417bg","124","82"},
{"euclidmsg7","82","82"},
{"euclidmsg1","194","82"},
{"euclidline2","68","105"},
{"euclidline3","172","105"},
{"euclidnum278bg","228","82"},
{"euclidnum417bg","20","133"},
{"euclidnum278bg","124","133"},
{"euclidmsg7","82","133"},
{"euclidmsg1","194","133"},
{"euclidline3","68","156","1"},
{"euclidline4","172","156","1"},
{"euclidnum139bg","228","133"},
{"euclidnum278bg","124","133"},
{"euclidnum278bg","124","133"},
{"euclidnum139bg","228","133"},
{"euclidmsg7","82","184","1"},
{"euclidmsg1","194","184","1"},
});
        /* step 21 */
        table.put("21", new String[][]{
{"euclidnum1112","14","31"},
{"euclidmsg7","82","31"},
{"euclidmsg1","194","31"},
{"euclidline1","68","54"},
{"euclidline2","172","54"},
{"euclidnum695bg","124","31"},
{"euclidnum417bg","228","31"},
{"euclidnum695bg","20","82"},
{"euclidnum417bg","124","82"},
{"euclidmsg7","82","82"},
{"euclidmsg1","194","82"},
{"euclidline2","68","105"},
{"euclidline3","172","105"},
{"euclidnum278bg","228","82"},
{"euclidnum417bg","20","133"},
{"euclidnum278bg","124","133"},
{"euclidmsg7","82","133"},
{"euclidmsg1","194","133"},
{"euclidline3","68","156"},
{"euclidline4","172","156"},
{"euclidnum139bg","228","133"},
{"euclidnum278bg","124","133"},
{"euclidnum278bg","20","184"},
{"euclidnum139bg","124","184"},
{"euclidmsg7","82","184"},
{"euclidmsg1","194","184"},
{"euclidnum0red","228","184"},
});
        /* step 23 */
        table.put("23", new String[][]{
{"euclidnum1112","14","31"},
{"euclidmsg7","82","31"},
{"euclidmsg1","194","31"},
{"euclidline1","68","54"},
{"euclidline2","172","54"},
{"euclidnum695bg","124","31"},
{"euclidnum417bg","228","31"},
{"euclidnum695bg","20","82"},
{"euclidnum417bg","124","82"},
{"euclidmsg7","82","82"},
{"euclidmsg1","194","82"},
{"euclidline2","68","105"},
{"euclidline3","172","105"},
{"euclidnum278bg","228","82"},
{"euclidnum417bg","20","133"},
{"euclidnum278bg","124","133"},
{"euclidmsg7","82","133"},
{"euclidmsg1","194","133"},
{"euclidline3","68","156"},
{"euclidline4","172","156"},
{"euclidnum139bg","228","133"},
{"euclidnum278bg","124","133"},
{"euclidnum278bg","20","184"},
{"euclidmsg7","82","184"},
{"euclidmsg1","194","184"},
{"euclidnum0red","228","184"},
{"euclidline4","68","207","1"},
{"euclidnum139bg","124","184"},
{"euclidnum139bg","124","184"},
{"euclidmsg6","87","235","1"},
});
        /* step 25 */
        table.put("25", new String[][]{
{"euclidbar1","65","18"},
{"euclidnum1112","46","256"},
{"euclidbar2","206","102"},
{"euclidnum695","192","256"},
});
        /* step 26 */
        table.put("26", new String[][]{
{"euclidnum1112","46","256"},
{"euclidnum695","192","256"},
{"euclidmsg8","16","216"},
{"euclidbar3","65","18"},
{"euclidbar4","206","102"},
});
        /* step 31 */
        table.put("31", new String[][]{
{"euclidnum1112","46","256"},
{"euclidnum695","192","256"},
{"euclidmsg8","16","216"},
{"euclidbar5","65","18"},
{"euclidbarhorizontal","103","102"},
{"euclidbarhorizontal","103","242"},
{"euclidbar6","206","102"},
{"euclidbar7","65","18","1"},
{"euclidnum417","50","256","1"},
{"euclidbar4","206","102","1"},
});
        /* step 35 */
        table.put("35", new String[][]{
{"euclidnum695","192","256"},
{"euclidnum417","50","256"},
{"euclidnum278","192","256","1"},
{"euclidbar8","65","158"},
{"euclidbarhorizontal","103","158"},
{"euclidbarhorizontal","103","242"},
{"euclidbar9","206","102"},
{"euclidbar10","206","102","1"},
{"euclidbar7","65","158","1"},
{"euclidmsg8","16","216"},
});
        /* step 37 */
        table.put("37", new String[][]{
{"euclidnum417","50","256"},
{"euclidnum278","192","256"},
{"euclidnum139","50","256","1"},
{"euclidbar12","206","186"},
{"euclidbarhorizontal","103","186"},
{"euclidbarhorizontal","103","242"},
{"euclidbar11","65","158"},
{"euclidbar13","65","158","1"},
{"euclidbar10","206","186","1"},
{"euclidmsg8","16","216"},
});
        /* step 38 */
        table.put("38", new String[][]{
{"euclidnum278","192","256"},
{"euclidnum139","50","256"},
{"euclidnum0","192","256","1"},
{"euclidbar14","65","186"},
{"euclidbarhorizontal","103","186"},
{"euclidbarhorizontal","103","242"},
{"euclidbar12","206","186"},
{"euclidbar13","65","214","1"},
{"euclidmsg8","16","216"},
});
        /* step 40 */
        table.put("40", new String[][]{
{"euclidmsg9","65","18"},
{"euclidnum1112","46","256"},
{"euclidnum695","192","256"},
});
        // Tables 25 to 38 place bars over numbers at y 256: the left bars at x 65 with numbers at
        // 46 or 50, the right bars at x 206 with numbers at 192. From table 31 on, each table adds
        // the next remainder as a flagged row (417, 278, 139, 0), and tables 35, 37 and 38 each
        // drop the largest number of the one before.
        return table;
    }

    /**
     * This rewind and the next two lower step and reload one table each: 8 and 11 hold a single
     * modmsg image, and 12 holds the two large numbers again.
     */
    @Override
    public final void rewindStep74() { step -= 1; loadStepImages(8); }

    @Override
    public final void rewindStep76() { step -= 1; loadStepImages(11); }

    @Override
    public final void rewindStep78() { step -= 1; loadStepImages(12); }

    /**
     * Returns true unconditionally.
     */
    @Override
    public final boolean isTestLayout() { return true; }

   @Override
   public final void stepHook105() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * Table 13 is the first row of the chain: euclidnum1112, euclidmsg7, euclidnum695 and
     * euclidmsg1 at y 31.
     */
    @Override
    public final void rewindStep82() { step -= 1; loadStepImages(13); }

    /**
     * Table 15 is table 13 plus euclidnum417 at (228,31).
     */
    @Override
    public final void rewindStep84() { step -= 1; loadStepImages(15); }

    /**
     * The superclass setup runs first; then table 0 becomes the first layout shown.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) { super.onActivityCreated(savedInstanceState); loadStepImages(0); }

    /**
     * Reloads table 17 and hides the view that ListUtils.getFromEnd picks with 1; the last row of
     * table 17 is euclidnum278 at (228,82). rewindStep88 reloads the same table without hiding it.
     */
    @Override
    public final void rewindStep86() { step -= 1; loadStepImages(17);
        ((ImageView) ListUtils.getFromEnd(stepViews, 1)).setVisibility(View.GONE); }

   @Override
   public final void stepHook115() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep88() { step -= 1; loadStepImages(17); }

    /**
     * As in rewindStep86, but on table 19, whose last row is euclidnum139 at (228,133);
     * rewindStep94 reloads table 19 without hiding anything.
     */
    @Override
    public final void rewindStep92() { step -= 1; loadStepImages(19);
        ((ImageView) ListUtils.getFromEnd(stepViews, 1)).setVisibility(View.GONE); }

    @Override
    public final void rewindStep94() { loadStepImages(19);
        step -= 1; }

    /**
     * Table 23 has exactly 30 rows, so a size of 30 means that layout is loaded.
     * In that case, row 25 (euclidnum0red) is hidden. With table 21 loaded, its newest
     * view, the same euclidnum0red, is hidden. Either way step goes back.
     */
    @Override
    public final void rewindStep96() { if (stepViews.size() == 30) {
            ((ImageView) stepViews.get(25)).setVisibility(View.GONE);
        } else
        ((ImageView) ListUtils.getFromEnd(stepViews, 1)).setVisibility(View.GONE);
        step -= 1; }

    /**
     * Besides loading table 0, this puts the duration back to 300, undoing the 400 that stepHook29
     * sets.
     */
    @Override
    public final void resetLayoutState() { super.resetLayoutState(); loadStepImages(0); animDuration = 300; }

   /**
    * Undoes the 400 that stepHook29 may have set, so later animations run at 300 again. Table 21,
    * as step 21 left it: table 23 lays the 139 square over the fourth bar.
    */
   @Override
   public final void rewindStep100() { animDuration = 300;
     loadStepImages(21); step -= 1; }

   @Override
   public final void stepHook133() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * Reloads table 23, shows again the two views that onViewReady's case 23 reveals, and places
     * view 27 directly, not animated, at the scaled (20,235) that stepHook29 moves it to.
     */
    @Override
    public final void rewindStep104() { loadStepImages(23);
        step -= 1; ((ImageView) stepViews.get(26)).setVisibility(View.VISIBLE); ((ImageView) stepViews.get(29)).setVisibility(View.VISIBLE); View view = (ImageView) stepViews.get(27); view.setX(getScreenScale() * 20.0F); view.setY(getScreenScale() * 235.0F); }

    /**
     * Table 25 is the first bar layout: euclidbar1 and euclidbar2 above euclidnum1112 and
     * euclidnum695.
     */
    @Override
    public final void rewindStep106() { loadStepImages(25);
          step -= 1; }

    /**
     * Only mCalled is set, the flag the Fragment framework checks after onStop; no superclass
     * onStop code runs.
     */
    @Override
    public final void onStop() { mCalled = true; }

   @Override
   public final void stepHook142() {
        step += 1;
        resumeAfterDelay();
    }

   /**
    * Moves views 0 and 1 onto the same scaled y, 34.5, at x 15.1 and 120.2, after resetting the
    * counter as stepHook50 does; step does not change here.
    */
   @Override
   public final void stepHook144() { pendingIndex = 0;
        animateViewXY((View) stepViews.get(0), getScreenScale() * 15.1f, getScreenScale() * 34.5f, 0.67f);
        animateViewXY((View) stepViews.get(1), getScreenScale() * 120.2f, getScreenScale() * 34.5f, 0.67f); }

}
