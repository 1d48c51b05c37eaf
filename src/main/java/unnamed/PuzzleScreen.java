/*
 * Plays a numbered sequence of picture states: buildStepImageMap defines image layouts keyed by
 * number, and the overridden AlgorithmFragment2 hooks pass those keys to loadStepImages and then
 * move, show or hide entries of stepViews by index. Most advancing hooks call rebuildStepViews,
 * increment step and call resumeAfterDelay. Hooks that move views with the tagged shifts or
 * animateViewStep leave step unchanged, and outside the stepHook and rewind methods step is
 * incremented only in onViewReady. Every rewind method loads a layout, reapplies any untagged
 * shifts or visibility changes that state needs and decrements step; step, pendingIndex and
 * resultShown are shared by all of them.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

public class PuzzleScreen extends AlgorithmFragment2 {

    @Override
    public final boolean isTestLayout() {
        return true;
    }

    // Images placed for each step: name, x, y and an optional flag.
    @Override
    public final HashMap buildStepImageMap() {
        // Keys are decimal strings with gaps, so "2", "9" and "11" have no layout. Each row holds
        // an image name and x and y as strings, and the fourth entry, wherever present, is "1".
        LayoutTable images = new LayoutTable();
        // Starting layout of four images. Several later tables repeat their predecessor's rows in
        // the same order and append new ones, so an index like 4 or 8 names the same image across
        // such a run.
        images.put("0",
                new String[][]{{"securitycharactera", "10", "113"}, {"securitydatatext", "50", "113"},
                {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "113"}});
        // securitydatatext appears twice, at x 50 and 183, so rows are told apart by position
        // rather than by name.
        images.put("1",
                new String[][]{{"securitycharactera", "10", "113"}, {"securitydatatext", "50", "113"},
                {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "113"},
                {"securityarrow1", "111", "134"}, {"securitydatatext", "183", "113"}});
        images.put("3",
                new String[][]{{"securitycharactera", "10", "113"}, {"securitydatatext", "50", "113"},
                {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "113"},
                {"securityarrow1", "111", "134"}, {"securitydatatext", "183", "113"},
                {"securitycharacterx", "132", "224"}});
        images.put("4",
                new String[][]{{"securitycharactera", "10", "113"}, {"securitydatatext", "50", "113"},
                {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "113"},
                {"securityarrow1", "111", "134"}, {"securitydatatext", "183", "113"},
                {"securitycharacterx", "132", "224"}, {"securityarrow2", "138", "146"},
                {"securitydatatext", "183", "224"}});
        // "5" keeps the four base images plus securitycharacterx; its row 1 is the
        // securitydatatext that rewindStep97 lifts 85 units, from y 113 to 28, the spot it holds
        // in "6".
        images.put("5",
                new String[][]{{"securitycharactera", "10", "113"}, {"securitydatatext", "50", "113"},
                {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "113"},
                {"securitycharacterx", "132", "224"}});
        // "6" reorders the rows: securitydatatext moves to index 4 at 50,28 and securitycode01
        // takes 50,113.
        images.put("6",
                new String[][]{{"securitycharactera", "10", "113"}, {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "113"}, {"securitycharacterx", "132", "224"},
                {"securitydatatext", "50", "28"}, {"securityarrow3", "72", "88"}, {"securitycode01", "50", "113"}});
        // "7", "8" and "10" each extend the one before; "10" adds securityarrow2 and a
        // securitycode01 at 183,224.
        images.put("7",
                new String[][]{{"securitycharactera", "10", "113"}, {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "113"}, {"securitycharacterx", "132", "224"},
                {"securitydatatext", "50", "28"}, {"securityarrow3", "72", "88"}, {"securitycode01", "50", "113"},
                {"securityarrow1", "111", "134"}, {"securitycode01", "183", "113"}});
        images.put("8",
                new String[][]{{"securitycharactera", "10", "113"}, {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "113"}, {"securitycharacterx", "132", "224"},
                {"securitydatatext", "50", "28"}, {"securityarrow3", "72", "88"}, {"securitycode01", "50", "113"},
                {"securityarrow1", "111", "134"}, {"securitycode01", "183", "113"}, {"securitydatatext", "183", "28"},
                {"securityarrow4", "204", "92"}});
        images.put("10",
                new String[][]{{"securitycharactera", "10", "113"}, {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "113"}, {"securitycharacterx", "132", "224"},
                {"securitydatatext", "50", "28"}, {"securityarrow3", "72", "88"}, {"securitycode01", "50", "113"},
                {"securityarrow1", "111", "134"}, {"securitycode01", "183", "113"}, {"securitydatatext", "183", "28"},
                {"securityarrow4", "204", "92"}, {"securityarrow2", "138", "146"}, {"securitycode01", "183", "224"}});
        // "12" starts a fresh three-row layout, and no table from here on contains the character
        // images.
        images.put("12",
                new String[][]{{"securitydatatext", "50", "113"}, {"securityoperatorequal1", "134", "136"},
                {"securitydigittext", "183", "113"}});
        // The rows flagged "1" here (1 and 2) and in "22" (6 to 9) are exactly the views that
        // onViewReady and the rewind methods set VISIBLE.
        images.put("14",
                new String[][]{{"securitydatatext", "50", "113"}, {"securitydatamusic", "50", "113", "1"},
                {"securitydatapicture", "50", "204", "1"}});
        // "15" stacks three data images at y 23, 113 and 204, with an equals image beside each; 23
        // is 113 − 90, the lift that stepHook1 and rewindStep82 give row 0.
        images.put("15",
                new String[][]{{"securitydatatext", "50", "23"}, {"securitydatamusic", "50", "113"},
                {"securitydatapicture", "50", "204"}, {"securityoperatorequal1", "134", "45"},
                {"securityoperatorequal1", "134", "136"}, {"securityoperatorequal1", "134", "226"},
                {"securitydigittext", "183", "23"}, {"securitydigitmusic", "183", "113"},
                {"securitydigitpicture", "183", "204"}});
        // "16" through "21" each extend the one before, reaching eleven rows in "21".
        images.put("16",
                new String[][]{{"securitydatatext", "50", "23"}, {"securityarrow5", "72", "84"},
                {"securitycode01", "50", "204"}});
        images.put("17",
                new String[][]{{"securitydatatext", "50", "23"}, {"securityarrow5", "72", "84"},
                {"securitycode01", "50", "204"}, {"securityoperatorequal1", "134", "45"},
                {"securitydigittext", "182", "23"}});
        images.put("18",
                new String[][]{{"securitydatatext", "50", "23"}, {"securityarrow5", "72", "84"},
                {"securitycode01", "50", "204"}, {"securityoperatorequal1", "134", "45"},
                {"securitydigittext", "182", "23"}, {"securityarrow5", "204", "84"},
                {"securityoperatorequal1", "134", "226"}, {"securitydigitcode01", "183", "204"}});
        images.put("20",
                new String[][]{{"securitydatatext", "50", "23"}, {"securityarrow5", "72", "84"},
                {"securitycode01", "50", "204"}, {"securityoperatorequal1", "134", "45"},
                {"securitydigittext", "182", "23"}, {"securityarrow5", "204", "84"},
                {"securityoperatorequal1", "134", "226"}, {"securitydigitcode01", "183", "204"},
                {"securitykey2", "10", "119"}});
        images.put("21",
                new String[][]{{"securitydatatext", "50", "23"}, {"securityarrow5", "72", "84"},
                {"securitycode01", "50", "204"}, {"securityoperatorequal1", "134", "45"},
                {"securitydigittext", "182", "23"}, {"securityarrow5", "204", "84"},
                {"securityoperatorequal1", "134", "226"}, {"securitydigitcode01", "183", "204"},
                {"securitykey2", "10", "119"}, {"securityoperatorequal1", "134", "136"},
                {"securitydigitkey", "226", "114"}});
        // "22" keeps the six non-arrow, non-equals rows of "21" and appends four flagged
        // operators. Rows 0 to 3 sit at y 23 or 204, so stepHook29's ±181 moves swap them (23 +
        // 181 = 204, 204 − 181 = 23); rows 4 and 5 start at x 10 and 226, which stepHook26's +40
        // and −43 turn into 50 and 183.
        images.put("22",
                new String[][]{{"securitydatatext", "50", "23"}, {"securitycode01", "50", "204"},
                {"securitydigittext", "182", "23"}, {"securitydigitcode01", "183", "204"},
                {"securitykey2", "10", "119"}, {"securitydigitkey", "226", "114"},
                {"securityoperatormultiple", "73", "92", "1"}, {"securityoperatorequal2", "73", "182", "1"},
                {"securityoperatormultiple", "206", "92", "1"}, {"securityoperatorequal2", "206", "182", "1"}});
        // "24" places securitykey2 at x 50, the x that stepHook26's +40 gives a row starting at
        // 10.
        images.put("24",
                new String[][]{{"securitydatatext", "50", "23"}, {"securitykey2", "50", "119"},
                {"securityoperatorequal1", "134", "45"}, {"securityoperatorequal1", "134", "136"},
                {"securitydigitalnumber1", "181", "43"}, {"securitydigitalnumber2", "181", "134"}});
        // "25" and "26" differ only in their third row, securitymsg2 against securitymsg3.
        images.put("25",
                new String[][]{{"securitymsg1", "30", "16"}, {"securitymsg1_2", "30", "48"},
                {"securitymsg2", "30", "107"}});
        images.put("26",
                new String[][]{{"securitymsg1", "30", "16"}, {"securitymsg1_2", "30", "48"},
                {"securitymsg3", "30", "132"}});
        images.put("29",
                new String[][]{{"securitydatatext", "50", "23"}, {"securityoperatorxor", "55", "92"},
                {"securitykey2", "50", "119"}, {"securityoperatorequal2", "73", "182"},
                {"securitydigitalnumber1", "181", "43"}, {"securityoperatorxor", "197", "92"},
                {"securitydigitalnumber2", "181", "134"}, {"securityoperatorequal2", "215", "182"}});
        // "30" is "29" plus rows 8 and 9 at y 204 and 224; stepHook56 and rewindStep11 lift those
        // two by 181, to 23 and 43.
        images.put("30",
                new String[][]{{"securitydatatext", "50", "23"}, {"securityoperatorxor", "55", "92"},
                {"securitykey2", "50", "119"}, {"securityoperatorequal2", "73", "182"},
                {"securitydigitalnumber1", "181", "43"}, {"securityoperatorxor", "197", "92"},
                {"securitydigitalnumber2", "181", "134"}, {"securityoperatorequal2", "215", "182"},
                {"securitycode01", "50", "204"}, {"securitydigitalnumber3", "181", "224"}});
        // "33" is "30" with rows 0 and 8 trading y (23 and 204) and rows 4 and 9 trading y (43 and
        // 224), so rows 8 and 9 sit where stepHook56 and rewindStep11 move them.
        images.put("33",
                new String[][]{{"securitydatatext", "50", "204"}, {"securityoperatorxor", "55", "92"},
                {"securitykey2", "50", "119"}, {"securityoperatorequal2", "73", "182"},
                {"securitydigitalnumber1", "181", "224"}, {"securityoperatorxor", "197", "92"},
                {"securitydigitalnumber2", "181", "134"}, {"securityoperatorequal2", "215", "182"},
                {"securitycode01", "50", "23"}, {"securitydigitalnumber3", "181", "43"}});
        return images;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Layout "0" is loaded only after the base class's onActivityCreated has returned.
        loadStepImages(0);
    }

    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        // The base reset runs first; then the count used at steps 23 and 31 and the layout both
        // return to their starting values, with layout "0" as in onActivityCreated.
        pendingIndex = 0;
        loadStepImages(0);
    }

    @Override
    public final void onStop() {
        // The base class's onStop is bypassed entirely, and mCalled is set in its place.
        mCalled = true;
    }

    @Override
    public final void stepHook1() {
        rebuildStepViews();
        // Lifts row 0 by 90 × getScreenScale() with a tagged shift, so a view at y 113 ends at 23,
        // the top y in "15"; rewindStep82 applies the same shift untagged, and step stays as it
        // is.
        shiftViewYTagged((View) stepViews.get(0), -getScreenScale() * 90);
    }

    @Override
    public final void stepHook3() {
        // Rebuild, then step++, then resumeAfterDelay is the order most advancing hooks share, so
        // resumeAfterDelay always runs with step already incremented.
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep3() {
        // Goes back to the message layout "26", whose third row is securitymsg3.
        loadStepImages(26);
        step--;
    }

    @Override
    public final void stepHook5() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep5() {
        // Loads "29"; rewindStep7 below loads "30", which has two more rows.
        loadStepImages(29);
        step--;
    }

    @Override
    public final void rewindStep7() {
        loadStepImages(30);
        step--;
    }

    @Override
    public final void stepHook8() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep8() {
        loadStepImages(6);
        step--;
    }

    @Override
    public final void stepHook11() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep11() {
        loadStepImages(30);
        // Untagged, immediate form of stepHook56: rows 8 and 9 of "30" rise from y 204 and 224 to
        // 23 and 43, and rows 0 and 4, which sit at 23 and 43, are hidden.
        shiftViewY((View) stepViews.get(8), -getScreenScale() * 181);
        shiftViewY((View) stepViews.get(9), -getScreenScale() * 181);
        ((ImageView) stepViews.get(0)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
        step--;
    }

    @Override
    public final void stepHook14() {
        // Advances without calling rebuildStepViews first, as stepHook17, 41, 44, 59, 63, 92, 105
        // and 144 also do.
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void onViewReady(View view) {
        // With resultShown false the call does nothing at all, step included.
        if (resultShown) {
            if (step == 14) {
                ((ImageView) stepViews.get(1)).setVisibility(View.VISIBLE);
                ((ImageView) stepViews.get(2)).setVisibility(View.VISIBLE);
            }
            if (step == 22) {
                ((ImageView) stepViews.get(6)).setVisibility(View.VISIBLE);
                ((ImageView) stepViews.get(7)).setVisibility(View.VISIBLE);
                ((ImageView) stepViews.get(8)).setVisibility(View.VISIBLE);
                ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
            }
            // Steps 23 and 31 move on only at the fourth and second call respectively.
            if ((step != 23 || ++pendingIndex == 4) && (step != 31 || ++pendingIndex == 2)) {
                // The counting expects pendingIndex to start at zero, which is why stepHook29 and
                // stepHook56 reset it. A count already past 4 or 2 never matches again.
                // Step 22's second move end is counted at step 23 too, so rewindStep98 and Reset clear it.
                step++;
                // pendingIndex goes up at most once per call, because at step 23 the second test
                // stops at step != 31; resumeAfterDelay runs only together with step++, so a held
                // step 23 or 31 simply waits for later calls.
                resumeAfterDelay();
            }
        }
    }

    @Override
    public final void stepHook17() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook20() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook23() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep23() {
        loadStepImages(1);
        step--;
    }

    @Override
    public final void stepHook26() {
        rebuildStepViews();
        // Slides row 4 right by 40 and row 5 left by 43 scaled units, from x 10 and 226 to 50 and
        // 183; step is unchanged here, and rewindStep100 repeats these shifts untagged.
        shiftViewXTagged((View) stepViews.get(4), +getScreenScale() * 40);
        shiftViewXTagged((View) stepViews.get(5), -getScreenScale() * 43);

    }

    @Override
    public final void rewindStep26() {
        loadStepImages(7);
        step--;
    }

    @Override
    public final void stepHook27() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook29() {
        pendingIndex = 0;
        // These four moves match the four calls onViewReady waits for at step 23: rows 0 and 2 go
        // down 181 with tag 10 and direction 1, and rows 1 and 3 go up 181 with tag 11 and
        // direction −1.
        View first = (View) stepViews.get(0);
        float firstOffset = +getScreenScale() * 181;
        first.setTag(10);
        animateViewStep(first, 1, firstOffset);
        View second = (View) stepViews.get(1);
        float secondOffset = -getScreenScale() * 181;
        second.setTag(11);
        animateViewStep(second, -1, secondOffset);
        View third = (View) stepViews.get(2);
        float thirdOffset = +getScreenScale() * 181;
        third.setTag(10);
        animateViewStep(third, 1, thirdOffset);
        View fourth = (View) stepViews.get(3);
        float fourthOffset = -getScreenScale() * 181;
        fourth.setTag(11);
        animateViewStep(fourth, -1, fourthOffset);
    }

    @Override
    public final void stepHook32() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook35() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook38() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook41() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook44() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook47() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook50() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook53() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep53() {
        loadStepImages(3);
        step--;
    }

    @Override
    public final void stepHook56() {
        pendingIndex = 0;
        // Two tagged moves, matching the two calls onViewReady waits for at step 31; rows 0 and 4
        // are hidden at once rather than moved.
        shiftViewYTagged((View) stepViews.get(8), -getScreenScale() * 181);
        shiftViewYTagged((View) stepViews.get(9), -getScreenScale() * 181);
        ((ImageView) stepViews.get(0)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(4)).setVisibility(View.GONE);
    }

    @Override
    public final void rewindStep56() {
        loadStepImages(8);
        step--;
    }

    @Override
    public final void stepHook59() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook60() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook61() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook63() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook65() {
        step++;
        // The only advancing hook that calls startStudyStep in place of resumeAfterDelay.
        startStudyStep();
    }

    @Override
    public final void stepHook67() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook70() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook92() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook80() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep80() {
        loadStepImages(12);
        step--;
    }

    @Override
    public final void stepHook105() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep75() {
        loadStepImages(4);
        step--;
    }

    @Override
    public final void rewindStep76() {
        loadStepImages(10);
        step--;
    }

    @Override
    public final void rewindStep82() {
        loadStepImages(14);
        // Restores what stepHook1 and the step-14 reveal produced: row 0 lifted 90 units and rows
        // 1 and 2 visible, with no tag on the shift.
        shiftViewY((View) stepViews.get(0), -getScreenScale() * 90);
        ((ImageView) stepViews.get(1)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(2)).setVisibility(View.VISIBLE);
        step--;
    }

    @Override
    public final void rewindStep84() {
        loadStepImages(15);
        step--;
    }

    @Override
    public final void rewindStep86() {
        loadStepImages(16);
        step--;
    }

    @Override
    public final void rewindStep88() {
        loadStepImages(17);
        step--;
    }

    @Override
    public final void rewindStep90() {
        // Returns to the opening layout "0", the same one onActivityCreated and resetLayoutState
        // load.
        loadStepImages(0);
        step--;
    }

    @Override
    public final void rewindStep94() {
        loadStepImages(18);
        step--;
    }

    @Override
    public final void rewindStep96() {
        loadStepImages(20);
        step--;
    }

    @Override
    public final void rewindStep97() {
        loadStepImages(5);
        // Untagged form of stepHook115's lift: row 1, the securitydatatext at y 113 in "5", ends
        // at y 28.
        shiftViewY((View) stepViews.get(1), -getScreenScale() * 85);
        step--;
    }

    @Override
    public final void rewindStep98() {
        loadStepImages(21);
        pendingIndex = 0;
        step--;
    }

    @Override
    public final void stepHook115() {
        rebuildStepViews();
        // step is not changed here; rewindStep97 replays this row-1 lift untagged.
        shiftViewYTagged((View) stepViews.get(1), -getScreenScale() * 85);
    }

    @Override
    public final void rewindStep100() {
        loadStepImages(22);
        // Rebuilds the state after stepHook26 and the step-22 reveal: rows 4 and 5 at x 50 and
        // 183, and operator rows 6 to 9 visible.
        shiftViewX((View) stepViews.get(4), getScreenScale() * 40);
        shiftViewX((View) stepViews.get(5), -getScreenScale() * 43);
        ((ImageView) stepViews.get(6)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(7)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(8)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
        step--;
    }

    @Override
    public final void rewindStep102() {
        loadStepImages(22);
        shiftViewX((View) stepViews.get(4), getScreenScale() * 40);
        shiftViewX((View) stepViews.get(5), -getScreenScale() * 43);
        ((ImageView) stepViews.get(6)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(7)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(8)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
        // On top of rewindStep100's state, applies stepHook29's four 181-unit moves at once,
        // without tags or animateViewStep, so rows 0 to 3 of "22" end up swapped.
        shiftViewY((View) stepViews.get(0), getScreenScale() * 181);
        shiftViewY((View) stepViews.get(1), -getScreenScale() * 181);
        shiftViewY((View) stepViews.get(2), getScreenScale() * 181);
        shiftViewY((View) stepViews.get(3), -getScreenScale() * 181);
        step--;
    }

    @Override
    public final void stepHook133() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep104() {
        // Loads "24", the layout with securitykey2 at x 50 and the two securitydigitalnumber
        // images.
        loadStepImages(24);
        step--;
    }

    @Override
    public final void rewindStep106() {
        loadStepImages(25);
        step--;
    }

    @Override
    public final void stepHook142() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook144() {
        step++;
        resumeAfterDelay();
    }
}
