/*
 * Drives a numbered sequence of image sets. buildStepImageMap lists, for string keys, which named
 * images sit at which x,y positions. The forward hooks here mostly rebuild the step views, raise
 * the inherited step counter and then call resumeAfterDelay. The rewind hooks load one image set
 * by number and then lower step, and a few first set previousStep. A handful of hooks only animate
 * stepViews.get(0) to a scaled position and leave step alone, while onActivityCreated and
 * resetLayoutState both start from image set 0.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

/**
 * Declares no fields of its own, so step, previousStep, stepViews, resultShown and mCalled are all
 * inherited from AlgorithmFragment2 or its supertypes, and every method here is an override of an
 * inherited hook.
 */
public class PrimalityTestActivity extends AlgorithmFragment2 {
    /**
     * Typical forward hook: rebuild the views, raise step by one, then resume. The increment comes
     * before resumeAfterDelay, so whatever that call starts already sees the advanced step;
     * swapping the two lines would make the next step run with the old index.
     */
    @Override
    public final void stepHook1() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook2() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * Typical rewind hook: loadStepImages runs first, while step still holds its pre-rewind value,
     * and step is lowered afterwards. The argument 28 matches a key in buildStepImageMap, as does
     * every number passed to loadStepImages in this class.
     */
    @Override
    public final void rewindStep3() {
        loadStepImages(28);
        step -= 1;
    }

    @Override
    public final void stepHook3() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook4() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep5() {
        loadStepImages(29);
        step -= 1;
    }

    @Override
    public final void stepHook5() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook6() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep7() {
        loadStepImages(30);
        step -= 1;
    }

    @Override
    public final void stepHook8() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * Unlike stepHook8, this hook skips rebuildStepViews, so the current views are left as they
     * are while step advances and the sequence resumes.
     */
    @Override
    public final void stepHook9() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep9() {
        loadStepImages(31);
        step -= 1;
    }

    /**
     * Another advance-only hook with no view rebuild; stepHook15, stepHook17, stepHook18 and
     * stepHook20 follow the same pattern.
     */
    @Override
    public final void stepHook11() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook12() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep11() {
        loadStepImages(32);
        step -= 1;
    }

    @Override
    public final void stepHook14() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook15() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep13() {
        loadStepImages(33);
        step -= 1;
    }

    @Override
    public final void stepHook17() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook18() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep15() {
        loadStepImages(34);
        step -= 1;
    }

    @Override
    public final void stepHook20() {
        step += 1;
        resumeAfterDelay();
    }

    /**
     * After advancing step, this hook hands control to startStudyStep instead of resumeAfterDelay,
     * so this is the one place in the class where the delayed resume is replaced by another call.
     */
    @Override
    public final void stepHook21() {
        step += 1;
        startStudyStep();
    }

    @Override
    public final void rewindStep17() {
        loadStepImages(35);
        step -= 1;
    }

    @Override
    public final void stepHook23() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep19() {
        loadStepImages(36);
        step -= 1;
    }

    @Override
    public final void stepHook26() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook27() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep21() {
        loadStepImages(37);
        step -= 1;
    }

    @Override
    public final void stepHook29() {
        // Only the first entry of stepViews is moved. step is not changed and nothing is resumed,
        // so this hook does not by itself move the sequence forward.
        View v = (View) stepViews.get(0);
        // Both offsets are multiplied by getScreenScale(). The same -5,35 target is used again in
        // stepHook61.
        animateViewXY(v, getScreenScale() * -5.0F, getScreenScale() * 35.0F, 0.5F);
    }

