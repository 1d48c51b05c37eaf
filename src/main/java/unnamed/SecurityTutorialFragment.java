/*
 * Runs a step-by-step illustrated tutorial by overriding numbered hooks of AlgorithmFragment2,
 * addressing views by index in the inherited stepViews list. Plain forward hooks raise step and
 * call resumeAfterDelay. Animating hooks instead clear pendingIndex and start tagged shifts while
 * leaving step alone. onViewReady then counts its calls in pendingIndex and advances step only
 * after the last call expected for that step. Rewind hooks reload a layout from the table built in
 * buildStepImageMap and lower step, reapplying offsets or visibility that a plain reload does not
 * reproduce.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class SecurityTutorialFragment
    extends AlgorithmFragment2
{
    /**
     * Advances with no view change; every hook here that raises step does so before calling
     * resumeAfterDelay or startStudyStep.
     */
    @Override
    public final void stepHook1()
    {
        ++step;
        resumeAfterDelay();
    }

    /**
     * Steps back onto layout 25; each rewind hook that loads a layout does so before lowering
     * step.
     */
    @Override
    public final void rewindStep3()
    {
        loadStepImages(25);
        --step;
    }

    /**
     * Calls rebuildStepViews before advancing, as stepHooks 20, 35, 47, 50, 53, 56, 80, 133 and
     * 142 also do.
     */
    @Override
    public final void stepHook3()
    {
        rebuildStepViews();
        ++step;
        resumeAfterDelay();
    }

    /**
     * Steps back onto layout 29, whose table entry holds a single row.
     */
    @Override
    public final void rewindStep5()
    {
        loadStepImages(29);
        --step;
    }

    /** Swaps view 0 for view 1. */
    @Override
    public final void stepHook5()
    {
        ((ImageView) stepViews.get(0)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(1)).setVisibility(View.VISIBLE);
        ++step;
        resumeAfterDelay();
    }

    /**
     * Steps back onto layout 30, which also holds a single row.
     */
    @Override
    public final void rewindStep7()
    {
        loadStepImages(30);
        --step;
    }

    /**
     * Reloads layout 6, the same layout used by rewindStep27, rewindStep76 and the
     * offset-restoring rewindStep26 and rewindStep74.
     */
    @Override
    public final void rewindStep8()
    {
        loadStepImages(6);
        --step;
    }

    /**
     * Hides views 2 and 5 before advancing; rewindStep86 shows them again without a reload, and
     * rewindStep94 hides them again after reloading layout 15.
     */
    @Override
    public final void stepHook8()
    {
        ((ImageView) stepViews.get(2)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(5)).setVisibility(View.GONE);
        ++step;
        resumeAfterDelay();
    }

    /**
     * Plain advance with no view change, like stepHooks 1, 14, 17, 44, 67, 70, 115 and 144.
     */
    @Override
    public final void stepHook11()
    {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook14()
    {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook17()
    {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook20()
    {
        rebuildStepViews();
        ++step;
        resumeAfterDelay();
    }

    /**
     * Animating hook that does not advance: it clears pendingIndex and shifts view 2 by +46 scaled
     * by getScreenScale() (a scale of 2 gives 92). The step-22 branch of onViewReady shifts view 2
     * back by -46.
     */
    @Override
    public final void stepHook23()
    {
        pendingIndex = 0;
        shiftViewXTagged((View) stepViews.get(2), 46F * getScreenScale());
    }

    /**
     * Hides view 3 and shifts view 4 by +62 scaled units; the step-21 branch of onViewReady
     * applies the exact reverse, moving view 4 by -62 and then showing view 3.
     */
    @Override
    public final void stepHook26()
    {
        pendingIndex = 0;
        ((ImageView) stepViews.get(3)).setVisibility(View.GONE);
        shiftViewXTagged((View) stepViews.get(4), 62F * getScreenScale());
    }

    /**
     * Shifts view 3 by +46 scaled units, which the step-8 branch of onViewReady moves back by -46.
     */
    @Override
    public final void stepHook27()
    {
        pendingIndex = 0;
        shiftViewXTagged((View) stepViews.get(3), 46F * getScreenScale());
    }

    /**
     * Vertical variant: moves views 0 and 2 by +21 scaled units, where stepHook32 moves views 1
     * and 2 by -21.
     */
    @Override
    public final void stepHook29()
    {
        pendingIndex = 0;
        shiftViewYTagged((View) stepViews.get(0), 21F * getScreenScale());
        shiftViewYTagged((View) stepViews.get(2), 21F * getScreenScale());
    }

    /**
     * Acts only while resultShown is set, and each call raises pendingIndex. At steps 7, 9 and 21,
     * the first call starts a reverse shift and returns, and the second call shows a view and
     * advances. Steps 8, 11 and 22 shift on the first call and advance on the second. Steps 23 and
     * 24 ignore the first call, then rebuild the views and advance on the second. For example, at
     * step 9, call one moves view 8 by +46 scaled units, and call two shows view 9 and sets step
     * to 10.
     */
    @Override
    public final void onViewReady(View view)
    {
        if (resultShown)
        {
            // Some steps animate on the first call and only advance on a later one.
            pendingIndex = pendingIndex + 1;
            // Undoes stepHook60, which moved view 7 by +46 and hid view 6.
            if (step == 7)
            {
                if (pendingIndex == 1)
                {
                    shiftViewXTagged((View) stepViews.get(7), -46F * getScreenScale());
                    return;
                }
                if (pendingIndex == 2)
                {
                    ((ImageView) stepViews.get(6)).setVisibility(View.VISIBLE);
                }
            }
            if (step == 8)
            {
                if (pendingIndex == 1)
                {
                    shiftViewXTagged((View) stepViews.get(3), -46F * getScreenScale());
                    return;
                }
            }
            // Undoes stepHook105, which moved view 8 by -46 and hid view 9.
            if (step == 9)
            {
                if (pendingIndex == 1)
                {
                    shiftViewXTagged((View) stepViews.get(8), 46F * getScreenScale());
                    return;
                }
                if (pendingIndex == 2)
                {
                    ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
                }
            }
            // Undoes stepHook92's -46 shift of view 0.
            if (step == 11)
            {
                if (pendingIndex == 1)
                {
                    shiftViewXTagged((View) stepViews.get(0), 46F * getScreenScale());
                    return;
                }
            }
            if (step == 21)
            {
                if (pendingIndex == 1)
                {
                    shiftViewXTagged((View) stepViews.get(4), -62F * getScreenScale());
                    return;
                }
                if (pendingIndex == 2)
                {
                    ((ImageView) stepViews.get(3)).setVisibility(View.VISIBLE);
                }
            }
            if (step == 22)
            {
                if (pendingIndex == 1)
                {
                    shiftViewXTagged((View) stepViews.get(2), -46F * getScreenScale());
                    return;
                }
            }
            // The step-23 rebuild does not also trigger the step-24 check, because step is still
            // 23 at that point.
            if (step == 23)
            {
                if (pendingIndex != 2)
                {
                    return;
                } else
                {
                    rebuildStepViews();
                }
            }
            if (step == 24)
            {
                if (pendingIndex != 2)
                {
                    return;
                } else
                {
                    rebuildStepViews();
                }
            }
            // Reached by any step not held back above, so a step with no branch advances on its
            // first call.
            ++step;
            resumeAfterDelay();
            return;
        }
    }

    /**
     * Returns to layout 0, the layout also loaded by onActivityCreated and resetLayoutState.
     */
    @Override
    public final void rewindStep23()
    {
        loadStepImages(0);
        --step;
    }

    /**
     * Clears pendingIndex and moves views 1 and 2 by -21 scaled units, leaving step for
     * onViewReady to raise.
     */
    @Override
    public final void stepHook32()
    {
        pendingIndex = 0;
        shiftViewYTagged((View) stepViews.get(1), -21F * getScreenScale());
        shiftViewYTagged((View) stepViews.get(2), -21F * getScreenScale());
    }

    /**
     * After reloading layout 6, applies with untagged shiftViewX the offsets left by stepHook27
     * (view 3 by +46) and by the step-7 branch of onViewReady (view 7 by -46, view 6 shown).
     */
    @Override
    public final void rewindStep26()
    {
        loadStepImages(6);
        shiftViewX((View) stepViews.get(3), 46F * getScreenScale());
        shiftViewX((View) stepViews.get(7), -46F * getScreenScale());
        ((ImageView) stepViews.get(6)).setVisibility(View.VISIBLE);
        --step;
    }

    @Override
    public final void stepHook35()
    {
        rebuildStepViews();
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep27()
    {
        loadStepImages(6);
        --step;
    }

    /**
     * Loads layout 24 rather than rebuilding before it advances; stepHook41 does the same with
     * layout 25.
     */
    @Override
    public final void stepHook38()
    {
        loadStepImages(24);
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook41()
    {
        loadStepImages(25);
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook44()
    {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook47()
    {
        rebuildStepViews();
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook50()
    {
        rebuildStepViews();
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook53()
    {
        rebuildStepViews();
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook56()
    {
        rebuildStepViews();
        ++step;
        resumeAfterDelay();
    }

    /**
     * After advancing, hands off to startStudyStep instead of resumeAfterDelay, unlike every other
     * advancing hook here.
     */
    @Override
    public final void stepHook59()
    {
        ++step;
        startStudyStep();
    }

    /**
     * Moves view 7 by +46 scaled units and hides view 6; the step-7 branch of onViewReady reverses
     * both changes.
     */
    @Override
    public final void stepHook60()
    {
        pendingIndex = 0;
        shiftViewXTagged((View) stepViews.get(7), 46F * getScreenScale());
        ((ImageView) stepViews.get(6)).setVisibility(View.GONE);
    }

    /**
     * Steps back onto layout 3, which holds layout 0's four rows followed by two more.
     */
    @Override
    public final void rewindStep53()
    {
        loadStepImages(3);
        --step;
    }

    @Override
    public final void stepHook67()
    {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook70()
    {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook80()
    {
        rebuildStepViews();
        ++step;
        resumeAfterDelay();
    }

    /**
     * Moves view 0 by -46 scaled units; the step-11 branch of onViewReady moves it back by +46.
     */
    @Override
    public final void stepHook92()
    {
        pendingIndex = 0;
        shiftViewXTagged((View) stepViews.get(0), -46F * getScreenScale());
    }

    // Per step: image name, x, y and an optional extra flag.
    @Override
    public final HashMap buildStepImageMap()
    {
        // Keys are decimal strings, and each number passed to loadStepImages in this class is one
        // of them: 0, 3, 4, 6, 12, 15, 20, 23, 24, 25, 29 or 30. Coordinates are also strings and
        // may fall outside 0 to 254, for example -36 and 300 in layout 6.
        LayoutTable table = new LayoutTable();
        table.put("0", (new String[][] {
            {
                "securitycharactera", "10", "113"
            }, {
                "securitydatatext", "50", "113"
            }, {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharacterb", "254", "113"
            }
        }));
        table.put("3", (new String[][] {
            {
                "securitycharactera", "10", "113"
            }, {
                "securitydatatext", "50", "113"
            }, {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharacterb", "254", "113"
            }, {
                "securityarrow1", "111", "134"
            }, {
                "securitydatatext", "183", "113"
            }
        }));
        table.put("4", (new String[][] {
            {
                "securitycharactera", "10", "113"
            }, {
                "securitydatatext", "50", "113"
            }, {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharacterb", "254", "113"
            }, {
                "securityarrow1", "111", "134"
            }, {
                "securitydatatext", "183", "113"
            }, {
                "securityarrow2", "138", "146"
            }, {
                "securitycharacterx", "132", "224"
            }
        }));
        // Two rows here carry the fourth column; across the whole table that column only ever
        // holds "1", and it also appears in layouts 15 and 20.
        table.put("6", (new String[][] {
            {
                "securitycharactera", "10", "113"
            }, {
                "securitydatatext", "50", "113"
            }, {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharacterb", "254", "113"
            }, {
                "securityarrow1", "111", "134"
            }, {
                "securitydatatext", "183", "113"
            }, {
                "securitydigitalsignaturefukidashi05", "248", "71", "1"
            }, {
                "securitycharacterx", "300", "113"
            }, {
                "securitycharacterx", "-36", "113"
            }, {
                "securitydigitalsignaturefukidashi01", "8", "71", "1"
            }
        }));
        table.put("12", (new String[][] {
            {
                "securitycharactera", "10", "113"
            }, {
                "securitydatatext", "50", "113"
            }, {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharacterb", "254", "113"
            }, {
                "securityarrow1", "111", "134"
            }, {
                "securitydatatext", "183", "113"
            }, {
                "securityarrow25", "138", "151"
            }, {
                "securitycharacterx", "132", "224"
            }, {
                "securitymacdatatext2", "183", "113"
            }
        }));
        table.put("15", (new String[][] {
            {
                "securitycharactera", "10", "113"
            }, {
                "securitycharacterabad", "10", "113", "1"
            }, {
                "securitydatatext", "50", "113"
            }, {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharacterb", "254", "113"
            }, {
                "securityarrow1", "111", "134"
            }, {
                "securitydatatext", "183", "113"
            }
        }));
        table.put("20", (new String[][] {
            {
                "securitycharactera", "10", "113"
            }, {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharacterb", "254", "113"
            }, {
                "securityarrow26", "55", "119", "1"
            }, {
                "securitysite1", "300", "113"
            }
        }));
        // The same image name can appear several times in one layout, as securitykey2 and
        // securitycode01 do here at different coordinates.
        table.put("23", (new String[][] {
            {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharactera", "10", "134"
            }, {
                "securitycharacterb", "254", "134"
            }, {
                "securitydatatext", "50", "3"
            }, {
                "securityarrow6", "73", "64"
            }, {
                "securitykey2", "53", "73"
            }, {
                "securitycode01", "50", "134"
            }, {
                "securityarrow1", "111", "155"
            }, {
                "securitydatatext", "183", "3"
            }, {
                "securityarrow7", "205", "67"
            }, {
                "securitykey2", "185", "73"
            }, {
                "securitycode01", "183", "134"
            }
        }));
        table.put("24", (new String[][] {
            {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharactera", "10", "113"
            }, {
                "securitycharacterb", "254", "113"
            }, {
                "securitydatatext", "50", "100"
            }, {
                "securitydatatext", "183", "100"
            }, {
                "securityarrow1", "111", "134"
            }, {
                "securitymacmac1", "50", "155"
            }, {
                "securitymacmac1", "183", "155"
            }, {
                "securitykey2", "-7", "166"
            }, {
                "securitykey2", "240", "166"
            }
        }));
        table.put("25", (new String[][] {
            {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharactera", "10", "113"
            }, {
                "securitycharacterb", "254", "113"
            }, {
                "securitydatatext", "50", "100"
            }, {
                "securitydatatext", "183", "100"
            }, {
                "securityarrow1", "111", "134"
            }, {
                "securitydigitalsignaturesig", "50", "158"
            }, {
                "securitydigitalsignaturesig", "183", "158"
            }, {
                "securitykey3", "238", "169"
            }, {
                "securitykey4", "-6", "172"
            }
        }));
        table.put("29", (new String[][] {
            {
                "securitytable1", "6", "12"
            }
        }));
        table.put("30", (new String[][] {
            {
                "securitycirt4", "72", "69"
            }
        }));
        table.put("31", (new String[][] {
            {
                "securitycharactera", "10", "113"
            }, {
                "securityinternetzone1", "121", "16"
            }, {
                "securitycharacterb", "254", "113"
            }
        }));
        // The return type is HashMap, so LayoutTable must be a HashMap for this return to compile.
        return table;
    }

    /**
     * After reloading layout 6, reapplies untagged the offsets left by stepHook92 (view 0 by -46)
     * and by the step-9 branch of onViewReady (view 8 by +46, view 9 shown).
     */
    @Override
    public final void rewindStep74()
    {
        loadStepImages(6);
        shiftViewX((View) stepViews.get(0), -46F * getScreenScale());
        shiftViewX((View) stepViews.get(8), 46F * getScreenScale());
        ((ImageView) stepViews.get(9)).setVisibility(View.VISIBLE);
        --step;
    }

    @Override
    public final void rewindStep76()
    {
        loadStepImages(6);
        --step;
    }

    @Override
    public final boolean isTestLayout()
    {
        return true;
    }

    /**
     * Moves view 8 by -46 scaled units and hides view 9; the step-9 branch of onViewReady reverses
     * both changes.
     */
    @Override
    public final void stepHook105()
    {
        pendingIndex = 0;
        shiftViewXTagged((View) stepViews.get(8), -46F * getScreenScale());
        ((ImageView) stepViews.get(9)).setVisibility(View.GONE);
    }

    @Override
    public final void rewindStep82()
    {
        loadStepImages(12);
        --step;
    }

    @Override
    public final void rewindStep84()
    {
        loadStepImages(15);
        --step;
    }

    /**
     * Loads layout 0 only after the superclass handler has returned.
     */
    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        loadStepImages(0);
    }

    /**
     * Undoes stepHook8 by showing views 2 and 5 again, without reloading any layout.
     */
    @Override
    public final void rewindStep86()
    {
        ((ImageView) stepViews.get(2)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(5)).setVisibility(View.VISIBLE);
        --step;
    }

    @Override
    public final void stepHook115()
    {
        ++step;
        resumeAfterDelay();
    }

    /**
     * Reloads layout 15 and, after the load, reapplies the visibility left by stepHook5 (view 0
     * hidden, view 1 shown) and by stepHook8 (views 2 and 5 hidden).
     */
    @Override
    public final void rewindStep94()
    {
        loadStepImages(15);
        --step;
        ((ImageView) stepViews.get(0)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(1)).setVisibility(View.VISIBLE);
        ((ImageView) stepViews.get(2)).setVisibility(View.GONE);
        ((ImageView) stepViews.get(5)).setVisibility(View.GONE);
    }

    @Override
    public final void rewindStep96()
    {
        loadStepImages(20);
        --step;
    }

    @Override
    public final void rewindStep97()
    {
        loadStepImages(4);
        --step;
    }

    /**
     * After reloading layout 20, reapplies stepHook23's +46 on view 2 and the step-21 result of
     * onViewReady (view 4 by -62, view 3 shown).
     */
    @Override
    public final void rewindStep98()
    {
        loadStepImages(20);
        --step;
        shiftViewX((View) stepViews.get(2), 46F * getScreenScale());
        shiftViewX((View) stepViews.get(4), -62F * getScreenScale());
        ((ImageView) stepViews.get(3)).setVisibility(View.VISIBLE);
    }

    /**
     * Runs the base reset first, then sets layout 0 and an animDuration of 300, so these values
     * replace whatever the base reset left.
     */
    @Override
    public final void resetLayoutState()
    {
        super.resetLayoutState();
        loadStepImages(0);
        animDuration = 300;
    }

    @Override
    public final void rewindStep100()
    {
        loadStepImages(20);
        --step;
    }

    @Override
    public final void rewindStep102()
    {
        loadStepImages(23);
        --step;
    }

    @Override
    public final void stepHook133()
    {
        rebuildStepViews();
        ++step;
        resumeAfterDelay();
    }

    /**
     * rewindStep104 and rewindStep108 return to layout 24 and rewindStep106 to layout 25, the
     * layouts that stepHook38 and stepHook41 load going forward.
     */
    @Override
    public final void rewindStep104()
    {
        loadStepImages(24);
        --step;
    }

    @Override
    public final void rewindStep106()
    {
        loadStepImages(25);
        --step;
    }

    /**
     * Sets the Fragment mCalled flag instead of calling super.onStop(), so the framework's check
     * that the super method ran passes, while the base stop logic itself is not run.
     */
    @Override
    public final void onStop()
    {
        mCalled = true;
    }

    @Override
    public final void rewindStep108()
    {
        loadStepImages(24);
        --step;
    }

    @Override
    public final void stepHook142()
    {
        rebuildStepViews();
        ++step;
        resumeAfterDelay();
    }

    /**
     * Final plain advance in this class, with the same step-then-resumeAfterDelay order as the
     * other plain hooks.
     */
    @Override
    public final void stepHook144()
    {
        ++step;
        resumeAfterDelay();
    }

    /**
     * Public no-argument constructor, which the Fragment framework needs in order to re-create the
     * fragment.
     */
    public SecurityTutorialFragment()
    {
    }
}
