/*
 * Runs a step-by-step Huffman coding lesson. Six letter rows get random percentage shares, and the
 * two rows with the smallest totals merge into one taller row until a single tree row is left.
 * Each letter's digit string is then read from digit images and written beside it. Most forward
 * hooks change views, move the inherited step counter and call resumeAfterDelay, while rewinds
 * reload a caption set and step back. Order matters: randomSplits must be set before
 * resetLayoutState, stepHook7 must run before the merge hooks, and stepHook49 must run before
 * stepHook58 and stepHook10 read the digit lists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import wiki.algorithm.algorithms.MenuActivity;

/**
 * Each letter is drawn by two views. One is a StudyModeItemView leaf with an icon, a count, a
 * percent sign and a code label, placed directly in algorithmView. The other is a ChartView row
 * that holds the leaf in values and carries the row total, percent sign and frame image. Merging
 * rows nests values lists, so flattenLeaves is used wherever all leaves under a row are needed.
 */
public class HuffmanStudyActivity  extends AlgorithmFragment2
{
    /**
     * Letters whose code string stepHook10 has written so far; stepHook58 also uses it as the
     * frame to highlight. It runs from 0, set by resetLayoutState, up to 6, where stepHook10 stops
     * looping back.
     */
    public int answerCount;
    /**
     * Number of onViewReady callbacks to wait for in test mode after stepHook34 starts sliding
     * rows; stepHook34 computes it as one per moved row plus the leaf rows those rows hold.
     */
    public int leafTotal;
    /**
     * Index in nodes of the runner-up row picked by stepHook7. From stepHook40 on it is the
     * smaller of the two indices, the upper row that absorbs the other.
     */
    public int secondIndex;
    /**
     * Index in nodes of the row with the smallest levelCount picked by stepHook7. From stepHook40
     * on it is the larger index, the row that stepHook43 removes.
     */
    public int lowIndex;
    /**
     * True when stepHook34 had to slide rows so the picked pair becomes adjacent; stepHook34 then
     * returns and leaves the advance to onViewReady instead of running stepHook40 at once.
     */
    public boolean merging;
    /**
     * ChartView rows in top-to-bottom screen order; createLetterNodes adds six, and each merge
     * leaves one fewer. stepHook34 reorders the list whenever it moves rows on screen, so list
     * order and layout agree, and stepHook40 always keeps the upper row of a pair.
     */
    public final ArrayList nodes;
    /**
     * Six percentage shares from generateRandomSplits, in descending order and summing to 100. Row
     * i starts with randomSplits[i], so the top row holds the largest share.
     */
    public int[] randomSplits;
    /**
     * Builds six positive shares that sum to 100 and returns them largest first. Shares are drawn
     * one at a time from what is still left, the last slot takes the rest, and a draw is retried
     * when it would leave too little. Example: draws 40, 25, 10, 15 and 5 leave 5 for the last
     * slot, and the result is [40, 25, 15, 10, 5, 5].
     */
    public static int[] generateRandomSplits() {
        final Random rand = new Random();
        int remaining = 100;
        // True for nextInt results 31 to 99, which is 69 of 100 outcomes. In that case each draw
        // before the last is capped at 50; otherwise the cap is the whole remainder.
        final boolean isHighSum = rand.nextInt(100) > 30;
        final int count = 6;
        final int[] list = new int[count];
        int left = count;
        while (left > 0) {
            int value;
            // The last slot takes whatever is left without a draw, so the six values always add up
            // to exactly 100.
            if (left == 1) {
                value = remaining;
            } else {
                final int ret = isHighSum ? 50 : remaining;
                final int min1 = Math.min(ret, remaining);
                // Gives a value from 1 to min(cap, remaining). With 60 remaining and the cap of
                // 50, the range is 1 to 50.
                value = 1 + rand.nextInt(min1);
            }
            final int tempRemaining = remaining - value;
            // draw again if too little would be left for the shares still to come
            if (tempRemaining < left && left != 1) {
                continue;
            }
            // Each kept draw leaves at least the old left, so the next pass can always accept a
            // draw of 1 and the loop can end; at left 2 this means the final share is at least 2.
            // Worked check: with 10 remaining and left 3, draws up to 7 are kept and draws of 8 to
            // 10 are retried.
            list[count - left] = value;
            left--;
            remaining = tempRemaining;
        }
        // Sorts ascending. The copy and the reversed write-back below then leave list in
        // descending order, so [5, 5, 10, 15, 25, 40] becomes [40, 25, 15, 10, 5, 5].
        Arrays.sort(list);
        final int[] reversedList = new int[list.length];
        int i = 0;
        while (i < count) {
            reversedList[i] = list[i];
            ++i;
        }
        for (int j = 0; j < count; ++j) {
            list[count - 1 - j] = reversedList[j];
        }
        return list;
    }

    public HuffmanStudyActivity() {
        this.nodes = new ArrayList();
    }

