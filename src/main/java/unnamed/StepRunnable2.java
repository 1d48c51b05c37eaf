package unnamed;

import android.view.View;

/**
 * The delayed second half of a WebPageRankScreen step: the hook loads the step's pictures and
 * posts this; when it runs, the pictures of that entry are switched as the step's kind says (the
 * same end state the screen's rewinds restore), then the screen goes on to the next step.
 */
public final class StepRunnable2 implements Runnable {
    public final WebPageRankScreen screen;
    public final byte kind;

    public StepRunnable2(WebPageRankScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
            case 11:
                hide(1);
                break;
            case 13:
                hide(1);
                show(2);
                break;
            case 15:
                hide(5);
                show(8);
                break;
            case 20:
                hide(0);
                hide(1);
                show(2);
                show(3);
                break;
            case 14:
                hide(0);
                hide(1);
                hide(3);
                show(2);
                show(4);
                show(5);
                break;
            case 4:
                for (int i = 1; i <= 8; i++) {
                    hide(i);
                }
                for (int i = 9; i <= 12; i++) {
                    show(i);
                }
                break;
            default:
                hide(0);
                show(1);
                break;
        }
        screen.step++;
        screen.resumeAfterDelay();
    }

    private void hide(int index) {
        screen.stepViews.get(index).setVisibility(View.GONE);
    }

    private void show(int index) {
        screen.stepViews.get(index).setVisibility(View.VISIBLE);
    }
}
