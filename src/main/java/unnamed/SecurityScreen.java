/*
 * Runs a step-by-step picture sequence on one screen. A table maps string step keys to lists of
 * image rows (name, x, y and sometimes extra values), and the inherited step counter selects which
 * hook runs next. Forward hooks and onViewReady move step on, usually by incrementing it and
 * calling resumeAfterDelay. Some first call rebuildStepViews, shift, hide or animate views, or
 * post a DelayedStep3 to the main looper after 400 or 700 ms. onViewReady counts calls in
 * pendingIndex, so some steps advance only after two or four calls. Rewind hooks load an earlier
 * table entry, move step back and, in several cases, reapply the hides, shifts and placements the
 * forward hooks made.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * step, pendingIndex, resultShown, stepViews, handlers and previousStep are not declared here, so
 * they are inherited state shared by every hook below, and each method in the class overrides a
 * superclass method.
 */
public class SecurityScreen extends AlgorithmFragment2 {

    // Images per step: name, x, y and optional extra values.
    @Override
    public final HashMap buildStepImageMap() {
        // LayoutTable is returned where a HashMap is declared, so it is a HashMap subtype. Each
        // put stores one step's rows under a string key, and a second put with the same key would
        // replace the first list. Keys skip numbers, but every number this class passes to
        // loadStepImages is one of them.
        LayoutTable t = new LayoutTable();

        // Opening layout of four images. onActivityCreated, resetLayoutState and rewindStep53 all
        // load it with loadStepImages(0). Coordinates are decimal strings, here x from 10 to 254
        // and y of 16 or 134.
        t.put("0", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securitydatatext", "50", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
        });

        // Adds securitykey2 at 52,138 and moves securitydatatext from 50,134 in step 0 up to 50,3.
        // rewindStep75 loads this entry.
        t.put("4", new String[][]{
                {"securitydatatext", "50", "3"},
                {"securitykey2", "52", "138"},
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
        });

        // Step 4's rows plus a second securitykey2 at x 185, level with the first at y 138, and
        // securityarrow1 at 111,156 between them. rewindStep26 loads it.
        t.put("5", new String[][]{
                {"securitykey2", "185", "138"},
                {"securitydatatext", "50", "3"},
                {"securitykey2", "52", "138"},
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
        });

        // Both securitykey2 images move from y 138 to y 73 and securityarrow1 is dropped.
        // rewindStep27 loads it, and onViewReady waits for a second call at step 8 before
        // rebuilding.
        t.put("8", new String[][]{
                {"securitykey2", "52", "73"},
                {"securitykey2", "185", "73"},
                {"securitydatatext", "50", "3"},
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
        });

        // Keeps the two keys at y 73 and adds securitymacarrow1 at 73,63 and securitycode03 at
        // 50,134, the spot securitydatatext held in step 0. rewindStep56 loads it after setting
        // previousStep to 8.
        t.put("9", new String[][]{
                {"securitydatatext", "50", "3"},
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitymacarrow1", "73", "63"},
                {"securitycode03", "50", "134"},
                {"securitykey2", "52", "73"},
                {"securitykey2", "185", "73"},
        });

        // Step 9 plus securityarrow1 and a second securitycode03 at 183,134, mirroring the one at
        // x 50. rewindStep74 loads it.
        t.put("10", new String[][]{
                {"securitydatatext", "50", "3"},
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitymacarrow1", "73", "63"},
                {"securitycode03", "50", "134"},
                {"securitykey2", "52", "73"},
                {"securitykey2", "185", "73"},
                {"securityarrow1", "111", "156"},
                {"securitycode03", "183", "134"},
        });

        // Keeps all ten rows of step 10 and adds securitydatatext at 183,3 and securitymacarrow2
        // at 205,66 on the right. rewindStep78 loads it.
        t.put("11", new String[][]{
                {"securitydatatext", "50", "3"},
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitymacarrow1", "73", "63"},
                {"securitycode03", "50", "134"},
                {"securityarrow1", "111", "156"},
                {"securitycode03", "183", "134"},
                {"securitydatatext", "183", "3"},
                {"securitymacarrow2", "205", "66"},
                {"securitykey2", "52", "73"},
                {"securitykey2", "185", "73"},
        });

        // Drops the right-hand securitycode03, securitydatatext and securitymacarrow2 of step 11
        // and adds securitycharacterx at 132,214. rewindStep82 loads it.
        t.put("13", new String[][]{
                {"securitydatatext", "50", "3"},
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitymacarrow1", "73", "63"},
                {"securitycode03", "50", "134"},
                {"securityarrow1", "111", "156"},
                {"securitykey2", "52", "73"},
                {"securitykey2", "185", "73"},
                {"securitycharacterx", "132", "214"},
        });

        // Step 13 plus securitymacarrow3 at 138,172 and securitycode04 at 183,134, in the
        // right-hand slot step 10 gave securitycode03. rewindStep86 loads it.
        t.put("15", new String[][]{
                {"securitydatatext", "50", "3"},
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitymacarrow1", "73", "63"},
                {"securitycode03", "50", "134"},
                {"securityarrow1", "111", "156"},
                {"securitykey2", "52", "73"},
                {"securitykey2", "185", "73"},
                {"securitymacarrow3", "138", "172"},
                {"securitycharacterx", "132", "214"},
                {"securitycode04", "183", "134"},
        });

