/*
 * Runs a step-by-step algorithm animation screen in two modes, study and test, chosen by the
 * "isTestMode" argument and switched by toggleTestMode. A tap or auto play calls advanceStep,
 * which sets stepBusy, shows the step's description string and dispatches the current step number
 * to one of the numbered stepHook methods; those hooks are empty here and do nothing unless a
 * subclass overrides them. Animations started through the helper methods go into animators and
 * delayed resumes into handlers, so resetLayoutState and onDestroyView can cancel both together.
 * resumeStudy or a delayed TaskRunner clears stepBusy and, in auto play, calls advanceStep again,
 * while Back calls dispatchRewind to lower step. Picture layouts come from a LayoutTable keyed by
 * the step number as a string.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import wiki.algorithm.algorithms.MenuActivity;
import wiki.algorithm.algorithms.R;

/**
 * Listener classes such as ButtonClickListener, ViewAnimListener, ViewMoveListener and TaskRunner
 * receive this fragment, and its shared state is kept in public fields.
 */
public class AlgorithmFragment2
        extends ScreenFragment {

    /**
     * activity must be a MenuActivity, or this cast throws ClassCastException.
     */
    public final float getScreenScale()
    {
        // The returned factor scales layout coordinates into pixels across this class: image
        // positions and explicit sizes, line padding and stroke width, and the description height
        // budget.
        return ((MenuActivity)activity).computeColumnWidth();
    }

    public int shuffleType;
    public int currentIndex;
    /**
     * The step whose text stepBack shows after a rewind. stepBack sets it to one below the new step;
     * a rewind whose earlier steps showed no text of their own (or that jumps) sets it itself.
     */
    public int previousStep;
    /**
     * Counts onViewReady calls within one step; a hook that waits for several animations zeroes it
     * before starting them.
     */
    public int pendingIndex;
    /**
     * Parent layout for every image from addScaledImageView and every line from drawLine;
     * loadStepImages removes only the images it tracks in stepViews.
     */
    public RelativeLayout algorithmView;
    /**
     * 1-based number of the step the next advanceStep will run; both dispatchers and
     * dispatchRewind switch on it, and onActivityCreated and resetLayoutState set it to 1.
     */
    public int step;
    /**
     * Raw list of Animator; every animator started by the helpers here is added, and it is emptied
     * only by resetLayoutState and onDestroyView after cancelling each entry.
     */
    public final ArrayList animators = new ArrayList();
    /**
     * Milliseconds for animateViewXY and animateTextX when getSpeedScale is not positive;
     * onActivityCreated sets it to 300.
     */
    public int animDuration;
    /**
     * True from the moment advanceStep accepts a step until resumeStudy, resumeAfterDelay,
     * startStudyStep or resetLayoutState clears it; while true, advanceStep and stepBack return at
     * once.
     */
    public boolean stepBusy = false;
    /**
     * While true, resumeStudy and resumeAfterDelay chain straight into the next advanceStep, and
     * postStepDelayed posts its resume instead of running it at once.
     */
    public boolean autoPlaying = false;
    /**
     * False until the first step after a start or reset; advanceStep uses it to enable the reset
     * controls once, and stepBack clears it again on reaching step 1.
     */
    public boolean resultShown = false;
    /**
     * Images placed by the latest loadStepImages call, kept so the next call can remove exactly
     * these views from algorithmView.
     */
    public final ArrayList<ImageView> stepViews = new ArrayList<>();
    public boolean testMode;
    /**
     * When positive, overrides the fixed 250 ms of animateViewTo; as a short it can hold at most
     * 32767 ms.
     */
    public short customDuration = 0;
    /**
     * Every Handler created by postStepDelayed, kept so pending resumes can be cancelled with
     * removeCallbacksAndMessages(null).
     */
    public final ArrayList handlers = new ArrayList();

    /**
     * Configures the button groups for the chosen mode and sets the run state to its start values;
     * as in onStop, onPause and onDestroyView, mCalled is set here rather than calling the super
     * method.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        mCalled = true;
        // Bundle.getBoolean returns false when the key is absent, so a missing argument opens
        // study mode.
        this.testMode = this.arguments.getBoolean("isTestMode");
        // Test mode hides the study buttons and the description text, showing the test buttons and
        // emptyView in their place.
        if (this.testMode)
        {
            this.view.findViewById(R.id.studyButtons).setVisibility(View.GONE);
            this.view.findViewById(R.id.testButtons).setVisibility(View.VISIBLE);
            this.view.findViewById(R.id.descText).setVisibility(View.GONE);
            this.view.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
            ((Button)this.view.findViewById(R.id.btnNavRight)).setBackgroundResource(R.drawable.btn_nav_test);
        } else {
            // In study mode nothing can be undone or reset before the first step, so Back and
            // Reset start disabled, and the string for step 0 is shown as the opening text.
            getResetStudyButton().setEnabled(false);
            getBackStudyButton().setEnabled(false);
            showStepText(0);
        }
        // step is set after showStepText(0), so the first advanceStep runs case 1 of either
        // dispatcher.
        this.step = 1;
        this.animDuration = 300;
        this.stepBusy = false;
        this.autoPlaying = false;
        this.resultShown = false;
        // loadTitle only looks the title string up; nothing here shows it.
        loadTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, then wired: header text and image, description sizing and one
        // listener per button.
        View rootView = inflater.inflate(R.layout.algorithm_fragment, null);
        this.algorithmView = (RelativeLayout)rootView.findViewById(R.id.algorithmView);
        // getIdentifier returns 0 when no string with the section name exists, and getString(0)
        // then throws Resources.NotFoundException, so every section name needs a matching string
        // resource.
        int stringResId = activity.getResources().getIdentifier(
                getSectionName(), "string",
                activity.getPackageName());
        ((TextView)rootView.findViewById(R.id.menuText))
                .setText(activity.getString(stringResId));
        // The header drawable name uses the "section" argument padded to two digits: "3" gives
        // "headerbar03". A missing or non-numeric section throws NumberFormatException from
        // parseInt.
        int headerResId = activity.getResources().getIdentifier(
                String.format("headerbar%1$02d",
                        Integer.parseInt(this.arguments.getString("section"))),
                "drawable", activity.getPackageName());
        rootView.findViewById(R.id.headerView)
                .setBackgroundResource(headerResId);
        // Space left for the description, in dp: screen height minus a 44 dp bar, the 312-unit
        // drawing area scaled by getScreenScale and 57 dp more. With screenHeight 1920, dpToPx(44)
        // giving 132, scale 3 and density 3 the result is (1920 - 132 - 936 - 171) / 3 = 227.
        float descHeightDp = (activity.screenHeight
                - (activity.dpToPx(44) + getScreenScale() * 312.0F) - 57.0F * getDensity())
                / getDensity();
        // The text size grows with the screen scale but is capped at 22 dp; with scale 3 and
        // density 3 it is min(16, 22) = 16.
        float descTextDp = Math.min(getScreenScale() * 16.0F / getDensity(), 22.0F);
        ((TextView)rootView.findViewById(R.id.descText)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, descTextDp);
        // Each line is counted as the text size plus 6 dp, so 227 dp at 16 dp text gives floor(227
        // / 22) = 10 lines.
        int maxLines = (int)Math.floor(descHeightDp / (descTextDp + 6.0F));
        ((TextView)rootView.findViewById(R.id.descText)).setMaxLines(maxLines);
        ((TextView)rootView.findViewById(R.id.descText)).setMovementMethod(new ScrollingMovementMethod());
        ((Button)rootView.findViewById(R.id.backButton))
                .setOnClickListener(new ButtonClickListener(this, (byte)0));
        ((Button)rootView.findViewById(R.id.btnStepStudy))
                .setOnClickListener(new ButtonClickListener(this, (byte)1));
        ((Button)rootView.findViewById(R.id.btnStepTest))
                .setOnClickListener(new ButtonClickListener(this, (byte)2));
        ((Button)rootView.findViewById(R.id.btnResetTest))
                .setOnClickListener(new ButtonClickListener(this, (byte)3));
        ((Button)rootView.findViewById(R.id.btnResetStudy))
                .setOnClickListener(new ButtonClickListener(this, (byte)4));
        ((Button)rootView.findViewById(R.id.btnAutoTest))
                .setOnClickListener(new ButtonClickListener(this, (byte)5));
        ((Button)rootView.findViewById(R.id.btnBackStudy))
                .setOnClickListener(new ButtonClickListener(this, (byte)6));
        ((Button)rootView.findViewById(R.id.btnShuffleTest))
                .setOnClickListener(new ButtonClickListener(this, (byte)7));
        // For an ArrayPiecesLesson screen btnNavRight gets no listener and is shown disabled at
        // half opacity.
        if (isTestLayout()) {
            ((Button)rootView.findViewById(R.id.btnNavRight)).setEnabled(false);
            ((Button)rootView.findViewById(R.id.btnNavRight)).setAlpha(0.5F);
        } else {
            ((Button)rootView.findViewById(R.id.btnNavRight))
                    .setOnClickListener(new ButtonClickListener(this, (byte)8));
        }
        return rootView;
    }

    /**
     * Only marks the callback as handled; auto play and animations are left to onPause and
     * onDestroyView.
     */
    @Override
    public void onStop() {
        mCalled = true;
    }

    @Override
    public final void onPause() {
        mCalled = true;
        // Ends auto play on pause; with autoPlaying false, a later resumeStudy only clears
        // stepBusy instead of starting another step.
        if (autoPlaying) {
            resetStudyState();
        }
    }

    /**
     * Stops all running animations and pending delayed resumes once the view hierarchy they touch
     * is going away.
     */
    @Override
    public final void onDestroyView() {
        for (int k = animators.size(), i = 0; i < k; i++) {
            Animator animator = (Animator)animators.get(i);
            // Listeners are removed before cancel, because Animator.cancel calls onAnimationCancel
            // and onAnimationEnd, and those callbacks could otherwise go on to touch views or
            // continue the run.
            animator.removeAllListeners();
            animator.cancel();
        }
        animators.clear();
        // Passing null removes every callback and message posted to each handler, including the
        // TaskRunner resumes from postStepDelayed.
        for (int k = handlers.size(), i = 0; i < k; i++)
            ((Handler)handlers.get(i)).removeCallbacksAndMessages(null);
        handlers.clear();
        mCalled = true;
    }

    /**
     * Entry point for one step, used by the step button and by auto play through resumeStudy and
     * resumeAfterDelay. Nothing here changes step; it only shows the text and runs the hook for
     * the current value.
     */
    public final void advanceStep()
    {
        // A second tap, or an auto-play resume, that arrives while the current step is still busy
        // is dropped rather than queued.
        if (this.stepBusy) {
            return;
        }
        this.stepBusy = true;

        // Done once per run: the first accepted step swaps Shuffle for Reset in test mode, or
        // enables Reset and Back in study mode.
        if (!resultShown) {
            if (this.testMode) {
                getShuffleTestButton().setVisibility(View.GONE);
                ((Button)this.view.findViewById(R.id.btnResetTest)).setVisibility(View.VISIBLE);
            }
            else {
                getResetStudyButton().setEnabled(true);
                getBackStudyButton().setEnabled(true);
            }
            resultShown = true;
        }
        // The text for the step is set before its hook runs; if no string exists for this number,
        // showStepText leaves the previous text showing.
        showStepText(this.step);
        // Both modes share the step counter but use separate step-to-hook tables.
        if (this.testMode) {
            dispatchTestHook();
        }
        else {
            dispatchStepHook();
        }
    }

    // Per-step hooks, called by step number from the dispatchers; empty by default.
    public void stepHook1(){}

    public void stepHook2(){}

    public void stepHook3(){}

    public void stepHook4(){}

    public void stepHook5(){}

    public void stepHook6(){}

    public void stepHook7(){}

    public void stepHook8(){}

    public void stepHook9(){}

    public void stepHook10(){}

    public void stepHook11(){}

    public void stepHook12(){}

    public void stepHook13(){}

    public void stepHook14(){}

    public void stepHook15(){}

    public void stepHook16(){}

    public void stepHook17(){}

    public void stepHook18(){}

    public void stepHook19(){}

    public void stepHook20(){}

    public void stepHook21(){}

    public void stepHook22(){}

    public void stepHook23(){}

    public void stepHook24(){}

    public void stepHook25(){}

    public void stepHook26(){}

    public void stepHook27(){}

    public void stepHook28(){}

    public void stepHook29(){}

    public void stepHook30(){}

    public void stepHook31(){}

    public void stepHook32(){}

    public void stepHook33(){}

    public void stepHook34(){}

    public void stepHook35(){}

    public void stepHook36(){}

    public void stepHook37(){}

    public void stepHook38(){}

    public void stepHook39(){}

    public void stepHook40(){}

    public void stepHook41(){}

    public void stepHook42(){}

    public void stepHook43(){}

    public void stepHook44(){}

    public void stepHook45(){}

    public void stepHook46(){}

    public void stepHook47(){}

    public void stepHook48(){}

    public void stepHook49(){}

    public void stepHook50(){}

    public void stepHook51(){}

    public void stepHook52(){}

    public void stepHook53(){}

    public void stepHook54(){}

    public void stepHook55(){}

    public void stepHook56(){}

    public void stepHook57(){}

    public void stepHook58(){}

    public void stepHook59(){}

    public void stepHook60(){}

    public void stepHook61(){}

    public void stepHook62(){}

    public void stepHook63(){}

    public void stepHook64(){}

    public void stepHook65(){}

    public void stepHook66(){}

    public void stepHook67(){}

    public void stepHook68(){}

    public void stepHook69(){}

    public void stepHook70(){}

    public void stepHook71(){}

    public void stepHook72(){}

    public void stepHook73(){}

    public void stepHook74(){}

    public void stepHook75(){}

    public void stepHook76(){}

    public void stepHook77(){}

    public void stepHook78(){}

    public void stepHook79(){}

    public void stepHook80(){}

    public void stepHook81(){}

    public void stepHook82(){}

    public void stepHook83(){}

    public void stepHook84(){}

    public void stepHook85(){}

    public void stepHook86(){}

    public void stepHook87(){}

    public void stepHook88(){}

    public void stepHook89(){}

    public void stepHook90(){}

    public void stepHook91(){}

    public void stepHook92(){}

    public void stepHook93(){}

    public void stepHook94(){}

    public void stepHook95(){}

    public void stepHook96(){}

    public void stepHook97(){}

    public void stepHook98(){}

    public void stepHook99(){}

    public void stepHook100(){}

    public void stepHook101(){}

    public void stepHook102(){}

    public void stepHook103(){}

    public void stepHook104(){}

    public void stepHook105(){}

    public void stepHook106(){}

    public void stepHook107(){}

    public void stepHook108(){}

    public void stepHook109(){}

    public void stepHook110(){}

    public void stepHook111(){}

    public void stepHook112(){}

    public void stepHook113(){}

    public void stepHook114(){}

    public void stepHook115(){}

    public void stepHook116(){}

    public void stepHook117(){}

    public void stepHook118(){}

    public void stepHook119(){}

    public void stepHook120(){}

    public void stepHook121(){}

    public void stepHook122(){}

    public void stepHook123(){}

    public void stepHook124(){}

    public void stepHook125(){}

    public void stepHook126(){}

    public void stepHook127(){}

    public void stepHook128(){}

    public void stepHook129(){}

    public void stepHook130(){}

    public void stepHook131(){}

    public void stepHook132(){}

    public void stepHook133(){}

    public void stepHook134(){}

    public void stepHook135(){}

    public void stepHook136(){}

    public void stepHook137(){}

    public void stepHook138(){}

    public void stepHook139(){}

    public void stepHook140(){}

    public void stepHook141(){}

    public void stepHook142(){}

    public void stepHook143(){}

    public void stepHook144(){}

    public void stepHook145(){}

    /**
     * Study-mode table from step number to hook, covering steps 1 to 122; the hook numbers are not
     * in step order, e.g. step 14 runs stepHook1 and step 60 runs stepHook145. Any other step runs
     * no hook.
     */
    public final void dispatchStepHook() {
        // The local copy fixes the case chosen even if the hook changes this.step.
        int step = this.step;

        switch (step) {
            case 1 : stepHook67(); break;
            case 2 : stepHook17(); break;
            case 3 : stepHook50(); break;
            case 4 : stepHook80(); break;
            case 5 : stepHook115(); break;
            case 6 : stepHook142(); break;
            case 7 : stepHook27(); break;
            case 8 : stepHook60(); break;
            case 9 : stepHook92(); break;
            case 10 : stepHook70(); break;
            case 11 : stepHook105(); break;
            case 12 : stepHook133(); break;
            case 13 : stepHook144(); break;
            case 14 : stepHook1(); break;
            case 15 : stepHook3(); break;
            case 16 : stepHook5(); break;
            case 17 : stepHook8(); break;
            case 18 : stepHook11(); break;
            case 19 : stepHook14(); break;
            case 20 : stepHook20(); break;
            case 21 : stepHook23(); break;
            case 22 : stepHook26(); break;
            case 23 : stepHook29(); break;
            case 24 : stepHook32(); break;
            case 25 : stepHook35(); break;
            case 26 : stepHook38(); break;
            case 27 : stepHook41(); break;
            case 28 : stepHook44(); break;
            case 29 : stepHook47(); break;
            case 30 : stepHook53(); break;
            case 31 : stepHook56(); break;
            case 32 : stepHook59(); break;
            case 33 : stepHook61(); break;
            case 34 : stepHook63(); break;
            case 35 : stepHook65(); break;
            case 36 : stepHook68(); break;
            case 37 : stepHook71(); break;
            case 38 : stepHook74(); break;
            case 39 : stepHook77(); break;
            case 40 : stepHook83(); break;
            case 41 : stepHook87(); break;
            case 42 : stepHook91(); break;
            case 43 : stepHook94(); break;
            case 44 : stepHook97(); break;
            case 45 : stepHook100(); break;
            case 46 : stepHook103(); break;
            case 47 : stepHook106(); break;
            case 48 : stepHook109(); break;
            case 49 : stepHook112(); break;
            case 50 : stepHook118(); break;
            case 51 : stepHook121(); break;
            case 52 : stepHook124(); break;
            case 53 : stepHook126(); break;
            case 54 : stepHook128(); break;
            case 55 : stepHook130(); break;
            case 56 : stepHook132(); break;
            case 57 : stepHook134(); break;
            case 58 : stepHook136(); break;
            case 59 : stepHook139(); break;
            case 60 : stepHook145(); break;
            case 61 : stepHook2(); break;
            case 62 : stepHook4(); break;
            case 63 : stepHook6(); break;
            case 64 : stepHook9(); break;
            case 65 : stepHook12(); break;
            case 66 : stepHook15(); break;
            case 67 : stepHook18(); break;
            case 68 : stepHook21(); break;
            case 69 : stepHook24(); break;
            case 70 : stepHook30(); break;
            case 71 : stepHook33(); break;
            case 72 : stepHook36(); break;
            case 73 : stepHook39(); break;
            case 74 : stepHook42(); break;
            case 75 : stepHook45(); break;
            case 76 : stepHook48(); break;
            case 77 : stepHook51(); break;
            case 78 : stepHook54(); break;
            case 79 : stepHook57(); break;
            case 80 : stepHook62(); break;
            case 81 : stepHook64(); break;
            case 82 : stepHook66(); break;
            case 83 : stepHook69(); break;
            case 84 : stepHook72(); break;
            case 85 : stepHook75(); break;
            case 86 : stepHook78(); break;
            case 87 : stepHook81(); break;
            case 88 : stepHook84(); break;
            case 89 : stepHook88(); break;
            case 90 : stepHook95(); break;
            case 91 : stepHook98(); break;
            case 92 : stepHook101(); break;
            case 93 : stepHook104(); break;
            case 94 : stepHook107(); break;
            case 95 : stepHook110(); break;
            case 96 : stepHook113(); break;
            case 97 : stepHook116(); break;
            case 98 : stepHook119(); break;
            case 99 : stepHook122(); break;
            case 100 : stepHook73(); break;
            case 101 : stepHook76(); break;
            case 102 : stepHook79(); break;
            case 103 : stepHook82(); break;
            case 104 : stepHook86(); break;
            case 105 : stepHook90(); break;
            case 106 : stepHook93(); break;
            case 107 : stepHook96(); break;
            case 108 : stepHook99(); break;
            case 109 : stepHook102(); break;
            case 110 : stepHook108(); break;
            case 111 : stepHook111(); break;
            case 112 : stepHook114(); break;
            case 113 : stepHook117(); break;
            case 114 : stepHook120(); break;
            case 115 : stepHook123(); break;
            case 116 : stepHook125(); break;
            case 117 : stepHook127(); break;
            case 118 : stepHook129(); break;
            case 119 : stepHook131(); break;
            case 120 : stepHook135(); break;
            case 121 : stepHook138(); break;
            case 122 : stepHook141(); break;
            default: break;
        }
    }

    /**
     * Test-mode table covering steps 1 to 20, e.g. step 1 runs stepHook7 and step 9 runs
     * stepHook58. Steps 14 and 17 have empty cases, and with no default any step outside 1 to 20
     * also runs nothing.
     */
    public void dispatchTestHook() {
        int step = this.step;

        switch (step) {
            case 20 : stepHook37(); break;
            case 19 : stepHook31(); break;
            case 18 : stepHook28(); break;
            case 17 : break;
            case 16 : stepHook25(); break;
            case 15 : stepHook22(); break;
            case 14 : break;
            case 13 : stepHook19(); break;
            case 12 : stepHook16(); break;
            case 11 : stepHook13(); break;
            case 10 : stepHook10(); break;
            case 9 : stepHook58(); break;
            case 8 : stepHook55(); break;
            case 7 : stepHook52(); break;
            case 6 : stepHook49(); break;
            case 5 : stepHook46(); break;
            case 4 : stepHook43(); break;
            case 3 : stepHook40(); break;
            case 2 : stepHook34(); break;
            case 1 : stepHook7(); break;
        }
    }

    // Each of these moves the step counter back by one.
    public void rewindStep1() { step -= 1; }
    /**
     * A subclass may override a rewind to restore its pictures, but the override must still lower
     * step by one, because stepBack reads step right after dispatchRewind returns.
     */
    public void rewindStep2() { step -= 1; }
    public void rewindStep3() { step -= 1; }
    public void rewindStep4() { step -= 1; }
    public void rewindStep5() { step -= 1; }
    public void rewindStep6() { step -= 1; }
    public void rewindStep7() { step -= 1; }
    public void rewindStep8() { step -= 1; }
    public void rewindStep9() { step -= 1; }
    public void rewindStep10() { step -= 1; }
    public void rewindStep11() { step -= 1; }
    public void rewindStep12() { step -= 1; }
    public void rewindStep13() { step -= 1; }
    public void rewindStep14() { step -= 1; }
    public void rewindStep15() { step -= 1; }
    public void rewindStep16() { step -= 1; }
    public void rewindStep17() { step -= 1; }
    public void rewindStep18() { step -= 1; }
    public void rewindStep19() { step -= 1; }
    public void rewindStep20() { step -= 1; }
    public void rewindStep21() { step -= 1; }
    public void rewindStep22() { step -= 1; }
    public void rewindStep23() { step -= 1; }
    public void rewindStep24() { step -= 1; }
    public void rewindStep25() { step -= 1; }
    public void rewindStep26() { step -= 1; }
    public void rewindStep27() { step -= 1; }
    public void rewindStep28() { step -= 1; }
    public void rewindStep29() { step -= 1; }
    public void rewindStep30() { step -= 1; }
    public void rewindStep31() { step -= 1; }
    public void rewindStep32() { step -= 1; }
    public void rewindStep33() { step -= 1; }
    public void rewindStep34() { step -= 1; }
    public void rewindStep35() { step -= 1; }
    public void rewindStep36() { step -= 1; }
    public void rewindStep37() { step -= 1; }
    public void rewindStep38() { step -= 1; }
    public void rewindStep39() { step -= 1; }
    public void rewindStep40() { step -= 1; }
    public void rewindStep41() { step -= 1; }
    public void rewindStep42() { step -= 1; }
    public void rewindStep43() { step -= 1; }
    public void rewindStep44() { step -= 1; }
    public void rewindStep45() { step -= 1; }
    public void rewindStep46() { step -= 1; }
    public void rewindStep47() { step -= 1; }
    public void rewindStep48() { step -= 1; }
    public void rewindStep49() { step -= 1; }
    public void rewindStep50() { step -= 1; }
    public void rewindStep51() { step -= 1; }
    public void rewindStep52() { step -= 1; }
    public void rewindStep53() { step -= 1; }
    public void rewindStep54() { step -= 1; }
    public void rewindStep55() { step -= 1; }
    public void rewindStep56() { step -= 1; }
    public void rewindStep57() { step -= 1; }
    public void rewindStep58() { step -= 1; }
    public void rewindStep59() { step -= 1; }
    public void rewindStep60() { step -= 1; }
    public void rewindStep61() { step -= 1; }
    public void rewindStep62() { step -= 1; }
    public void rewindStep63() { step -= 1; }
    public void rewindStep64() { step -= 1; }
    public void rewindStep65() { step -= 1; }
    public void rewindStep66() { step -= 1; }
    public void rewindStep67() { step -= 1; }
    public void rewindStep68() { step -= 1; }
    public void rewindStep69() { step -= 1; }
    public void rewindStep70() { step -= 1; }
    public void rewindStep71() { step -= 1; }
    public void rewindStep72() { step -= 1; }
    public void rewindStep73() { step -= 1; }
    public void rewindStep74() { step -= 1; }
    public void rewindStep75() { step -= 1; }
    public void rewindStep76() { step -= 1; }
    public void rewindStep77() { step -= 1; }
    public void rewindStep78() { step -= 1; }
    public void rewindStep79() { step -= 1; }
    public void rewindStep80() { step -= 1; }
    public void rewindStep81() { step -= 1; }
    public void rewindStep82() { step -= 1; }
    public void rewindStep83() { step -= 1; }
    public void rewindStep84() { step -= 1; }
    public void rewindStep85() { step -= 1; }
    public void rewindStep86() { step -= 1; }
    public void rewindStep87() { step -= 1; }
    public void rewindStep88() { step -= 1; }
    public void rewindStep89() { step -= 1; }
    public void rewindStep90() { step -= 1; }
    public void rewindStep91() { step -= 1; }
    public void rewindStep92() { step -= 1; }
    public void rewindStep93() { step -= 1; }
    public void rewindStep94() { step -= 1; }
    public void rewindStep95() { step -= 1; }
    public void rewindStep96() { step -= 1; }
    public void rewindStep97() { step -= 1; }
    public void rewindStep98() { step -= 1; }
    public void rewindStep99() { step -= 1; }
    public void rewindStep100() { step -= 1; }
    public void rewindStep101() { step -= 1; }
    public void rewindStep102() { step -= 1; }
    public void rewindStep103() { step -= 1; }
    public void rewindStep104() { step -= 1; }
    public void rewindStep105() { step -= 1; }
    public void rewindStep106() { step -= 1; }
    public void rewindStep107() { step -= 1; }
    public void rewindStep108() { step -= 1; }
    public void rewindStep109() { step -= 1; }
    public void rewindStep110() { step -= 1; }
    public void rewindStep111() { step -= 1; }

    /**
     * The study Back button (btnBackStudy). Ignored while a step is still running. It runs the
     * rewind for the current step, which restores the pictures as they were after the step before
     * the previous one and moves step back, then shows the text of previousStep. At the first step
     * Back and Reset are disabled again, as after a reset.
     */
    public final void stepBack()
    {
        // At step 1 there is nothing to undo, so Back does nothing.
        if (stepBusy || step <= 1) {
            return;
        }
        // -1 marks previousStep as not yet chosen, so a rewind can set it itself and the check
        // below keeps that value.
        previousStep = -1;
        // Calls the rewind for the current step, which lowers step.
        dispatchRewind();
        // Default text choice: one below the new step. Back at step 5 runs rewindStep53, step
        // becomes 4 and previousStep becomes 3, so the text for 3 is shown.
        if (previousStep < 0) {
            previousStep = step - 1;
        }
        showStepText(previousStep);
        // The last step disables the step button (startStudyStep); going back enables it again.
        ((Button)view.findViewById(R.id.btnStepStudy)).setEnabled(true);
        // After rewinding to step 1 the screen is in its opening state, so Back and Reset are
        // disabled.
        if (step <= 1) {
            getBackStudyButton().setEnabled(false);
            getResetStudyButton().setEnabled(false);
            // The next step enables Back and Reset again, as advanceStep does after a reset.
            resultShown = false;
        }
    }

    /**
     * Maps the step at which Back is pressed to its rewind, a scheme like dispatchStepHook's:
     * Back at step v undoes step v - 1 (step 1 runs stepHook67 and Back at step 2 runs
     * rewindStep90; step 29 runs stepHook47 and Back at step 30 runs rewindStep3). Steps 100 to
     * 102 are states some screens jump through; the cases past 76 serve the longest studies
     * (Huffman, PageRank). A step with no case only moves step back by one.
     */
    public final void dispatchRewind() {
        // The copy is taken before any rewind runs, so the switch uses the step at which Back was
        // pressed.
        int step = this.step;

        switch (step) {
            case 2 : rewindStep90(); break;
            case 3 : rewindStep1(); break;
            case 4 : rewindStep23(); break;
            case 5 : rewindStep53(); break;
            case 6 : rewindStep75(); break;
            case 7 : rewindStep97(); break;
            case 8 : rewindStep8(); break;
            case 9 : rewindStep26(); break;
            case 10 : rewindStep27(); break;
            case 11 : rewindStep56(); break;
            case 12 : rewindStep74(); break;
            case 13 : rewindStep76(); break;
            case 14 : rewindStep78(); break;
            case 15 : rewindStep80(); break;
            case 16 : rewindStep82(); break;
            case 17 : rewindStep84(); break;
            case 18 : rewindStep86(); break;
            case 19 : rewindStep88(); break;
            case 20 : rewindStep92(); break;
            case 21 : rewindStep94(); break;
            case 22 : rewindStep96(); break;
            case 23 : rewindStep98(); break;
            case 24 : rewindStep100(); break;
            case 25 : rewindStep102(); break;
            case 26 : rewindStep104(); break;
            case 27 : rewindStep106(); break;
            case 28 : rewindStep108(); break;
            case 29 : rewindStep110(); break;
            case 30 : rewindStep3(); break;
            case 31 : rewindStep5(); break;
            case 32 : rewindStep7(); break;
            case 33 : rewindStep9(); break;
            case 34 : rewindStep11(); break;
            case 35 : rewindStep13(); break;
            case 36 : rewindStep15(); break;
            case 37 : rewindStep17(); break;
            case 38 : rewindStep19(); break;
            case 39 : rewindStep21(); break;
            case 40 : rewindStep25(); break;
            case 41 : rewindStep28(); break;
            case 42 : rewindStep31(); break;
            case 43 : rewindStep34(); break;
            case 44 : rewindStep37(); break;
            case 45 : rewindStep40(); break;
            case 46 : rewindStep43(); break;
            case 47 : rewindStep46(); break;
            case 48 : rewindStep49(); break;
            case 49 : rewindStep51(); break;
            case 50 : rewindStep55(); break;
            case 51 : rewindStep57(); break;
            case 52 : rewindStep59(); break;
            case 53 : rewindStep61(); break;
            case 54 : rewindStep63(); break;
            case 55 : rewindStep65(); break;
            case 56 : rewindStep67(); break;
            case 57 : rewindStep69(); break;
            case 58 : rewindStep71(); break;
            case 59 : rewindStep73(); break;
            case 60 : rewindStep77(); break;
            case 61 : rewindStep79(); break;
            case 62 : rewindStep81(); break;
            case 63 : rewindStep83(); break;
            case 64 : rewindStep85(); break;
            case 65 : rewindStep87(); break;
            case 66 : rewindStep89(); break;
            case 67 : rewindStep91(); break;
            case 68 : rewindStep93(); break;
            case 69 : rewindStep95(); break;
            case 70 : rewindStep99(); break;
            case 71 : rewindStep101(); break;
            case 72 : rewindStep103(); break;
            case 73 : rewindStep105(); break;
            case 74 : rewindStep107(); break;
            case 75 : rewindStep109(); break;
            case 76 : rewindStep111(); break;
            case 77 : rewindStep72(); break;
            case 78 : rewindStep4(); break;
            case 79 : rewindStep6(); break;
            case 80 : rewindStep10(); break;
            case 81 : rewindStep12(); break;
            case 82 : rewindStep14(); break;
            case 83 : rewindStep16(); break;
            case 84 : rewindStep18(); break;
            case 85 : rewindStep20(); break;
            case 86 : rewindStep22(); break;
            case 88 : rewindStep70(); break;
            case 91 : rewindStep29(); break;
            case 93 : rewindStep32(); break;
            case 94 : rewindStep35(); break;
            case 95 : rewindStep38(); break;
            case 96 : rewindStep42(); break;
            case 98 : rewindStep45(); break;
            case 99 : rewindStep48(); break;
            case 100 : rewindStep30(); break;
            case 101 : rewindStep33(); break;
            case 102 : rewindStep36(); break;
            case 103 : rewindStep2(); break;
            case 104 : rewindStep24(); break;
            case 105 : rewindStep39(); break;
            case 106 : rewindStep41(); break;
            case 107 : rewindStep44(); break;
            case 108 : rewindStep54(); break;
            case 109 : rewindStep47(); break;
            case 110 : rewindStep50(); break;
            case 111 : rewindStep60(); break;
            case 112 : rewindStep52(); break;
            case 114 : rewindStep62(); break;
            case 115 : rewindStep64(); break;
            case 116 : rewindStep58(); break;
            case 117 : rewindStep66(); break;
            case 118 : rewindStep68(); break;
            // Steps with no case, such as 87, 89, 90, 92, 97 and 113, and any step above 118, are
            // lowered by one here with no picture changes.
            default: this.step -= 1; break;
        }
    }

    /**
     * Callback for the end of a step's work: releases the step and, in auto play, runs the next
     * one at once.
     */
    public void resumeStudy()
    {
        this.stepBusy = false;
        if (this.autoPlaying) {
            advanceStep();
        }
    }

    /**
     * Same effect as resumeStudy: clears stepBusy and, in auto play, advances again.
     */
    public void resumeAfterDelay()
    {
        stepBusy = false;
        if (autoPlaying) {
            advanceStep();
        }
    }

    /**
     * Sets the absolute position in pixels with no animation.
     */
    public static void setViewPosition(View view, float x, float y)
    {
        view.setX(x);
        view.setY(y);
    }

    /**
     * Moves by a pixel offset relative to the current position, without animating.
     */
    public static void shiftViewX(View view, float dx)
    {
        view.setX(view.getX() + dx);
    }

    public static void shiftViewY(View view, float dy)
    {
        view.setY(view.getY() + dy);
    }

    /**
     * Places the view at a pixel position and multiplies both layout sizes by scale. The local
     * named offsetX holds the height and offsetY the width, but each is written back to its own
     * dimension: a 40 by 60 view at scale 1.5 becomes 60 by 90.
     */
    public static void placeAndScale(View view, float x, float y, float scale)
    {
        // The layout params must hold explicit pixel sizes, since they are multiplied directly.
        float offsetX = view.getLayoutParams().height;
        float offsetY = view.getLayoutParams().width;

        view.setX(x);
        view.setY(y);

        // A scale of exactly 1 leaves the size alone and skips requestLayout.
        if (scale != 1.0F) {
            view.getLayoutParams().height = Math.round(offsetX * scale);
            view.getLayoutParams().width = Math.round(offsetY * scale);
            view.requestLayout();
        }
    }

    /**
     * Drives a 0-to-1 fraction with a linear timing; ViewMoveUpdater receives the starting x and
     * y, both deltas and direction, and places the view on each frame.
     */
    public final void animateViewTo(View view, float deltaX, float deltaY, int direction)
    {
        ValueAnimator anim = ValueAnimator.ofFloat(new float[] { 0.0F, 1.0F });
        anim.setInterpolator(new LinearInterpolator());

        // customDuration replaces the default 250 ms only when it is positive.
        if (this.customDuration > 0) {
            anim.setDuration(this.customDuration);
        } else {
            anim.setDuration(250L);
        }

        // The start position is read now, so the deltas are relative to where the view is when
        // this is called.
        float srcX = view.getX();
        float srcY = view.getY();
        anim.addUpdateListener(new ViewMoveUpdater(this, view, srcX, deltaX, srcY, direction, deltaY));

        // The listener receives the animator as well as the view, and the animator joins animators
        // so a reset or onDestroyView can cancel it.
        anim.addListener(new ViewAnimListener(this, view, anim, (byte)0));
        this.animators.add(anim);
        anim.start();
    }

    /**
     * In auto play the next resume is posted after delayMillis milliseconds. Outside auto play the
     * delay is ignored and the step is released at once, so it waits for the next tap.
     */
    public final void postStepDelayed(int delayMillis)
    {
        // Each delayed resume uses a new main-thread Handler, recorded in handlers so
        // resetLayoutState and onDestroyView can cancel it.
        if (autoPlaying) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TaskRunner(this, (byte)0), delayMillis);
            handlers.add(handler);
        } else {
            resumeStudy();
        }
    }

    /**
     * Ends auto play: clears the flag, re-enables the test step button and restores the auto
     * button's idle image. Running animations and pending handlers are left alone.
     */
    public final void resetStudyState()
    {
        autoPlaying = false;
        getStepTestButton().setEnabled(true);
        ((Button)activity.findViewById(R.id.btnAutoTest)).setBackgroundResource(R.drawable.btn_auto_test);
    }

    /**
     * This and the other button getters look the view up on every call, so they only work once
     * onCreateView has set view.
     */
    public final Button getShuffleTestButton()
    {
        return (Button)view.findViewById(R.id.btnShuffleTest);
    }

    public final Button getAutoTestButton()
    {
        return (Button)view.findViewById(R.id.btnAutoTest);
    }

    public final Button getResetStudyButton()
    {
        return (Button)view.findViewById(R.id.btnResetStudy);
    }

    public final Button getStepTestButton()
    {
        return (Button)view.findViewById(R.id.btnStepTest);
    }

    public final TextView getDescText()
    {
        return (TextView)view.findViewById(R.id.descText);
    }

    /**
     * True only for ArrayPiecesLesson, which onCreateView then gives a disabled btnNavRight.
     */
    public boolean isTestLayout()
    {
        return this instanceof ArrayPiecesLesson;
    }

    /**
     * The "name" argument is the prefix for the section's title string, its step strings and its
     * read markers.
     */
    public final String getSectionName()
    {
        return this.arguments.getString("name");
    }

    public final Button getBackStudyButton()
    {
        return (Button)view.findViewById(R.id.btnBackStudy);
    }

    public final float getDensity()
    {
        return activity.getDensity();
    }

    /**
     * Step text is the string resource named by the section name followed by the number: section
     * "sort" at step 3 reads "sort3". A missing resource gives id 0, and the current text is then
     * kept.
     */
    public final void showStepText(int stepNumber)
    {
        int i = activity.getResources().getIdentifier(getSectionName() + stepNumber, "string",
                activity.getPackageName());
        if (i != 0) {
            getDescText().setText(activity.getString(i));
            // Resets the scroll left by ScrollingMovementMethod, so each new text starts at the
            // top.
            getDescText().scrollTo(0, 0);
        }
    }

    /**
     * Ends a run at its last step: stops auto play, releases stepBusy and disables every way of
     * stepping forward until a reset or a Back in study mode.
     */
    public final void startStudyStep()
    {
        if (autoPlaying) {
            resetStudyState();
        }
        stepBusy = false;
        getAutoTestButton().setEnabled(false);
        ((Button)view.findViewById(R.id.btnStepStudy)).setEnabled(false);
        getStepTestButton().setEnabled(false);
        // A finished test is recorded through openResultMenu, and a finished study through a
        // marker made of the section name plus "StudyRead".
        if (testMode) {
            openResultMenu();
        }
        else {
            activity.markAsRead(getSectionName() + "StudyRead");
        }
    }

    /**
     * Overridable; by default it only records the test for this section as read.
     */
    public void openResultMenu()
    {
        activity.markTestAsRead(getSectionName());
    }

    /**
     * Looks up the section's title string; the result is discarded, so the only effect is
     * Resources.NotFoundException when no such string exists.
     */
    public final void loadTitle()
    {
        int i = activity.getResources().getIdentifier(getSectionName(), "string",
                activity.getPackageName());
        activity.getString(i);
    }

    /**
     * Replaces the current images with the layout stored under layoutNumber in the image table.
     * Each row is a drawable name followed by numbers: 3 entries place it at x, y with its
     * intrinsic size, 5 entries also give width and height, and 4 entries place it like 3 but
     * hidden.
     */
    public final void loadStepImages(int layoutNumber)
    {
        // The previous images are removed first, so views from an earlier call never stay on
        // screen.
        int i = 0;
        int j = this.stepViews.size();
        while (i < j) {
            ImageView imageView = (ImageView)this.stepViews.get(i);
            this.algorithmView.removeView(imageView);
            i += 1;
        }

        this.stepViews.clear();
        // The key is the number as a string, so step 7 reads the entry "7"; a missing key returns
        // null and the loop throws NullPointerException.
        for (String[] row : (String[][]) buildStepImageMap().get(Integer.toString(layoutNumber))) {
            ImageView imageView;
            if (row.length == 5) {
                imageView = addScaledImageView(row[0],
                        Float.parseFloat(row[1]), Float.parseFloat(row[2]),
                        Float.parseFloat(row[3]), Float.parseFloat(row[4]));
            } else {
                imageView = addImageView(row[0], Float.parseFloat(row[1]),
                        Float.parseFloat(row[2]));
            }

            // A 4-entry row goes through addImageView, so its fourth value is never read; the row
            // only differs by being GONE.
            if (row.length == 4) {
                imageView.setVisibility(View.GONE);
            }
            stepViews.add(imageView);
        }
    }

    /**
     * Redraws the picture layout stored for the current step.
     */
    public final void rebuildStepViews()
    {
        loadStepImages(this.step);
    }

    /**
     * Overridable source of the image table; a new LayoutTable is built on every call, so each
     * loadStepImages call builds it again.
     */
    public HashMap buildStepImageMap()
    {
        return new LayoutTable();
    }

    /**
     * Returns the screen to the start of a run for the current mode: ends auto play, cancels
     * pending delayed resumes and all animations, sets the buttons for the mode and puts step back
     * to 1.
     */
    public void resetLayoutState()
    {
        if (autoPlaying) {
            resetStudyState();
        }
        ((Button)activity.findViewById(R.id.btnStepTest)).setEnabled(true);
        // Pending resumes are cancelled before animations are, so no TaskRunner can start a step
        // in the reset state.
        for (int i = handlers.size(), j = 0; j < i; j++) {
            ((Handler)handlers.get(j)).removeCallbacksAndMessages(null);
        }
        handlers.clear();

        if (!testMode) {
            // This 0 is overwritten by the step = 1 below, so both modes restart at step 1.
            step = 0;

            // Study layout: Step enabled, Back and Reset shown but disabled, test-only buttons
            // hidden and the opening text restored.
            getBackStudyButton().setVisibility(View.VISIBLE);
            getBackStudyButton().setEnabled(false);
            getShuffleTestButton().setVisibility(View.GONE);
            getStepTestButton().setVisibility(View.GONE);
            ((Button)view.findViewById(R.id.btnStepStudy)).setVisibility(View.VISIBLE);
            ((Button)view.findViewById(R.id.btnStepStudy)).setEnabled(true);
            getResetStudyButton().setVisibility(View.VISIBLE);
            getResetStudyButton().setEnabled(false);
            ((Button)view.findViewById(R.id.btnResetTest)).setVisibility(View.GONE);
            getDescText().setVisibility(View.VISIBLE);
            getAutoTestButton().setVisibility(View.GONE);
            showStepText(0);
        } else {
            // Test layout: Auto, Step and Shuffle shown and enabled, study-only buttons and the
            // description hidden.
            getBackStudyButton().setVisibility(View.GONE);
            getAutoTestButton().setVisibility(View.VISIBLE);
            getAutoTestButton().setEnabled(true);
            getStepTestButton().setVisibility(View.VISIBLE);
            getStepTestButton().setEnabled(true);
            ((Button)view.findViewById(R.id.btnStepStudy)).setVisibility(View.GONE);
            getShuffleTestButton().setVisibility(View.VISIBLE);
            ((Button)view.findViewById(R.id.btnResetTest)).setVisibility(View.GONE);
            getResetStudyButton().setVisibility(View.GONE);
            getDescText().setVisibility(View.GONE);
        }

        resultShown = false;
        // Listeners are removed before cancel so the cancellation fires none of their end
        // callbacks.
        int j = animators.size();
        for (int i = 0; i < j; i++)
        {
            Animator animator = (Animator)animators.get(i);
            animator.removeAllListeners();
            animator.cancel();
        }
        animators.clear();
        step = 1;
        stepBusy = false;
        resultShown = false;
    }

    /**
     * Animated move to a pixel position with no size change.
     */
    public void moveViewTo(View view, float x, float y)
    {
        animateViewXY(view, x, y, 1.0F);
    }

    /**
     * The ObjectAnimator animates x itself; ViewTranslateUpdater receives the starting y, the y
     * distance, scaleFactor and the starting layout height and width for the rest of the motion.
     */
    public final void animateViewXY(View view, float destX, float destY, float scaleFactor)
    {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "x", new float[] {
                view.getX(),
                destX });

        float offset = view.getY();
        float deltaY = destY - offset;
        float startHeight = view.getLayoutParams().height;
        float startWidth = view.getLayoutParams().width;

        // With a speed set, the duration follows the travelled distance.
        if (getSpeedScale() > 0.0F) {
            // Straight-line distance over speed: moving 300 px across and 400 px down at a speed
            // of 0.5 gives 500 / 0.5 = 1000 ms.
            double deltaX = Math.pow(destX - view.getX(), 2.0D);
            float distance = (float)Math.pow(Math.pow(deltaY, 2.0D) + deltaX, 0.5D);
            float speedScale = getSpeedScale();
            int duration = Math.round(distance / speedScale);
            anim.setDuration(duration);
        } else {
            anim.setDuration(animDuration);
        }

        anim.setInterpolator(new LinearInterpolator());
        // The listener and the animators entry let the run continue at the end and let a reset or
        // onDestroyView cancel it.
        anim.addListener(new ViewMoveListener(this, view, anim, (byte)0));
        anim.addUpdateListener(new ViewTranslateUpdater(view, offset, deltaY, scaleFactor, startHeight, startWidth));
        animators.add(anim);
        anim.start();
    }

    /**
     * Like animateViewXY for a TextView but always lasting animDuration, with ScaleAndMoveListener
     * getting the starting y and the y distance; the listener code is 1 here instead of 0.
     */
    public final void animateTextX(TextView textView, float destX, float destY)
    {
        ObjectAnimator anim = ObjectAnimator.ofFloat(textView, "x", new float[] {
                textView.getX(),
                destX });

        float offset = textView.getY();
        float deltaY = destY - offset;

        anim.setDuration(animDuration);
        anim.setInterpolator(new LinearInterpolator());
        anim.addListener(new ViewMoveListener(this, textView, anim, (byte)1));
        anim.addUpdateListener(new ScaleAndMoveListener(textView, offset, deltaY));
        animators.add(anim);
        anim.start();
    }

    // Adds a view drawing a line between two points, sized to their bounding box plus padding.
    public final LineView drawLine(float startX, float startY, float endX, float endY)
    {
        // Coordinates here are pixels, not multiplied by the screen scale as addImageView does
        // with its x and y; only padding and stroke width are scaled.
        float minX = Math.min(startX, endX);
        float minY = Math.min(startY, endY);
        float maxX = Math.max(startX, endX);
        float maxY = Math.max(startY, endY);
        float padX = getScreenScale() * 20.0F;
        float padY = getScreenScale() * 20.0F;
        Context context = activity;
        // Endpoints are made relative to the box's top-left corner, then shifted by margin, which
        // is half the padding, so they stay inside the view.
        float relStartY = startY - minY;
        float relEndX = endX - minX;
        float relEndY = endY - minY;
        RelativeLayout container = this.algorithmView;
        float scale = getScreenScale();
        LineView lineView = new LineView(context);
        Paint paint = new Paint();
        lineView.paint = paint;
        paint.setColor(context.getColor(R.color.c0));
        paint.setStrokeWidth(4.0F * scale);
        paint.setStrokeCap(Paint.Cap.ROUND);
        lineView.setBackgroundResource(R.color.transparent);
        lineView.context = context;
        float margin = 10.0F * scale;
        // With scale 2, a line from (100, 50) to (40, 130) gets margin 20, start (80, 20) and stop
        // (20, 100) inside a 100 by 120 view.
        lineView.startX = startX - minX + margin;
        lineView.stopX = relEndX + margin;
        lineView.startY = relStartY + margin;
        lineView.stopY = relEndY + margin;
        lineView.scale = scale;
        lineView.container = container;
        int width = Math.round(maxX - minX + padX);
        int height = Math.round(maxY - minY + padY);
        lineView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        // Half the padding is taken off the position to match margin, so the view in the example
        // sits at (20, 30) and its start point lands back at (100, 50).
        lineView.setX(minX - padX / 2.0F);
        lineView.setY(minY - padY / 2.0F);
        this.algorithmView.addView(lineView);
        return lineView;
    }

    /**
     * Zero width and height select the intrinsic-size branch of addScaledImageView.
     */
    public final ImageView addImageView(String resourceName, float x, float y)
    {
        return addScaledImageView(resourceName, x, y, 0.0F, 0.0F);
    }

    /**
     * Adds a drawable by resource name at a position in layout units, which are multiplied by
     * getScreenScale and rounded to pixels. A name with no drawable gives id 0, and getDrawable
     * then throws Resources.NotFoundException.
     */
    public final ImageView addScaledImageView(String resourceName, float x, float y, float width, float height)
    {
        ImageView imageView = new ImageView(activity, null);
        int resourceId = activity.getResources().getIdentifier(resourceName, "drawable", activity.getPackageName());
        Drawable imageDrawable = activity.getResources().getDrawable(resourceId);
        imageView.setImageResource(resourceId);

        RelativeLayout.LayoutParams layoutParams;
        // Both sizes must be positive for an explicit size; if either is zero or below, the
        // drawable's own size is used.
        if ((width > 0.0F) && (height > 0.0F))
        {
            int widthPx = Math.round(getScreenScale() * width);
            int heightPx = Math.round(getScreenScale() * height);
            layoutParams = new RelativeLayout.LayoutParams(widthPx, heightPx);
        } else {
            // Intrinsic sizes are divided by getScaledUnit and multiplied by the screen scale: a
            // 90 px drawable at density 3 on a narrow screen with scale 2 becomes round(2 * 90 /
            // 3) = 60 px.
            float intrinsicWidth = imageDrawable.getIntrinsicWidth();
            int widthPx = Math.round(getScreenScale() * intrinsicWidth / getScaledUnit());
            float intrinsicHeight = imageDrawable.getIntrinsicHeight();
            int heightPx = Math.round(getScreenScale() * intrinsicHeight / getScaledUnit());
            layoutParams = new RelativeLayout.LayoutParams(widthPx, heightPx);
        }

        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        algorithmView.addView(imageView);
        // The position is applied after addView, in rounded pixels.
        imageView.setX(Math.round(getScreenScale() * x));
        imageView.setY(Math.round(getScreenScale() * y));
        return imageView;
    }

    /**
     * Divisor for intrinsic image sizes: screens under 720 dp wide use the density, and wider ones
     * use twice the density. A 1536 px screen at density 2 is 768 dp wide, giving 4.
     */
    public final float getScaledUnit()
    {
        float deviceWidth = activity.screenWidth / getDensity();
        if (deviceWidth >= 600.0F)
        {
            float i = activity.screenWidth / getDensity();
            if (i < 720.0F) {
                return getDensity();
            } else {
                return getDensity() * 2.0F;
            }
        } else {
            return getDensity();
        }
    }

    /**
     * Runs a 0-to-1 fraction for a fixed 300 ms; ShakeAnimationListener receives the start
     * position, direction and rangeY to move the view, and the animator joins animators like the
     * others.
     */
    public final void animateViewStep(View view, final int direction, float rangeY)
    {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300L);
        float startX = view.getX();
        float startY = view.getY();
        animator.addUpdateListener(new ShakeAnimationListener(this, view, startX, direction, startY, rangeY));

        animator.addListener(new ViewAnimListener(this, view, animator, (byte)1));
        this.animators.add(animator);
        animator.start();
    }

    /**
     * Empty here, so it does nothing unless a subclass overrides it.
     */
    public void onViewReady(View view) {}

    /**
     * The tag is set to 6 here and to 5 in shiftViewXTagged, replacing any earlier tag, so the two
     * kinds of relative shift can be told apart afterwards.
     */
    public final void shiftViewYTagged(View view, float dy)
    {
        view.setTag(6);
        moveViewTo(view, view.getX(), view.getY() + dy);
    }

    public final void shiftViewXTagged(View view, float dx)
    {
        view.setTag(5);
        moveViewTo(view, view.getX() + dx, view.getY());
    }

    /**
     * Zero makes animateViewXY use the fixed animDuration; a positive override turns the travel
     * distance into a duration.
     */
    public float getSpeedScale()
    {
        return 0.0F;
    }

    /**
     * Switches between study and test mode. The field is flipped first, and the branch uses the
     * old value, held in the local testMode.
     */
    public void toggleTestMode()
    {
        Activity activity;
        boolean testMode = this.testMode;
        this.testMode = !testMode;
        // Leaving study mode shows the test buttons, then runs stepHook85 and stepHook140; leaving
        // test mode restores the study buttons and runs stepHook89 and stepHook137.
        if (!testMode)
        {
            activity = this.activity;
            activity.findViewById(R.id.studyButtons).setVisibility(View.GONE);
            activity = this.activity;
            activity.findViewById(R.id.testButtons).setVisibility(View.VISIBLE);
            getDescText().setVisibility(View.GONE);
            ((LinearLayout)this.view.findViewById(R.id.emptyView)).setVisibility(View.VISIBLE);
            ((Button)activity.findViewById(R.id.btnNavRight)).setBackgroundResource(R.drawable.btn_nav_test);
            stepHook85();
            stepHook140();
        } else
        {
            activity = this.activity;
            activity.findViewById(R.id.studyButtons).setVisibility(View.VISIBLE);
            activity = this.activity;
            activity.findViewById(R.id.testButtons).setVisibility(View.GONE);
            getDescText().setVisibility(View.VISIBLE);
            ((LinearLayout)this.view.findViewById(R.id.emptyView)).setVisibility(View.GONE);
            ((Button)activity.findViewById(R.id.btnNavRight)).setBackgroundResource(R.drawable.btn_nav_study);
            stepHook89();
            stepHook137();
        }
        // Runs after the hooks, so any animation they start through this class's helpers is
        // cancelled, and the buttons are set for the new mode.
        resetLayoutState();
    }

    /**
     * Joins values with a comma after each one, trailing comma included: {3, 1, 2} gives "3,1,2,",
     * and an empty array gives "".
     */
    public static String joinIntArray(int[] values) {
        StringBuilder text = new StringBuilder();
        for (int value : values)
        {
            text.append(value);
            text.append(",");
        }
        return text.toString();
    }

}