    /**
     * The callback does nothing until resultShown is true. Only then does it rebuild the views and
     * advance like a forward hook, so a view becoming ready while resultShown is false leaves step
     * untouched.
     */
    @Override
    public final void onViewReady(View v) {
        if (!resultShown) return;
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook32() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep25() {
        loadStepImages(38);
        step -= 1;
    }

    @Override
    public final void rewindStep26() {
        // Key 4 holds only mathprimalitytestbnum3599l at 84,126. The other single-image keys at
        // that same 84,126 position are 22, 32, 45 and 58, each loaded by its own rewind hook.
        loadStepImages(4);
        step -= 1;
    }

    @Override
    public final void stepHook35() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep27() {
        // Key 8 is the first of the keys 8 to 17 that all begin with mathprimalitytestbnum3599s at
        // 14,32.
        loadStepImages(8);
        step -= 1;
    }

    @Override
    public final void rewindStep28() {
        loadStepImages(39);
        step -= 1;
    }

    @Override
    public final void stepHook38() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep31() {
        // previousStep is assigned before loadStepImages, so that call already sees 34. Both 34
        // and the loaded key 40 fall in keys 33 to 41, which all begin with
        // mathprimalitytestenum6s at 20,31.
        previousStep = 34;
        loadStepImages(40);
        step -= 1;
    }

    @Override
    public final void stepHook41() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep34() {
        loadStepImages(41);
        step -= 1;
    }

    @Override
    public final void stepHook44() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep37() {
        loadStepImages(42);
        step -= 1;
    }

    @Override
    public final void stepHook47() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * Advances without rebuilding views, like stepHook9.
     */
    @Override
    public final void stepHook50() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep43() {
        loadStepImages(43);
        step -= 1;
    }

    @Override
    public final void stepHook53() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep46() {
        loadStepImages(45);
        step -= 1;
    }

    @Override
    public final void stepHook56() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep49() {
        loadStepImages(46);
        step -= 1;
    }

    @Override
    public final void stepHook59() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * Moves only the first step view, and leaves step and the delayed resume alone.
     */
    @Override
    public final void stepHook60() {
        View v = (View) stepViews.get(0);
        // The target 14,32, times getScreenScale(), matches the position listed for
        // mathprimalitytestbnum3599s in keys "8" to "17".
        animateViewXY(v, getScreenScale() * 14.0F, getScreenScale() * 32.0F, 0.5F);
    }

    @Override
    public final void rewindStep51() {
        loadStepImages(47);
        step -= 1;
    }

    /**
     * Uses the same -5,35 target as stepHook29 and differs from stepHook60 only in that target, so
     * the two hooks move the first view between 14,32 and -5,35 (both times getScreenScale()).
     */
    @Override
    public final void stepHook61() {
        View v = (View) stepViews.get(0);
        animateViewXY(v, getScreenScale() * -5.0F, getScreenScale() * 35.0F, 0.5F);
    }

    @Override
    public final void rewindStep53() {
        // Key 0 is the opening set that onActivityCreated and resetLayoutState also load, so this
        // rewind returns the screen to the start images.
        loadStepImages(0);
        step -= 1;
    }

    @Override
    public final void stepHook63() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep55() {
        loadStepImages(48);
        step -= 1;
    }

    @Override
    public final void stepHook65() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep56() {
        // Key 9 is key 8 plus mathprimalitytestbmsg1 at 14,83.
        loadStepImages(9);
        step -= 1;
    }

    @Override
    public final void rewindStep57() {
        loadStepImages(49);
        step -= 1;
    }

    @Override
    public final void stepHook67() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook68() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook70() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook71() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook74() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook77() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * rewindStep57 loads key 49 and this hook loads key 50. The two keys list identical entries,
     * so both rewinds end on the same image set.
     */
    @Override
    public final void rewindStep65() {
        loadStepImages(50);
        step -= 1;
    }

    @Override
    public final void stepHook80() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * Key 54 holds only mathprimalitytestmsgft at 17,127, the same single entry as key 19, which
     * rewindStep98 loads.
     */
    @Override
    public final void rewindStep67() {
        loadStepImages(54);
        step -= 1;
    }

    @Override
    public final void stepHook83() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep69() {
        loadStepImages(55);
        step -= 1;
    }

    @Override
    public final void stepHook87() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep71() {
        loadStepImages(56);
        step -= 1;
    }

    @Override
    public final void stepHook91() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook92() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep73() {
        loadStepImages(57);
        step -= 1;
    }

    // Step number -> images shown at that step, each as {image name, x, y}
    @Override
    public final HashMap buildStepImageMap() {
        // The LayoutTable is returned as a HashMap, so it is a HashMap or a subclass of one. Keys
        // are decimal strings rather than ints, and x and y are strings too, so a reader must
        // parse them. Keys 1 to 3, 5 to 7, 18, 20, 21, 44, 51 to 53 and 64 have no entry.
        LayoutTable stepImages = new LayoutTable();
        // The opening set has two images that share x 25, at y 30 and y 81. Key 63 uses the same x
        // with y 30 and 83.
        stepImages.put("0", (new String[][]{new String[]{"mathprimalitytestamsg1_2", "25", "30"}, new String[]{"mathprimalitytestamsg1", "25", "81"}}));
        stepImages.put("4", new String[][]{new String[]{"mathprimalitytestbnum3599l", "84", "126"}});
        // Keys 8 to 17 grow by exactly one entry per key, from 1 entry at key 8 to 10 at key 17.
        // For example, key 10 holds bnum3599s at 14,32, bmsg1 at 14,83 and checkgood at 245,87.
        stepImages.put("8", new String[][]{new String[]{"mathprimalitytestbnum3599s", "14", "32"}});
        stepImages.put("9", (new String[][]{new String[]{"mathprimalitytestbnum3599s", "14", "32"}, new String[]{"mathprimalitytestbmsg1", "14", "83"}}));
        stepImages.put("10", (new String[][]{new String[]{"mathprimalitytestbnum3599s", "14", "32"}, new String[]{"mathprimalitytestbmsg1", "14", "83"}, new String[]{"mathprimalitytestcheckgood", "245", "87"}}));
        stepImages.put("11", (new String[][]{new String[]{"mathprimalitytestbnum3599s", "14", "32"}, new String[]{"mathprimalitytestbmsg1", "14", "83"}, new String[]{"mathprimalitytestcheckgood", "245", "87"}, new String[]{"mathprimalitytestbmsg2", "14", "123"}}));
        // mathprimalitytestcheckgood appears twice in this set, at 245,87 and 245,127, and a third
        // time from key 14 at 245,210. Image names are therefore not unique within one set, and
        // entries differ only by their place in the array and their position.
        stepImages.put("12", (new String[][]{new String[]{"mathprimalitytestbnum3599s", "14", "32"}, new String[]{"mathprimalitytestbmsg1", "14", "83"}, new String[]{"mathprimalitytestcheckgood", "245", "87"}, new String[]{"mathprimalitytestbmsg2", "14", "123"}, new String[]{"mathprimalitytestcheckgood", "245", "127"}}));
        stepImages.put("13", (new String[][]{new String[]{"mathprimalitytestbnum3599s", "14", "32"}, new String[]{"mathprimalitytestbmsg1", "14", "83"}, new String[]{"mathprimalitytestcheckgood", "245", "87"}, new String[]{"mathprimalitytestbmsg2", "14", "123"}, new String[]{"mathprimalitytestcheckgood", "245", "127"}, new String[]{"mathprimalitytestbmsg3", "14", "156"}}));
        stepImages.put("14", (new String[][]{new String[]{"mathprimalitytestbnum3599s", "14", "32"}, new String[]{"mathprimalitytestbmsg1", "14", "83"}, new String[]{"mathprimalitytestcheckgood", "245", "87"}, new String[]{"mathprimalitytestbmsg2", "14", "123"}, new String[]{"mathprimalitytestcheckgood", "245", "127"}, new String[]{"mathprimalitytestbmsg3", "14", "156"}, new String[]{"mathprimalitytestcheckgood", "245", "210"}}));
        stepImages.put("15", (new String[][]{new String[]{"mathprimalitytestbnum3599s", "14", "32"}, new String[]{"mathprimalitytestbmsg1", "14", "83"}, new String[]{"mathprimalitytestcheckgood", "245", "87"}, new String[]{"mathprimalitytestbmsg2", "14", "123"}, new String[]{"mathprimalitytestcheckgood", "245", "127"}, new String[]{"mathprimalitytestbmsg3", "14", "156"}, new String[]{"mathprimalitytestcheckgood", "245", "210"}, new String[]{"mathprimalitytestbmsg4", "14", "247"}}));
        // mathprimalitytestcheckbad at 245,251 takes the same x column as the checkgood entries,
        // beside bmsg4 at 14,247.
        stepImages.put("16", (new String[][]{new String[]{"mathprimalitytestbnum3599s", "14", "32"}, new String[]{"mathprimalitytestbmsg1", "14", "83"}, new String[]{"mathprimalitytestcheckgood", "245", "87"}, new String[]{"mathprimalitytestbmsg2", "14", "123"}, new String[]{"mathprimalitytestcheckgood", "245", "127"}, new String[]{"mathprimalitytestbmsg3", "14", "156"}, new String[]{"mathprimalitytestcheckgood", "245", "210"}, new String[]{"mathprimalitytestbmsg4", "14", "247"}, new String[]{"mathprimalitytestcheckbad", "245", "251"}}));
        // bmsg5 at 86,32 shares y 32 with bnum3599s at 14,32, so the newest entry of this run is
        // placed on the top row.
        stepImages.put("17", (new String[][]{new String[]{"mathprimalitytestbnum3599s", "14", "32"}, new String[]{"mathprimalitytestbmsg1", "14", "83"}, new String[]{"mathprimalitytestcheckgood", "245", "87"}, new String[]{"mathprimalitytestbmsg2", "14", "123"}, new String[]{"mathprimalitytestcheckgood", "245", "127"}, new String[]{"mathprimalitytestbmsg3", "14", "156"}, new String[]{"mathprimalitytestcheckgood", "245", "210"}, new String[]{"mathprimalitytestbmsg4", "14", "247"}, new String[]{"mathprimalitytestcheckbad", "245", "251"}, new String[]{"mathprimalitytestbmsg5", "86", "32"}}));
        // Key 19 and key 54 hold the same single msgft entry at 17,127. Keys 55 to 57 and 65 also
        // end with that entry.
        stepImages.put("19", new String[][]{new String[]{"mathprimalitytestmsgft", "17", "127"}});
        stepImages.put("22", new String[][]{new String[]{"mathprimalitytestdnum5l", "84", "126"}});
        stepImages.put("23", new String[][]{new String[]{"mathprimalitytestdmsg1", "20", "31"}});
        stepImages.put("24", (new String[][]{new String[]{"mathprimalitytestdmsg1", "20", "31"}, new String[]{"mathprimalitytestdmsg2", "19", "86"}}));
        // From key 25 on, dmsg3 is given the same 20,31 position as dmsg1, so the two entries
        // overlap in position.
        stepImages.put("25", (new String[][]{new String[]{"mathprimalitytestdmsg1", "20", "31"}, new String[]{"mathprimalitytestdmsg2", "19", "86"}, new String[]{"mathprimalitytestdmsg3", "20", "31"}}));
        stepImages.put("26", (new String[][]{new String[]{"mathprimalitytestdmsg1", "20", "31"}, new String[]{"mathprimalitytestdmsg2", "19", "86"}, new String[]{"mathprimalitytestdmsg3", "20", "31"}, new String[]{"mathprimalitytestdmsg4", "36", "78"}}));
        stepImages.put("27", (new String[][]{new String[]{"mathprimalitytestdmsg1", "20", "31"}, new String[]{"mathprimalitytestdmsg2", "19", "86"}, new String[]{"mathprimalitytestdmsg3", "20", "31"}, new String[]{"mathprimalitytestdmsg4", "36", "78"}, new String[]{"mathprimalitytestdmsg5", "49", "86"}}));
        // From here the sets stop growing by one. Key 28 adds both dmsg6 and dmsg7 over key 27.
        // Key 29 drops dmsg5 and adds dmsg8. Key 30 drops dmsg2 and dmsg8 while adding dmsg9 at
        // 19,85 and dmsg10.
        stepImages.put("28", (new String[][]{new String[]{"mathprimalitytestdmsg1", "20", "31"}, new String[]{"mathprimalitytestdmsg2", "19", "86"}, new String[]{"mathprimalitytestdmsg3", "20", "31"}, new String[]{"mathprimalitytestdmsg4", "36", "78"}, new String[]{"mathprimalitytestdmsg5", "49", "86"}, new String[]{"mathprimalitytestdmsg6", "49", "86"}, new String[]{"mathprimalitytestdmsg7", "164", "86"}}));
        stepImages.put("29", (new String[][]{new String[]{"mathprimalitytestdmsg1", "20", "31"}, new String[]{"mathprimalitytestdmsg2", "19", "86"}, new String[]{"mathprimalitytestdmsg3", "20", "31"}, new String[]{"mathprimalitytestdmsg4", "36", "78"}, new String[]{"mathprimalitytestdmsg6", "49", "86"}, new String[]{"mathprimalitytestdmsg7", "164", "86"}, new String[]{"mathprimalitytestdmsg8", "265", "86"}}));
        stepImages.put("30", (new String[][]{new String[]{"mathprimalitytestdmsg1", "20", "31"}, new String[]{"mathprimalitytestdmsg3", "20", "31"}, new String[]{"mathprimalitytestdmsg4", "36", "78"}, new String[]{"mathprimalitytestdmsg6", "49", "86"}, new String[]{"mathprimalitytestdmsg7", "164", "86"}, new String[]{"mathprimalitytestdmsg9", "19", "85"}, new String[]{"mathprimalitytestdmsg10", "265", "86"}}));
        // Key 31 does not carry over any dmsg image from key 30. It holds just two entries at x
        // 42, like keys 42 and 43.
        stepImages.put("31", (new String[][]{new String[]{"mathprimalitytestdmsg11_2", "42", "76"}, new String[]{"mathprimalitytestdmsg11", "42", "111"}}));
        stepImages.put("32", new String[][]{new String[]{"mathprimalitytestenum6l", "84", "126"}});
        stepImages.put("33", (new String[][]{new String[]{"mathprimalitytestenum6s", "20", "31"}, new String[]{"mathprimalitytestemsg1", "56", "31"}}));
        stepImages.put("34", (new String[][]{new String[]{"mathprimalitytestenum6s", "20", "31"}, new String[]{"mathprimalitytestemsg1", "56", "31"}, new String[]{"mathprimalitytestemsg2", "19", "86"}}));
        stepImages.put("35", (new String[][]{new String[]{"mathprimalitytestenum6s", "20", "31"}, new String[]{"mathprimalitytestemsg1", "56", "31"}, new String[]{"mathprimalitytestemsg2", "19", "86"}, new String[]{"mathprimalitytestenum6sgreen", "20", "31"}}));
        // mathprimalitytestenum6sgreen, added at key 35, sits at the same 20,31 as enum6s, and
        // both stay listed through key 41.
        stepImages.put("36", (new String[][]{new String[]{"mathprimalitytestenum6s", "20", "31"}, new String[]{"mathprimalitytestemsg1", "56", "31"}, new String[]{"mathprimalitytestemsg2", "19", "86"}, new String[]{"mathprimalitytestenum6sgreen", "20", "31"}, new String[]{"mathprimalitytestemsg3", "35", "78"}}));
        stepImages.put("37", (new String[][]{new String[]{"mathprimalitytestenum6s", "20", "31"}, new String[]{"mathprimalitytestemsg1", "56", "31"}, new String[]{"mathprimalitytestemsg2", "19", "86"}, new String[]{"mathprimalitytestenum6sgreen", "20", "31"}, new String[]{"mathprimalitytestemsg3", "35", "78"}, new String[]{"mathprimalitytestemsg4", "48", "86"}}));
        // Key 38 matches key 37 except that emsg4 is swapped for emsg5 at the same 48,86.
        stepImages.put("38", (new String[][]{new String[]{"mathprimalitytestenum6s", "20", "31"}, new String[]{"mathprimalitytestemsg1", "56", "31"}, new String[]{"mathprimalitytestemsg2", "19", "86"}, new String[]{"mathprimalitytestenum6sgreen", "20", "31"}, new String[]{"mathprimalitytestemsg3", "35", "78"}, new String[]{"mathprimalitytestemsg5", "48", "86"}}));
        stepImages.put("39", (new String[][]{new String[]{"mathprimalitytestenum6s", "20", "31"}, new String[]{"mathprimalitytestemsg1", "56", "31"}, new String[]{"mathprimalitytestemsg2", "19", "86"}, new String[]{"mathprimalitytestenum6sgreen", "20", "31"}, new String[]{"mathprimalitytestemsg3", "35", "78"}, new String[]{"mathprimalitytestemsg5", "48", "86"}, new String[]{"mathprimalitytestemsg6", "158", "86"}}));
        stepImages.put("40", (new String[][]{new String[]{"mathprimalitytestenum6s", "20", "31"}, new String[]{"mathprimalitytestemsg1", "56", "31"}, new String[]{"mathprimalitytestemsg2", "19", "86"}, new String[]{"mathprimalitytestenum6sgreen", "20", "31"}, new String[]{"mathprimalitytestemsg3", "35", "78"}, new String[]{"mathprimalitytestemsg5", "48", "86"}, new String[]{"mathprimalitytestemsg6", "158", "86"}, new String[]{"mathprimalitytestemsg7", "251", "86"}}));
        // Compared with key 40, emsg8 takes emsg2's place at 19,86, emsg9 takes emsg7's place at
        // 251,86, and emsg10 is added at 273,86, so key 41 holds 9 entries against 8.
        stepImages.put("41", (new String[][]{new String[]{"mathprimalitytestenum6s", "20", "31"}, new String[]{"mathprimalitytestemsg8", "19", "86"}, new String[]{"mathprimalitytestemsg1", "56", "31"}, new String[]{"mathprimalitytestenum6sgreen", "20", "31"}, new String[]{"mathprimalitytestemsg3", "35", "78"}, new String[]{"mathprimalitytestemsg5", "48", "86"}, new String[]{"mathprimalitytestemsg6", "158", "86"}, new String[]{"mathprimalitytestemsg9", "251", "86"}, new String[]{"mathprimalitytestemsg10", "273", "86"}}));
        stepImages.put("42", (new String[][]{new String[]{"mathprimalitytestfmsg1_2", "42", "76"}, new String[]{"mathprimalitytestfmsg1", "42", "111"}}));
        stepImages.put("43", (new String[][]{new String[]{"mathprimalitytestfmsg1_2", "42", "76"}, new String[]{"mathprimalitytestfmsg1", "42", "111"}, new String[]{"mathprimalitytestmsgflt", "17", "25"}}));
        // Key 45 breaks the pattern of a large image being followed by a small image run at the
        // next key, because key 44 has no entry at all.
        stepImages.put("45", new String[][]{new String[]{"mathprimalitytestgnum113l", "84", "126"}});
        stepImages.put("46", (new String[][]{new String[]{"mathprimalitytestgnum113s", "15", "31"}, new String[]{"mathprimalitytestgmsg1", "16", "131"}}));
        // gnum113sgreen replaces gnum113s at the same 15,31. gmsg2 at 62,121 is listed after
        // gmsg3, so array order does not follow x order here.
        stepImages.put("47", (new String[][]{new String[]{"mathprimalitytestgnum113sgreen", "15", "31"}, new String[]{"mathprimalitytestgmsg1", "16", "131"}, new String[]{"mathprimalitytestgmsg3", "82", "131"}, new String[]{"mathprimalitytestgmsg2", "62", "121"}, new String[]{"mathprimalitytestgmsg4", "207", "131"}}));
        // Key 48 drops gmsg1 and gmsg4 and adds gmsg5 at gmsg1's 16,131 and gmsg6 at gmsg4's
        // 207,131, plus gmsg7 at 263,131.
        stepImages.put("48", (new String[][]{new String[]{"mathprimalitytestgnum113sgreen", "15", "31"}, new String[]{"mathprimalitytestgmsg3", "82", "131"}, new String[]{"mathprimalitytestgmsg2", "62", "121"}, new String[]{"mathprimalitytestgmsg5", "16", "131"}, new String[]{"mathprimalitytestgmsg6", "207", "131"}, new String[]{"mathprimalitytestgmsg7", "263", "131"}}));
        stepImages.put("49", (new String[][]{new String[]{"mathprimalitytestgnum113sgreen", "15", "31"}, new String[]{"mathprimalitytestgmsg3", "82", "131"}, new String[]{"mathprimalitytestgmsg2", "62", "121"}, new String[]{"mathprimalitytestgmsg5", "16", "131"}, new String[]{"mathprimalitytestgmsg6", "207", "131"}, new String[]{"mathprimalitytestgmsg7", "263", "131"}, new String[]{"mathprimalitytestgmsg8", "77", "31"}}));
        // Key 50 repeats key 49 entry for entry.
        stepImages.put("50", (new String[][]{new String[]{"mathprimalitytestgnum113sgreen", "15", "31"}, new String[]{"mathprimalitytestgmsg3", "82", "131"}, new String[]{"mathprimalitytestgmsg2", "62", "121"}, new String[]{"mathprimalitytestgmsg5", "16", "131"}, new String[]{"mathprimalitytestgmsg6", "207", "131"}, new String[]{"mathprimalitytestgmsg7", "263", "131"}, new String[]{"mathprimalitytestgmsg8", "77", "31"}}));
        stepImages.put("54", new String[][]{new String[]{"mathprimalitytestmsgft", "17", "127"}});
        stepImages.put("55", (new String[][]{new String[]{"mathprimalitytesthmsg1_2", "34", "42"}, new String[]{"mathprimalitytesthmsg1", "34", "94"}, new String[]{"mathprimalitytestmsgft", "17", "127"}}));
        stepImages.put("56", (new String[][]{new String[]{"mathprimalitytesthmsg1_2", "34", "42"}, new String[]{"mathprimalitytesthmsg1", "34", "94"}, new String[]{"mathprimalitytesthmsg2_2", "156", "42"}, new String[]{"mathprimalitytesthmsg2", "156", "94"}, new String[]{"mathprimalitytestmsgft", "17", "127"}}));
        stepImages.put("57", (new String[][]{new String[]{"mathprimalitytesthmsg1_2", "34", "42"}, new String[]{"mathprimalitytesthmsg1", "34", "94"}, new String[]{"mathprimalitytesthmsg2_2", "156", "42"}, new String[]{"mathprimalitytesthmsg2", "156", "94"}, new String[]{"mathprimalitytesthmsg3", "103", "94"}, new String[]{"mathprimalitytestmsgft", "17", "127"}}));
        stepImages.put("58", new String[][]{new String[]{"mathprimalitytestinum561l", "84", "126"}});
        stepImages.put("59", (new String[][]{new String[]{"mathprimalitytestinum561s", "15", "31"}, new String[]{"mathprimalitytestimsg1", "72", "31"}}));
        stepImages.put("60", (new String[][]{new String[]{"mathprimalitytestinum561s", "15", "31"}, new String[]{"mathprimalitytestimsg1", "72", "31"}, new String[]{"mathprimalitytestimsg2", "16", "73"}}));
        // inum561sgreen replaces inum561s at the same 15,31, as the green variants do in keys 35
        // and 47.
        stepImages.put("61", (new String[][]{new String[]{"mathprimalitytestimsg1", "72", "31"}, new String[]{"mathprimalitytestimsg2", "16", "73"}, new String[]{"mathprimalitytestinum561sgreen", "15", "31"}, new String[]{"mathprimalitytestimsg3", "62", "73"}, new String[]{"mathprimalitytestimsg4", "206", "73"}}));
        // Compared with key 61, imsg5 takes imsg2's 16,73, imsg7 takes imsg4's 206,73, and imsg6
        // is added at 263,73.
        stepImages.put("62", (new String[][]{new String[]{"mathprimalitytestimsg5", "16", "73"}, new String[]{"mathprimalitytestimsg1", "72", "31"}, new String[]{"mathprimalitytestinum561sgreen", "15", "31"}, new String[]{"mathprimalitytestimsg3", "62", "73"}, new String[]{"mathprimalitytestimsg6", "263", "73"}, new String[]{"mathprimalitytestimsg7", "206", "73"}}));
        stepImages.put("63", (new String[][]{new String[]{"mathprimalitytestimsg8_1", "25", "30"}, new String[]{"mathprimalitytestimsg8", "25", "83"}}));
        // Key 65 matches key 57 except that hmsg3 at 103,94 is replaced by jmsg1 at the same
        // 103,94.
        stepImages.put("65", (new String[][]{new String[]{"mathprimalitytesthmsg1_2", "34", "42"}, new String[]{"mathprimalitytesthmsg1", "34", "94"}, new String[]{"mathprimalitytesthmsg2_2", "156", "42"}, new String[]{"mathprimalitytesthmsg2", "156", "94"}, new String[]{"mathprimalitytestjmsg1", "103", "94"}, new String[]{"mathprimalitytestmsgft", "17", "127"}}));
        return stepImages;
    }

    @Override
    public final void stepHook94() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * From rewindStep76 to rewindStep92, the rewinds mostly alternate between a key from 10 to 17
     * and a key from 58 to 63.
     */
    @Override
    public final void rewindStep74() {
        loadStepImages(10);
        step -= 1;
    }

    /**
     * Advances without rebuilding views, like stepHook9.
     */
    @Override
    public final void stepHook97() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep76() {
        loadStepImages(11);
        step -= 1;
    }

    @Override
    public final void rewindStep77() {
        loadStepImages(58);
        step -= 1;
    }

    @Override
    public final void stepHook100() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep78() {
        loadStepImages(12);
        step -= 1;
    }

    @Override
    public final void rewindStep79() {
        loadStepImages(59);
        step -= 1;
    }

    /**
     * Moves the first view to 0,31 times getScreenScale(). It neither advances step nor resumes, and
     * it needs a non-empty stepViews.
     */
    @Override
    public final void stepHook103() {
        View v = (View) stepViews.get(0);
        animateViewXY(v, getScreenScale() * 0.0F, getScreenScale() * 31.0F, 0.5F);
    }

    @Override
    public final void rewindStep80() {
        loadStepImages(13);
        step -= 1;
    }

    @Override
    public final void rewindStep81() {
        loadStepImages(60);
        step -= 1;
    }

    @Override
    public final boolean isTestLayout() {
        return true;
    }

    @Override
    public final void stepHook105() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook106() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep82() {
        loadStepImages(14);
        step -= 1;
    }

    @Override
    public final void rewindStep83() {
        loadStepImages(61);
        step -= 1;
    }

    @Override
    public final void stepHook109() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep84() {
        loadStepImages(15);
        step -= 1;
    }

    /**
     * previousStep is set to 60 before key 62 is loaded. Both keys lie in 58 to 62, the
     * mathprimalitytestinum561 run.
     */
    @Override
    public final void rewindStep85() {
        previousStep = 60;
        loadStepImages(62);
        step -= 1;
    }

    @Override
    public final void stepHook112() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * The inherited setup runs first and then key 0 is loaded, so the opening image set is loaded
     * once the base activity-created work has finished. resetLayoutState repeats the same load.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadStepImages(0);
    }

