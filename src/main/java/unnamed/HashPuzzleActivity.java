/*
 * Drives a step-by-step animation in an Android fragment, placing images from a per-step layout
 * table and five text labels over algorithmView. buildStepImageMap supplies that table, keyed by
 * step number as a string, with rows of image name, x, y and an optional fourth field. The
 * stepHook methods mostly move forward by calling rebuildStepViews, incrementing step and calling
 * resumeAfterDelay. The rewindStep methods mostly load a table entry with loadStepImages,
 * decrement step, and shift or reveal views so the loaded entry lines up with the layout that
 * follows it. onViewReady is a shared callback that advances step; at a few steps it counts calls
 * in the inherited pendingIndex and advances only once the count reaches 2 or 4.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import wiki.algorithm.algorithms.R;

/**
 * Keeps no step tracking of its own: step, previousStep, pendingIndex, stepViews and resultShown
 * are inherited and shared by every method below, so their order of updates matters across
 * methods.
 */
public class HashPuzzleActivity extends AlgorithmFragment2
{
    /**
     * Filled by onActivityCreated in the order MD4, MD5, SHA-0, SHA-1, SHA-2. Before that runs the
     * list is empty, and every loop over it does nothing. Several steps show or hide all five
     * together.
     */
    public final ArrayList<TextView> textViews = new ArrayList<>();

