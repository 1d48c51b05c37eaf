/*
 * Runs a numbered sequence of illustrated steps on top of AlgorithmFragment2, with the inherited
 * integer step shared by every hook. Forward hooks usually call rebuildStepViews, then increment
 * step and call resumeAfterDelay. Each rewind hook loads a numbered layout with loadStepImages and
 * then decrements step. buildStepImageMap supplies those layouts as string-keyed arrays of image
 * entries, and several hooks then move single views of stepViews by index. onViewReady advances
 * step from view callbacks once resultShown is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Declares no fields; step, pendingIndex, resultShown, stepViews and mCalled are all inherited.
 */
public class SecurityStepsFragment extends AlgorithmFragment2 {

    // -------------------------------------------------------------------------
    // Navigation overrides
    // -------------------------------------------------------------------------

    @Override
    public final void stepHook1()  { rebuildStepViews(); step++; resumeAfterDelay(); }
    /**
     * Every number passed to loadStepImages in this class is also a key of buildStepImageMap; here
     * it is "1".
     */
    @Override
    public final void rewindStep1()  { loadStepImages(1); step--; }

    /**
     * Advances without rebuilding the views, unlike stepHook1.
     */
    @Override
    public final void stepHook3()  { step++; resumeAfterDelay(); }
    @Override
    public final void rewindStep3()  { loadStepImages(28); step--; }

    @Override
    public final void stepHook5()  { step++; resumeAfterDelay(); }
    @Override
    public final void rewindStep5()  { loadStepImages(29); step--; }

    /**
     * Loads layout "29", as rewindStep5 does, then moves the view at index 6 by -131 scaled units,
     * the offset stepHook53 applies through shiftViewYTagged; with a screen scale of 2 the shift
     * is -262.
     */
    @Override
    public final void rewindStep7()  { loadStepImages(29); shiftViewY(stepViews.get(6), -131f * getScreenScale()); step--; }

    @Override
    public final void stepHook8()  { rebuildStepViews(); step++; resumeAfterDelay(); }
    /**
     * Applies at once the three offsets that stepHook142 applies through shiftViewYTagged (-110 to
     * index 1, +21 to indices 0 and 3), here after loading layout "6"; the offsets are scaled, so
     * at a scale of 1.5 index 1 moves by -165.
     */
    @Override
    public final void rewindStep8()  { loadStepImages(6); shiftViewY(stepViews.get(1), -110f*getScreenScale()); shiftViewY(stepViews.get(0), 21f*getScreenScale()); shiftViewY(stepViews.get(3), 21f*getScreenScale()); step--; }

    @Override
    public final void stepHook17()  { rebuildStepViews(); step++; resumeAfterDelay(); }
    @Override
    public final void rewindStep9()  { loadStepImages(31); step--; }

    @Override
    public final void stepHook11() { rebuildStepViews(); step++; resumeAfterDelay(); }
    @Override
    public final void rewindStep11() { loadStepImages(32); step--; }

    @Override
    public final void stepHook115() { rebuildStepViews(); step++; resumeAfterDelay(); }

    /**
     * Advances without rebuilding; stepHook3, stepHook5 and several later hooks share this form.
     */
    @Override
    public final void stepHook20() { step++; resumeAfterDelay(); }

    /**
     * Places view 4 directly where stepHook61 sends it through moveViewTo: 3 scaled units right
     * and 16 up, since Android Y grows downward. It then shows index 11, as onViewReady does at
     * step 33. Layout "33" has twelve entries, so index 11 is its last, the only one there with a
     * fourth field.
     */
    @Override
    public final void rewindStep15() {
        loadStepImages(33);
        ImageView v = stepViews.get(4);
        v.setX(v.getX() + 3f*getScreenScale()); v.setY(v.getY() - 16f*getScreenScale());
        ((ImageView)stepViews.get(11)).setVisibility(View.VISIBLE);
        step--;
    }

    /**
     * Mirrors rewindStep15 for view 5, the view stepHook65 moves, and shows the last element of
     * stepViews. Layout "35" has fifteen entries, and only its last has a fourth field.
     */
    @Override
    public final void rewindStep17() {
        loadStepImages(35);
        ImageView v = stepViews.get(5);
        v.setX(v.getX() + 3f*getScreenScale());
        v.setY(v.getY() - 16f*getScreenScale());
        ((ImageView)stepViews.get(stepViews.size()-1)).setVisibility(View.VISIBLE);
        step--;

    }

