/*
 * Animates a merge sort of seven fixed values as a tree of frame rows. onActivityCreated builds
 * four hidden rows of 1, 2, 4 and 8 frames, each row's frames half as wide and 70 units lower, and
 * levels records for each row which box sits in each slot. The stepHook overrides split boxes down
 * a row (stepHook34, 40, 43), move single boxes, or merge two runs of the row below upward through
 * scheduleMoves. The rewindStep overrides put boxes back and decrement step. onViewReady counts
 * reported moves against stepTotal and resumes the sequence when a merge is done.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;

public class ArrayAnimator extends ShuffleFragment
{
    /**
     * One list per frame row (0 = top), each filled with the views in order, mapping a slot index
     * to the box now placed there; scheduleMoves reads level n+1 and writes level n.
     */
    public final ArrayList levels;
    /**
     * Frame rows in the same order as levels: 1, 2, 4 and 8 RelativeLayouts.
     */
    public final ArrayList layoutRows;
    /**
     * Number of box moves the current scheduleMoves call queued; onViewReady compares clickCount
     * with it to tell when the merge has finished.
     */
    public int stepTotal;
    public int clickCount;

    public ArrayAnimator()
    {
        this.levels = new ArrayList();
        this.layoutRows = new ArrayList();
    }

    @Override
    public final int getCount()
    {
        // Seven boxes, matching the seven fixed values below, so the 8-frame bottom row always has
        // one frame without a box.
        return 7;
    }

    @Override
    public final int getLeftMargin()
    {
        // Same 45-unit left margin that rewindStep1 and scheduleMoves use for row-0 box positions.
        return Math.round(45.0F * this.getScreenScale());
    }

    @Override
    public final int getTopMargin()
    {
        return Math.round(11.0F * this.getScreenScale());
    }

    @Override
    public final void rewindStep23()
    {
        // Undoes stepHook40: hides row 2 and moves every box back to its row-1 slot (box i to
        // frame i/4, slot i%4), 70 units higher.
        ArrayList row = (ArrayList)this.layoutRows.get(2);
        Iterator iterator = row.iterator();

        while(iterator.hasNext())
        {
            RelativeLayout layout = (RelativeLayout)iterator.next();
            layout.setVisibility(View.GONE);
        }

        iterator = this.views.iterator();

        int index;
        AnimatedBox box;
        for(index = 0; iterator.hasNext(); ++index)
        {
            box = (AnimatedBox)iterator.next();
            box.setX(this.computeSlotX(1, index / 4, index % 4));
            box.setY(box.getY() - 70.0F * this.getScreenScale());
        }

        --this.step;
    }

    @Override
    public final void stepHook1()
    {
        // Moves the box in levels[2] slot 0 up into row-1 frame 0, slot 1 and records it in
        // levels[1]; it does not change step itself.
        ArrayList level = (ArrayList)this.levels.get(2);
        AnimatedBox box = (AnimatedBox)level.get(0);
        box.markNormal();
        float x = this.computeSlotX(1, 0, 1);
        float lift = 0.0F - 70.0F * this.getScreenScale();
        float y = box.getY();
        this.animateViewXY(box, x, y + lift, 1.0F);
        level = (ArrayList)this.levels.get(1);
        level.set(1, box);
    }

    @Override
    public final void stepHook3()
    {
        // As stepHook1, for levels[2] slot 1 going to row-1 slot 2.
        ArrayList level = (ArrayList)this.levels.get(2);
        AnimatedBox box = (AnimatedBox)level.get(1);
        box.markNormal();
        float x = this.computeSlotX(1, 0, 2);
        float lift = 0.0F - 70.0F * this.getScreenScale();
        float y = box.getY();
        this.animateViewXY(box, x, y + lift, 1.0F);
        level = (ArrayList)this.levels.get(1);
        level.set(2, box);
    }

    @Override
    public final void stepHook5()
    {
        // As stepHook1, for levels[2] slot 3 going to row-1 slot 3.
        ArrayList level = (ArrayList)this.levels.get(2);
        AnimatedBox box = (AnimatedBox)level.get(3);
        box.markNormal();
        float x = this.computeSlotX(1, 0, 3);
        float lift = 0.0F - 70.0F * this.getScreenScale();
        float y = box.getY();
        this.animateViewXY(box, x, y + lift, 1.0F);
        level = (ArrayList)this.levels.get(1);
        level.set(3, box);
    }

    @Override
    public final void stepHook7()
    {
        ArrayList row = (ArrayList)this.layoutRows.get(0);
        Iterator iterator = row.iterator();

        while(iterator.hasNext())
        {
            RelativeLayout layout = (RelativeLayout)iterator.next();
            layout.setVisibility(View.VISIBLE);
        }

        ++this.step;
        this.resumeAfterDelay();
    }

    @Override
    public final void stepHook8()
    {
        ++this.step;
        this.resumeAfterDelay();
    }

    @Override
    public final void stepHook10()
    {
        // Merges levels[2] runs 4..5 and 6..7 into row-1 frame 1; with seven boxes rightEnd is
        // clamped to 6, so three moves are queued.
        this.scheduleMoves(1, 1, 4, 5, 6, 7);
        ++this.step;
    }

    @Override
    public final void stepHook11()
    {
        // Merges the single boxes 4 and 5 of row 3 into row-2 frame 2.
        this.scheduleMoves(2, 2, 4, 4, 5, 5);
        ++this.step;
    }

    @Override
    public final void stepHook13()
    {
        // Merges levels[1] runs 0..3 and 4..7 (clamped to 6) into row 0, seven moves in all.
        this.scheduleMoves(0, 0, 0, 3, 4, 7);
        ++this.step;
    }

    @Override
    public final void stepHook14()
    {
        // The right run 7..7 lies past the last box, so after clamping only box 6 moves, into
        // row-2 frame 3.
        this.scheduleMoves(2, 3, 6, 6, 7, 7);
        ++this.step;
    }

    @Override
    public final void stepHook16()
    {
        // Hides every frame row and hands over to startStudyStep; onViewReady also calls this at
        // step 12 in a test run that is not auto-playing.
        Iterator rowIterator = this.layoutRows.iterator();

        while(rowIterator.hasNext())
        {
            ArrayList row = (ArrayList)rowIterator.next();
            Iterator layoutIterator = row.iterator();

            while(layoutIterator.hasNext())
            {
                RelativeLayout layout = (RelativeLayout)layoutIterator.next();
                layout.setVisibility(View.GONE);
            }
        }

        this.startStudyStep();
    }

    @Override
    public final void stepHook17()
    {
        this.stepHook34();
    }

    @Override
    public final void stepHook20()
    {
        this.scheduleMoves(1, 1, 4, 5, 6, 7);
        ++this.step;
    }

    @Override
    public final void stepHook23()
    {
        // Same merge into row 0 as stepHook13, with the right end already at the last box.
        this.scheduleMoves(0, 0, 0, 3, 4, 6);
        ++this.step;
    }

    @Override
    public final void stepHook26()
    {
        Iterator rowIterator = this.layoutRows.iterator();

        while(rowIterator.hasNext())
        {
            ArrayList row = (ArrayList)rowIterator.next();
            Iterator layoutIterator = row.iterator();

            while(layoutIterator.hasNext())
            {
                RelativeLayout layout = (RelativeLayout)layoutIterator.next();
                layout.setVisibility(View.GONE);
            }
        }

        ++this.step;
        this.resumeAfterDelay();
    }

    @Override
    public final void stepHook27()
    {
        ++this.step;
        this.resumeAfterDelay();
    }

    @Override
    public final void stepHook29()
    {
        ++this.step;
        this.startStudyStep();
    }

    @Override
    public final void rewindStep82()
    {
        // Undoes stepHook3: levels[2] slot 1 is active again and drops back into row-2 frame 0,
        // slot 1.
        ArrayList level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(1)).markActive();
        level = (ArrayList)this.levels.get(2);
        AnimatedBox box = (AnimatedBox)level.get(1);
        float x = this.computeSlotX(2, 0, 1);
        box.setX(x);
        float currentY = box.getY();
        float y = currentY + 70.0F * this.getScreenScale();
        box.setY(y);
        --this.step;
    }

    @Override
    public final void rewindStep76()
    {
        // Undoes stepHook133: levels[2] slot 2 returns to row-2 frame 1, slot 0 as active, and
        // slot 3 loses its active mark.
        ArrayList level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(2)).markActive();
        level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(3)).markNormal();
        level = (ArrayList)this.levels.get(2);
        AnimatedBox box = (AnimatedBox)level.get(2);
        float x = this.computeSlotX(2, 1, 0);
        box.setX(x);
        float currentY = box.getY();
        float y = currentY + 70.0F * this.getScreenScale();
        box.setY(y);
        --this.step;
    }

    @Override
    public final void rewindStep56()
    {
        // Only restores previousStep; no box moves.
        this.previousStep = 7;
        --this.step;
    }

    @Override
    public final void rewindStep74()
    {
        // Undoes stepHook105 by clearing the active mark on levels[2] slots 0 and 2.
        ArrayList level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(0)).markNormal();
        level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(2)).markNormal();
        --this.step;
    }

    @Override
    public final void rewindStep75()
    {
        this.previousStep = 1;
        --this.step;
    }

    @Override
    public final void rewindStep26()
    {
        // Undoes stepHook46 and stepHook60: levels[3] boxes 0 and 1 go back down into their row-3
        // frames.
        this.placeRange(2, 0, 0, 1, 1);
        --this.step;
    }

    @Override
    public final void rewindStep27()
    {
        // Undoes stepHook49 and stepHook92 for levels[3] boxes 2 and 3.
        this.placeRange(2, 2, 2, 3, 3);
        --this.step;
    }

    @Override
    public final void rewindStep84()
    {
        // Undoes stepHook5: levels[2] slot 3 returns to row-2 frame 1, slot 1 as active, and slot
        // 1 loses its active mark.
        ArrayList level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(3)).markActive();
        level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(1)).markNormal();
        level = (ArrayList)this.levels.get(2);
        AnimatedBox box = (AnimatedBox)level.get(3);
        float x = this.computeSlotX(2, 1, 1);
        box.setX(x);
        float currentY = box.getY();
        float y = currentY + 70.0F * this.getScreenScale();
        box.setY(y);
        --this.step;
    }

    @Override
    public final void rewindStep80()
    {
        // Undoes stepHook1: levels[2] slot 0 returns to row-2 frame 0, slot 0 as active, and slot
        // 1 loses its active mark.
        ArrayList level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(0)).markActive();
        level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(1)).markNormal();
        level = (ArrayList)this.levels.get(2);
        AnimatedBox box = (AnimatedBox)level.get(0);
        float x = this.computeSlotX(2, 0, 0);
        box.setX(x);
        float currentY = box.getY();
        float y = currentY + 70.0F * this.getScreenScale();
        box.setY(y);
        --this.step;
    }

    @Override
    public final void rewindStep88()
    {
        // Undoes stepHook11 and stepHook55 for levels[3] boxes 4 and 5.
        this.placeRange(2, 4, 4, 5, 5);
        --this.step;
    }

    @Override
    public final void rewindStep90()
    {
        // Undoes stepHook7 by hiding the row-0 frame again.
        ArrayList row = (ArrayList)this.layoutRows.get(0);
        Iterator iterator = row.iterator();

        while(iterator.hasNext())
        {
            RelativeLayout layout = (RelativeLayout)iterator.next();
            layout.setVisibility(View.GONE);
        }

        --this.step;
    }

    @Override
    public final void rewindStep1()
    {
        // Undoes stepHook34: hides row 1 and returns each box to its starting x, stepWidth times
        // index plus the 45-unit margin, 70 units higher.
        ArrayList row = (ArrayList)this.layoutRows.get(1);
        Iterator iterator = row.iterator();

        while(iterator.hasNext())
        {
            RelativeLayout layout = (RelativeLayout)iterator.next();
            layout.setVisibility(View.GONE);
        }

        iterator = this.views.iterator();

        int index;
        float x;
        AnimatedBox box;
        for(index = 0; iterator.hasNext(); ++index)
        {
            box = (AnimatedBox)iterator.next();
            x = this.getStepWidth() * (float)index + 45.0F * this.getScreenScale();
            box.setX(x);
            box.setY(box.getY() - 70.0F * this.getScreenScale());
        }

        --this.step;
    }

    @Override
    public final void stepHook34()
    {
        // Splits the array into row 1: shows its two frames and animates box i down 70 units into
        // frame i/4, slot i%4, e.g. box 5 to frame 1, slot 1.
        ArrayList row = (ArrayList)this.layoutRows.get(1);
        Iterator iterator = row.iterator();

        while(iterator.hasNext())
        {
            RelativeLayout layout = (RelativeLayout)iterator.next();
            layout.setVisibility(View.VISIBLE);
        }

        int index;

        AnimatedBox box;
        float x;
        for(index = 0; index < this.views.size(); ++index)
        {
            box = (AnimatedBox)this.views.get(index);
            int boxIndex = index / 4;
            int position = index % 4;
            x = this.computeSlotX(1, boxIndex, position);
            float currentY = box.getY();
            float y = 70.0F * this.getScreenScale() + currentY;
            this.animateViewXY(box, x, y, 1.0F);
            // The last box gets tag 20 and the others 30; onViewReady resumes whenever a tag-20
            // box is reported.
            box.setTag(index == this.views.size() - 1?20:30);
        }

        ++this.step;
    }

    @Override
    public final void stepHook40()
    {
        // Splits into row 2: box i goes to frame i/2, slot i%2, e.g. box 5 to frame 2, slot 1.
        ArrayList row = (ArrayList)this.layoutRows.get(2);
        Iterator iterator = row.iterator();

        while(iterator.hasNext())
        {
            RelativeLayout layout = (RelativeLayout)iterator.next();
            layout.setVisibility(View.VISIBLE);
        }

        int index;

        AnimatedBox box;
        float x;
        for(index = 0; index < this.views.size(); ++index)
        {
            box = (AnimatedBox)this.views.get(index);
            int boxIndex = index / 2;
            int position = index % 2;
            x = this.computeSlotX(2, boxIndex, position);
            float currentY = box.getY();
            float y = 70.0F * this.getScreenScale() + currentY;
            this.animateViewXY(box, x, y, 1.0F);
            box.setTag(index == this.views.size() - 1?20:30);
        }

        ++this.step;
    }

    @Override
    public final void stepHook43()
    {
        // Splits into row 3 with one box per frame; seven boxes leave the eighth frame empty, so
        // it is hidden again.
        ArrayList row = (ArrayList)this.layoutRows.get(3);
        Iterator iterator = row.iterator();

        while(iterator.hasNext())
        {
            RelativeLayout layout = (RelativeLayout)iterator.next();
            layout.setVisibility(View.VISIBLE);
        }

        row = (ArrayList)this.layoutRows.get(3);
        int lastIndex = row.size() - 1;
        ((RelativeLayout)row.get(lastIndex)).setVisibility(View.GONE);

        int index;

        AnimatedBox box;
        float x;
        float y;
        for(index = 0; index < this.views.size(); ++index)
        {
            box = (AnimatedBox)this.views.get(index);
            int position = 0;
            x = this.computeSlotX(3, index, position);
            float currentY = box.getY();
            y = 70.0F * this.getScreenScale() + currentY;
            this.animateViewXY(box, x, y, 1.0F);
            box.setTag(index == this.views.size() - 1?20:30);
        }

        ++this.step;
    }

    @Override
    public final void stepHook46()
    {
        // Merges levels[3] boxes 0 and 1 into row-2 frame 0.
        this.scheduleMoves(2, 0, 0, 0, 1, 1);
        ++this.step;
    }

    @Override
    public final void stepHook49()
    {
        // Merges levels[3] boxes 2 and 3 into row-2 frame 1.
        this.scheduleMoves(2, 1, 2, 2, 3, 3);
        ++this.step;
    }

    @Override
    public final void stepHook50()
    {
        this.stepHook40();
    }

    @Override
    public final void stepHook52()
    {
        // Merges levels[2] runs 0..1 and 2..3 into row-1 frame 0, four moves.
        this.scheduleMoves(1, 0, 0, 1, 2, 3);
        ++this.step;
    }

    @Override
    public final void stepHook55()
    {
        this.scheduleMoves(2, 2, 4, 4, 5, 5);
        ++this.step;
    }

    @Override
    public final void stepHook58()
    {
        this.scheduleMoves(2, 3, 6, 6, 7, 7);
        ++this.step;
    }

    @Override
    public final void stepHook60()
    {
        this.scheduleMoves(2, 0, 0, 0, 1, 1);
        ++this.step;
    }

    @Override
    public final void rewindStep53()
    {
        // Undoes stepHook43: hides row 3 and returns box i to row-2 frame i/2, slot i%2, 70 units
        // higher.
        ArrayList row = (ArrayList)this.layoutRows.get(3);
        Iterator iterator = row.iterator();

        while(iterator.hasNext())
        {
            RelativeLayout layout = (RelativeLayout)iterator.next();
            layout.setVisibility(View.GONE);
        }

        iterator = this.views.iterator();

        int index;
        AnimatedBox box;
        float x;
        for(index = 0; iterator.hasNext(); ++index)
        {
            box = (AnimatedBox)iterator.next();
            int boxIndex = index / 2;
            int position = index % 2;
            x = this.computeSlotX(2, boxIndex, position);
            box.setX(x);
            box.setY(box.getY() - 70.0F * this.getScreenScale());
        }

        --this.step;
    }

    @Override
    public final void stepHook67()
    {
        this.stepHook7();
    }

    @Override
    public final void stepHook70()
    {
        ++this.step;
        this.resumeAfterDelay();
    }

    @Override
    public final void stepHook80()
    {
        this.stepHook43();
    }

    @Override
    public final void resumeAfterDelay()
    {
        // While playing automatically, continue after a short pause instead of at once.
        if(this.autoPlaying && this.resultShown)
        {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TaskRunner(this, (byte)7), 150L);
            // Kept in handlers together with the move handlers from scheduleMoves.
            this.handlers.add(handler);
            return;
        }

        super.resumeAfterDelay();
    }

    @Override
    public final void stepHook92()
    {
        this.scheduleMoves(2, 1, 2, 2, 3, 3);
        ++this.step;
    }

    @Override
    public final void stepHook105()
    {
        // Marks levels[2] slots 0 and 2 active; rewindStep74 clears them.
        ArrayList level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(0)).markActive();
        level = (ArrayList)this.levels.get(2);
        ((AnimatedBox)level.get(2)).markActive();
        ++this.step;
        this.resumeAfterDelay();
    }

    @Override
    public final void rewindStep94()
    {
        // Undoes stepHook10 and stepHook20: levels[2] boxes 4 and 5 drop back into row-2 frame 2
        // and box 6 into frame 3.
        this.placeRange(1, 4, 5, 6, 6);
        --this.step;
    }

    @Override
    public final void rewindStep92()
    {
        // Index 7 is ignored by placeBox's bounds check, so only box 6 returns to row 3.
        this.placeRange(2, 6, 6, 7, 7);
        --this.step;
    }

    @Override
    public final void rewindStep96()
    {
        // Undoes the merge into row 0: levels[1] boxes 0 to 6 drop back into row 1, box i to frame
        // i/4, slot i%4.
        this.placeRange(0, 0, 3, 4, 6);
        --this.step;
    }

    @Override
    public final void rewindStep98()
    {
        // Undoes stepHook26 by showing every frame again.
        Iterator rowIterator = this.layoutRows.iterator();

        while(rowIterator.hasNext())
        {
            ArrayList row = (ArrayList)rowIterator.next();
            Iterator layoutIterator = row.iterator();

            while(layoutIterator.hasNext())
            {
                RelativeLayout layout = (RelativeLayout)layoutIterator.next();
                layout.setVisibility(View.VISIBLE);
            }
        }
        // Row 3's last frame holds no box (see stepHook43), so it stays hidden.
        ArrayList row = (ArrayList)this.layoutRows.get(3);
        ((RelativeLayout)row.get(row.size() - 1)).setVisibility(View.GONE);

        --this.step;
    }

    @Override
    public final void onActivityCreated(Bundle savedState)
    {
        super.onActivityCreated(savedState);
        // make the 4 levels (row widgets)
        RelativeLayout layout;
        View frame;

        // Row level-1 has 2^(level-1) frames of width 280/2^(level-1), that is 280, 140, 70 and 35
        // units, placed 12.5 units in and at y 5, 75, 145 and 215.
        for(int level = 1; level <= 4; ++level)
        {
            ArrayList row = new ArrayList();

            for(int index = 0; index < (int)Math.pow(2.0D, (double)(level - 1)); ++index)
            {
                float width = 280.0F / (float)Math.pow(2.0D, (double)(level - 1));
                layout = new RelativeLayout(this.activity, null);

                float x;
                // Bottom-row frames are 32 units wide and odd ones shift 2 units left, e.g. frame
                // 3 at 35*3+12.5-2 = 115.5.
                if(level == 4)
                {
                    if(index % 2 == 1)
                    {
                        x = width * (float)index + 12.5F - 2.0F;
                    }
                    else
                    {
                        x = width * (float)index + 12.5F;
                    }

                    float innerWidth = width - 3.0F;
                    layout.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(innerWidth * this.getScreenScale()), Math.round(70.0F * this.getScreenScale())));
                    layout.setX(x * this.getScreenScale());
                    layout.setY((float)(5 + (level - 1) * 70) * this.getScreenScale());
                }
                else
                {
                    // Other rows leave a 5-unit gap between frames, e.g. 135-unit frames in row 1.
                    layout.setLayoutParams(new RelativeLayout.LayoutParams(Math.round((width - 5.0F) * this.getScreenScale()), Math.round(70.0F * this.getScreenScale())));
                    layout.setX((width * (float)index + 12.5F) * this.getScreenScale());
                    layout.setY((float)(5 + (level - 1) * 70) * this.getScreenScale());
                }

                // Each frame draws a 60-unit-high border view 10 units below its top.
                frame = new View(this.activity, null);
                frame.setLayoutParams(new RelativeLayout.LayoutParams(-1, Math.round(60.0F * this.getScreenScale())));
                frame.setX(0.0F);
                frame.setY(10.0F * this.getScreenScale());
                frame.setBackgroundResource(wiki.algorithm.algorithms.R.drawable.boxview_frame);
                layout.addView(frame);

                // Rows below the top get a 5-by-10 connector centred on the top edge at
                // (width-5)/2-2.5, e.g. 65 units for a 140-unit frame.
                if(level != 1)
                {
                    frame = new View(this.activity, null);
                    frame.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(5.0F * this.getScreenScale()), Math.round(10.0F * this.getScreenScale())));
                    float connectorX = (width - 5.0F) / 2.0F - 2.5F;
                    x = connectorX * this.getScreenScale();
                    frame.setX(x);
                    frame.setY(0.0F * this.getScreenScale());
                    frame.setBackgroundResource(wiki.algorithm.algorithms.R.color.c0);
                    layout.addView(frame);
                }

                // Frames start hidden; the step hooks reveal rows as boxes reach them.
                layout.setVisibility(View.GONE);
                row.add(layout);
                this.algorithmView.addView(layout);
            }

            this.layoutRows.add(row);
            // Each row gets an empty box list, which resetLayoutState fills.
            this.levels.add(new ArrayList());
        }

        this.resetLayoutState();
        Iterator levelIterator = this.levels.iterator();

        while(levelIterator.hasNext())
        {
            ArrayList levelBoxes = (ArrayList)levelIterator.next();
            Iterator viewIterator = this.views.iterator();

            while(viewIterator.hasNext())
            {
                levelBoxes.add((AnimatedBox)viewIterator.next());
            }
        }
    }

    @Override
    public final void onViewReady(View view)
    {
        // Reports are ignored until resultShown is set.
        if(this.resultShown)
        {
            // In test mode, or outside steps 12 to 17, each report counts toward the current
            // merge: once clickCount reaches stepTotal the sequence resumes, and at step 12 a test
            // run that is not auto-playing also hides the frames through stepHook16.
            if(this.testMode || this.step <= 11 || this.step >= 18)
            {
                ++this.clickCount;
                if(this.stepTotal == this.clickCount)
                {
                    this.resumeAfterDelay();
                    if(this.step == 12 && !this.autoPlaying && this.testMode)
                    {
                        this.stepHook16();
                    }
                }

                if(((Integer)view.getTag()).intValue() == 20)
                {
                    this.resumeAfterDelay();
                }
            }
            else
            {
                // Steps 12 to 17 outside test mode advance one step per report, first highlighting
                // levels[2] slot 3 at step 12 and slot 1 at step 14.
                if(this.step == 12)
                {
                    ArrayList level = (ArrayList)this.levels.get(2);
                    AnimatedBox box = (AnimatedBox)level.get(3);
                    box.markActive();
                }

                if(this.step == 14)
                {
                    ArrayList level = (ArrayList)this.levels.get(2);
                    AnimatedBox box = (AnimatedBox)level.get(1);
                    box.markActive();
                }

                ++this.step;
                this.resumeAfterDelay();
            }
        }
    }

    @Override
    public final void resumeStudy()
    {
        // Goes straight to the base class's resumeAfterDelay, skipping the 150 ms auto-play delay
        // of the override above.
        super.resumeAfterDelay();
    }

    @Override
    public final void resetLayoutState()
    {
        // Refills every level with the views in order, hides all frames and zeroes both merge
        // counters.
        super.resetLayoutState();
        Iterator levelIterator = this.levels.iterator();

        while(levelIterator.hasNext())
        {
            ArrayList level = (ArrayList)levelIterator.next();
            level.clear();
        }

        levelIterator = this.levels.iterator();

        while(levelIterator.hasNext())
        {
            ArrayList level = (ArrayList)levelIterator.next();
            Iterator viewIterator = this.views.iterator();

            while(viewIterator.hasNext())
            {
                level.add((AnimatedBox)viewIterator.next());
            }
        }

        Iterator rowIterator = this.layoutRows.iterator();

        while(rowIterator.hasNext())
        {
            ArrayList row = (ArrayList)rowIterator.next();
            Iterator layoutIterator = row.iterator();

            while(layoutIterator.hasNext())
            {
                RelativeLayout layout = (RelativeLayout)layoutIterator.next();
                layout.setVisibility(View.GONE);
            }
        }

        this.stepTotal = 0;
        this.clickCount = 0;
    }

    @Override
    public final void stepHook115()
    {
        ++this.step;
        this.resumeAfterDelay();
    }

    @Override
    public final void stepHook133()
    {
        ArrayList level = (ArrayList)this.levels.get(2);
        AnimatedBox box = (AnimatedBox)level.get(2);
        box.markNormal();
        float x = this.computeSlotX(1, 0, 0);
        float lift = 0.0F - 70.0F * this.getScreenScale();
        float y = box.getY();
        this.animateViewXY(box, x, y + lift, 1.0F);
        level = (ArrayList)this.levels.get(1);
        level.set(0, box);
    }

    @Override
    public final void stepHook142()
    {
        ++this.step;
        this.resumeAfterDelay();
    }

    @Override
    public final void stepHook144()
    {
        ++this.step;
        this.resumeAfterDelay();
    }

    @Override
    public final int[] generateRandomNumbers()
    {
        // If boxes take these values in order, row-2 frames 0 and 1 end up holding 4,6 and 3,7, so
        // merging them takes levels[2] slots 2, 0, 1, 3 in turn, the order stepHook133, 1, 3 and 5
        // use.
        return new int[]{6, 4, 3, 7, 5, 1, 2};
    }

    // X position of a slot inside one box of the given row.
    public final float computeSlotX(int rowIndex, int boxIndex, int position)
    {
        float padding;
        // Slots are 23 units wide with padding 9 in row 1, 6 in row 2 and 4 otherwise; e.g. row 1,
        // frame 0, slot 2 lies 32*2+9 = 73 units past the frame's 12.5, so at 85.5 units times
        // scale.
        if(rowIndex == 2)
        {
            padding = 6.0F;
        }
        else if(rowIndex == 1)
        {
            padding = 9.0F;
        }
        else
        {
            padding = 4.0F;
        }

        ArrayList row = (ArrayList)this.layoutRows.get(rowIndex);
        RelativeLayout layout = (RelativeLayout)row.get(boxIndex);
        float layoutX = layout.getX();
        return this.getScreenScale() * ((23.0F + padding) * (float)position + padding) + layoutX;
    }

    // Merges the sorted runs [leftStart, leftEnd] and [rightStart, rightEnd] of the level below
    // into this level, moving one box every 200 ms.
    public final void scheduleMoves(int level, int boxIndex, int leftStart, int leftEnd, int rightStart, int rightEnd)
    {
        int position = 0;
        this.stepTotal = 0;
        this.clickCount = 0;

        // Run ends past the last box are clamped, so a run can become empty, e.g. 7..7 with seven
        // boxes.
        if(this.views.size() - 1 < leftEnd)
        {
            leftEnd = this.views.size() - 1;
        }

        if(this.views.size() - 1 < rightEnd)
        {
            rightEnd = this.views.size() - 1;
        }

        int delay = 0;
        int left = leftStart;

        // Two-way merge on box values; ties take the left run, keeping equal values in order, and
        // reading level+1 while writing level keeps the source runs intact.
        while(left <= leftEnd || rightStart <= rightEnd)
        {
            AnimatedBox box;
            if(rightStart <= rightEnd)
            {
                if(left <= leftEnd)
                {
                    ArrayList below = (ArrayList)this.levels.get(level + 1);
                    AnimatedBox leftBox = (AnimatedBox)below.get(left);
                    AnimatedBox rightBox = (AnimatedBox)below.get(rightStart);
                    if(leftBox.value <= rightBox.value)
                    {
                        box = (AnimatedBox)((ArrayList)this.levels.get(level + 1)).get(left);
                        ++left;
                    }
                    else
                    {
                        box = (AnimatedBox)((ArrayList)this.levels.get(level + 1)).get(rightStart);
                        ++rightStart;
                    }
                }
                else
                {
                    box = (AnimatedBox)((ArrayList)this.levels.get(level + 1)).get(rightStart);
                    ++rightStart;
                }
            }
            else
            {
                box = (AnimatedBox)((ArrayList)this.levels.get(level + 1)).get(left);
                ++left;
            }

            float x;
            // Row 0 has no slot layout: slot i sits at stepWidth times i plus the 45-unit margin,
            // the boxes' starting positions.
            if(level == 0)
            {
                int slot = this.stepTotal;
                float offset = this.getStepWidth() * (float)slot;
                float margin = 45.0F * this.getScreenScale();
                x = offset + margin;
            }
            else
            {
                x = this.computeSlotX(level, boxIndex, position);
            }

            // Each move gets its own main-thread handler, delayed 0, 200, 400 ms and so on, and is
            // kept in handlers.
            Handler handler = new Handler(Looper.getMainLooper());
            BoxMoveRunnable move = new BoxMoveRunnable(this, box, x);
            handler.postDelayed(move, delay);
            this.handlers.add(handler);
            ((ArrayList)this.levels.get(level)).set(position + leftStart, box);
            int interval = 200;
            delay += interval;
            // stepTotal ends as the number of queued moves, which onViewReady waits for.
            ++this.stepTotal;
            ++position;
        }
    }

    /**
     * Puts box index of levels[level+1] straight into its slot in row level+1 without animation
     * and drops it 70 units: level 2 gives one box per row-3 frame, level 1 frame index/2 slot
     * index%2, level 0 frame index/4 slot index%4. Indices at or past the box count are ignored.
     */
    public final void placeBox(int index, int level)
    {
        if(this.views.size() <= index) {
            return;
        }
        int boxIndex;
        int position;
        if(level == 2)
        {
            position = 0;
            boxIndex = index;
        }
        else if(level == 1)
        {
            boxIndex = index / 2;
            position = index % 2;
        }
        else
        {
            boxIndex = index / 4;
            position = index % 4;
        }

        ArrayList levelBoxes = (ArrayList)this.levels.get(level + 1);
        AnimatedBox box = (AnimatedBox)levelBoxes.get(index);
        float x;
        if(level + 1 == 0)
        {
            float margin = 45.0F * this.getScreenScale();
            x = this.getStepWidth() * (float)index + margin;
        }
        else
        {
            x = this.computeSlotX(level + 1, boxIndex, position);
        }

        box.setX(x);
        float currentY = box.getY();
        float drop = 70.0F * this.getScreenScale();
        float y = currentY + drop;
        box.setY(y);
    }

    /**
     * Applies placeBox to both inclusive ranges, returning the boxes that a scheduleMoves call
     * with the same level and runs lifted.
     */
    public final void placeRange(int level, int firstStart, int firstEnd, int secondStart, int secondEnd)
    {
        int index = firstStart;

        while(index <= firstEnd)
        {

            this.placeBox(index, level);
            ++index;
        }

        while(secondStart <= secondEnd)
        {

            this.placeBox(secondStart, level);
            ++secondStart;
        }

    }
}
