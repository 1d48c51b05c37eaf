/*
 * Animates a Tower of Hanoi lesson on three poles and rebuilds fixed disk layouts for stepping
 * forward and back. Each pole is a bottom-to-top list of disk views. Handlers either refill those
 * lists and call arrangeDisks to place the disks, or call startMove to animate the top disk of one
 * pole. onViewReady is treated as the end of each animation phase (lift, slide, drop). It advances
 * moveState and moves the disk between lists only after the drop, then picks the next step. Steps
 * 20 and 102 chain extra moves by counting callbacks in pendingIndex, and the rewind handlers set
 * step and previousStep to match each rebuilt layout.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import wiki.algorithm.algorithms.R;

public class HanoiScreen extends AlgorithmFragment2 {
    /**
     * Three stacks, indexed 0 to 2 for the poles labelled A, B and C, each ordered bottom first so
     * the last element is the top disk. The lists are created in onActivityCreated, so clearPoles
     * and arrangeDisks would fail with an index error if they ran earlier.
     */
    public final ArrayList poles = new ArrayList();
    public HanoiBlockView pinnedDisk;   // extra "01" disk attached inside mediumDisk
    public TextView ngLabel;             // "NG" label, created hidden
    /**
     * Pole indexes 0 to 2 saved by startMove, so that each later onViewReady phase can find the
     * same top disk and target.
     */
    public byte sourcePole;             // current move source
    public byte targetPole;             // current move target
    public HanoiBlockView nPlusOneDisk;
    public HanoiBlockView mediumDisk;
    public HanoiBlockView smallDisk;
    public HanoiBlockView nDisk;
    public HanoiBlockView omissionDisk;
    public HanoiBlockView largeDisk;
    public TextView goalLabel;
    /**
     * When true, the goal label appears as soon as a move lands. stepHook8 sets it; stepHook20,
     * stepHook144 and resetLayoutState clear it.
     */
    public boolean autoPlaying2;
    /**
     * 0 means no move is in progress; it is reset there once the drop phase has updated the pole
     * lists.
     */
    public int moveState; // 1 = lifting, 2 = translating, 3 = landing

    // Hides every disk, then stacks each pole's disks bottom-up at their pole
    public final void arrangeDisks() {
        // All six disks are hidden first, so any disk not in a pole list stays invisible.
        // pinnedDisk is not touched here because it lives inside mediumDisk rather than in a pole
        // list.
        smallDisk.setVisibility(View.GONE);
        mediumDisk.setVisibility(View.GONE);
        largeDisk.setVisibility(View.GONE);
        nDisk.setVisibility(View.GONE);
        nPlusOneDisk.setVisibility(View.GONE);
        omissionDisk.setVisibility(View.GONE);
        for (int pole = 0; pole < 3; ++pole) {
            final Iterator disks = ((ArrayList) this.poles.get(pole)).iterator();
            int level = 0;
            while (disks.hasNext()) {
                HanoiBlockView disk = (HanoiBlockView)(disks.next());
                // Example: the second disk (level 1) on pole 1 goes to x=104*scale and
                // y=157*scale, one 25*scale slot above the bottom position of 182*scale.
                disk.setX(this.getScreenScale() * (pole * 98 + 6));
                disk.setY(this.getScreenScale() * (182 - level * 25));
                disk.setVisibility(View.VISIBLE);
                ++level;
            }
        }
    }

    @Override
    public final boolean isTestLayout() {
        return true;
    }
    @Override
    public final void onStop() {
        // Sets the lifecycle flag itself rather than running super.onStop().
        mCalled = true;
    }
    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        // Detaches pinnedDisk and restores mediumDisk's normal size before that view is removed
        // and replaced below.
        resetMovingDisk();
        this.smallDisk.resetBlock();
        this.ngLabel.setVisibility(View.GONE);
        this.mediumDisk.resetBlock();
        this.largeDisk.resetBlock();
        this.nDisk.resetBlock();
        this.nPlusOneDisk.resetBlock();
        this.goalLabel.setVisibility(View.GONE);
        // The small and medium disks are swapped for fresh views, which start GONE and are
        // re-added. The other disks keep their views and only have their block appearance reset.
        this.algorithmView.removeView(this.smallDisk);
        this.algorithmView.removeView(this.mediumDisk);
        this.smallDisk = new HanoiBlockView(this.activity, this.getScreenScale(), "01");
        this.smallDisk.setVisibility(View.GONE);
        this.mediumDisk = new HanoiBlockView(this.activity, this.getScreenScale(), "02");
        this.mediumDisk.setVisibility(View.GONE);
        this.algorithmView.addView(this.smallDisk);
        this.algorithmView.addView(this.mediumDisk);
        // Back to the starting layout: medium at the bottom and small on top of pole A.
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        this.autoPlaying2 = false;
    }
    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        this.smallDisk = new HanoiBlockView(this.activity, this.getScreenScale(), "01");
        this.smallDisk.setVisibility(View.GONE);
        this.mediumDisk = new HanoiBlockView(this.activity, this.getScreenScale(), "02");
        this.mediumDisk.setVisibility(View.GONE);
        this.largeDisk = new HanoiBlockView(this.activity, this.getScreenScale(), "03");
        this.largeDisk.setVisibility(View.GONE);
        this.nDisk = new HanoiBlockView(this.activity, this.getScreenScale(), "n");
        this.nDisk.setVisibility(View.GONE);
        this.nPlusOneDisk = new HanoiBlockView(this.activity, this.getScreenScale(), "nplus1");
        this.nPlusOneDisk.setVisibility(View.GONE);
        this.omissionDisk = new HanoiBlockView(this.activity, this.getScreenScale(), "omission");
        this.omissionDisk.setVisibility(View.GONE);
        // pinnedDisk is not added to algorithmView; stepHook142 and rewindStep30 add it inside
        // mediumDisk instead.
        this.pinnedDisk = new HanoiBlockView(this.activity, this.getScreenScale(), "01");
        this.nDisk.setVisibility(View.GONE);
        // The pole images use 6, 104 and 202, the same x offsets the disk formula pole*98+6 gives
        // for poles 0 to 2.
        this.addImageView("hanoipole", 6, 100);
        this.addImageView("hanoipole", 104, 100);
        this.addImageView("hanoipole", 202, 100);
        // Label x is pole x plus 37, so a 20-wide label sits inside the pole span, for example
        // 6+37=43 for A.
        this.algorithmView.addView(this.createPoleLabel("A", 43 * this.getScreenScale()));
        this.algorithmView.addView(this.createPoleLabel("B", 141 * this.getScreenScale()));
        this.algorithmView.addView(this.createPoleLabel("C", 239 * this.getScreenScale()));
        this.algorithmView.addView(this.smallDisk);
        this.algorithmView.addView(this.mediumDisk);
        this.algorithmView.addView(this.largeDisk);
        this.algorithmView.addView(this.nDisk);
        this.algorithmView.addView(this.nPlusOneDisk);
        this.algorithmView.addView(this.omissionDisk);
        this.goalLabel = new TextView(this.activity, null);
        this.goalLabel.setGravity(Gravity.CENTER);
        this.goalLabel.setVisibility(View.GONE);
        // A 60x25 box at x=216, with its centre at 246, close to the centre 248 of the 92-wide
        // pole C span 202..294.
        this.goalLabel.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(60 * this.getScreenScale()), Math.round(25 * this.getScreenScale())));
        this.goalLabel.setX(216 * this.getScreenScale());
        this.goalLabel.setY(70 * this.getScreenScale());
        // The goal text is looked up by resource name at runtime instead of through a generated R
        // constant.
        int identifier = this.activity.getResources().getIdentifier("goal", "string", this.activity.getPackageName());
        this.goalLabel.setText((CharSequence)this.activity.getString(identifier));
        // A dip size of 20*scale/density renders as 20*scale pixels once Android multiplies it by
        // density.
        this.goalLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float)(20 * this.getScreenScale() / this.getDensity()));
        this.goalLabel.setTextColor(this.activity.getColor(R.color.textColor));
        this.goalLabel.setTypeface((Typeface)null, 1);
        this.algorithmView.addView(this.goalLabel);
        this.ngLabel = new TextView(this.activity, null);
        this.ngLabel.setGravity(Gravity.CENTER);
        this.ngLabel.setVisibility(View.GONE);
        this.ngLabel.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(60 * this.getScreenScale()), Math.round(25 * this.getScreenScale())));
        // At x=120 the 60-wide label is centred at 150, the same centre as pole B's span 104..196.
        this.ngLabel.setX(120 * this.getScreenScale());
        this.ngLabel.setY(70 * this.getScreenScale());
        this.ngLabel.setText("NG");
        this.ngLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float)(20 * this.getScreenScale() / this.getDensity()));
        this.ngLabel.setTextColor(this.activity.getColor(R.color.c9));
        this.ngLabel.setTypeface((Typeface)null, 1);
        this.algorithmView.addView(this.ngLabel);
        // The three lists must exist before the first clearPoles or arrangeDisks call, both of
        // which index 0 to 2 directly.
        this.poles.add(new ArrayList());
        this.poles.add(new ArrayList());
        this.poles.add(new ArrayList());
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
    }
    @Override
    public final void rewindStep23()
    {
        // Restores the opening two-disk layout on A, with the goal hidden, as step 2.
        this.goalLabel.setVisibility(View.GONE);
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        this.previousStep = 1;
        step = 2;
    }
    @Override
    public final void rewindStep26()
    {
        this.resetMovingDisk();
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        this.arrangeDisks();
        this.previousStep = 5;
        step = 6;
    }
    @Override
    public final void rewindStep30()
    {
        // Rebuilds the layout that the step-6 move produces: medium on B carrying pinnedDisk. The
        // small disk is hidden because pinnedDisk shows it inside medium.
        this.smallDisk.setVisibility(View.GONE);
        this.clearPoles();
        ((ArrayList) this.poles.get(1)).add(this.mediumDisk);
        this.arrangeDisks();
        // arrangeDisks put medium at y=182; the taller 48-high view is raised one slot so that its
        // own block, offset 25 inside it, still sits at 182.
        this.mediumDisk.setY(157 * this.getScreenScale());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.round(92 * this.getScreenScale()), Math.round(48 * this.getScreenScale()));
        this.mediumDisk.setLayoutParams(params);
        this.mediumDisk.blockImage.setY(this.getScreenScale() * 25);
        this.mediumDisk.addView(pinnedDisk);
        this.previousStep = 6;
        step = 9;
    }
    @Override
    public final void rewindStep33()
    {
        // Undoes the broken-block look and the NG label, putting medium on A and small on B as
        // they were before the failed move.
        this.smallDisk.resetBlock();
        this.ngLabel.setVisibility(View.GONE);
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        this.arrangeDisks();
        this.previousStep = 9;
        step = step - 1;
    }
    @Override
    public final void rewindStep36()
    {
        // The state after the step-20 moves: large greyed on A, with medium and small stacked on
        // B.
        this.largeDisk.showGrayedOut();
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.largeDisk);
        ((ArrayList) this.poles.get(1)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        this.arrangeDisks();
        this.previousStep = 20;
        step = 21;
    }
    @Override
    public final void rewindStep53()
    {
        this.goalLabel.setVisibility(View.VISIBLE);
        this.clearPoles();
        ((ArrayList) this.poles.get(2)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(2)).add(this.smallDisk);
        this.arrangeDisks();
        this.previousStep = 2;
        step = step - 1;
    }
    @Override
    public final void rewindStep75()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        step = step - 1;
    }
    @Override
    public final void rewindStep80()
    {
        // Rebuilds the failed outcome: small broken at the bottom of B with medium on top of it,
        // NG shown, and step set to 101.
        this.smallDisk.showBrokenBlocks();
        this.ngLabel.setVisibility(View.VISIBLE);
        this.clearPoles();
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        ((ArrayList) this.poles.get(1)).add(this.mediumDisk);
        this.arrangeDisks();
        this.previousStep = 9;
        step = 101;
    }
    @Override
    public final void rewindStep82()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        this.previousStep = 101;
        step = step - 1;
    }
    @Override
    public final void rewindStep84()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        this.arrangeDisks();
        step = step - 1;
    }
    @Override
    public final void rewindStep86()
    {
        this.goalLabel.setVisibility(View.GONE);
        this.clearPoles();
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        ((ArrayList) this.poles.get(2)).add(this.mediumDisk);
        this.arrangeDisks();
        step = step - 1;
    }
    @Override
    public final void rewindStep88()
    {
        this.goalLabel.setVisibility(View.VISIBLE);
        this.clearPoles();
        ((ArrayList) this.poles.get(2)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(2)).add(this.smallDisk);
        this.arrangeDisks();
        step = step - 1;
    }
    @Override
    public final void rewindStep92()
    {
        // Only the large disk's appearance changes between these steps, so the pole lists are left
        // alone.
        this.largeDisk.resetBlock();
        step = step - 1;
    }

    @Override
    public final void rewindStep94()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.largeDisk);
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        step = step - 1;
    }
    @Override
    public final void rewindStep96()
    {
        this.goalLabel.setVisibility(View.GONE);
        this.clearPoles();
        ((ArrayList) this.poles.get(2)).add(this.largeDisk);
        ((ArrayList) this.poles.get(1)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        this.arrangeDisks();
        this.previousStep = 21;
        step = 102;
    }
    @Override
    public final void rewindStep98()
    {
        // Only the step counters change here; the layout is the same on both sides.
        this.previousStep = 102;
        step = 22;
    }
    @Override
    public final void rewindStep104()
    {
        this.goalLabel.setVisibility(View.VISIBLE);
        this.clearPoles();
        ((ArrayList) this.poles.get(2)).add(largeDisk);
        ((ArrayList) this.poles.get(2)).add(mediumDisk);
        ((ArrayList) this.poles.get(2)).add(smallDisk);
        this.arrangeDisks();
        step = step - 1;
    }
    @Override
    public final void rewindStep106()
    {
        this.goalLabel.setVisibility(View.GONE);
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        step = step - 1;
    }
    @Override
    public final void rewindStep108()
    {
        this.goalLabel.setVisibility(View.VISIBLE);
        this.clearPoles();
        ((ArrayList) this.poles.get(2)).add(this.smallDisk);
        this.arrangeDisks();
        this.previousStep = 25;
        step = step - 1;
    }
    @Override
    public final void rewindStep110()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.nDisk);
        ((ArrayList) this.poles.get(0)).add(this.omissionDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        this.goalLabel.setVisibility(View.GONE);
        step = step - 1;
    }
    @Override
    public final void rewindStep3()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(2)).add(this.nDisk);
        ((ArrayList) this.poles.get(2)).add(this.omissionDisk);
        ((ArrayList) this.poles.get(2)).add(this.smallDisk);
        this.arrangeDisks();
        this.goalLabel.setVisibility(View.VISIBLE);
        this.previousStep = 27;
        step = step - 1;
    }
    @Override
    public final void rewindStep5()
    {
        this.nPlusOneDisk.resetBlock();
        step = step - 1;
    }
    @Override
    public final void rewindStep7()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.nPlusOneDisk);
        ((ArrayList) this.poles.get(0)).add(this.nDisk);
        ((ArrayList) this.poles.get(0)).add(this.omissionDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        step = step - 1;
    }
    @Override
    public final void rewindStep9()
    {
        // n+1 greyed out on A with the n-stack moved to B, the state before n+1 travels to C.
        this.nPlusOneDisk.showGrayedOut();
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.nPlusOneDisk);
        ((ArrayList) this.poles.get(1)).add(this.nDisk);
        ((ArrayList) this.poles.get(1)).add(this.omissionDisk);
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        this.arrangeDisks();
        step = step - 1;
    }
    @Override
    public final void rewindStep11()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(2)).add(this.nPlusOneDisk);
        ((ArrayList) this.poles.get(1)).add(this.nDisk);
        ((ArrayList) this.poles.get(1)).add(this.omissionDisk);
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        this.arrangeDisks();
        this.goalLabel.setVisibility(View.GONE);
        step = step - 1;
    }
    @Override
    public final void stepHook3()
    {
        // A single animated move of the top disk from A to B.
        this.startMove(0, 1);
    }
    @Override
    public final void stepHook5()
    {
        this.startMove(0, 2);
    }
    @Override
    public final void stepHook38()
    {
        this.startMove(0, 2);
    }
    @Override
    public final void stepHook20()
    {
        // Resets pendingIndex so that onViewReady's step-20 checks count from this first move. The
        // first move (A to C) is followed by A to B and then C to B.
        this.autoPlaying2 = false;
        this.pendingIndex = 0;
        this.startMove(0, 2);
    }
    @Override
    public final void stepHook8()
    {
        // The goal label will appear when this move of B's top disk to C lands.
        this.autoPlaying2 = true;
        this.startMove(1, 2);
    }

    @Override
    public final void stepHook11()
    {
        this.goalLabel.setVisibility(View.GONE);
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.largeDisk);
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook23()
    {
        this.largeDisk.resetBlock();
        // Undoes the grey look from stepHook14 before moving the large disk from A to C.
        this.startMove(0, 2);
    }
    @Override
    public final void stepHook14()
    {
        this.largeDisk.showGrayedOut();
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook17()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(2)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(2)).add(this.smallDisk);
        this.arrangeDisks();
        this.goalLabel.setVisibility(View.VISIBLE);
        // step jumps to 4 rather than being incremented.
        step = 4;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook26()
    {
        // Advances to the next step without changing the layout.
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook29()
    {
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook32()
    {
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook35()
    {
        this.goalLabel.setVisibility(View.GONE);
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook41()
    {
        this.goalLabel.setVisibility(View.GONE);
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.nDisk);
        ((ArrayList) this.poles.get(0)).add(this.omissionDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook44()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(2)).add(this.nDisk);
        ((ArrayList) this.poles.get(2)).add(this.omissionDisk);
        ((ArrayList) this.poles.get(2)).add(this.smallDisk);
        this.goalLabel.setVisibility(View.VISIBLE);
        this.arrangeDisks();
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook47()
    {
        this.goalLabel.setVisibility(View.GONE);
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.nPlusOneDisk);
        ((ArrayList) this.poles.get(0)).add(this.nDisk);
        ((ArrayList) this.poles.get(0)).add(this.omissionDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook53()
    {
        // Greys out the n+1 disk; stepHook59 restores it before its move.
        this.nPlusOneDisk.showGrayedOut();
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook56()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.nPlusOneDisk);
        ((ArrayList) this.poles.get(1)).add(this.nDisk);
        ((ArrayList) this.poles.get(1)).add(this.omissionDisk);
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        this.arrangeDisks();
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook59()
    {
        this.nPlusOneDisk.resetBlock();
        // Moves the n+1 disk, the only disk on A after stepHook56's layout, to C.
        this.startMove(0, 2);
    }
    @Override
    public final void stepHook61()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(2)).add(this.nPlusOneDisk);
        ((ArrayList) this.poles.get(2)).add(this.nDisk);
        ((ArrayList) this.poles.get(2)).add(this.omissionDisk);
        ((ArrayList) this.poles.get(2)).add(this.smallDisk);
        this.arrangeDisks();
        this.goalLabel.setVisibility(View.VISIBLE);
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook63()
    {
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook65()
    {
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook67()
    {
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook68()
    {
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook71()
    {
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook73()
    {
        this.startMove(0, 1);
    }
    @Override
    public final void stepHook74()
    {
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook77()
    {
        step = step + 1;
        // Advances the step and hands control to startStudyStep instead of resumeAfterDelay.
        this.startStudyStep();
    }
    @Override
    public final void stepHook79()
    {
        // pendingIndex starts from zero so any pendingIndex follow-up checks in onViewReady count
        // from this move of B's top disk to A.
        this.pendingIndex = 0;
        this.startMove(1, 0);
    }
    @Override
    public final void stepHook80()
    {
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        this.goalLabel.setVisibility(View.GONE);
        step = step + 1;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook92()
    {
        // Medium on A and small on B. With step set to 100, the next landed move shows the small
        // disk broken along with the NG label.
        this.resetMovingDisk();
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(1)).add(this.smallDisk);
        this.arrangeDisks();
        step = 100;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook115()
    {
        this.startMove(0, 1);
    }
    @Override
    public final void stepHook144()
    {
        // Clears the failure marks and the pinned state's effects, returns to two disks on A, and
        // sets step to 15.
        this.smallDisk.resetBlock();
        this.ngLabel.setVisibility(View.GONE);
        this.autoPlaying2 = false;
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        ((ArrayList) this.poles.get(0)).add(this.smallDisk);
        this.arrangeDisks();
        this.goalLabel.setVisibility(View.GONE);
        step = 15;
        this.resumeAfterDelay();
    }
    @Override
    public final void stepHook142()
    {
        // Only medium goes into pole A's list; the small disk is shown by pinnedDisk inside
        // medium, so the real smallDisk is hidden.
        this.clearPoles();
        ((ArrayList) this.poles.get(0)).add(this.mediumDisk);
        this.smallDisk.setVisibility(View.GONE);
        this.mediumDisk.setY(157 * this.getScreenScale());
        // The 48-high view stacks the pinned disk above medium's own block, which is pushed down
        // 25 inside it. Setting Y to 157 keeps that block at the bottom slot, 182.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.round(92 * this.getScreenScale()), Math.round(48 * this.getScreenScale()));
        this.mediumDisk.setLayoutParams(params);
        this.mediumDisk.blockImage.setY(this.getScreenScale() * 25);
        this.mediumDisk.addView(pinnedDisk);
        this.pendingIndex = 0;
        this.startMove(0, 1);
    }
    @Override
    public final void stepHook76()
    {
        step = 13;
        // Delegates to stepHook144, which rebuilds the layout and sets step to 15.
        this.stepHook144();
    }
    /**
     * Starts the lift phase of moving source's top disk to target; onViewReady carries out the
     * slide and drop. When the source pole is empty, it returns without starting an animation.
     */
    public final void startMove(final int source, final int target) {
        animDuration = 400;
        moveState = 1; // start lifting
        sourcePole = (byte)source;
        targetPole = (byte)target;
        final ArrayList src = (ArrayList) poles.get(source);
        if (src.size() == 0) return;

        final HanoiBlockView moving = (HanoiBlockView)src.get(src.size() - 1);
        // During step 6 the moving disk carries pinnedDisk, so its view top is one 25*scale slot
        // above its block. Lifting the top to 50 leaves that block at 75, the same height as a
        // normal lift.
        if (step == 6) {
            // Lifting in place: height = 50*scale regardless of source pole
            this.shiftViewYTagged(moving, 50 * this.getScreenScale() - moving.getY());
        } else {
            // Lifting in place: height = 75*scale regardless of source pole
            this.shiftViewYTagged(moving, 75 * this.getScreenScale() - moving.getY());
        }
    }
    /**
     * Builds a 20x30 bold pole letter at y=218*scale. x arrives already scaled, while the y value
     * is scaled here.
     */
    public final TextView createPoleLabel(String text, float x) {
        TextView label = new TextView(activity, null);
        label.setGravity(Gravity.CENTER);
        label.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(20 * getScreenScale()), Math.round(30 * getScreenScale())));
        label.setX(x);
        label.setY(218 * getScreenScale());
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float)(20 * getScreenScale() / getDensity()));
        label.setTextColor(activity.getColor(R.color.textColor));
        label.setTypeface(null, Typeface.BOLD);
        return label;
    }

    public final void resetMovingDisk() {
        // Undoes the pinned layout from stepHook142 and rewindStep30: detaches pinnedDisk, moves
        // the block image back to the top and restores the 92x23 size. It does this even when
        // nothing is pinned.
        mediumDisk.removeView(pinnedDisk);
        mediumDisk.blockImage.setY(0f);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.round(92 * this.getScreenScale()), Math.round(23 * this.getScreenScale()));
        mediumDisk.setLayoutParams(params);
    }

    /**
     * Empties the stacks but leaves the disk views in place; callers refill the lists and call
     * arrangeDisks, which hides any disk left out.
     */
    public final void clearPoles() {
        ((ArrayList) this.poles.get(0)).clear();
        ((ArrayList) this.poles.get(1)).clear();
        ((ArrayList) this.poles.get(2)).clear();
    }
    @Override
    public final void onViewReady(View view)
    {
        // Callbacks are ignored, and pendingIndex is not counted, until resultShown is set.
        if (!this.resultShown)
        {
            return;
        }
        // Counted before the phase checks, so a move adds 3 (lift, slide, drop). From 0 this gives
        // 3 after the first landing and 6 after the second.
        ++pendingIndex;
        // Handle movement sub-states first
        if (moveState == 1) {
            // Just finished lifting (Y shift) -> now translate
            final HanoiBlockView moving = (HanoiBlockView)((ArrayList) poles.get(sourcePole))
                    .get(((ArrayList) poles.get(sourcePole)).size() - 1);
            // Horizontal offset between poles. Example: pole 0 to pole 2 gives 196*scale to the
            // right, and pole 2 to pole 1 gives -98*scale.
            float dx = (targetPole - sourcePole) * 98 * getScreenScale();
            moving.setTag(8);
            animateViewTo(moving, dx, 0f, -1);
            moveState = 2;
            return;
        }
        if (moveState == 2) {
            // Just finished translation -> now lower
            moveState = 3;
            // The disk is still the top of sourcePole here, because the lists change only after
            // the drop.
            if (step == 6) {
                HanoiBlockView moving = (HanoiBlockView)((ArrayList) poles.get(sourcePole))
                        .get(((ArrayList) poles.get(sourcePole)).size() - 1);
                // A pinned step-6 disk lands one slot higher because its block is 25 lower inside
                // the view. Onto an empty B, y=157*scale puts the block at 182.
                moveViewTo(moving,
                        6 * getScreenScale() + targetPole * 98 * getScreenScale(),
                        182 * getScreenScale() - (((ArrayList) poles.get(targetPole)).size() + 1) * 25 * getScreenScale());
            } else
            {
                HanoiBlockView moving = (HanoiBlockView)((ArrayList) poles.get(sourcePole))
                        .get(((ArrayList) poles.get(sourcePole)).size() - 1);
                // Lands on the next free level. Example: a target holding one disk gives
                // y=182-25=157 (times scale), directly above it.
                moveViewTo(moving,
                        6 * getScreenScale() + targetPole * 98 * getScreenScale(),
                        182 * getScreenScale() - ((ArrayList) poles.get(targetPole)).size() * 25 * getScreenScale());
            }
            return; // Next animation callback (moveState==3) handles the logical move
        }
        if (moveState == 3) {
            // Just finished lowering -> perform the actual list swap
            moveState = 0;
            // The NG marks appear only when a step-100 move lands, giving the illegal layout that
            // rewindStep80 rebuilds.
            if (step == 100) smallDisk.showBrokenBlocks();
            if (step == 100) ngLabel.setVisibility(View.VISIBLE);
            // Only now does the top disk move from the source list to the target list, after the
            // lift and slide phases have used it as the source's top.
            HanoiBlockView movedDisk = (HanoiBlockView)((ArrayList) poles.get(sourcePole))
                    .get(((ArrayList) poles.get(sourcePole)).size() - 1);
            ((ArrayList) poles.get(sourcePole)).remove(((ArrayList) poles.get(sourcePole)).size() - 1);
            ((ArrayList) poles.get(targetPole)).add(movedDisk);
            if (autoPlaying2) goalLabel.setVisibility(View.VISIBLE);
            // Fall through to show next op or increment step
        }
        // Follow-up moves on steps 20 and 102 are chosen by pendingIndex
        if (step == 20 && pendingIndex == 3) { startMove(0, 1); return; }
        if (step == 20 && pendingIndex == 6) { startMove(2, 1); return; }
        // Step 102's follow-ups, B to C and then A to C. After the third landing the step-102
        // block below shows the goal and sets step to 22.
        if (step == 102 && pendingIndex == 3) { startMove(1, 2); return; }
        if (step == 102 && pendingIndex == 6) { startMove(0, 2); return; }
        if (step == 17) { mediumDisk.resetBlock(); }
        if (step == 26) { this.goalLabel.setVisibility(View.VISIBLE); }
        if (step == 102) {
            this.goalLabel.setVisibility(View.VISIBLE);
            this.largeDisk.resetBlock();
            step = 22;
            this.resumeAfterDelay();
            return;
        }
        // The step-6 move goes straight to step 9, the layout that rewindStep30 rebuilds.
        if (step == 6) { step = 9; this.resumeAfterDelay(); return; }
        // Step 21 jumps to 102 so that the next move sequence uses the step-102 follow-ups; any
        // other step just advances by one.
        if (step == 21) { step = 102; } else step = step + 1;
        this.resumeAfterDelay();
    }
}