    /**
     * Leaves step unchanged and does not call resumeAfterDelay; it only rebuilds and shifts view 4
     * by 66 scaled units, the same offset rewindStep98 applies directly after loading layout "21".
     */
    @Override
    public final void stepHook23() { rebuildStepViews(); shiftViewYTagged(stepViews.get(4), 66f*getScreenScale()); }

    @Override
    public final void stepHook26() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook27() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook29() { rebuildStepViews(); step++; resumeAfterDelay(); }

    /**
     * The test short-circuits: pendingIndex is incremented only when resultShown is true and step
     * is 6, so other steps advance on the first call. Counting starts from the current
     * pendingIndex; stepHook142 is the place in this class that sets it to 0. From 0 the calls
     * give 1, 2, then 3, and only that third call advances. Once the count has passed 3, the
     * equality check can no longer succeed until pendingIndex is set again.
     */
    @Override
    public final void onViewReady(View view) {
        // On step 6 the view has to be tapped three times before the step advances
        if (resultShown && (step != 6 || ++pendingIndex == 3)) {
            // Shows the same index-11 view that rewindStep15 shows when stepping back.
            if (step == 33) ((ImageView)stepViews.get(11)).setVisibility(View.VISIBLE);
            // At step 35 the view chosen by ListUtils.getFromEnd is shown; rewindStep17, after
            // loading layout "35", shows the element at size minus one.
            if (step == 35) ((ImageView)ListUtils.getFromEnd(stepViews, 1)).setVisibility(View.VISIBLE);
            // step is incremented before resumeAfterDelay, the order every advancing hook in this
            // class uses.
            step++;
            resumeAfterDelay();

        }
    }

    @Override
    public final void stepHook32() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void rewindStep26() { loadStepImages(7); step--; }

    @Override
    public final void stepHook35() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void rewindStep27() { loadStepImages(8); step--; }

    @Override
    public final void stepHook38() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook41() { step++; resumeAfterDelay(); }

    @Override
    public final void stepHook44() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook47() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook50() { step++; resumeAfterDelay(); }

    /**
     * Only shifts view 6 by -131 scaled units; step is not changed and no rebuild happens.
     */
    @Override
    public final void stepHook53() { shiftViewYTagged(stepViews.get(6), -131f*getScreenScale()); }

    @Override
    public final void stepHook56() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook59() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook60() { rebuildStepViews(); step++; resumeAfterDelay(); }

    /**
     * Computes the target from the view's current position after the rebuild: at x 100, y 200 and
     * a scale of 2, the target is 106, 168. rewindStep15 sets the same offset directly.
     */
    @Override
    public final void stepHook61() {
        rebuildStepViews();
        moveViewTo(stepViews.get(4), stepViews.get(4).getX() + 3f*getScreenScale(), stepViews.get(4).getY() - 16f*getScreenScale());
    }

    @Override
    public final void rewindStep53() { loadStepImages(2); step--; }

    @Override
    public final void stepHook63() { step++; resumeAfterDelay(); }

    /**
     * Same move as stepHook61 but for view 5; rewindStep17 reproduces it with setX and setY.
     */
    @Override
    public final void stepHook65() {
        rebuildStepViews();
        moveViewTo(stepViews.get(5), stepViews.get(5).getX() + 3f*getScreenScale(), stepViews.get(5).getY() - 16f*getScreenScale());
    }

    @Override
    public final void rewindStep56() { loadStepImages(9); step--; }

    @Override
    public final void stepHook67() { rebuildStepViews(); step++; resumeAfterDelay(); }

    /**
     * Same as stepHook23 except that the 66-unit shift goes to view 5 instead of view 4.
     */
    @Override
    public final void stepHook68() { rebuildStepViews(); shiftViewYTagged(stepViews.get(5), 66f*getScreenScale()); }

    @Override
    public final void stepHook70() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook71() { step++; resumeAfterDelay(); }

    @Override
    public final void stepHook74() { step++; resumeAfterDelay(); }

    @Override
    public final void rewindStep74() { loadStepImages(10); step--; }