    /**
     * A plain advance: nothing changes on screen before the next step is scheduled. Hooks of this
     * shape, and those that call rebuildStepViews first, make up most of the class and differ only
     * in whether the step's caption views are rebuilt.
     */
    @Override
    public final void stepHook1(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook2(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    /**
     * A backward move that passes 28, a key of the table buildStepImageMap returns, to
     * loadStepImages and then lowers step by one. Every rewindStep follows this shape with its own
     * number, and a few also reapply a view shift afterward.
     */
    @Override
    public final void rewindStep3() {
        this.loadStepImages(28);
        this.step--;
    
	}

    @Override
    public final void rewindStep4() {
        this.loadStepImages(75);
        this.step--;
    
	}

    @Override
    public final void stepHook3(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook4(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep5() {
        this.loadStepImages(29);
        this.step--;
    
	}

    @Override
    public final void rewindStep6() {
        this.loadStepImages(77);
        this.step--;
    
	}

    @Override
    public final void stepHook5(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook6(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep7() {
        this.loadStepImages(30);
        this.step--;
    
	}

    /**
     * Picks the two rows with the smallest levelCount in one backward scan, storing the smallest
     * in lowIndex and the runner-up in secondIndex, and marks both with updateColors. Example with
     * totals [40, 25, 15, 20]: index 3 sets lowest to 3. Index 2 is smaller, so 3 becomes second
     * and 2 becomes lowest. Neither 25 nor 40 beats either of them, which gives lowIndex 2 and
     * secondIndex 3.
     */
    @Override
    public final void stepHook7(){
        int lowestIdx = -1;
        int secondIdx = -1;
        int min = 9999;
        // On ties the row met first in the scan is kept, which is the higher index, because only a
        // strictly smaller total replaces it. With [40, 25, 15, 10, 5, 5] the result is lowIndex 5
        // and secondIndex 4.
        for (int i = this.nodes.size() - 1; i > -1; --i) {
            if (min > ((ChartView) this.nodes.get(i)).levelCount) {
                    secondIdx = lowestIdx;
                    lowestIdx = i;
                    min = ((ChartView) this.nodes.get(i)).levelCount;
                } else if (secondIdx == -1) {
                    secondIdx = i;
                } else if (((ChartView) this.nodes.get(i)).levelCount < ((ChartView) this.nodes.get(secondIdx)).levelCount) {
                    secondIdx = i;
                }
        }
        this.lowIndex = lowestIdx;
        this.secondIndex = secondIdx;
        ((ChartView) this.nodes.get(this.lowIndex)).updateColors();
        ((ChartView) this.nodes.get(this.secondIndex)).updateColors();
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook8(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook9(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep10() {
        this.loadStepImages(78);
        this.step--;
    
	}

    /**
     * Writes one letter's code. It joins the integer tags of the digit images in the frame chosen
     * by stepHook58 into a string, puts the string on the primary label of the leaf at the same
     * index, colours it and shows it.
     */
    @Override
    public final void stepHook10(){
        // By this point only the root row is left, at index 0, and stepHook49 has already filled
        // its six digit lists.
        final ChartView node1 = (ChartView) this.nodes.get(0);
        final ArrayList nodeViews = node1.nodeViews;
        final ArrayList subNodeViews = (ArrayList) nodeViews.get(node1.frameIndex);
        String str = "";
        for (final Object view : subNodeViews) {
            final ImageView iv = (ImageView) view;
            // Each tag is read as an int and appended in list order, so tags 1, 0 and 1 produce
            // "101".
            str = new StringBuilder(str).append((int)iv.getTag()).toString() ;
        }
        final StudyModeItemView siv = (StudyModeItemView) ChartView.flattenLeaves(node1.values).get(node1.frameIndex);
        siv.labelPrimary.setText(str);
        siv.labelPrimary.setTextColor(-2740963);
        siv.labelPrimary.setVisibility(View.VISIBLE);
        this.answerCount++;
        // Until six codes are written, step is set back to 9 so the next letter gets its turn;
        // after the sixth code it simply advances. Example: answerCount going from 2 to 3 sends
        // step to 9, while going from 5 to 6 moves it to step + 1.
        this.step = ((this.answerCount == 6) ? (this.step + 1) : 9);
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook11(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook12(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep11() {
        this.loadStepImages(31);
        this.step--;
    
	}

    @Override
    public final void rewindStep12() {
        this.loadStepImages(79);
        this.step--;
    
	}

    /**
     * Clears the last highlight once all codes are shown. Frame 5, which stepHook58 painted red
     * when answerCount was 5, gets its normal digit drawables, and its leaf gets its normal icon
     * and colours. The root row is set to mode 5 and redrawn, and startStudyStep runs instead of
     * the usual delayed advance.
     */
    @Override
    public final void stepHook13(){
        final ChartView node1 = (ChartView) this.nodes.get(0);
        final Context ctx = node1.context;
        node1.mode = 5;
        final ArrayList nodeViews = node1.nodeViews;
        final ArrayList subNodeViews = (ArrayList) nodeViews.get(5);
        for (final Object subNode : subNodeViews) {
            final ImageView iv = (ImageView)subNode;
            iv.setImageResource(ctx.getResources().getIdentifier("compressionhuffmanstudymodenum" + iv.getTag() + "normal", "drawable", ctx.getPackageName()));
        }
        final StudyModeItemView siv = (StudyModeItemView) ChartView.flattenLeaves(node1.values).get(5);
        siv.applyIconAndColors();
        node1.invalidate();
        this.startStudyStep();
    
	}

    @Override
    public final void stepHook14(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook15(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep13() {
        this.loadStepImages(33);
        this.step--;
    
	}

    @Override
    public final void rewindStep14() {
        this.loadStepImages(80);
        this.step--;
    
	}

    @Override
    public final void stepHook17(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook18(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep15() {
        this.loadStepImages(34);
        this.step--;
    
	}

    @Override
    public final void rewindStep16() {
        this.loadStepImages(81);
        this.step--;
    
	}

    @Override
    public final void stepHook20(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook21(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep17() {
        this.loadStepImages(35);
        this.step--;
    
	}

    @Override
    public final void rewindStep18() {
        this.loadStepImages(82);
        this.step--;
    
	}

    @Override
    public final void stepHook23(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook24(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep19() {
        this.loadStepImages(36);
        this.step--;
    
	}

    @Override
    public final void rewindStep20() {
        this.loadStepImages(83);
        this.step--;
    
	}

    @Override
    public final void stepHook26(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook27(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep21() {
        this.loadStepImages(37);
        this.step--;
    
	}

    @Override
    public final void rewindStep22() {
        this.loadStepImages(84);
        this.step--;
    
	}

    @Override
    public final void stepHook29(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook30(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    /**
     * Callback-driven advance that is active only while resultShown. Outside test mode each
     * callback moves one step, rebuilding caption views first at steps 4 and 49. In test mode
     * callbacks are counted in pendingIndex, and the step moves once the count reaches the target:
     * leafTotal normally, or 12 at step 8.
     */
    @Override
    public final void onViewReady(final View v) {
        if (this.resultShown) {
                if (!this.testMode) {
                    if (this.step == 4) {
                        this.rebuildStepViews();
                    }
                    if (this.step == 49) {
                        this.rebuildStepViews();
                    }
                    ++this.step;
                    this.resumeAfterDelay();
                    return;
                }
                ++this.pendingIndex;
                // Twelve equals the number of label animations stepHook55 starts: two for each of
                // the six leaves.
                if (this.step == 8) {
                    if (this.pendingIndex == 12) {
                        ++this.step;
                        this.resumeAfterDelay();
                    }
                } else if (this.pendingIndex == this.leafTotal) {
                    ++this.step;
                    this.resumeAfterDelay();
                }
            }
    
	}

    @Override
    public final void stepHook32(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook33(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    /**
     * Prepares the merge of the picked pair. If the two rows already sit next to each other in
     * nodes, it sets step to 3 and runs stepHook40 directly. Otherwise the upper row and its
     * leaves slide down past the rows between, those rows and their leaves slide up by the upper
     * row's height, and nodes is reordered to match. The method then returns so that onViewReady
     * can count the slide callbacks.
     */
    @Override
    public final void stepHook34(){
        this.merging = false;
        final int i = Math.max(this.lowIndex, this.secondIndex);
        final int j = Math.min(this.lowIndex, this.secondIndex);
        // Cleared here so that the callback count in onViewReady starts from zero for this slide.
        this.pendingIndex = 0;
        // the picked nodes are not neighbours: slide the upper one down past the rows between them
        if (i - j != 1) {
            this.merging = true;
            // leafTotal adds i - j for the moved rows (the upper row plus the rows between) and
            // counts leaves by rowCount: the upper row's and each between row's. sum is the
            // between rows' height in unscaled units of 46 per leaf row.
            this.leafTotal = 0;
            float sum = 0.0f;
            for (int k = i - 1; k > j; --k) {
                sum += ((ChartView) this.nodes.get(k)).rowCount * 46;
                this.leafTotal += ((ChartView) this.nodes.get(k)).rowCount;
            }
            this.leafTotal += i - j;
            // Example with totals [50, 9, 30, 11], each row holding one leaf: lowIndex is 1 and
            // secondIndex is 3, so i = 3 and j = 1. Row 2 lies between, so sum is 46 and leafTotal
            // is 1 + 2 + 1 = 4. Row 1 and its leaf move down 46 scaled units, and row 2 and its
            // leaf move up 46.
            final ChartView node1 = (ChartView) this.nodes.get(j);
            this.leafTotal += node1.rowCount;
            final float move = this.getScreenScale() * sum;
            this.shiftViewYTagged(node1, move);
            // Leaves are separate children of algorithmView, so they have to be moved along with
            // their row or they would stay behind.
            final ArrayList subviews = ChartView.flattenLeaves(node1.values);
            for (final Object view : subviews) {
                final StudyModeItemView sv = (StudyModeItemView)view;
                this.shiftViewYTagged(sv, move);
            }
            for (int k = i - 1; k > j; --k) {
                final ChartView node2 = (ChartView) this.nodes.get(k);
                final float move1 = this.getScreenScale() * (node1.rowCount * -46);
                this.shiftViewYTagged(node2, move1);
                final ArrayList subviews2 = ChartView.flattenLeaves(node2.values);
                for (final Object view2 : subviews2) {
                    final StudyModeItemView sv2 = (StudyModeItemView)view2;
                    this.shiftViewYTagged(sv2, move1);
                }
            }
            // Moves the upper row to just above row i in the list, mirroring the screen. In the
            // example, [r0, r1, r2, r3] becomes [r0, r2, r1, r3], and the pair now sits at indices
            // 2 and 3.
            this.nodes.remove(j);
            this.nodes.add(i - 1, node1);
            // The indices are now set by position, not by which total is smaller; stepHook40 only
            // needs secondIndex above lowIndex.
            this.secondIndex = i - 1;
            this.lowIndex = i;
        }
        if (this.merging) {
            return;
        }
        // For an adjacent pair there is no slide to wait for, so the merge runs right away with
        // step 3, and stepHook40 then moves step to 4.
        this.step = 3;
        this.stepHook40();
    
	}

    @Override
    public final void stepHook35(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook36(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep29() {
        this.loadStepImages(85);
        this.step--;
    
	}

    @Override
    public final void stepHook38(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook39(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep30() {
        this.loadStepImages(98);
        this.step--;
    
	}

    @Override
    public final void rewindStep32() {
        this.loadStepImages(90);
        this.step--;
    
	}

    /**
     * Merges the lower row of the pair into the upper one without removing it yet. The upper row's
     * values become a two-item list of both rows' getSelectedValue results, and its levelCount and
     * rowCount become the sums of both rows. Its count becomes one more than the larger of the
     * two. It is resized to 300 wide by 46 per leaf row and placed at the higher of the two tops.
     * stepHook43 removes the absorbed row afterward.
     */
    @Override
    public final void stepHook40(){
        // Swaps the two ints with XOR so that secondIndex is the smaller index; the swap runs only
        // when they differ, and XOR swapping is exact in that case. stepHook43 relies on this
        // order: removing lowIndex first leaves secondIndex pointing at the same row.
        if (this.secondIndex > this.lowIndex) {
                this.lowIndex ^= this.secondIndex;
                this.secondIndex ^= this.lowIndex;
                this.lowIndex ^= this.secondIndex;
            }
        final ChartView node1 = (ChartView) this.nodes.get(this.secondIndex);
        final ChartView node2 = (ChartView) this.nodes.get(this.lowIndex);
        final Object value1 = node1.getSelectedValue();
        final Object value2 = node2.getSelectedValue();
        final ArrayList vals = new ArrayList();
        vals.add(value1);
        vals.add(value2);
        node1.values = vals;
        // Example: two rows of 5 each, with one leaf and count 0 apiece, give levelCount 10,
        // rowCount 2, count 1 and a height of 92 scaled units.
        node1.levelCount += node2.levelCount;
        node1.rowCount += node2.rowCount;
        node1.count = Math.max(node1.count, node2.count) + 1;
        node1.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(300.0f * node1.scale), Math.round(46 * node1.rowCount * node1.scale)));
        node1.setX(0.0f);
        // The smaller Y is the upper edge, so the merged row spans both bands the pair occupied.
        node1.setY(Math.min(node2.getY(), node1.getY()));
        final ChartView node3 = (ChartView) this.nodes.get(this.secondIndex);
        node3.mode = 1;
        node3.invalidate();
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook41(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook42(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep33() {
        this.loadStepImages(99);
        this.step--;
    
	}

    @Override
    public final void rewindStep34() {
        this.loadStepImages(38);
        this.step--;
    
	}

    @Override
    public final void rewindStep35() {
        this.loadStepImages(92);
        this.step--;
    
	}

    /**
     * Finishes the merge by dropping the absorbed row from the screen and from nodes, then
     * relabelling the surviving row. Its total appears in leftLabel, vertically centred, with the
     * percent sign just after it. The leaves' own count and percent labels are hidden, and a red
     * frame image sized to the leaf count is shown at x 200.
     */
    @Override
    public final void stepHook43(){
        // Removes lowIndex rather than secondIndex because stepHook40 made lowIndex the larger
        // index; removing it leaves secondIndex valid.
        this.algorithmView.removeView((View) this.nodes.get(this.lowIndex));
        this.nodes.remove(this.lowIndex);
        final ChartView node1 = (ChartView) this.nodes.get(this.secondIndex);
        final Context ctx = node1.context;
        final ImageView image = node1.frameImage;
        final TextView textValue = node1.leftLabel;
        // Centres the 46-unit-tall label: its top is half the row height minus 23 scaled units.
        textValue.setY(node1.getHeight() / 2.0f - 23.0f * node1.scale);
        node1.rightLabel.setY(textValue.getY() + 8.0f * node1.scale);
        // Places the percent sign after one, two or three digits: 254 for totals under 10, 267 for
        // two digits and 280 for 100, all scaled. A total of 35 gives 267.
        node1.rightLabel.setX(((node1.levelCount == 100) ? 280.0f : ((node1.levelCount < 10) ? 254.0f : 267.0f)) * node1.scale);
        final ArrayList subviews = ChartView.flattenLeaves(node1.values);
        for (final Object view : subviews) {
            final StudyModeItemView svv = (StudyModeItemView)view;
            svv.labelSecondary.setVisibility(View.GONE);
            svv.labelTertiary.setVisibility(View.GONE);
        }
        textValue.setText(String.valueOf(node1.levelCount));
        final int frameSize = subviews.size();
        image.setX(200.0f * node1.scale);
        image.setY(0.0f);
        // Frame height starts at 89 for two leaves and grows by 46 for each extra leaf, so three
        // leaves give 135 and six give 273, all scaled. The drawable name is built from the leaf
        // count plus a red suffix.
        image.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(32.0f * node1.scale), Math.round((89 + 46 * (frameSize - 2)) * node1.scale)));
        image.setImageResource(ctx.getResources().getIdentifier("compressionhuffmanstudymodeframe" + frameSize + "red", "drawable", ctx.getPackageName()));
        node1.leftLabel.setVisibility(View.VISIBLE);
        node1.rightLabel.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook44(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook45(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep38() {
        this.loadStepImages(93);
        this.step--;
    
	}

    /**
     * Returns the merged row to normal display: mode 2, the normal-suffix frame drawable for its
     * leaf count, the same label colour createLetterNodes gives, and each leaf's icon and colours
     * reset through applyIconAndColors.
     */
    @Override
    public final void stepHook46(){
        final ChartView node = (ChartView) this.nodes.get(this.secondIndex);
        node.mode = 2;
        node.invalidate();
        final ArrayList subviews = ChartView.flattenLeaves(node.values);
        final ImageView image = node.frameImage;
        final Context ctx = node.context;
        image.setImageResource(ctx.getResources().getIdentifier("compressionhuffmanstudymodeframe" + subviews.size() + "normal", "drawable", ctx.getPackageName()));
        node.rightLabel.setTextColor(-8152164);
        node.leftLabel.setTextColor(-8152164);
        for (final Object view : subviews) {
            final StudyModeItemView svv = (StudyModeItemView)view;
            svv.applyIconAndColors();
        }
        // A single remaining row means the tree is complete and the lesson moves on; otherwise
        // step is reset to 1 for another pick and merge.
        if (this.nodes.size() == 1) {
            ++this.step;
        }
        else {
            this.step = 1;
        }
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook47(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook48(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep2() {
        this.loadStepImages(100);
        this.step--;
    
	}

    @Override
    public final void rewindStep40() {
        this.loadStepImages(42);
        this.step--;
    
	}

    @Override
    public final void rewindStep42() {
        this.loadStepImages(94);
        this.step--;
    
	}

    /**
     * Turns the finished root row into the code view. It sets mode 3, replaces the row's nodeViews
     * with six empty lists, hides the frame and row labels, and asks addNodeViews to fill the
     * lists from the root's two children starting at 0. It then shows every leaf's count and
     * percent labels again.
     */
    @Override
    public final void stepHook49(){
        final ChartView node = (ChartView) this.nodes.get(0);
        node.mode = 3;
        final ArrayList nodeViews = node.nodeViews;
        nodeViews.clear();
        // Six lists, so that stepHook58 and stepHook10 can index them by answerCount from 0 to 5.
        for (int i = 0; i < 6; ++i) {
            final ArrayList subNodeViews = new ArrayList();
            nodeViews.add(subNodeViews);
        }
        node.frameImage.setVisibility(View.GONE);
        node.invalidate();
        // values holds exactly two items here because stepHook40 always stores a pair in the row
        // it keeps.
        node.addNodeViews(node.values.get(0), node.values.get(1), 0);
        node.leftLabel.setVisibility(View.GONE);
        node.rightLabel.setVisibility(View.GONE);
        final ArrayList subviews = ChartView.flattenLeaves(node.values);
        for (final Object view : subviews) {
            final StudyModeItemView svv = (StudyModeItemView)view;
            svv.labelSecondary.setVisibility(View.VISIBLE);
            svv.labelTertiary.setVisibility(View.VISIBLE);
        }
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook50(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook51(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep24() {
        this.loadStepImages(102);
        this.step--;
    
	}

    /**
     * After reloading the captions for 44, shifts the first one up 75 scaled units with the static
     * shiftViewY, the same offset stepHook97 applies through shiftViewYTagged.
     */
    @Override
    public final void rewindStep43() {
        this.loadStepImages(44);
        AlgorithmFragment2.shiftViewY((View) this.stepViews.get(0), this.getScreenScale() * -75.0f);
        this.step--;
    
	}

    /**
     * Reloads 94 and moves the first caption right 46 scaled units, the same shift stepHook110 and
     * stepHook134 make going forward.
     */
    @Override
    public final void rewindStep45() {
        this.loadStepImages(94);
        AlgorithmFragment2.shiftViewX((View) this.stepViews.get(0), this.getScreenScale() * 46.0f);
        this.step--;
    
	}

    /**
     * Makes every digit image in all six lists visible at once.
     */
    @Override
    public final void stepHook52(){
        final ArrayList nodeViews = ((ChartView) this.nodes.get(0)).nodeViews;
        for (final Object subview : nodeViews) {
            for (final Object view : (ArrayList)subview) {
                final ImageView v = (ImageView)view;
                v.setVisibility(View.VISIBLE);
            }
        }
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook53(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook54(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep39() {
        this.loadStepImages(103);
        this.step--;
    
	}

    @Override
    public final void rewindStep46() {
        this.loadStepImages(45);
        this.step--;
    
	}

    @Override
    public final void rewindStep48() {
        this.loadStepImages(97);
        this.step--;
    
	}

    /**
     * Starts moving each leaf's count and percent labels by fixed offsets through animateTextX,
     * passing absolute targets built from each label's current position. With six leaves, twelve
     * animations start. step is not changed here, and pendingIndex is cleared first so that
     * onViewReady counts from zero.
     */
    @Override
    public final void stepHook55(){
        this.pendingIndex = 0;
        final ArrayList subviews = ChartView.flattenLeaves(((ChartView) this.nodes.get(0)).values);
        for (final Object view : subviews) {
            final StudyModeItemView sv = (StudyModeItemView)view;
            final int p = sv.position;
            final TextView textPercent = sv.labelTertiary;
            final TextView textValue = sv.labelSecondary;
            final float moveX = -38.0f;
            // Offsets depend on whether the share has one digit. For position 7 the count label
            // moves by (-34, 23) and the percent sign by (-38, 22); for 25 they move by (-38, 23)
            // and (-45, 22), all multiplied by the screen scale.
            final float moveX2 = (p < 10) ? -34.0f : moveX;
            final float moveX3 = (p < 10) ? -38.0f : -45.0f;
            final float moveY = 23.0f;
            final float moveY2 = 22.0f;
            final float x1 = textValue.getX();
            final float y1 = textValue.getY();
            this.animateTextX(textValue, moveX2 * this.getScreenScale() + x1, moveY * this.getScreenScale() + y1);
            final float x2 = textPercent.getX();
            final float y2 = textPercent.getY();
            this.animateTextX(textPercent, moveX3 * this.getScreenScale() + x2, moveY2 * this.getScreenScale() + y2);
        }
    
	}

    @Override
    public final void stepHook56(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook57(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep41() {
        this.loadStepImages(104);
        this.step--;
    
	}

    @Override
    public final void rewindStep49() {
        this.loadStepImages(46);
        this.step--;
    
	}

    /**
     * Highlights the digit frame and the leaf for the letter at answerCount. The previous frame,
     * if any, gets normal digit drawables, and its leaf gets its normal icon and colours. The
     * current frame's digits and leaf icon then switch to the red drawables. Example: answerCount
     * 2 resets frame 1 and paints frame 2.
     */
    @Override
    public final void stepHook58(){
        final int oldFrameIdx = this.answerCount;
        final ChartView node = (ChartView) this.nodes.get(0);
        final ArrayList nodeViews = node.nodeViews;
        final Context ctx = node.context;
        node.frameIndex = oldFrameIdx;
        node.mode = 4;
        // Frame 0 has no predecessor, so nothing is reset on the first pass.
        if (node.frameIndex > 0) {
            final ArrayList nodeSubView = (ArrayList) nodeViews.get(node.frameIndex - 1);
            for (final Object view : nodeSubView) {
                final ImageView vv = (ImageView)view;
                vv.setImageResource(ctx.getResources().getIdentifier("compressionhuffmanstudymodenum" + vv.getTag() + "normal", "drawable", ctx.getPackageName()));
            }
            final StudyModeItemView siv = (StudyModeItemView) ChartView.flattenLeaves(node.values).get(node.frameIndex - 1);
            siv.applyIconAndColors();
        }
        // Digit drawables are chosen by name from each image's tag plus a colour suffix and looked
        // up at runtime with getIdentifier, which returns 0 when no resource has that name.
        final ArrayList nodeSubView2 = (ArrayList) nodeViews.get(node.frameIndex);
        for (final Object view2 : nodeSubView2) {
            final ImageView vv2 = (ImageView)view2;
            vv2.setImageResource(ctx.getResources().getIdentifier("compressionhuffmanstudymodenum" + vv2.getTag() + "red", "drawable", ctx.getPackageName()));
        }
        final StudyModeItemView siv = (StudyModeItemView) ChartView.flattenLeaves(node.values).get(node.frameIndex);
        siv.icon.setImageResource(siv.context.getResources().getIdentifier("compressionhuffmanstudymodechar" + siv.variant.toLowerCase() + "red", "drawable", siv.context.getPackageName()));
        node.invalidate();
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook59(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook60(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep44() {
        this.loadStepImages(105);
        this.step--;
    
	}

    @Override
    public final void rewindStep51() {
        this.loadStepImages(47);
        this.step--;
    
	}

    @Override
    public final void stepHook61(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook62(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep54() {
        this.loadStepImages(106);
        this.step--;
    
	}

    @Override
    public final void rewindStep53() {
        this.loadStepImages(0);
        this.step--;
    
	}

    @Override
    public final void stepHook63(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook64(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep47() {
        this.loadStepImages(107);
        this.step--;
    
	}

    @Override
    public final void rewindStep55() {
        this.loadStepImages(48);
        this.step--;
    
	}

    @Override
    public final void stepHook65(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook66(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep56() {
        this.loadStepImages(6);
        this.step--;
    
	}

    @Override
    public final void rewindStep57() {
        this.loadStepImages(49);
        this.step--;
    
	}

    @Override
    public final void stepHook67(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook68(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook69(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep50() {
        this.loadStepImages(108);
        this.step--;
    
	}

    @Override
    public final void stepHook70(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook71(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook72(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep60() {
        this.loadStepImages(109);
        this.step--;
    
	}

    @Override
    public final void stepHook73(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook74(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook75(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep52() {
        this.loadStepImages(110);
        this.step--;
    
	}

    @Override
    public final void stepHook76(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook77(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook78(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep62() {
        this.loadStepImages(111);
        this.step--;
    
	}

    @Override
    public final void rewindStep65() {
        this.loadStepImages(50);
        this.step--;
    
	}

    @Override
    public final void stepHook79(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    /**
     * Moves the first step view up 118 scaled units; step is not changed here.
     */
    @Override
    public final void stepHook80(){
        this.shiftViewYTagged((View) this.stepViews.get(0), this.getScreenScale() * -118.0f);
    
	}

    @Override
    public final void stepHook81(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep64() {
        this.loadStepImages(113);
        this.step--;
    
	}

    /**
     * Every forward hook that advances ends here. The delay passed is 300, the same number
     * resetLayoutState sets for animDuration.
     */
    @Override
    public final void resumeAfterDelay() {
        this.postStepDelayed(300);
    }

    @Override
    public final void stepHook82(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook83(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook84(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep58() {
        this.loadStepImages(114);
        this.step--;
    
	}

    /**
     * Removes all current step views from algorithmView and empties the list. Each entry is cast
     * to ImageView, so only image views may be stored there. step is left unchanged.
     */
    @Override
    public final void stepHook85() {
        final ArrayList views = this.stepViews;
        for (final Object o : views) {
            final ImageView view = (ImageView)o;
            this.algorithmView.removeView(view);
        }
        views.clear();
    }

    @Override
    public final void stepHook91(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook88(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook87(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep66() {
        this.loadStepImages(115);
        this.step--;
    
	}

    @Override
    public final void rewindStep71() {
        this.loadStepImages(54);
        this.step--;
    
	}

    /**
     * Clears every row and leaf from the screen and empties nodes, without changing step.
     */
    @Override
    public final void stepHook89() {
        this.removeAllNodes();
    }

    @Override
    public final void stepHook86(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook90(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook92(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep68() {
        this.loadStepImages(116);
        this.step--;
    
	}

    /**
     * Same +46 shift as rewindStep45, applied after reloading 54.
     */
    @Override
    public final void rewindStep73() {
        this.loadStepImages(54);
        AlgorithmFragment2.shiftViewX((View) this.stepViews.get(0), this.getScreenScale() * 46.0f);
        this.step--;
    
	}

    /**
     * Builds the caption table. Keys are step numbers as strings, and each maps to rows made of a
     * drawable name followed by two numeric strings. Every number this class passes to
     * loadStepImages is a key here. Several entries extend an earlier entry by appending rows, so
     * the later caption set also shows the earlier images.
     */
    @Override
    public final HashMap buildStepImageMap() {
        final LayoutTable o = new LayoutTable();
        o.put("0", new String[][]{{"compressionhuffmanphasea1msg1", "57", "136"}});
        o.put("4",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"},
                {"compressionhuffmanphasea2msg1", "23", "70"}, {"compressionhuffmanphasea2msg2", "23", "113"}});
        o.put("6",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "55"},
                {"compressionhuffmanphasea3msg1", "53", "78"}});
        o.put("10",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"},
                {"compressionhuffmanphaseb1msg1", "104", "98"}});
        o.put("11",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "73"},
                {"compressionhuffmanphaseb2msg1", "57", "114"}});
        o.put("15",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "73"},
                {"compressionhuffmanphaseb3msg1", "38", "114"}});
        // Entry 16 is entry 15 plus a second arrow and a second copy of the first drawable with a
        // larger second number.
        o.put("16",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "73"},
                {"compressionhuffmanphaseb3msg1", "38", "114"}, {"compressionhuffmanarrow", "112", "209"},
                {"compressionhuffmanphasea1msg1", "57", "253"}});
        o.put("17",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"},
                {"compressionhuffmanphaseb1msg1", "104", "98"}});
        o.put("19",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"},
                {"compressionhuffmanphasec2msg1", "104", "98"}});
        o.put("22",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "55"},
                {"compressionhuffmanphasec3msg1", "27", "89"}});
        // Entries 22, 23, 26 and 27 grow by appending rows, and each one keeps all the rows of the
        // entry before it.
        o.put("23",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "55"},
                {"compressionhuffmanphasec3msg1", "27", "89"}, {"compressionhuffmanphasec4msg1", "27", "130"},
                {"compressionhuffmanarrow", "112", "175"}});
        o.put("26",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "55"},
                {"compressionhuffmanphasec3msg1", "27", "89"}, {"compressionhuffmanphasec4msg1", "27", "130"},
                {"compressionhuffmanarrow", "112", "175"}, {"compressionhuffmanphasec6msg1", "27", "198"}});
        o.put("27",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "55"},
                {"compressionhuffmanphasec3msg1", "27", "89"}, {"compressionhuffmanphasec4msg1", "27", "130"},
                {"compressionhuffmanarrow", "112", "175"}, {"compressionhuffmanphasec6msg1", "27", "198"},
                {"compressionhuffmanphasec6msg2", "27", "229"}});
        o.put("28",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"},
                {"compressionhuffmanphasec7msg1", "104", "98"}});
        o.put("29", new String[][]{{"compressionhuffmanphased1msg1", "70", "113"}});
        // The entries from 30 to 37 share their last two rows and differ only in the first
        // drawable; entry 38 adds one row to entry 37.
        o.put("30",
                new String[][]{{"compressionhuffmanphased2msg1", "83", "112"},
                {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        o.put("31",
                new String[][]{{"compressionhuffmanphased3msg1", "83", "112"},
                {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        o.put("33",
                new String[][]{{"compressionhuffmanphased4msg1", "83", "112"},
                {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        o.put("34",
                new String[][]{{"compressionhuffmanphased5msg1", "83", "112"},
                {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        o.put("35",
                new String[][]{{"compressionhuffmanphased6msg1", "83", "112"},
                {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        o.put("36",
                new String[][]{{"compressionhuffmanphased7msg1", "83", "112"},
                {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        o.put("37",
                new String[][]{{"compressionhuffmanphased8msg1", "83", "112"},
                {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        o.put("38",
                new String[][]{{"compressionhuffmanphased8msg1", "83", "112"},
                {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"},
                {"compressionhuffmanphased9msg1", "129", "221"}});
        // Entries 42 and 50 hold the same rows, and so do entries 10 and 17.
        o.put("42",
                new String[][]{{"compressionhuffmanphasec4msg1", "27", "101"},
                {"compressionhuffmanphased2msg2", "69", "172"}});
        o.put("44", new String[][]{{"compressionhuffmanphasec4msg1", "27", "101"}});
        o.put("45",
                new String[][]{{"compressionhuffmanphasec4msg1", "27", "26"},
                {"compressionhuffmanphasee3msg1", "75", "97"}});
        o.put("46",
                new String[][]{{"compressionhuffmanphasec4msg1", "27", "26"},
                {"compressionhuffmanphasee4msg1", "75", "97"}});
        o.put("47", new String[][]{{"compressionhuffmanphased2msg2", "69", "26"}});
        o.put("48",
                new String[][]{{"compressionhuffmanphased2msg2", "69", "26"},
                {"compressionhuffmanphasee6msg1", "19", "95"}});
        o.put("49",
                new String[][]{{"compressionhuffmanphased2msg2", "69", "26"},
                {"compressionhuffmanphasee7msg1", "19", "67"}});
        o.put("50",
                new String[][]{{"compressionhuffmanphasec4msg1", "27", "101"},
                {"compressionhuffmanphased2msg2", "69", "172"}});
        o.put("54", new String[][]{{"compressionhuffmanphasef1msg1", "102", "38"}});
        o.put("58", new String[][]{{"compressionhuffmanphasef3msg1", "148", "38"}});
        o.put("59",
                new String[][]{{"compressionhuffmanphasef3msg1", "148", "38"},
                {"compressionhuffmanphasef4msg1", "21", "38"}});
        o.put("60",
                new String[][]{{"compressionhuffmanphasef5msg1", "148", "38"},
                {"compressionhuffmanphasef4msg1", "21", "38"}});
        o.put("61",
                new String[][]{{"compressionhuffmanphasef6msg1", "21", "38"},
                {"compressionhuffmanphasef6msg2", "148", "38"}});
        o.put("63",
                new String[][]{{"compressionhuffmanphasef7msg1", "148", "38"},
                {"compressionhuffmanphasef6msg1", "21", "38"}});
        o.put("64",
                new String[][]{{"compressionhuffmanphasef7msg1", "148", "38"},
                {"compressionhuffmanphasef8msg1", "21", "38"}});
        o.put("65",
                new String[][]{{"compressionhuffmanphasef8msg1", "21", "38"},
                {"compressionhuffmanphasef9msg1", "148", "38"}});
        o.put("66",
                new String[][]{{"compressionhuffmanphasef10msg1", "21", "38"},
                {"compressionhuffmanphasef10msg2", "148", "38"}});
        o.put("67",
                new String[][]{{"compressionhuffmanphasef10msg1", "21", "38"},
                {"compressionhuffmanphasef11msg1", "148", "38"}});
        o.put("68",
                new String[][]{{"compressionhuffmanphasef11msg1", "148", "38"},
                {"compressionhuffmanphasef12msg1", "21", "38"}});
        o.put("69",
                new String[][]{{"compressionhuffmanphasef12msg1", "21", "38"},
                {"compressionhuffmanphasef13msg1", "148", "38"}});
        o.put("70",
                new String[][]{{"compressionhuffmanphasef14msg1", "21", "38"},
                {"compressionhuffmanphasef14msg2", "148", "38"}});
        o.put("71",
                new String[][]{{"compressionhuffmanphasef1msg1", "148", "38"},
                {"compressionhuffmanphaseg1msg1", "21", "38"}});
        o.put("73",
                new String[][]{{"compressionhuffmanphasef1msg1", "148", "38"},
                {"compressionhuffmanphaseg2msg1", "21", "38"}});
        o.put("74",
                new String[][]{{"compressionhuffmanphasef1msg1", "148", "38"},
                {"compressionhuffmanphaseg2msg2", "21", "38"}});
        o.put("75",
                new String[][]{{"compressionhuffmanphasef1msg1", "148", "38"},
                {"compressionhuffmanphaseg2msg3", "21", "38"}});
        o.put("77",
                new String[][]{{"compressionhuffmanphaseg3msg1", "21", "38"},
                {"compressionhuffmanphaseg3msg2", "148", "38"}});
        o.put("78",
                new String[][]{{"compressionhuffmanphaseg3msg1", "21", "38"},
                {"compressionhuffmanphaseg3msg2", "148", "38"}, {"compressionhuffmanphaseg4msg3", "239", "38"}});
        o.put("79",
                new String[][]{{"compressionhuffmanphaseg5msg1", "21", "38"},
                {"compressionhuffmanphaseg5msg2", "148", "38"}, {"compressionhuffmanphaseg5msg3", "239", "38"}});
        o.put("80",
                new String[][]{{"compressionhuffmanphaseg5msg1", "21", "38"},
                {"compressionhuffmanphaseg5msg2", "148", "38"}, {"compressionhuffmanphaseg6msg1", "239", "38"}});
        o.put("81",
                new String[][]{{"compressionhuffmanphaseg7msg1", "21", "38"},
                {"compressionhuffmanphaseg7msg2", "148", "38"}, {"compressionhuffmanphaseg7msg3", "239", "38"}});
        o.put("82",
                new String[][]{{"compressionhuffmanphaseg7msg1", "21", "38"},
                {"compressionhuffmanphaseg7msg2", "148", "38"}, {"compressionhuffmanphaseg8msg1", "239", "38"}});
        o.put("83",
                new String[][]{{"compressionhuffmanphaseg9msg1", "21", "38"},
                {"compressionhuffmanphaseg9msg2", "148", "38"}, {"compressionhuffmanphaseg9msg3", "239", "38"}});
        o.put("84",
                new String[][]{{"compressionhuffmanphaseg9msg1", "21", "38"},
                {"compressionhuffmanphaseg9msg2", "148", "38"}, {"compressionhuffmanphaseg10msg1", "239", "38"}});
        o.put("85",
                new String[][]{{"compressionhuffmanphaseg2msg3", "21", "38"},
                {"compressionhuffmanphasef1msg1", "148", "38"}, {"compressionhuffmanphaseg11msg2", "239", "38"}});
        o.put("90",
                new String[][]{{"compressionhuffmanphaseg2msg3", "21", "38"},
                {"compressionhuffmanphaseg12msg1", "148", "38"}, {"compressionhuffmanphaseg11msg2", "239", "38"}});
        o.put("92",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"},
                {"compressionhuffmanphaseg13msg1", "104", "98"}});
        o.put("93",
                new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "73"},
                {"compressionhuffmanphaseg14msg1", "57", "114"}});
        o.put("94", new String[][]{{"compressionhuffmanphaseh1msg1", "102", "38"}});
        o.put("97", new String[][]{{"compressionhuffmanphaseh3msg1", "148", "38"}});
        o.put("98",
                new String[][]{{"compressionhuffmanphaseh3msg1", "148", "38"},
                {"compressionhuffmanphaseh4msg1", "21", "38"}});
        o.put("99",
                new String[][]{{"compressionhuffmanphaseh4msg1", "21", "38"},
                {"compressionhuffmanphaseh5msg1", "148", "38"}});
        o.put("100",
                new String[][]{{"compressionhuffmanphaseh6msg1", "21", "38"},
                {"compressionhuffmanphaseh6msg2", "148", "38"}});
        o.put("102",
                new String[][]{{"compressionhuffmanphaseh6msg1", "21", "38"},
                {"compressionhuffmanphaseh7msg1", "148", "38"}});
        o.put("103",
                new String[][]{{"compressionhuffmanphaseh7msg1", "148", "38"},
                {"compressionhuffmanphaseh8msg1", "21", "38"}});
        o.put("104",
                new String[][]{{"compressionhuffmanphaseh8msg1", "21", "38"},
                {"compressionhuffmanphaseh9msg1", "148", "38"}});
        o.put("105",
                new String[][]{{"compressionhuffmanphaseh10msg1", "21", "38"},
                {"compressionhuffmanphaseh10msg2", "148", "38"}});
        o.put("106",
                new String[][]{{"compressionhuffmanphaseh10msg1", "21", "38"},
                {"compressionhuffmanphaseh11msg1", "148", "38"}});
        o.put("107",
                new String[][]{{"compressionhuffmanphaseh12msg1", "21", "38"},
                {"compressionhuffmanphaseh11msg1", "148", "38"}});
        o.put("108",
                new String[][]{{"compressionhuffmanphaseh12msg1", "21", "38"},
                {"compressionhuffmanphaseh13msg1", "148", "38"}});
        o.put("109",
                new String[][]{{"compressionhuffmanphaseh14msg2", "148", "38"},
                {"compressionhuffmanphasei1msg1", "21", "38"}});
        o.put("110",
                new String[][]{{"compressionhuffmanphaseh1msg1", "148", "38"},
                {"compressionhuffmanphasei1msg1", "21", "38"}});
        o.put("111",
                new String[][]{{"compressionhuffmanphaseh1msg1", "148", "38"},
                {"compressionhuffmanphasei2msg1", "21", "38"}});
        o.put("113",
                new String[][]{{"compressionhuffmanphasei3msg1", "21", "38"},
                {"compressionhuffmanphasei3msg2", "148", "38"}, {"compressionhuffmanphasei3msg3", "239", "38"}});
        o.put("114",
                new String[][]{{"compressionhuffmanphasei4msg1", "21", "38"},
                {"compressionhuffmanphasei4msg2", "148", "38"}, {"compressionhuffmanphasei4msg3", "239", "38"}});
        o.put("115",
                new String[][]{{"compressionhuffmanphasei5msg1", "21", "38"},
                {"compressionhuffmanphasei5msg2", "148", "38"}, {"compressionhuffmanphasei5msg3", "239", "38"}});
        o.put("116",
                new String[][]{{"compressionhuffmanphasei6msg1", "21", "38"},
                {"compressionhuffmanphasei6msg2", "148", "38"}, {"compressionhuffmanphasei6msg3", "239", "38"}});
        o.put("117",
                new String[][]{{"compressionhuffmanphasei2msg1", "21", "38"},
                {"compressionhuffmanphaseh1msg1", "148", "38"}, {"compressionhuffmanphasei17msg1", "239", "38"}});
        return o;
    }

    @Override
    public final void stepHook93(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook94(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook95(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep74() {
        this.loadStepImages(10);
        this.step--;
    
	}

    @Override
    public final void stepHook96(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    /**
     * Rebuilds the caption views, then moves the first one up 75 scaled units without changing
     * step; rewindStep43 reapplies the same -75 shift with the static shiftViewY.
     */
    @Override
    public final void stepHook97(){
        this.rebuildStepViews();
        this.shiftViewYTagged((View) this.stepViews.get(0), this.getScreenScale() * -75.0f);
    
	}

    @Override
    public final void stepHook98(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep77() {
        this.loadStepImages(58);
        this.step--;
    
	}

    @Override
    public final void stepHook99(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook100(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook101(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep79() {
        this.loadStepImages(59);
        this.step--;
    
	}

    @Override
    public final void stepHook102(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook103(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook104(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep81() {
        this.loadStepImages(60);
        this.step--;
    
	}

    @Override
    public final void stepHook105(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook106(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook107(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep82() {
        this.loadStepImages(11);
        this.step--;
    
	}

    @Override
    public final void stepHook108(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook109(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    /**
     * Moves the first step view right 46 scaled units without changing step. stepHook134 makes the
     * same move, and rewindStep45 and rewindStep73 apply the same +46 with the static shiftViewX.
     */
    @Override
    public final void stepHook110(){
        this.shiftViewXTagged((View) this.stepViews.get(0), this.getScreenScale() * 46.0f);
    
	}

    @Override
    public final void rewindStep84() {
        this.loadStepImages(15);
        this.step--;
    
	}

    @Override
    public final void rewindStep85() {
        this.loadStepImages(61);
        this.step--;
    
	}

    @Override
    public final void stepHook111(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    /**
     * Moves the second step view, index 1, down 60 scaled units. It needs at least two step views
     * and leaves step unchanged.
     */
    @Override
    public final void stepHook112(){
        this.shiftViewYTagged((View) this.stepViews.get(1), this.getScreenScale() * 60.0f);
    
	}

    @Override
    public final void stepHook113(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    /**
     * Fills randomSplits before resetLayoutState because, in test mode, that reset builds the rows
     * from it; both run after the inherited setup.
     */
    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.randomSplits = generateRandomSplits();
        this.resetLayoutState();
    }

    @Override
    public final void rewindStep86() {
        this.loadStepImages(16);
        this.step--;
    
	}

    @Override
    public final void rewindStep87() {
        this.loadStepImages(63);
        this.step--;
    
	}

    @Override
    public final void stepHook114(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook115(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook116(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep89() {
        this.loadStepImages(64);
        this.step--;
    
	}

    @Override
    public final void stepHook117(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook118(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook119(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep91() {
        this.loadStepImages(65);
        this.step--;
    
	}

    @Override
    public final void stepHook120(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook121(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook122(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep92() {
        this.loadStepImages(17);
        this.step--;
    
	}

    @Override
    public final void rewindStep93() {
        this.loadStepImages(66);
        this.step--;
    
	}

    @Override
    public final void stepHook123(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook124(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep95() {
        this.loadStepImages(67);
        this.step--;
    
	}

    @Override
    public final void stepHook125(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook126(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep97() {
        this.loadStepImages(4);
        this.step--;
    
	}

    @Override
    public final void stepHook127(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook128(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep98() {
        this.loadStepImages(19);
        this.step--;
    
	}

    @Override
    public final void rewindStep99() {
        this.loadStepImages(68);
        this.step--;
    
	}

    /**
     * Prepares a fresh run. answerCount goes back to 0, so highlighting and code writing start at
     * the first letter. Outside test mode only the captions for 0 are loaded. In test mode the old
     * rows and leaves are removed and six new ones are built from randomSplits.
     */
    @Override
    public final void resetLayoutState() {
        this.answerCount = 0;
        if (!this.testMode) {
            this.loadStepImages(0);
        }
        else {
            // Removal must come first: createLetterNodes appends to nodes and adds views, so
            // without it the old rows would stay in nodes and on screen next to the new six.
            this.removeAllNodes();
            this.createLetterNodes();
        }
        super.resetLayoutState();
        // Set after the super call, so this 300 replaces anything the base class assigns there.
        this.animDuration = 300;
    
	}

    @Override
    public final void stepHook129(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook130(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep100() {
        this.loadStepImages(22);
        this.step--;
    
	}

    @Override
    public final void rewindStep101() {
        this.loadStepImages(69);
        this.step--;
    
	}

    @Override
    public final void stepHook131(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook132(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep103() {
        this.loadStepImages(70);
        this.step--;
    
	}

    @Override
    public final void stepHook133(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook134(){
        this.shiftViewXTagged((View) this.stepViews.get(0), this.getScreenScale() * 46.0f);
    
	}

    @Override
    public final void stepHook135(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook136(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void rewindStep106() {
        this.loadStepImages(23);
        this.step--;
    
	}

    @Override
    public final void rewindStep107() {
        this.loadStepImages(71);
        this.step--;
    
	}

    /**
     * Reloads the captions for 0 without changing step.
     */
    @Override
    public final void stepHook137() {
        this.loadStepImages(0);
    }

    @Override
    public final void stepHook138(){
        ++this.step;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook139(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    /**
     * Leaves were added to algorithmView on their own, not inside their rows, so every leaf under
     * each row is removed as well as the row itself, and nodes is emptied last. With an empty
     * nodes list nothing happens.
     */
    public final void removeAllNodes() {
        for (final Object o : this.nodes) {
            final ChartView cv = (ChartView)o;
            for (final Object view : ChartView.flattenLeaves(cv.values)) {
                final StudyModeItemView siv = (StudyModeItemView)view;
                this.algorithmView.removeView(siv);
            }
            this.algorithmView.removeView(cv);
        }
        this.nodes.clear();
    }

    /**
     * Sets mCalled and does nothing else; no inherited stop logic runs from here.
     */
    @Override
    public final void onStop() {
        this.mCalled = true;
    }

    @Override
    public final void rewindStep108() {
        this.loadStepImages(26);
        this.step--;
    
	}

    @Override
    public final void rewindStep109() {
        this.loadStepImages(73);
        this.step--;
    
	}

    /**
     * Builds six fresh rows from randomSplits without removing any existing ones first.
     */
    @Override
    public final void stepHook140(){
        this.createLetterNodes();
    }

    /**
     * Advances step and hands control to startStudyStep instead of the delayed advance.
     */
    @Override
    public final void stepHook141(){
        ++this.step;
        this.startStudyStep();
        
    }

    @Override
    public final void stepHook142(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}

    /**
     * Builds the starting layout: for each of six letters, a leaf view and a one-leaf row, stacked
     * 46 scaled units apart from y 8. Each row starts with levelCount equal to the letter's share,
     * rowCount 1, count 0, mode 0, and values holding its leaf, with its labels and frame hidden.
     * Rows are appended to nodes and to algorithmView first; the leaves are added afterward, so
     * they draw above every row.
     */
    public final void createLetterNodes() {
        final StudyModeItemView[] letterViews = new StudyModeItemView[6];
        final String[] letters = { "A", "B", "C", "D", "E", "F" };
        for (int i = 0; i < 6; ++i) {
            final String variant = letters[i];
            final Activity ctx = this.activity;
            final float posX = this.getScreenScale() * 200.0f;
            // Row i's top is at (8 + 46 i) scaled units, giving 8, 54, 100 and so on up to 238 for
            // i = 5; the matching row uses the same y.
            final float posY = this.getScreenScale() * (8 + i * 46);
            final int leafCount = this.randomSplits[i];
            final float scale = this.getScreenScale();
            final StudyModeItemView siv = new StudyModeItemView((Context)ctx);
            siv.context = (Context)ctx;
            siv.variant = variant;
            final ImageView icon = new ImageView((Context)ctx, null);
            siv.icon = icon;
            siv.setBackgroundResource(wiki.algorithm.algorithms.R.color.transparent);
            siv.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(100.0f * scale), Math.round(52.0f * scale)));
            siv.setX(posX);
            siv.setY(posY);
            icon.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(32.0f * scale), Math.round(35.0f * scale)));
            icon.setImageResource(ctx.getResources().getIdentifier("compressionhuffmanstudymodechar" + variant.toLowerCase() + "normal", "drawable", ctx.getPackageName()));
            siv.addView((View)icon);
            // position keeps the share; stepHook55 uses it to choose the label offsets.
            siv.position = leafCount;
            final TextView countLabel = new TextView((Context)ctx, null);
            siv.labelSecondary = countLabel;
            countLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            countLabel.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(27.0f * scale), Math.round(46.0f * scale)));
            countLabel.setX(40.0f * scale);
            countLabel.setY(0.0f);
            countLabel.setText((CharSequence)String.valueOf(leafCount));
            // The text size is divided by getDensity and passed in dip units, which the platform
            // multiplies by display density. When getDensity returns that density, the result is
            // 22 times the screen scale in pixels.
            countLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f * scale / ((MenuActivity)ctx).getDensity());
            countLabel.setTextColor(-8152164);
            countLabel.setTypeface(null, Typeface.BOLD);
            siv.addView((View)countLabel);
            // The percent sign sits further right for two-digit shares, at 67 against 55. Shares
            // never reach three digits because the other five take at least 1 each, which leaves
            // at most 95.
            float px = (leafCount < 10) ? 55.0f : 67.0f;
            final TextView pctLabel = new TextView((Context)ctx, null);
            siv.labelTertiary = pctLabel;
            pctLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            pctLabel.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(20.0f * scale), Math.round(30.0f * scale)));
            pctLabel.setX(px * scale);
            pctLabel.setY(11.0f * scale);
            pctLabel.setText((CharSequence)"%");
            pctLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f * scale / ((MenuActivity)ctx).getDensity());
            pctLabel.setTextColor(-8152164);
            pctLabel.setTypeface(null, Typeface.BOLD);
            siv.addView((View)pctLabel);
            final TextView charLabel = new TextView((Context)ctx, null);
            siv.labelPrimary = charLabel;
            charLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            charLabel.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(70.0f * scale), Math.round(46.0f * scale)));
            charLabel.setX(30.0f * scale);
            charLabel.setY(1.0f * scale);
            charLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f * scale / ((MenuActivity)ctx).getDensity());
            // The code label starts with no text; stepHook10 fills it later and makes it visible.
            charLabel.setTextColor(-2740963);
            charLabel.setTypeface(null, Typeface.BOLD);
            siv.addView((View)charLabel);
            final Activity ctx2 = this.activity;
            final float posY2 = this.getScreenScale() * (8 + i * 46);
            final float scale2 = this.getScreenScale();
            final ChartView cv = new ChartView((Context)ctx2);
            cv.linePaint = new Paint();
            cv.nodeViews = new ArrayList();
            cv.values = new ArrayList();
            cv.context = (Context)ctx2;
            cv.scale = scale2;
            cv.linePaint.setStyle(Paint.Style.STROKE);
            cv.levelCount = 0;
            cv.mode = 0;
            cv.rowCount = 0;
            cv.count = 0;
            cv.setBackgroundResource(wiki.algorithm.algorithms.R.color.transparent);
            // Each row starts 300 by 46 scaled units; stepHook40 later grows the height to 46 per
            // leaf row.
            cv.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(300.0f * scale2), Math.round(46.0f * scale2)));
            cv.setX(0.0f);
            cv.setY(posY2);
            final TextView valLabel = new TextView((Context)ctx2, null);
            cv.leftLabel = valLabel;
            valLabel.setGravity(Gravity.LEFT);
            valLabel.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(40.0f * scale2), Math.round(46.0f * scale2)));
            valLabel.setX(240.0f * scale2);
            valLabel.setY(0.0f);
            valLabel.setText((CharSequence)String.valueOf(cv.levelCount));
            valLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f * scale2 / ((MenuActivity)ctx2).getDensity());
            valLabel.setTextColor(-8152164);
            valLabel.setTypeface(null, Typeface.BOLD);
            valLabel.setVisibility(View.GONE);
            cv.addView((View)valLabel);
            // levelCount is still 0 at this point, so the percent sign starts at 255; stepHook43
            // positions it again from the merged total before showing it.
            float rightMargin = (cv.levelCount < 10) ? 255.0f : 267.0f;
            final TextView pct2Label = new TextView((Context)ctx2, null);
            cv.rightLabel = pct2Label;
            pct2Label.setGravity(Gravity.LEFT);
            pct2Label.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(20.0f * scale2), Math.round(30.0f * scale2)));
            pct2Label.setX(rightMargin * scale2);
            pct2Label.setY(10.0f * scale2);
            pct2Label.setText((CharSequence)"%");
            pct2Label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f * scale2 / ((MenuActivity)ctx2).getDensity());
            pct2Label.setTextColor(-8152164);
            pct2Label.setTypeface(null, Typeface.BOLD);
            pct2Label.setVisibility(View.GONE);
            cv.addView((View)pct2Label);
            final ImageView frameImg = new ImageView((Context)ctx2, null);
            cv.frameImage = frameImg;
            frameImg.setVisibility(View.GONE);
            cv.addView((View)frameImg);
            // The share enters levelCount only here, after the labels were built, so leftLabel
            // keeps the text 0 until stepHook43 sets it.
            cv.levelCount += leafCount;
            cv.values.clear();
            cv.values.add(siv);
            ++cv.rowCount;
            this.nodes.add(cv);
            letterViews[i] = siv;
            this.algorithmView.addView((View)cv);
        }
        // Leaves are added last, from letter F back to A, after all six rows.
        for (int j = 5; j >= 0; --j) {
            this.algorithmView.addView((View)letterViews[j]);
        }
    }

    @Override
    public final void rewindStep110() {
        this.loadStepImages(27);
        this.step--;
    
	}

    @Override
    public final void rewindStep111() {
        this.loadStepImages(74);
        this.step--;
    
	}

    /**
     * Starts over with new shares: randomSplits is redrawn first because resetLayoutState may
     * rebuild the rows from it.
     */
    @Override
    public final void stepHook143(){
        this.randomSplits = generateRandomSplits();
        this.resetLayoutState();
    }

    @Override
    public final void stepHook144(){
        this.step++;
        this.resumeAfterDelay();
    
	}

    @Override
    public final void stepHook145(){
        this.rebuildStepViews();
        this.step++;
        this.resumeAfterDelay();
    
	}
}
