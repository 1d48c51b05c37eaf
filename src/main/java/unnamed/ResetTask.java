package unnamed;

import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Second stage of ScratchPuzzleFragment's two-phase steps 28 (kind 0) and 53 (kind 1). Posted
 * 200 ms after the sixth report of the first stage. It zeroes the callback counter and starts
 * seven tagged moves, so the seventh report advances the step.
 */
public final class ResetTask implements Runnable {

    public final byte kind;
    public final ScratchPuzzleFragment target;

    public ResetTask(ScratchPuzzleFragment target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ArrayList<ImageView> stepViews = this.target.stepViews;
        float scale = this.target.getScreenScale();
        this.target.pendingIndex = 0;
        switch (this.kind) {
            case 0:
                // The end positions rewindStep11 puts these views at.
                this.target.shiftViewYTagged(stepViews.get(9), 76 * scale);
                this.target.shiftViewYTagged(stepViews.get(11), -49 * scale);
                this.target.shiftViewYTagged(stepViews.get(12), -49 * scale);
                this.target.shiftViewYTagged(stepViews.get(15), 16 * scale);
                this.target.shiftViewYTagged(stepViews.get(14), 5 * scale);
                this.target.shiftViewYTagged(stepViews.get(17), -158 * scale);
                this.target.shiftViewYTagged(stepViews.get(18), -158 * scale);
                return;
            default:
                // The positions table "54" lists for these views of set 53.
                this.target.shiftViewYTagged(stepViews.get(6), -38 * scale);
                this.target.shiftViewYTagged(stepViews.get(7), -38 * scale);
                this.target.shiftViewYTagged(stepViews.get(12), -172 * scale);
                this.target.shiftViewYTagged(stepViews.get(13), -172 * scale);
                this.target.shiftViewYTagged(stepViews.get(5), 79 * scale);
                this.target.shiftViewYTagged(stepViews.get(11), 28 * scale);
                this.target.shiftViewYTagged(stepViews.get(9), 19 * scale);
        }
    }
}