    // Images shown for each step: name, x, y and an optional flag.
    @Override
    public final HashMap buildStepImageMap()
    {

        // Not every step number has a key: 1, 4 to 7, 10, 12, 31, 38, 41 and 42 are absent. Every
        // number passed to loadStepImages in this class does have a key here.
        LayoutTable e = new LayoutTable();
        e.put("0", new String[][] { { "securityhashmixer", "117", "110"} });
        // Places the data text at y -67, which is 93 above the y 26 it has in entry 3, and gives
        // the arrow row the fourth field "1". rewindStep23 loads this entry, moves the third view
        // down 93 and sets the first view visible.
        e.put("2", new String[][] { {"securityhasharrow1", "137", "87", "1"},{"securityhashmixer", "117", "110"},{"securitydatatext", "117", "-67"} });
        // Entry 3 is the base for the left-hand layouts. Subtracting 67 from the x of its first
        // four rows (137, 117, 117, 82) gives 70, 50, 50, 15, the positions used in entries 8 and
        // 11. Its last two rows carry the fourth field "1".
        e.put("3", new String[][] { {"securityhasharrow1", "137", "87"},{"securityhashmixer", "117", "110"},{"securitydatatext", "117", "26"},{"securityhashhash7f0l", "82", "230"},{"securityhashoperatorequal", "157", "36", "1"},{"securitydigittext", "194", "26", "1"} });
        e.put("8", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhashmixer", "50", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0l", "15", "230"},{"securityhashoperatorequal", "157", "36"},{"securitydigittext", "194", "26"},{"securityhashoperatorequal", "157", "218"},{"securitydigithash", "194", "205"} });
        e.put("9", new String[][] { {"securityhasharrow1", "213", "67"},{"securityhasharrow1", "70", "87"},{"securityhashmixer", "50", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0l", "15", "230"},{"securityhashoperatorequal", "157", "36"},{"securitydigittext", "194", "26"},{"securityhashoperatorequal", "157", "218"},{"securitydigithash", "194", "205"} });
        e.put("11", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhashmixer", "50", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0l", "15", "230"} });
        e.put("13", new String[][] { {"securityhashmixer", "117", "110"} });
        e.put("14", new String[][] { {"securityhasharrow1", "137", "87", "1"},{"securityhashmixer", "117", "110"},{"securitydatatext2", "24", "-67"} });
        e.put("15", new String[][] { {"securityhasharrow1", "137", "87"},{"securityhashmixer", "117", "110"},{"securitydatatext2", "24", "26"},{"securityhashhashe12l", "82", "230"} });
        e.put("16", new String[][] { {"securityhashmixer", "117", "110"} });
        e.put("17", new String[][] { {"securityhasharrow1", "137", "87", "1"},{"securityhashmixer", "117", "110"},{"securitydatatext3", "117", "-67"} });
        e.put("18", new String[][] { {"securityhasharrow1", "137", "87"},{"securityhashmixer", "117", "110"},{"securitydatatext3", "117", "26"},{"securityhashhash041l", "82", "230"} });
        // Two identical mixer rows at 117,110. rewindStep94 pulls them apart by -67 and +66, which
        // gives x 50 and 183, the values used from entry 20 on.
        e.put("19", new String[][] { {"securityhashmixer", "117", "110"},{"securityhashmixer", "117", "110"} });
        // Both data texts start at y -67. Moving the third and fourth views down 93, as
        // rewindStep96 and stepHook20 do, gives y 26 as in entry 21.
        e.put("20", new String[][] { {"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "-67"},{"securitydatatext", "183", "-67"} });
        e.put("21", new String[][] { {"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securityhashoperatorequal", "136", "36"},{"securitydatatext", "50", "26"},{"securitydatatext", "183", "26"} });
        e.put("22", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhasharrow1", "203", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securityhashoperatorequal", "136", "36"},{"securitydatatext", "50", "26"},{"securitydatatext", "183", "26"} });
        e.put("23", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhasharrow1", "203", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securityhashoperatorequal", "136", "36"},{"securitydatatext", "50", "26"},{"securitydatatext", "183", "26"},{"securityhashhash7f0s", "13", "232"},{"securityhashhash7f0s", "176", "232"} });
        e.put("24", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhasharrow1", "203", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securityhashoperatorequal", "136", "36"},{"securitydatatext", "50", "26"},{"securitydatatext", "183", "26"},{"securityhashhash7f0s", "13", "232"},{"securityhashhash7f0s", "176", "232"},{"securityhashoperatorequal", "136", "218"} });
        e.put("25", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"} });
        e.put("26", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"},{"securitydatatext4", "183", "-67"} });
        e.put("27", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"},{"securitydatatext4", "183", "26"},{"securityhashoperatornearlyequal", "136", "36"} });
        e.put("28", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhasharrow1", "203", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"},{"securitydatatext4", "183", "26"},{"securityhashoperatornearlyequal", "136", "36"} });
        e.put("29", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhasharrow1", "203", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"},{"securitydatatext4", "183", "26"},{"securityhashoperatornearlyequal", "136", "36"},{"securityhashhash375s", "176", "232"} });
        e.put("30", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhasharrow1", "203", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"},{"securitydatatext4", "183", "26"},{"securityhashoperatornearlyequal", "136", "36"},{"securityhashhash375s", "176", "232"},{"securityhashoperatornotequal", "136", "218"} });
        e.put("32", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"} });
        e.put("33", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"},{"securitydatamusic", "183", "-67"} });
        e.put("34", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"},{"securitydatamusic", "183", "26"},{"securityhashoperatornotequal", "136", "36"} });
        e.put("35", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhasharrow1", "203", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"},{"securitydatamusic", "183", "26"},{"securityhashoperatornotequal", "136", "36"} });
        e.put("36", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhasharrow1", "203", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"},{"securitydatamusic", "183", "26"},{"securityhashoperatornotequal", "136", "36"},{"securityhashhash7f0s", "176", "232"} });
        e.put("37", new String[][] { {"securityhasharrow1", "70", "87"},{"securityhasharrow1", "203", "87"},{"securityhashmixer", "50", "110"},{"securityhashmixer", "183", "110"},{"securitydatatext", "50", "26"},{"securityhashhash7f0s", "13", "232"},{"securitydatamusic", "183", "26"},{"securityhashoperatornotequal", "136", "36"},{"securityhashhash7f0s", "176", "232"},{"securityhashoperatorequal", "136", "218"} });
        // The long hash sits at y 300. Moving it up 70, as rewindStep28 and stepHook77 do with the
        // first view, gives the y 230 used in entry 40.
        e.put("39", new String[][] { {"securityhashhash7f0l", "82", "300"} });
        e.put("40", new String[][]{{"securityhasharrow2", "129", "90"},{"securitydatatext", "117", "26"},{"securityhashhash7f0l", "82", "230"}});
        e.put("43", new String[][]{{"securityhashmixer", "117", "110"}});
        e.put("44", new String[][]{{"securitydatatext", "117", "-67"},{"securityhashmixer", "117", "110"}});
        e.put("45", new String[][]{{"securityhasharrow1", "137", "87"},{"securitydatatext", "117", "26"},{"securityhashhash7f0l", "82", "230"},{"securityhashmixer", "117", "110"}});
        // An empty array, so this entry places no images. rewindStep49 loads it and shows the five
        // labels instead.
        e.put("46", new String[0][]);
        // Key 47 is never passed to loadStepImages in this class.
        e.put("47", new String[][]{{"securityhasharrow1", "137", "87"},{"securitydatatext", "117", "26"},{"securityhashmixer", "117", "110"},{"securityhashhash7f0l", "82", "230"}});

        return e;
    }

    @Override
    public final void rewindStep1()
    {
        // Loads entry 0, the same entry onActivityCreated and resetLayoutState load, then steps
        // back one.
        loadStepImages(0);
        step--;
    }

    @Override
    public final void stepHook1()
    {
        rebuildStepViews();
        // Moves the third view down 93 scaled units with the tagged variant. Unlike most hooks, it
        // does not increment step or call resumeAfterDelay here.
        shiftViewYTagged((View)stepViews.get(2), getScreenScale()*93);
    }

    @Override
    public final void rewindStep3()
    {
        loadStepImages(28);
        step--;
    }

    @Override
    public final void stepHook3()
    {
        rebuildStepViews();
        // Increments step before calling resumeAfterDelay. Most of the forward hooks below repeat
        // this pattern.
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep5()
    {
        loadStepImages(29);
        step--;
    }

    @Override
    public final void stepHook5()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep7()
    {
        // Stores 25 in previousStep and steps back one without loading any images.
        previousStep = 25;
        step--;
    }

    @Override
    public final void rewindStep8()
    {
        loadStepImages(3);
        step--;
    }

    @Override
    public final void stepHook8()
    {
        rebuildStepViews();
        // Same tagged move of the third view by 93 as stepHook1.
        shiftViewYTagged((View)stepViews.get(2), getScreenScale()*93);
    }

    @Override
    public final void rewindStep9()
    {
        loadStepImages(30);
        step--;
    }

    @Override
    public final void stepHook11()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep11()
    {
        loadStepImages(32);
        step--;
    }

    @Override
    public final void stepHook14()
    {
        rebuildStepViews();
        // Clears the counter that onViewReady increments, before the two tagged moves start.
        // onViewReady at steps 19 and 20 waits for a count of 2.
        pendingIndex = 0;
        // The offsets -67 and +66 split the two mixers stacked at x 117 into x 50 and 183, the
        // same offsets rewindStep94 applies.
        shiftViewXTagged((View)stepViews.get(0), getScreenScale()*-67);
        shiftViewXTagged((View)stepViews.get(1), getScreenScale()*66);
    }

    @Override
    public final void rewindStep13()
    {
        loadStepImages(33);
        step--;
        // In entry 33 the sixth row is the music data image at y -67. Moving index 5 down 93 gives
        // 26, the y that entry 34 uses.
        shiftViewY((View)stepViews.get(5), getScreenScale()*93);
    }

    @Override
    public final void stepHook17()
    {
        rebuildStepViews();
        shiftViewYTagged((View)stepViews.get(2), getScreenScale()*93);
    }

    @Override
    public final void rewindStep15()
    {
        loadStepImages(34);
        step--;
    }

    @Override
    public final void stepHook20()
    {
        rebuildStepViews();
        pendingIndex = 0;
        // Moves the third and fourth views down 93 each, from y -67 to 26, after clearing
        // pendingIndex for onViewReady's two-call wait.
        shiftViewYTagged((View)stepViews.get(2), getScreenScale()*93);
        shiftViewYTagged((View)stepViews.get(3), getScreenScale()*93);
    }

    @Override
    public final void rewindStep17()
    {
        loadStepImages(35);
        step--;
    }

    @Override
    public final void stepHook23()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep19()
    {
        loadStepImages(36);
        step--;
    }

    @Override
    public final void stepHook26()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook27()
    {
        // Clears pendingIndex before four tagged moves. onViewReady at steps 7 and 11 waits until
        // its count reaches 4.
        pendingIndex = 0;
        // Each -67 moves the first four rows of entry 3 to the left-hand positions of entry 8: 137
        // to 70, 117 to 50 and 82 to 15.
        shiftViewXTagged((View)stepViews.get(0), getScreenScale()*-67);
        shiftViewXTagged((View)stepViews.get(1), getScreenScale()*-67);
        shiftViewXTagged((View)stepViews.get(2), getScreenScale()*-67);
        shiftViewXTagged((View)stepViews.get(3), getScreenScale()*-67);
    }

    @Override
    public final void rewindStep21()
    {
        // Like rewindStep7, this stores a value in previousStep and steps back without loading
        // images.
        previousStep = 32;
        step--;
    }

    @Override
    public final void stepHook29()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void onViewReady(View v)
    {
        // Returns early on every callback until resultShown is set, so step never advances before
        // then.
        if(!resultShown){
            return;
        }
        // At steps 2, 14 and 17 the first view is made visible, and control then falls through to
        // the advance at the end.
        if (step == 2) {
            ((ImageView)stepViews.get(0)).setVisibility(View.VISIBLE);
        }

        // At step 7 the counter must reach 4. Starting from 0, the first three calls raise it to
        // 1, 2 and 3 and return. The fourth call reveals views 4 and 5 and falls through to
        // advance.
        if (step == 7) {
            pendingIndex++;
            // The test is for equality, so once the count passes 4, later calls at this step
            // return without advancing until pendingIndex is cleared again.
            if(pendingIndex != 4){
                return;
            }
            ((ImageView)stepViews.get(4)).setVisibility(View.VISIBLE);
            ((ImageView)stepViews.get(5)).setVisibility(View.VISIBLE);
        }
        // Step 11 also waits for the fourth call but reveals nothing.
        if (step == 11) {
            pendingIndex++;
            if(pendingIndex != 4){
                return;
            }
        }
        if (step == 14) {
            ((ImageView)stepViews.get(0)).setVisibility(View.VISIBLE);
        }
        if (step == 17) {
            ((ImageView)stepViews.get(0)).setVisibility(View.VISIBLE);
        }
        // Steps 19 and 20 advance on the second call instead of the fourth.
        if (step == 19) {
            pendingIndex++;
            if(pendingIndex != 2){
                return;
            }
        }
        if (step == 20) {
            pendingIndex++;
            if(pendingIndex != 2){
                return;
            }
        }
        // Any step not tested above advances on its first call.
        step++;
        resumeAfterDelay();
    }
    @Override
    public final boolean isTestLayout()
    {
        // Returns true unconditionally.
        return true;
    }

    @Override
    public final void rewindStep23()
    {
        loadStepImages(2);
        // The third view, the data text at y -67 in entry 2, moves down 93 to y 26 as in entry 3.
        // The first view, the arrow row flagged "1", is made visible directly.
        shiftViewY((View)stepViews.get(2), getScreenScale()*93);
        ((ImageView)stepViews.get(0)).setVisibility(View.VISIBLE);
        step--;
    }

    @Override
    public final void stepHook32()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep25()
    {
        loadStepImages(37);
        step--;
    }

    @Override
    public final void rewindStep26()
    {
        loadStepImages(3);
        // Applies the same -67 shifts as stepHook27 but with the untagged variant, so entry 3
        // lines up with entry 8.
        shiftViewX((View)stepViews.get(0), getScreenScale()*-67);
        shiftViewX((View)stepViews.get(1), getScreenScale()*-67);
        shiftViewX((View)stepViews.get(2), getScreenScale()*-67);
        shiftViewX((View)stepViews.get(3), getScreenScale()*-67);
        ((ImageView)stepViews.get(4)).setVisibility(View.VISIBLE);
        ((ImageView)stepViews.get(5)).setVisibility(View.VISIBLE);
        // Views 4 and 5 are the two rows of entry 3 whose fourth field is "1". They are set
        // visible here before stepping back.
        step--;
    }

    @Override
    public final void stepHook35()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep27()
    {
        loadStepImages(8);
        step--;
    }

    @Override
    public final void rewindStep28()
    {
        loadStepImages(39);
        step--;
        // Moves the long hash from y 300 in entry 39 up 70 to y 230.
        shiftViewY((View)stepViews.get(0), getScreenScale()*-70);
    }

    @Override
    public final void stepHook38()
    {
        rebuildStepViews();
        // Moves the sixth view down 93, matching the -67 to 26 offset used for the music and
        // fourth data texts.
        shiftViewYTagged((View)stepViews.get(5), getScreenScale()*93);
    }

    @Override
    public final void stepHook41()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep34()
    {
        // Stores 39 in previousStep.
        previousStep = 39;
        // Sets step to 41 outright instead of decrementing it.
        step = 41;
    }

    @Override
    public final void stepHook44()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep37()
    {
        // previousStep is set before the entry is loaded and the step is decremented.
        previousStep = 41;
        loadStepImages(40);
        step--;
    }

    @Override
    public final void stepHook47()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep40()
    {
        loadStepImages(43);
        step--;
    }

    @Override
    public final void stepHook50()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep43()
    {
        loadStepImages(44);
        step--;
        shiftViewY((View)stepViews.get(0), getScreenScale()*93);
    }

    @Override
    public final void stepHook53()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep46()
    {
        previousStep = 43;
        loadStepImages(45);
        // Hides all five labels while entry 45 is shown.
        for(TextView text: textViews){
            text.setVisibility(View.GONE);
        }
        // Steps back one after entry 45 is shown and the labels are hidden.
        step--;
    }

    @Override
    public final void stepHook56()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep49()
    {
        loadStepImages(46);
        // Entry 46 has no images, so only the labels remain visible after this.
        for(TextView text: textViews){
            text.setVisibility(View.VISIBLE);
        }
        step--;
    }

    @Override
    public final void stepHook59()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook60()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook61()
    {
        rebuildStepViews();
        shiftViewYTagged((View)stepViews.get(5), getScreenScale()*93);
    }

    @Override
    public final void stepHook63()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook65()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook67()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook68()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook70()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook71()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook74()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook77()
    {
        rebuildStepViews();
        // Tagged version of rewindStep28's move: the first view goes up 70, from y 300 to 230.
        shiftViewYTagged((View)stepViews.get(0), getScreenScale()*-70);
    }

    @Override
    public final void stepHook80()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook83()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook87()
    {
        // Sets step back to 43 instead of incrementing it, then resumes from there.
        step = 43;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook92()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook94()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep74()
    {
        loadStepImages(9);
        step--;
    }

    @Override
    public final void stepHook97()
    {
        rebuildStepViews();
        // Moves the first view down 93, the same offset used for the data texts.
        shiftViewYTagged((View)stepViews.get(0), getScreenScale()*93);
    }

    @Override
    public final void stepHook100()
    {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep78()
    {
        loadStepImages(11);
        // The +67 shifts undo the left shift: entry 11's rows at x 70, 50, 50, 15 go to 137, 117,
        // 117, 82.
        shiftViewX((View)stepViews.get(0), getScreenScale()*67);
        shiftViewX((View)stepViews.get(1), getScreenScale()*67);
        shiftViewX((View)stepViews.get(2), getScreenScale()*67);
        shiftViewX((View)stepViews.get(3), getScreenScale()*67);
        // Steps back one after the four views are shifted.
        step--;
    }

    @Override
    public final void stepHook103()
    {
        rebuildStepViews();
        // Shows the labels before advancing. stepHook106 hides them again.
        for(TextView text: textViews){
            text.setVisibility(View.VISIBLE);
        }
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep80()
    {
        loadStepImages(13);
        step--;
    }

    @Override
    public final void stepHook105()
    {
        rebuildStepViews();
        // Clears the counter for onViewReady's four-call wait before the four tagged moves.
        pendingIndex = 0;
        // The +67 shifts move the left-hand layout back to x 137, 117, 117, 82, mirroring
        // rewindStep78.
        shiftViewXTagged((View)stepViews.get(0), getScreenScale()*67);
        shiftViewXTagged((View)stepViews.get(1), getScreenScale()*67);
        shiftViewXTagged((View)stepViews.get(2), getScreenScale()*67);
        shiftViewXTagged((View)stepViews.get(3), getScreenScale()*67);
    }

    @Override
    public final void stepHook106()
    {
        // The labels are hidden before rebuildStepViews runs.
        for(TextView text: textViews){
            text.setVisibility(View.GONE);
        }
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep82()
    {
        loadStepImages(14);
        // Entry 14's second data text sits at y -67. Moving the third view down 93 gives 26, as in
        // entry 15.
        shiftViewY((View)stepViews.get(2), getScreenScale()*93);
        ((ImageView)stepViews.get(0)).setVisibility(View.VISIBLE);
        step--;
    }

    @Override
    public final void stepHook109()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep84()
    {
        // Stores 13 in previousStep before loading entry 15 and stepping back.
        previousStep = 13;
        loadStepImages(15);
        step--;
    }

    @Override
    public final void stepHook112()
    {
        step++;
        // Ends with startStudyStep instead of resumeAfterDelay; it is the only hook here that
        // does.
        startStudyStep();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Loads entry 0 first. The labels created below start GONE, so only entry 0's images are
        // set up at this point.
        loadStepImages(0);
        // Counts the labels created so far, giving each its vertical slot below.
        int i = 0;
        // The loop creates the labels in this order, and each label's index i picks its vertical
        // slot.
        for(String s: new String[]{"MD4","MD5","SHA-0","SHA-1","SHA-2"}){
            TextView text = new TextView(activity,null);
            // Each label box is 280 by 40 scaled units.
            text.setLayoutParams(new RelativeLayout.LayoutParams( Math.round(getScreenScale() * 280), Math.round(getScreenScale() * 40)));
            text.setText(s);
            text.setVisibility(View.GONE);
            // A DIP size is multiplied by the display density, so dividing by getDensity here
            // leaves a final size of getScreenScale() * 28 pixels.
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getScreenScale()*28/getDensity());
            // Only SHA-2 uses color c9; the other four use textColor.
            if(s.equals("SHA-2")){
                text.setTextColor(activity.getResources().getColor(R.color.c9));
            }else{
                text.setTextColor(activity.getResources().getColor(R.color.textColor));
            }
            text.setGravity(Gravity.CENTER);

            algorithmView.addView(text);
            text.setX(getScreenScale()*10);
            // The slots start at 25 and are 51 units apart: i 0 gives 25 and i 4 gives 229. This
            // leaves an 11-unit gap between the 40-unit boxes.
            text.setY(getScreenScale()*(i*51+25));
            // The list order matches the creation order, so index 4 is always SHA-2.
            textViews.add(text);
            i++;
        }
    }

    @Override
    public final void rewindStep86()
    {
        loadStepImages(16);
        step--;
    }

    @Override
    public final void stepHook115()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep88()
    {
        loadStepImages(17);
        // Entry 17's third data text moves from y -67 down 93 to y 26, as in entry 18. The flagged
        // arrow row is shown directly.
        shiftViewY((View)stepViews.get(2), getScreenScale()*93);
        ((ImageView)stepViews.get(0)).setVisibility(View.VISIBLE);
        step--;
    }

    @Override
    public final void rewindStep92()
    {
        // Stores 16 in previousStep before loading entry 18 and stepping back.
        previousStep = 16;
        loadStepImages(18);
        step--;
    }

    @Override
    public final void rewindStep94()
    {
        loadStepImages(19);
        step--;
        // Splits the two mixers stacked at x 117 in entry 19 into x 50 and 183, the same offsets
        // as stepHook14.
        shiftViewX((View)stepViews.get(0), getScreenScale()*-67);
        shiftViewX((View)stepViews.get(1), getScreenScale()*66);
    }

    @Override
    public final void rewindStep96()
    {
        loadStepImages(20);
        step--;
        // Moves both data texts of entry 20 from y -67 down 93 to 26.
        shiftViewY((View)stepViews.get(2), getScreenScale()*93);
        shiftViewY((View)stepViews.get(3), getScreenScale()*93);
    }

    @Override
    public final void rewindStep98()
    {
        loadStepImages(21);
        step--;
    }

    @Override
    public final void resetLayoutState()
    {
        // The superclass reset runs first. The labels are then hidden and entry 0 reloaded,
        // matching the state onActivityCreated leaves.
        super.resetLayoutState();
        for(TextView text: textViews){
            text.setVisibility(View.GONE);
        }
        loadStepImages(0);
    }

    @Override
    public final void rewindStep100()
    {
        loadStepImages(22);
        step--;
    }

    @Override
    public final void rewindStep102()
    {
        loadStepImages(23);
        step--;
    }

    @Override
    public final void stepHook133()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep104()
    {
        // Stores 19 in previousStep before loading entry 24 and stepping back.
        previousStep = 19;
        loadStepImages(24);
        step--;
    }

    @Override
    public final void rewindStep106()
    {
        loadStepImages(25);
        step--;
    }

    @Override
    public final void onStop()
    {
        // Only sets mCalled, without calling the superclass onStop.
        mCalled = true;
    }

    @Override
    public final void rewindStep108()
    {
        loadStepImages(26);
        step--;
        // In entry 26 the sixth row is the fourth data text at y -67. Moving it down 93 gives 26,
        // the y entry 27 uses.
        shiftViewY((View)stepViews.get(5), getScreenScale()*93);
    }

    @Override
    public final void stepHook142()
    {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep110()
    {
        loadStepImages(27);
        step--;
    }

    @Override
    public final void stepHook144()
    {
        // Same forward pattern as the other hooks: rebuild the views, increment step, then resume
        // after the delay.
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }
}