    @Override
    public final void rewindStep86() {
        // 8 is the first key of the run 8 to 17, and the loaded key 16 is the second-to-last key
        // of that run. The assignment comes before loadStepImages, as in the other hooks that set
        // previousStep.
        previousStep = 8;
        loadStepImages(16);
        step -= 1;
    }

    @Override
    public final void stepHook115() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep89() {
        loadStepImages(63);
        step -= 1;
    }

    @Override
    public final void stepHook118() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * Advances without rebuilding views, like stepHook124, stepHook126 and stepHook142.
     */
    @Override
    public final void stepHook121() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep92() {
        loadStepImages(17);
        step -= 1;
    }

    @Override
    public final void stepHook124() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook126() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook128() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * Key 19 holds only mathprimalitytestmsgft at 17,127.
     */
    @Override
    public final void rewindStep98() {
        loadStepImages(19);
        step -= 1;
    }

    /**
     * Uses the same order as onActivityCreated, with the inherited reset first and then key 0. A
     * reset and a fresh start therefore both end on the opening image set.
     */
    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        loadStepImages(0);
    }

    @Override
    public final void stepHook130() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep100() {
        // Key 22 is the single mathprimalitytestdnum5l image at 84,126.
        loadStepImages(22);
        step -= 1;
    }

    @Override
    public final void stepHook132() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep102() {
        // Key 23 holds dmsg1 alone at 20,31, the first key of the dmsg images that run to key 30.
        loadStepImages(23);
        step -= 1;
    }

    @Override
    public final void stepHook133() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook134() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep104() {
        loadStepImages(24);
        step -= 1;
    }

    @Override
    public final void stepHook136() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep106() {
        loadStepImages(25);
        step -= 1;
    }

    /**
     * Moves the first view to 2,31 times getScreenScale(). It neither advances step nor resumes, and
     * it needs a non-empty stepViews.
     */
    @Override
    public final void stepHook139() {
        View v = (View) stepViews.get(0);
        animateViewXY(v, getScreenScale() * 2.0F, getScreenScale() * 31.0F, 0.5F);
    }

    /**
     * Sets mCalled instead of calling super.onStop(), so none of the superclass stop logic runs
     * from this override.
     */
    @Override
    public final void onStop() {
        mCalled = true;
    }

    @Override
    public final void rewindStep108() {
        loadStepImages(26);
        step -= 1;
    }

    @Override
    public final void stepHook142() {
        step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep110() {
        // 23 is the first key of the dmsg run 23 to 30, and the loaded key 27 falls inside it.
        // previousStep is written before loadStepImages, so that call sees 23.
        previousStep = 23;
        loadStepImages(27);
        step -= 1;
    }

    @Override
    public final void stepHook144() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }

    /**
     * Uses the same rebuild, advance and resume order as stepHook144 just above.
     */
    @Override
    public final void stepHook145() {
        rebuildStepViews();
        step += 1;
        resumeAfterDelay();
    }
}