        // Step 15 plus securitymacdatatext2 at 183,3 and securitymacarrow2 at 205,66.
        // rewindStep102 loads it.
        t.put("17", new String[][]{
                {"securitydatatext", "50", "3"},
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitymacarrow1", "73", "63"},
                {"securitycode03", "50", "134"},
                {"securityarrow1", "111", "156"},
                {"securitymacarrow3", "138", "172"},
                {"securitycharacterx", "132", "214"},
                {"securitycode04", "183", "134"},
                {"securitymacdatatext2", "183", "3"},
                {"securitymacarrow2", "205", "66"},
                {"securitykey2", "52", "73"},
                {"securitykey2", "185", "73"},
        });

        // Cut back to the three fixed images, one securitycode03 and both keys at y 73.
        // rewindStep104 loads it and then places stepViews 4 and 5 at 17,183 and 263,183 with
        // factor 0.5.
        t.put("24", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitycode03", "50", "134"},
                {"securitykey2", "52", "73"},
                {"securitykey2", "185", "73"},
        });

        // First rows with five values: both securitykey2 images sit at 17,183 and 263,183 with
        // extra values 34 and 29. These coordinates are the ones stepHook32 passes to
        // animateViewXY. securitycode03 moves to 50,3 and securitymackey3 takes 52,138.
        // rewindStep106 loads it.
        t.put("25", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitycode03", "50", "3"},
                {"securitymackey3", "52", "138"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
        });

        // Step 25 plus securityarrow1 and a second securitymackey3 at 185,138. rewindStep108 loads
        // it.
        t.put("26", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securityarrow1", "111", "156"},
                {"securitycharacterb", "254", "134"},
                {"securitycode03", "50", "3"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "138"},
                {"securitymackey3", "52", "138"},
        });

        // Both securitymackey3 images move up to y 73, and securitymachashmixer appears at 51,128.
        // securitymacarrow4 carries a fourth value of 1 that the step 28 row for the same image
        // leaves out. rewindStep110 loads this entry and makes stepViews index 3 visible.
        t.put("27", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitymacarrow4", "73", "63", "1"},
                {"securitycode03", "50", "3"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymachashmixer", "51", "128"},
        });

        // Step 27 with securitymacarrow4 back to three values, plus securitymacmachash1 at 50,220.
        // rewindStep5 loads it.
        t.put("28", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitymacarrow4", "73", "63"},
                {"securitycode03", "50", "3"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymachashmixer", "51", "128"},
                {"securitymacmachash1", "50", "220"},
        });

        // Same placement as step 28, except that securitymacmac1 stands at 50,220 in place of
        // securitymacmachash1. rewindStep13 and rewindStep15 load it, and rewindStep15 then hides
        // and shifts views.
        t.put("30", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymacarrow4", "73", "63"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymachashmixer", "51", "128"},
                {"securitymacmac1", "50", "220"},
                {"securitycode03", "50", "3"},
        });

        // Two matching columns: securitymacmac1 at x 50 and 183 on y 181, and securitycode03 at
        // both x on y 121. The hash mixer and securitymacarrow4 are gone. rewindStep19 loads it.
        t.put("35", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitymacmac1", "183", "181"},
                {"securitycode03", "183", "121"},
                {"securitycode03", "50", "121"},
        });

        // The right column changes: securitymacarrow4 at 206,63 with a fourth value of 1, a hash
        // mixer at 183,128, the right mac at 183,261 and the right code03 at 183,3. rewindStep21
        // loads it and then shows stepViews index 4.
        t.put("37", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitymacarrow4", "206", "63", "1"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitymacmac1", "183", "261"},
                {"securitycode03", "183", "3"},
                {"securitycode03", "50", "121"},
                {"securitymachashmixer", "183", "128"},
        });

        // Step 37 plus securitymacmac1 at 183,220 and securitymacoperatorequal at 206,251 with a
        // fourth value of 1, while securitymacarrow4 drops its fourth value. rewindStep28 and
        // rewindStep31 load it.
        t.put("38", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitymacarrow4", "206", "63"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitymacmac1", "183", "261"},
                {"securitymachashmixer", "183", "128"},
                {"securitymacmac1", "183", "220"},
                {"securitycode03", "183", "3"},
                {"securitycode03", "50", "121"},
                {"securitymacoperatorequal", "206", "251", "1"},
        });

        // The right column returns to y 181 and 121 as in step 35, with securitydatatext at 183,3
        // and securitymacarrow2 at 205,66. Here securitymackey3 fills the five-value slot at
        // 263,183 and securitykey2 sits at 185,73. rewindStep34 loads it.
        t.put("41", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitymacarrow2", "205", "66"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitymackey3", "263", "183", "34", "29"},
                {"securitykey2", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitymacmac1", "183", "181"},
                {"securitycode03", "183", "121"},
                {"securitycode03", "50", "121"},
                {"securitydatatext", "183", "3"},
        });

        // Left column only, plus securitycharacterx at 132,214. rewindStep43 loads it, then places
        // stepViews 6 and 5 at 263,183 with factor 0.5 and at 185,73 with factor 2.0, the rows
        // this entry gives securitymackey3 and securitykey2.
        t.put("42", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitymackey3", "263", "183", "34", "29"},
                {"securitykey2", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitycode03", "50", "121"},
                {"securitycharacterx", "132", "214"},
        });

        // Like step 35, plus securitymacarrow3 and securitycharacterx, with securitycode04 in
        // place of the right securitycode03 at 183,121. rewindStep46 loads it.
        t.put("45", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitymacarrow3", "138", "172"},
                {"securitycharacterx", "132", "214"},
                {"securitymacmac1", "183", "181"},
                {"securitycode04", "183", "121"},
                {"securitycode03", "50", "121"},
        });

        // Like step 37, plus securitymacarrow3 and securitycharacterx, with securitycode04 at
        // 183,3. rewindStep49 loads it and then shows stepViews index 4.
        t.put("46", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitymacarrow4", "206", "63", "1"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitymacarrow3", "138", "172"},
                {"securitycharacterx", "132", "214"},
                {"securitymacmac1", "183", "261"},
                {"securitymachashmixer", "183", "128"},
                {"securitycode04", "183", "3"},
                {"securitycode03", "50", "121"},
        });

        // Step 46 plus securitymacmac2 at 183,220 and securitymacoperatornotequal at 206,251 with
        // a fourth value of 1. rewindStep57 loads it and then shows stepViews index 15.
        t.put("47", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitymacarrow4", "206", "63"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitymacarrow3", "138", "172"},
                {"securitycharacterx", "132", "214"},
                {"securitymacmac1", "183", "261"},
                {"securitymachashmixer", "183", "128"},
                {"securitymacmac2", "183", "220"},
                {"securitymacoperatornotequal", "206", "251", "1"},
                {"securitycode04", "183", "3"},
                {"securitycode03", "50", "121"},
        });

        // Same images as step 42, except that securitykey2 holds the five-value slot at 263,183
        // again and securitymackey3 is at 185,73. rewindStep61 loads it.
        t.put("50", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitycode03", "50", "121"},
                {"securitycharacterx", "132", "214"},
        });

        // Like step 45, except that securitymacmac3 replaces the right securitymacmac1 at 183,181.
        // rewindStep63 loads it.
        t.put("52", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitymacarrow3", "138", "172"},
                {"securitycharacterx", "132", "214"},
                {"securitymacmac3", "183", "181"},
                {"securitycode04", "183", "121"},
                {"securitycode03", "50", "121"},
        });

        // Like step 46, with securitymacmac3 at 183,261. rewindStep65 loads it and then shows
        // stepViews index 4.
        t.put("53", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitymacarrow4", "206", "63", "1"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitymacarrow3", "138", "172"},
                {"securitycharacterx", "132", "214"},
                {"securitymacmac3", "183", "261"},
                {"securitymachashmixer", "183", "128"},
                {"securitycode04", "183", "3"},
                {"securitycode03", "50", "121"},
        });

        // Like step 47, with securitymacmac3 at 183,261 and the not-equal operator moved to the
        // end of the list. rewindStep71 loads it and then shows stepViews index 17.
        t.put("54", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securityarrow1", "111", "156"},
                {"securitymacarrow4", "206", "63"},
                {"securitykey2", "17", "183", "34", "29"},
                {"securitykey2", "263", "183", "34", "29"},
                {"securitymackey3", "185", "73"},
                {"securitymackey3", "52", "73"},
                {"securitymacmac1", "50", "181"},
                {"securitymacarrow3", "138", "172"},
                {"securitycharacterx", "132", "214"},
                {"securitymacmac3", "183", "261"},
                {"securitymachashmixer", "183", "128"},
                {"securitymacmac2", "183", "220"},
                {"securitycode04", "183", "3"},
                {"securitycode03", "50", "121"},
                {"securitymacoperatornotequal", "206", "251", "1"},
        });

        // New arrangement: the keys form two columns at x 56 and 189, with securitykey2 at y 117
        // and securitymackey3 at y 156. Only the three fixed images are also present. rewindStep83
        // loads it and sets step straight to 60.
        t.put("57", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitykey2", "56", "117"},
                {"securitymackey3", "56", "156"},
                {"securitykey2", "189", "117"},
                {"securitymackey3", "189", "156"},
        });

        // Step 57 plus securitydatatext at 50,3.
        t.put("60", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitydatatext", "50", "3"},
                {"securitykey2", "56", "117"},
                {"securitymackey3", "56", "156"},
                {"securitykey2", "189", "117"},
                {"securitymackey3", "189", "156"},
        });

        // The left securitykey2 moves to 56,36, and securitymacarrow5 at 73,63 and securitycode03
        // at 50,99 join the left column.
        t.put("61", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitydatatext", "50", "3"},
                {"securitymacarrow5", "73", "63"},
                {"securitycode03", "50", "99"},
                {"securitykey2", "56", "36"},
                {"securitymackey3", "56", "156"},
                {"securitykey2", "189", "117"},
                {"securitymackey3", "189", "156"},
        });

        // The left column is filled in with securitymacarrow6 at 73,160, a hash mixer at 50,178
        // and securitymacmac1 at 50,262, and the left securitymackey3 moves to y 132. rewindStep89
        // loads it and sets step to 63.
        t.put("62", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitydatatext", "50", "3"},
                {"securitymacarrow5", "73", "63"},
                {"securitymacarrow6", "73", "160"},
                {"securitycode03", "50", "99"},
                {"securitymachashmixer", "50", "178"},
                {"securitymacmac1", "50", "262"},
                {"securitykey2", "56", "36"},
                {"securitymackey3", "56", "132"},
                {"securitykey2", "189", "117"},
                {"securitymackey3", "189", "156"},
        });

        // Step 62 plus securitydatatext at 183,3 at the top of the right column.
        t.put("63", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitydatatext", "50", "3"},
                {"securitymacarrow5", "73", "63"},
                {"securitymacarrow6", "73", "160"},
                {"securitycode03", "50", "99"},
                {"securitymachashmixer", "50", "178"},
                {"securitymacmac1", "50", "262"},
                {"securitydatatext", "183", "3"},
                {"securitykey2", "56", "36"},
                {"securitymackey3", "56", "132"},
                {"securitykey2", "189", "117"},
                {"securitymackey3", "189", "156"},
        });

        // The right column starts: securitymacarrow5 at 206,63, securitycode03 at 183,99 and the
        // right securitykey2 moved to 189,36.
        t.put("64", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitydatatext", "50", "3"},
                {"securitymacarrow5", "73", "63"},
                {"securitymacarrow6", "73", "160"},
                {"securitycode03", "50", "99"},
                {"securitymachashmixer", "50", "178"},
                {"securitymacmac1", "50", "262"},
                {"securitymacarrow5", "206", "63"},
                {"securitydatatext", "183", "3"},
                {"securitycode03", "183", "99"},
                {"securitykey2", "56", "36"},
                {"securitymackey3", "56", "132"},
                {"securitykey2", "189", "36"},
                {"securitymackey3", "189", "156"},
        });

        // The right column mirrors the left: securitymacarrow6, hash mixer and securitymacmac1 at
        // x 206 and 183, and the right securitymackey3 at y 132. rewindStep93 loads it.
        t.put("65", new String[][]{
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitydatatext", "50", "3"},
                {"securitymacarrow5", "73", "63"},
                {"securitymacarrow6", "73", "160"},
                {"securitycode03", "50", "99"},
                {"securitymachashmixer", "50", "178"},
                {"securitymacmac1", "50", "262"},
                {"securitymacarrow5", "206", "63"},
                {"securitymacarrow6", "206", "160"},
                {"securitydatatext", "183", "3"},
                {"securitycode03", "183", "99"},
                {"securitykey2", "56", "36"},
                {"securitymackey3", "56", "132"},
                {"securitykey2", "189", "36"},
                {"securitymackey3", "189", "132"},
                {"securitymachashmixer", "183", "178"},
                {"securitymacmac1", "183", "262"},
        });

        // securitycharacterabad and securitycharactera share 10,134 and are listed in that order.
        // Of the left column only securitymacmac1 at 50,262 and securitycode03 at 50,99 remain.
        // onViewReady at step 67 and rewindStep101 both hide stepViews index 1.
        t.put("67", new String[][]{
                {"securitycharacterabad", "10", "134"},
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitymacmac1", "50", "262"},
                {"securitykey2", "56", "36"},
                {"securitymackey3", "56", "132"},
                {"securitykey2", "189", "36"},
                {"securitymackey3", "189", "132"},
                {"securitycode03", "50", "99"},
        });

        // Only securitycharacterabad remains at 10,134. Both mac keys move to y 72, and matching
        // mac and code images sit in both columns at y 181 and 121 with securityarrow1 between
        // them.
        t.put("68", new String[][]{
                {"securitycharacterabad", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitymacmac1", "50", "181"},
                {"securitykey2", "56", "36"},
                {"securitymackey3", "56", "72"},
                {"securitykey2", "189", "36"},
                {"securitymackey3", "189", "72"},
                {"securityarrow1", "111", "156"},
                {"securitymacmac1", "183", "181"},
                {"securitycode03", "50", "121"},
                {"securitycode03", "183", "121"},
        });

        // The left mac and code images are removed and the right pair stays at 183,181 and
        // 183,121.
        t.put("69", new String[][]{
                {"securitycharacterabad", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitykey2", "56", "36"},
                {"securitymackey3", "56", "72"},
                {"securitykey2", "189", "36"},
                {"securitymackey3", "189", "72"},
                {"securitymacmac1", "183", "181"},
                {"securitycode03", "183", "121"},
        });

        // The right mac and code pair is replaced by securitydatatext at 183,134.
        t.put("70", new String[][]{
                {"securitycharacterabad", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterb", "254", "134"},
                {"securitykey2", "56", "36"},
                {"securitymackey3", "56", "72"},
                {"securitykey2", "189", "36"},
                {"securitymackey3", "189", "72"},
                {"securitydatatext", "183", "134"},
        });

        return t;
    }

    /**
     * Returns a constant true, whatever step is current.
     */
    @Override
    public final boolean isTestLayout() {
        return true;
    }

    /**
     * Advances to the next step and hands control to resumeAfterDelay. Most hooks below end the
     * same way.
     */
    @Override
    public final void stepHook1() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Leaves step unchanged and shifts stepViews index 4 by -81 scale units; with getScreenScale()
     * at 2, the offset passed is -162.
     */
    @Override
    public final void stepHook2() {
        shiftViewYTagged(stepViews.get(4), -81 * getScreenScale());
    }

    /**
     * rebuildStepViews runs before step++, so it still sees the current step value, not the next
     * one.
     */
    @Override
    public final void stepHook3() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Shifts index 7 by -24 scale units, for example -36 at a scale of 1.5, without advancing
     * step.
     */
    @Override
    public final void stepHook4() {
        shiftViewYTagged(stepViews.get(7), -24 * getScreenScale());
    }

    /**
     * Plain advance with no view changes.
     */
    @Override
    public final void stepHook5() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuilds and advances like stepHook3, but then posts DelayedStep3 with code 9 to the main
     * looper 400 ms later instead of calling resumeAfterDelay. The Handler goes into the inherited
     * handlers list, as every delayed post in this class does. Codes 0 to 13 are each used by
     * exactly one post here.
     */
    @Override
    public final void stepHook6() {
        rebuildStepViews();
        step++;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep3(this, (byte) 9), 400);
        handlers.add(handler);
    }

    // Some steps only advance after pendingIndex reaches a threshold.
    @Override
    public final void onViewReady(View v) {
        // While resultShown is false every call is ignored before pendingIndex is touched, so
        // those calls do not count toward the thresholds below.
        if (!resultShown) return;

        // Rebuilds and falls through to the shared advance at the end.
        if (step == 4) {
            rebuildStepViews();
        }
        // pendingIndex is pre-incremented, so from 0 the first call makes it 1 and returns, and
        // the second makes it 2, rebuilds and advances. Nothing here resets the counter; hooks
        // such as stepHook18 and stepHook32 set it back to 0.
        if (step == 8) {
            if (++pendingIndex < 2) return;
            rebuildStepViews();
        }
        // Waits for the second counted call and then advances without a rebuild.
        if (step == 24) {
            if (++pendingIndex < 2) return;
        }
        // Rebuilds on the first ready call, with no counting.
        if (step == 25) {
            rebuildStepViews();
        }
        // After the second call this branch rebuilds and schedules DelayedStep3 code 12 in 400 ms,
        // then returns early. Step is not incremented and resumeAfterDelay is not called from this
        // branch.
        if (step == 27) {
            if (++pendingIndex < 2) return;
            rebuildStepViews();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedStep3(this, (byte) 12), 400);
            handlers.add(handler);
            return;
        }
        // Two-call wait, then the shared advance.
        if (step == 34) {
            if (++pendingIndex < 2) return;
        }
        // Same shape as the step 27 branch, but posting code 13.
        if (step == 37) {
            if (++pendingIndex < 2) return;
            rebuildStepViews();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedStep3(this, (byte) 13), 400);
            handlers.add(handler);
            return;
        }
        // Needs four calls and posts once on the way. From pendingIndex 0: call 1 makes 1 and
        // returns; call 2 makes 2, posts DelayedStep3 code 0 for 400 ms and returns because 2 < 4;
        // call 3 makes 3 and returns; call 4 makes 4 and falls through to step++ and
        // resumeAfterDelay.
        if (step == 40) {
            ++pendingIndex;
            if (pendingIndex < 2) return;
            if (pendingIndex == 2) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedStep3(this, (byte) 0), 400);
                handlers.add(handler);
            }
            if (pendingIndex < 4) return;
        }
        // Two-call wait, then the shared advance.
        if (step == 42) {
            if (++pendingIndex < 2) return;
        }
        // Second call rebuilds, posts code 1 after 400 ms and returns without advancing.
        if (step == 46) {
            if (++pendingIndex < 2) return;
            rebuildStepViews();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedStep3(this, (byte) 1), 400);
            handlers.add(handler);
            return;
        }
        // Second call rebuilds, posts code 2 after 400 ms and returns without advancing.
        if (step == 53) {
            if (++pendingIndex < 2) return;
            rebuildStepViews();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedStep3(this, (byte) 2), 400);
            handlers.add(handler);
            return;
        }
        // Moves step to 62 itself and returns, so the step 62 branch below cannot also run in the
        // same call; DelayedStep3 code 3 follows after 400 ms.
        if (step == 61) {
            rebuildStepViews();
            step++;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedStep3(this, (byte) 3), 400);
            handlers.add(handler);
            return;
        }
        // Rebuilds and then takes the shared advance to 63.
        if (step == 62) {
            rebuildStepViews();
        }
        // Same pattern as step 61: step becomes 65 and the early return keeps the step 65 branch
        // from running in this call, with code 4 posted after 400 ms.
        if (step == 64) {
            rebuildStepViews();
            step++;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedStep3(this, (byte) 4), 400);
            handlers.add(handler);
            return;
        }
        // Rebuilds and then takes the shared advance to 66.
        if (step == 65) {
            rebuildStepViews();
        }
        // Waits for four counted calls, then hides stepViews index 1 before advancing;
        // rewindStep101 hides the same index.
        if (step == 67) {
            if (++pendingIndex < 4) return;
            ((ImageView) stepViews.get(1)).setVisibility(View.GONE);
        }
        // Shared tail for every call that reaches it, including steps with no branch above, which
        // advance on their first call once resultShown is set.
        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuild before the increment, as in stepHook3.
     */
    @Override
    public final void stepHook8() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Moves index 12 by -81 scale units, the same offset stepHook2 gives index 4, and leaves step
     * unchanged.
     */
    @Override
    public final void stepHook9() {
        shiftViewYTagged(stepViews.get(12), -81 * getScreenScale());
    }

    @Override
    public final void stepHook11() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Moves index 15 by -24 scale units, matching stepHook4's offset for index 7.
     */
    @Override
    public final void stepHook12() {
        shiftViewYTagged(stepViews.get(15), -24 * getScreenScale());
    }

    @Override
    public final void stepHook14() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook15() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook17() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuilds and zeroes pendingIndex so that the next counted branch in onViewReady starts from
     * zero. It then shifts four views by -60, -60, +22 and -81 scale units; rewindStep101 repeats
     * these four shifts with shiftViewY.
     */
    @Override
    public final void stepHook18() {
        rebuildStepViews();
        pendingIndex = 0;
        ArrayList<ImageView> sv = stepViews;
        shiftViewYTagged(sv.get(6), -60 * getScreenScale());
        shiftViewYTagged(sv.get(8), -60 * getScreenScale());
        shiftViewYTagged(sv.get(9), 22 * getScreenScale());
        shiftViewYTagged(sv.get(4), -81 * getScreenScale());
    }

    @Override
    public final void stepHook20() {

        step++;
        resumeAfterDelay();
    }

    /**
     * Advances and, instead of resumeAfterDelay, posts DelayedStep3 code 10. This and stepHook24
     * are the only posts that wait 700 ms rather than 400.
     */
    @Override
    public final void stepHook21() {
        rebuildStepViews();

        step++;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep3(this, (byte) 10), 700);
        handlers.add(handler);
    }

    @Override
    public final void stepHook23() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Same pattern as stepHook21 with code 11 and the 700 ms delay.
     */
    @Override
    public final void stepHook24() {
        rebuildStepViews();

        step++;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep3(this, (byte) 11), 700);
        handlers.add(handler);
    }

    @Override
    public final void stepHook26() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook27() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook29() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuild, then advance.
     */
    @Override
    public final void stepHook30() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuilds, resets the counter and calls animateViewXY on indexes 4 and 5 with targets 17,183
     * and 263,183 times the scale and factor 0.5f. Step is not advanced here. rewindStep104
     * reaches the same numbers at once through placeAndScale.
     */
    @Override
    public final void stepHook32() {
        rebuildStepViews();
        pendingIndex = 0;
        ArrayList<ImageView> sv = stepViews;
        animateViewXY(sv.get(4), 17 * getScreenScale(), 183 * getScreenScale(), 0.5f);
        animateViewXY(sv.get(5), 263 * getScreenScale(), 183 * getScreenScale(), 0.5f);
    }

    @Override
    public final void stepHook33() {

        step++;
        resumeAfterDelay();
    }

    /**
     * Shifts index 3 by -131 scale units, for example -262 at scale 2; stepHook80 uses the same
     * offset on index 1.
     */
    @Override
    public final void stepHook35() {
        shiftViewYTagged(stepViews.get(3), -131 * getScreenScale());
    }

    /**
     * The only hook that follows step++ with startStudyStep rather than resumeAfterDelay.
     */
    @Override
    public final void stepHook36() {

        step++;
        startStudyStep();
    }

    @Override
    public final void stepHook38() {
        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    /**
     * Resets the counter, hides index 2 and moves indexes 7 and 8 by -65 scale units each, without
     * a rebuild or a step change.
     */
    @Override
    public final void stepHook41() {
        pendingIndex = 0;
        ArrayList<ImageView> sv = stepViews;
        ((ImageView) sv.get(2)).setVisibility(View.GONE);
        shiftViewYTagged(sv.get(7), -65 * getScreenScale());
        shiftViewYTagged(sv.get(8), -65 * getScreenScale());
    }

    @Override
    public final void stepHook44() {

        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook47() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook50() {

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
    public final void stepHook56() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook59() {

        step++;
        resumeAfterDelay();
    }

    /**
     * Hides index 6, resets the counter and moves indexes 0 and 2 by -65 scale units, the offset
     * stepHook41 also uses.
     */
    @Override
    public final void stepHook60() {
        ArrayList<ImageView> sv = stepViews;
        ((ImageView) sv.get(6)).setVisibility(View.GONE);
        pendingIndex = 0;
        shiftViewYTagged(sv.get(0), -65 * getScreenScale());
        shiftViewYTagged(sv.get(2), -65 * getScreenScale());
    }

    @Override
    public final void stepHook61() {

        step++;
        resumeAfterDelay();
    }

    /**
     * Hides indexes 5 and 8, then shifts index 10 by +118 and index 9 by -39 scale units.
     * rewindStep15 reapplies exactly these changes after loading step 30.
     */
    @Override
    public final void stepHook63() {
        pendingIndex = 0;
        ArrayList<ImageView> sv = stepViews;
        ((ImageView) sv.get(5)).setVisibility(View.GONE);
        ((ImageView) sv.get(8)).setVisibility(View.GONE);
        shiftViewYTagged(sv.get(10), 118 * getScreenScale());
        shiftViewYTagged(sv.get(9), -39 * getScreenScale());
    }

    @Override
    public final void stepHook65() {
        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook67() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook68() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook70() {
        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    /**
     * Index 10 moves by -118, the negation of the +118 used in stepHook63 and stepHook83, and
     * index 9 by +80.
     */
    @Override
    public final void stepHook71() {
        pendingIndex = 0;
        ArrayList<ImageView> sv = stepViews;
        shiftViewYTagged(sv.get(10), -118 * getScreenScale());
        shiftViewYTagged(sv.get(9), 80 * getScreenScale());
    }

    /**
     * Rebuilds and posts code 5 after 400 ms but leaves step unchanged, unlike stepHook6 and
     * stepHook145.
     */
    @Override
    public final void stepHook74() {
        rebuildStepViews();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep3(this, (byte) 5), 400);
        handlers.add(handler);
    }

    @Override
    public final void stepHook77() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Shifts index 1 by -131 scale units.
     */
    @Override
    public final void stepHook80() {
        shiftViewYTagged(stepViews.get(1), -131 * getScreenScale());
    }

    /**
     * Hides four views, resets the counter, then shifts index 13 by +118 and index 10 by -80.
     * rewindStep31 applies the same offsets through shiftViewY.
     */
    @Override
    public final void stepHook83() {
        ArrayList<ImageView> sv = stepViews;
        ((ImageView) sv.get(4)).setVisibility(View.GONE);
        ((ImageView) sv.get(11)).setVisibility(View.GONE);
        ((ImageView) sv.get(12)).setVisibility(View.GONE);
        ((ImageView) sv.get(15)).setVisibility(View.GONE);
        pendingIndex = 0;
        shiftViewYTagged(sv.get(13), 118 * getScreenScale());
        shiftViewYTagged(sv.get(10), -80 * getScreenScale());
    }

    @Override
    public final void stepHook87() {

        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuilds, resets the counter and animates index 6 to 263,183 with factor 0.5 and index 5 to
     * 185,73 with factor 2.0. rewindStep43 places the same indexes with these numbers directly.
     */
    @Override
    public final void stepHook91() {

        rebuildStepViews();
        pendingIndex = 0;
        ArrayList<ImageView> sv = stepViews;
        animateViewXY(sv.get(6), 263 * getScreenScale(), 183 * getScreenScale(), 0.5f);
        animateViewXY(sv.get(5), 185 * getScreenScale(), 73 * getScreenScale(), 2.0f);
    }

    @Override
    public final void stepHook92() {

        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook94() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook97() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook100() {

        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    /**
     * Same moves as stepHook126: index 12 by -118 and index 11 by +80 scale units, without
     * advancing.
     */
    @Override
    public final void stepHook103() {
        pendingIndex = 0;
        ArrayList<ImageView> sv = stepViews;
        shiftViewYTagged(sv.get(12), -118 * getScreenScale());
        shiftViewYTagged(sv.get(11), 80 * getScreenScale());
    }

    @Override
    public final void stepHook105() {

        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuilds and posts code 6 after 400 ms with step left unchanged.
     */
    @Override
    public final void stepHook106() {

        rebuildStepViews();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep3(this, (byte) 6), 400);
        handlers.add(handler);
    }

    @Override
    public final void stepHook109() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook112() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook115() {

        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook118() {

        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook121() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook124() {

        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    /**
     * Same body as stepHook103.
     */
    @Override
    public final void stepHook126() {

        pendingIndex = 0;
        ArrayList<ImageView> sv = stepViews;
        shiftViewYTagged(sv.get(12), -118 * getScreenScale());
        shiftViewYTagged(sv.get(11), 80 * getScreenScale());
    }

    /**
     * Rebuilds and posts code 7 after 400 ms without advancing.
     */
    @Override
    public final void stepHook128() {

        rebuildStepViews();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep3(this, (byte) 7), 400);
        handlers.add(handler);
    }

    @Override
    public final void stepHook130() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook132() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook133() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook134() {

        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook136() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook139() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook142() {

        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook144() {

        rebuildStepViews();

        step++;
        resumeAfterDelay();
    }

    /**
     * Rebuilds, advances, then posts code 8 after 400 ms instead of calling resumeAfterDelay.
     */
    @Override
    public final void stepHook145() {

        rebuildStepViews();

        step++;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep3(this, (byte) 8), 400);
        handlers.add(handler);
    }

    // === Rewind Hooks ===

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Lets the superclass finish its setup first, then loads the step 0 images.
        // resetLayoutState below does the same, so a reset shows the same opening layout as
        // creation.
        super.onActivityCreated(savedInstanceState);
        loadStepImages(0);
    }

    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        loadStepImages(0);
    }

    @Override
    public final void rewindStep5() {
        // The key loaded need not match the rewind number: rewindStep5 loads 28, and the other
        // rewinds pair keys and numbers just as freely.
        loadStepImages(28);
        step--;
    }

    @Override
    public final void rewindStep13() {
        loadStepImages(30);
        step--;
    }

    @Override
    public final void rewindStep15() {
        // Loads step 30 as rewindStep13 does, then redoes stepHook63's hides and its +118 and -39
        // offsets with shiftViewY instead of shiftViewYTagged.
        loadStepImages(30);
        step--;
        ArrayList<ImageView> sv = stepViews;
        ((ImageView) sv.get(5)).setVisibility(View.GONE);
        ((ImageView) sv.get(8)).setVisibility(View.GONE);
        shiftViewY(sv.get(10), 118 * getScreenScale());
        shiftViewY(sv.get(9), -39 * getScreenScale());
    }

    @Override
    public final void rewindStep19() {
        loadStepImages(35);
        step--;
    }

    @Override
    public final void rewindStep21() {
        // After loading step 37 and stepping back, shows index 4 again.
        loadStepImages(37);
        step--;
        ((ImageView) stepViews.get(4)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void rewindStep26() {
        loadStepImages(5);
        step--;
    }

    @Override
    public final void rewindStep27() {
        loadStepImages(8);
        step--;
    }

    @Override
    public final void rewindStep28() {
        loadStepImages(38);
        step--;
        ((ImageView) stepViews.get(15)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void rewindStep31() {
        // Loads step 38 and then reapplies stepHook83's hides and offsets. It also places indexes
        // 7 and 6 with the 263,183 at 0.5 and 185,73 at 2.0 values that stepHook91 animates
        // toward.
        loadStepImages(38);
        step--;
        ArrayList<ImageView> sv = stepViews;
        ((ImageView) sv.get(15)).setVisibility(View.VISIBLE);
        ((ImageView) sv.get(4)).setVisibility(View.GONE);
        ((ImageView) sv.get(11)).setVisibility(View.GONE);
        ((ImageView) sv.get(12)).setVisibility(View.GONE);
        ((ImageView) sv.get(15)).setVisibility(View.GONE);
        shiftViewY(sv.get(13), 118 * getScreenScale());
        shiftViewY(sv.get(10), -80 * getScreenScale());
        placeAndScale(sv.get(7), 263 * getScreenScale(), 183 * getScreenScale(), 0.5f);
        placeAndScale(sv.get(6), 185 * getScreenScale(), 73 * getScreenScale(), 2.0f);
    }

    @Override
    public final void rewindStep34() {
        loadStepImages(41);
        step--;
    }

    @Override
    public final void rewindStep43() {
        // Places views directly with the same targets and factors stepHook91 passes to
        // animateViewXY, rather than animating them.
        loadStepImages(42);
        step--;
        ArrayList<ImageView> sv = stepViews;
        placeAndScale(sv.get(6), 263 * getScreenScale(), 183 * getScreenScale(), 0.5f);
        placeAndScale(sv.get(5), 185 * getScreenScale(), 73 * getScreenScale(), 2.0f);
    }

    @Override
    public final void rewindStep46() {
        loadStepImages(45);
        step--;
    }

    @Override
    public final void rewindStep49() {
        loadStepImages(46);
        step--;
        ((ImageView) stepViews.get(4)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void rewindStep53() {
        // Returns to the opening layout, as onActivityCreated loads it.
        loadStepImages(0);
        step--;
    }

    @Override
    public final void rewindStep56() {
        // previousStep is set to 8 before step 9's images load and step drops by one.
        previousStep = 8;

        loadStepImages(9);
        step--;
    }

    @Override
    public final void rewindStep57() {
        loadStepImages(47);
        step--;
        ((ImageView) stepViews.get(15)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void rewindStep61() {
        loadStepImages(50);
        step--;
    }

    @Override
    public final void rewindStep63() {
        loadStepImages(52);
        step--;
    }

    @Override
    public final void rewindStep65() {
        loadStepImages(53);
        step--;
        ((ImageView) stepViews.get(4)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void rewindStep67() {
        // Changes only previousStep and step; stepViews keep their current images because nothing
        // is reloaded here.
        previousStep = 53;

        step--;
    }

    @Override
    public final void rewindStep71() {
        loadStepImages(54);
        step--;
        ((ImageView) stepViews.get(17)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void rewindStep74() {
        loadStepImages(10);
        step--;
    }

    @Override
    public final void rewindStep75() {
        loadStepImages(4);
        step--;
    }

    @Override
    public final void rewindStep78() {
        loadStepImages(11);
        step--;
    }

    @Override
    public final void rewindStep82() {
        loadStepImages(13);
        step--;
    }

    @Override
    public final void rewindStep83() {
        // Sets step to 60 outright instead of decrementing, with previousStep 59 and the step 57
        // images.
        previousStep = 59;

        loadStepImages(57);
        step = 60;
    }

    @Override
    public final void rewindStep86() {
        loadStepImages(15);
        step--;
    }

    @Override
    public final void rewindStep89() {
        // Sets step to 63 directly, records previousStep 60 and loads the step 62 layout.
        previousStep = 60;

        loadStepImages(62);
        step = 63;
    }

    @Override
    public final void rewindStep91() {

        // Like rewindStep67 and rewindStep103, this rewind reloads no images.
        previousStep = 63;

        step--;
    }

    @Override
    public final void rewindStep93() {

        loadStepImages(65);
        step--;
    }

    @Override
    public final void rewindStep101() {

        // Sets step to 68 outright over the step 67 images, then repeats stepHook18's four shifts
        // with shiftViewY. It hides index 1 as onViewReady does after the fourth call at step 67.
        previousStep = 67;

        loadStepImages(67);
        step = 68;
        ArrayList<ImageView> sv = stepViews;
        shiftViewY(sv.get(6), -60 * getScreenScale());
        shiftViewY(sv.get(8), -60 * getScreenScale());
        shiftViewY(sv.get(9), 22 * getScreenScale());
        shiftViewY(sv.get(4), -81 * getScreenScale());
        ((ImageView) sv.get(1)).setVisibility(View.GONE);
    }

    @Override
    public final void rewindStep102() {

        loadStepImages(17);
        step--;
    }

    @Override
    public final void rewindStep103() {

        previousStep = 68;

        step--;
    }

    @Override
    public final void rewindStep104() {

        // Loads step 24 and places indexes 4 and 5 at 17,183 and 263,183 with factor 0.5, where
        // stepHook32 animates them.
        loadStepImages(24);
        step--;
        ArrayList<ImageView> sv = stepViews;
        placeAndScale(sv.get(4), 17 * getScreenScale(), 183 * getScreenScale(), 0.5f);
        placeAndScale(sv.get(5), 263 * getScreenScale(), 183 * getScreenScale(), 0.5f);
    }

    @Override
    public final void rewindStep106() {

        loadStepImages(25);
        step--;
    }

    @Override
    public final void rewindStep108() {

        loadStepImages(26);
        step--;
    }

    @Override
    public final void rewindStep110() {

        // Unlike the other rewinds that change visibility, this one shows index 3 before the
        // decrement rather than after.
        loadStepImages(27);
        ((ImageView) stepViews.get(3)).setVisibility(View.VISIBLE);
        step--;
    }

    @Override
    public final void onStop() {
        // Sets mCalled itself without calling super.onStop(), so no superclass stop logic runs
        // from this override.
        mCalled = true;
    }
}
