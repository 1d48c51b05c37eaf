package unnamed;

import android.view.View;

import wiki.algorithm.algorithms.R;

/**
 * The buttons of an algorithm screen (algorithm_fragment), chosen by kind as
 * AlgorithmFragment2.onCreateView wires them:
 * 0 backButton: back to the menu; 1 btnStepStudy and 2 btnStepTest: one step;
 * 3 btnResetTest and 4 btnResetStudy: back to the start; 5 btnAutoTest: auto play on or off;
 * 6 btnBackStudy: one step back; 7 btnShuffleTest: the screen's shuffle (stepHook143);
 * 8 btnNavRight: switch between study and test mode.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final AlgorithmFragment2 fragment;
    public final byte kind;

    public ButtonClickListener(AlgorithmFragment2 fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.activity.popBackStackIfNeeded();
                return;
            case 1:
            case 2:
                fragment.advanceStep();
                return;
            case 3:
            case 4:
                fragment.resetLayoutState();
                return;
            case 5:
                if (!fragment.autoPlaying) {
                    // Auto play takes over the step button until it is stopped; each step's
                    // resumeStudy (or a post from postStepDelayed) starts the next one.
                    fragment.autoPlaying = true;
                    fragment.getStepTestButton().setEnabled(false);
                    fragment.getAutoTestButton().setBackgroundResource(R.drawable.btn_auto_stop);
                    fragment.advanceStep();
                } else {
                    fragment.resetStudyState();
                }
                return;
            case 6:
                fragment.stepBack();
                return;
            case 7:
                fragment.stepHook143();
                return;
            default:
                fragment.toggleTestMode();
                return;
        }
    }
}