    @Override
    public final void stepHook77() { step++; resumeAfterDelay(); }

    @Override
    public final void rewindStep75() { loadStepImages(4); step--; }

    @Override
    public final void rewindStep76() { loadStepImages(11); step--; }

    @Override
    public final void rewindStep80() { loadStepImages(12); step--; }

    @Override
    public final void stepHook80() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook83() { step++; resumeAfterDelay(); }

    @Override
    public final void stepHook87() { step++; resumeAfterDelay(); }

    @Override
    public final void stepHook91() { step++; resumeAfterDelay(); }

    @Override
    public final void stepHook92() { rebuildStepViews(); step++; resumeAfterDelay(); }

    /**
     * The only forward hook that calls startStudyStep instead of resumeAfterDelay after
     * incrementing step.
     */
    @Override
    public final void stepHook94() { step++; startStudyStep(); }

    /**
     * Sets pendingIndex to 0, the count onViewReady uses at step 6. It does not advance step, and
     * the three tagged shifts match those rewindStep8 applies with shiftViewY.
     */
    @Override
    public final void stepHook142() {
        rebuildStepViews(); pendingIndex = 0;
        shiftViewYTagged(stepViews.get(1), -110f*getScreenScale());
        shiftViewYTagged(stepViews.get(0), 21f*getScreenScale());
        shiftViewYTagged(stepViews.get(3), 21f*getScreenScale());
    }

    @Override
    public final void stepHook144() { step++; resumeAfterDelay(); }

    @Override
    public final void rewindStep86() { loadStepImages(14); step--; }

    @Override
    public final void rewindStep88() { loadStepImages(17); step--; }

    @Override
    public final void stepHook105() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook133() { rebuildStepViews(); step++; resumeAfterDelay(); }

    @Override
    public final void stepHook14() { rebuildStepViews(); step++; resumeAfterDelay(); }

    /**
     * Layout "0" is also the one loaded by onActivityCreated and resetLayoutState.
     */
    @Override
    public final void rewindStep90() { loadStepImages(0); step--; }

    @Override
    public final void rewindStep92() { loadStepImages(18); step--; }

    @Override
    public final void rewindStep96() { loadStepImages(19); step--; }

    @Override
    public final void rewindStep97() { loadStepImages(5); step--; }

    /**
     * Reapplies the 66-unit shift of view 4 that stepHook23 performs, after loading layout "21".
     */
    @Override
    public final void rewindStep98() { loadStepImages(21); shiftViewY(stepViews.get(4), 66f*getScreenScale()); step--; }

    @Override
    public final void rewindStep100() { loadStepImages(22); step--; }

    @Override
    public final void rewindStep102() { loadStepImages(23); step--; }

    @Override
    public final void rewindStep104() { loadStepImages(24); step--; }

    @Override
    public final void rewindStep106() { loadStepImages(25); step--; }

    @Override
    public final void rewindStep110() { loadStepImages(26); step--; }

    // -------------------------------------------------------------------------
    // Image map
    // -------------------------------------------------------------------------

    @Override
    public final HashMap<String, String[][]> buildStepImageMap() {
        // LayoutTable has to be a HashMap<String, String[][]> subtype, because it is returned as
        // one. Each entry is an image name followed by two numeric strings. A fourth field "1"
        // appears only in the last entries of layouts "33" and "35". Keys are decimal strings and
        // are not contiguous (for example there is no "3", "13" or "20"), so a HashMap lookup of a
        // missing key returns null.
        LayoutTable m = new LayoutTable();
        // Holds the same four entries as layout "40".
        m.put("0",  new String[][]{{"securitydatatext","116","23"},{"securityarrow9","138","89"},{"securitykey2","116","119"},{"securitycode01","116","204"}});
        m.put("1",  new String[][]{{"securitycharactera","10","113"},{"securitydatatext","50","113"},{"securityinternetzone1","121","16"},{"securitycharacterb","254","113"}});
        // Layout "2" is "1" with an arrow and a second data text added at the end.
        m.put("2",  new String[][]{{"securitycharactera","10","113"},{"securitydatatext","50","113"},{"securityinternetzone1","121","16"},{"securitycharacterb","254","113"},{"securityarrow1","111","134"},{"securitydatatext","183","113"}});
        // Layout "4" appends securitycharacterx to "2"; "5" then appends another arrow and a data
        // text, reaching nine entries.
        m.put("4",  new String[][]{{"securitycharactera","10","113"},{"securitydatatext","50","113"},{"securityinternetzone1","121","16"},{"securitycharacterb","254","113"},{"securityarrow1","111","134"},{"securitydatatext","183","113"},{"securitycharacterx","132","224"}});
        m.put("5",  new String[][]{{"securitycharactera","10","113"},{"securitydatatext","50","113"},{"securityinternetzone1","121","16"},{"securitycharacterb","254","113"},{"securityarrow1","111","134"},{"securitydatatext","183","113"},{"securitycharacterx","132","224"},{"securityarrow2","138","146"},{"securitydatatext","183","224"}});
        // Layout "6" is "1" plus securitycharacterx, without the arrows of "2" through "5".
        m.put("6",  new String[][]{{"securitycharactera","10","113"},{"securitydatatext","50","113"},{"securityinternetzone1","121","16"},{"securitycharacterb","254","113"},{"securitycharacterx","132","224"}});
        m.put("7",  new String[][]{{"securityinternetzone1","121","16"},{"securitydatatext","50","3"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securityarrow6","73","64"},{"securitykey2","53","73"}});
        // Layouts "8" to "12" each copy the previous one and append entries. For example "9" adds
        // an arrow and a second securitycode01 to the eight entries of "8", giving ten.
        m.put("8",  new String[][]{{"securityinternetzone1","121","16"},{"securitydatatext","50","3"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securityarrow6","73","64"},{"securitykey2","53","73"},{"securitycode01","50","134"}});
        m.put("9",  new String[][]{{"securityinternetzone1","121","16"},{"securitydatatext","50","3"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securityarrow6","73","64"},{"securitykey2","53","73"},{"securitycode01","50","134"},{"securityarrow1","111","155"},{"securitycode01","183","134"}});
        m.put("10", new String[][]{{"securityinternetzone1","121","16"},{"securitydatatext","50","3"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securityarrow6","73","64"},{"securitykey2","53","73"},{"securitycode01","50","134"},{"securityarrow1","111","155"},{"securitycode01","183","134"},{"securityarrow7","205","67"},{"securitykey2","185","73"}});
        m.put("11", new String[][]{{"securityinternetzone1","121","16"},{"securitydatatext","50","3"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securityarrow6","73","64"},{"securitykey2","53","73"},{"securitycode01","50","134"},{"securityarrow1","111","155"},{"securitycode01","183","134"},{"securityarrow7","205","67"},{"securitykey2","185","73"},{"securitydatatext","183","3"}});
        m.put("12", new String[][]{{"securityinternetzone1","121","16"},{"securitydatatext","50","3"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securityarrow6","73","64"},{"securitykey2","53","73"},{"securitycode01","50","134"},{"securityarrow1","111","155"},{"securitycode01","183","134"},{"securityarrow7","205","67"},{"securitykey2","185","73"},{"securitydatatext","183","3"},{"securityarrow8","138","167"},{"securitycode01","183","224"}});
        // The only single-entry layout and the only one using securitymsg4.
        m.put("14", new String[][]{{"securitymsg4","18","14"}});
        // Matches layout "9" except that securitykey2 sits at 50 instead of 53.
        m.put("17", new String[][]{{"securityinternetzone1","121","16"},{"securitydatatext","50","3"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securityarrow6","73","64"},{"securitykey2","50","73"},{"securitycode01","50","134"},{"securityarrow1","111","155"},{"securitycode01","183","134"}});
        m.put("18", new String[][]{{"securityinternetzone1","121","16"},{"securitydatatext","50","3"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securityarrow6","73","64"},{"securitykey2","50","73"},{"securitycode01","50","134"},{"securityarrow1","111","155"},{"securitycode01","183","134"},{"securityarrow8","138","167"},{"securitycode01","183","224"}});
        m.put("19", new String[][]{{"securityinternetzone1","121","16"},{"securitydatatext","50","3"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securityarrow6","73","64"},{"securitykey2","50","73"},{"securitycode01","50","134"},{"securityarrow1","111","155"},{"securitycode01","183","134"},{"securityarrow8","138","167"},{"securitycode01","183","224"},{"securitykeyx","185","73"}});
        // Drops the data text, arrows and first securitycode01 that layouts "17" to "19" carry.
        m.put("21", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitykey2","50","73"},{"securitycode01","183","134"},{"securitycode01","183","224"}});
        m.put("22", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","183","134"},{"securitycode01","183","224"},{"securitykey2","50","139"},{"securityarrow1","111","155"}});
        m.put("23", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","183","134"},{"securitycode01","183","224"},{"securitykey2","50","139"},{"securityarrow1","111","155"},{"securityarrow7","205","67"},{"securitykey2","185","73"}});
        m.put("24", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","183","134"},{"securitycode01","183","224"},{"securitykey2","50","139"},{"securityarrow1","111","155"},{"securityarrow7","205","67"},{"securitykey2","185","73"},{"securitydatatext","183","3"}});
        m.put("25", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","183","134"},{"securitycode01","183","224"},{"securitykey2","50","139"},{"securityarrow1","111","155"},{"securityarrow7","205","67"},{"securitykey2","185","73"},{"securitydatatext","183","3"},{"securityarrow8","138","167"},{"securitykey2","117","238"}});
        // Compared with "25", the securitycode01 at 183,224 is removed and a data text is appended
        // at that position.
        m.put("26", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","183","134"},{"securitykey2","50","139"},{"securityarrow1","111","155"},{"securityarrow7","205","67"},{"securitykey2","185","73"},{"securitydatatext","183","3"},{"securityarrow8","138","167"},{"securitykey2","117","238"},{"securitydatatext","183","224"}});
        m.put("28", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","183","134"},{"securitycode01","183","224"},{"securitykey2","50","139"}});
        m.put("29", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","183","134"},{"securitycode01","183","224"},{"securitydatakey","50","134"}});
        m.put("31", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","183","134"},{"securitycode01","183","224"},{"securitydatakey","50","3"},{"securityarrow6","73","64"},{"securitykey1","53","73"}});
        m.put("32", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","183","134"},{"securitycode01","183","224"},{"securitydatakey","50","3"},{"securityarrow6","73","64"},{"securitykey1","53","73"},{"securitycode02","53","130"}});
        // Twelve entries; the last carries the fourth field "1".
        m.put("33", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","183","134"},{"securitycode01","183","224"},{"securitydatakey","50","3"},{"securityarrow6","73","64"},{"securitykey1","53","73"},{"securityarrow1","111","155"},{"securitycode02","53","130"},{"securitycode02","180","134","1"}});
        // Fifteen entries; securitycode01 at 186,118 is listed twice, and only the last entry
        // carries "1".
        m.put("35", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","186","118"},{"securitycode01","183","224"},{"securitydatakey","50","3"},{"securityarrow6","73","64"},{"securitykey1","53","73"},{"securitycode01","186","118"},{"securityarrow1","111","155"},{"securitycode02","53","130"},{"securitycode02","180","134"},{"securityarrow8","138","167"},{"securitycode02","180","224","1"}});
        m.put("36", new String[][]{{"securityinternetzone1","121","16"},{"securitycharactera","10","134"},{"securitycharacterb","254","134"},{"securitycharacterx","132","224"},{"securitycode01","186","208"},{"securitykey1","53","73"},{"securitycode01","186","118"},{"securitycode02","180","134"},{"securitycode02","180","224"}});
        // Duplicates the entries of layout "0".
        m.put("40", new String[][]{{"securitydatatext","116","23"},{"securityarrow9","138","89"},{"securitykey2","116","119"},{"securitycode01","116","204"}});
        return m;
    }

    // -------------------------------------------------------------------------
    // Misc overrides
    // -------------------------------------------------------------------------

    @Override
    public final void onActivityCreated(Bundle b) { super.onActivityCreated(b); loadStepImages(0); }

    /**
     * Runs the inherited reset first, then loads layout "0", the same layout shown on creation.
     */
    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        loadStepImages(0);
    }

    @Override public final boolean isTestLayout() { return true; }

    /**
     * Sets the Fragment's mCalled flag directly without running the inherited onStop body; the
     * platform checks this flag to confirm that the super call happened.
     */
    @Override
    public final void onStop() {
        mCalled = true;
    }
}
