/*
 * Animates a fixed script over a tree of numbered tiles joined by lines. Three extra tiles (values
 * 1, 4 and 12) enter from the left and are walked down from the top tile past one tile at a time,
 * with each comparison shown side by side; each then lands in an empty slot or is hidden. Other
 * steps restyle, hide or regroup tiles. onActivityCreated builds every view once, and
 * resetLayoutState returns them to that starting layout. Most stepHooks restyle and advance at
 * once, while the rest start moveViewTo or shiftViewXTagged movements and leave the advance to
 * onViewReady, which branches on step, moveStep and pendingIndex. Each rewindStep puts views
 * straight back to an earlier state and decrements step itself.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import wiki.algorithm.algorithms.MenuActivity;

/**
 * Holds the views and the counters that the hooks and onViewReady pass between them. tiles and
 * connectors keep their creation order, so every index used below names a fixed tile or edge.
 */
public class TilePuzzleScreen extends AlgorithmFragment2 {
    /**
     * Tile with value 1, created one tile width left of x 0. Its hard-coded path passes tiles 0, 1
     * and 3 (values 15, 9 and 3) and ends in slot 8, where wireOne joins it to tile 3.
     */
    public NumberTile startTile;
    /**
     * Tile with value 4. Its path passes tiles 0, 1, 3 and 7 (values 15, 9, 3 and 8) and ends in
     * slot 10, joined by wireTwo. Later, stepHook77 and stepHook97 move it onto tile 7's place and
     * then tile 1's place, and stepHook83 and stepHook100 hide those tiles.
     */
    public NumberTile endTile;
    /**
     * One tile per nonzero entry of values, in order, so indexes 0 to 7 hold 15, 9, 23, 3, 12, 17,
     * 28 and 8. Index 7 (value 8) sits in slot 9 because the zero at values[7] makes no tile.
     */
    public final ArrayList<NumberTile> tiles = new ArrayList<>();
    /**
     * Lines in the order of the edges table in onActivityCreated. Connector 0 joins tiles 0 and 1,
     * 1 joins tiles 0 and 2, 2 joins tiles 1 and 3, 3 joins tiles 1 and 4, 4 joins tiles 2 and 5,
     * 5 joins tiles 2 and 6, and 6 joins tiles 3 and 7.
     */
    public final ArrayList<LineView> connectors = new ArrayList<>();
    /**
     * Line from slot 4 (tile 3) to slot 8. It stays hidden until startTile lands in slot 8.
     */
    public LineView wireOne;
    /**
     * Line from slot 9 (tile 7) to slot 10. It stays hidden until endTile lands in slot 10.
     */
    public LineView wireTwo;
    /**
     * Tile with value 12, drawn in the marked style. It is compared with tile 0 and then with
     * endTile, and is finally hidden on top of tile 4, which holds the same value.
     */
    public NumberTile finalTile;
    // Connectors that do not start at node 4
    public final ArrayList<LineView> originalConnectors = new ArrayList<>();
    // Connectors of the rearranged layout, hidden until needed
    public final ArrayList<LineView> rebuiltConnectors = new ArrayList<>();
    /**
     * Top-left corners in unscaled units, multiplied by getScreenScale() on use. Slot 0 (6, 6) is where
     * onStepBack5, onStepBack11 and onStepBack29 put the incoming tile back. Slots 1 to 7 and 9
     * hold tiles. Slots 8 and 10 start empty and later receive startTile and endTile. Slots 11 to
     * 16 form the rearranged layout.
     */
    public final float[][] positions = {
        {6.0F,   6.0F},
        {134.0F, 28.0F},
        {74.0F,  64.0F},
        {193.0F, 64.0F},
        {44.0F,  125.0F},
        {104.0F, 125.0F},
        {164.0F, 125.0F},
        {224.0F, 125.0F},
        {19.0F,  187.0F},
        {69.0F,  187.0F},
        {51.0F,  252.0F},
        {98.0F,  157.0F},
        {78.0F,  203.0F},
        {58.0F,  252.0F},
        {98.0F,  252.0F},
        {126.0F, 111.0F},
        {97.0F,  65.0F}
    };
    // Tile values per slot; 0 leaves the slot empty
    public final int[] values = {15, 9, 23, 3, 12, 17, 28, 0, 8};
    /**
     * Stage counter for runSwapStep and for the step 19, 30 and 54 branches of onViewReady. Hooks
     * that start a new movement set it to 0 first, because runSwapStep never resets it. Any value
     * of 3 or more would make runSwapStep advance at once without moving anything.
     */
    public int moveStep;


    /**
     * Nothing moves here, so step is advanced directly instead of waiting for an onViewReady
     * callback.
     */
    @Override
    public final void stepHook1() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Ends the comparison of startTile (1) with tile 0 (15). runSwapStep had shifted 1 left and 15
     * right by 16.5 each, so these opposite shifts stack them again. Both counters are cleared
     * because the pendingIndex branches of onViewReady skip the first callback after this reset,
     * and the runSwapStep that follows must begin at its move stage.
     */
    @Override
    public final void stepHook3() {
        pendingIndex = 0;
        moveStep = 0;
        shiftViewXTagged(startTile, getScreenScale() * 16.5F);
        shiftViewXTagged(tiles.get(0), getScreenScale() * -16.5F);
    }

    /**
     * Restores the comparison of endTile (4) with tile 7 (8). endTile goes back onto tile 7, then
     * 4 moves 16.5 left and 8 moves 16.5 right, because the larger value sits on the right.
     * wireTwo is hidden again.
     */
    @Override
    public final void rewindStep5() {
        endTile.setX(tiles.get(7).getX());
        endTile.setY(tiles.get(7).getY());
        tiles.get(7).setComparingStyle();
        AlgorithmFragment2.shiftViewX(endTile, getScreenScale() * -16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(7), getScreenScale() * 16.5F);
        wireTwo.setVisibility(View.GONE);
        step--;
    }

    @Override
    public final void stepHook5() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Gives endTile back the active style that stepHook56 replaces with the default one.
     */
    @Override
    public final void rewindStep7() {
        endTile.setActiveStyle();
        step--;
    }

    /**
     * Only tiles and connectors are in these lists. startTile, endTile, finalTile and both wires
     * keep their current styles.
     */
    @Override
    public final void rewindStep8() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        step--;
    }

    /**
     * Same as stepHook3 for startTile (1) and tile 1 (9). It cancels the -16.5 / +16.5 split made
     * because 9 is the larger value.
     */
    @Override
    public final void stepHook8() {
        pendingIndex = 0;
        moveStep = 0;
        shiftViewXTagged(startTile, getScreenScale() * 16.5F);
        shiftViewXTagged(tiles.get(1), getScreenScale() * -16.5F);
    }

    @Override
    public final void stepHook11() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook61, which sets tile 6 active.
     */
    @Override
    public final void rewindStep11() {
        tiles.get(6).setDefaultStyle();
        step--;
    }

    /**
     * Same as stepHook3 for startTile (1) and tile 3 (3). Since 1 < 3, startTile had gone left and
     * now comes back right.
     */
    @Override
    public final void stepHook14() {
        pendingIndex = 0;
        moveStep = 0;
        shiftViewXTagged(startTile, getScreenScale() * 16.5F);
        shiftViewXTagged(tiles.get(3), getScreenScale() * -16.5F);
    }

    @Override
    public final void stepHook17() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Brings back tile 6 (28) and connector 5, which stepHook65 hides. Tile 6 returns in the
     * active style it had before.
     */
    @Override
    public final void rewindStep15() {
        tiles.get(6).setVisibility(View.VISIBLE);
        tiles.get(6).setActiveStyle();
        connectors.get(5).setVisibility(View.VISIBLE);
        step--;
    }

    /**
     * Drops startTile's active style once its path is done; rewindStep94 puts it back.
     */
    @Override
    public final void stepHook20() {
        startTile.setDefaultStyle();
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook68, which sets tile 7 active.
     */
    @Override
    public final void rewindStep17() {
        tiles.get(7).setDefaultStyle();
        step--;
    }

    /**
     * Slides endTile from its start x of -33 to 6, the x of slot 0: -33 + 39 = 6, before scaling.
     */
    @Override
    public final void stepHook23() {
        shiftViewXTagged(endTile, getScreenScale() * 39.0F);
    }

    /**
     * Moves endTile from x 6 to x 134, the x of slot 1 where tile 0 sits (6 + 128 = 134). Its y
     * stays 6, above tile 0's 28. moveStep is cleared so the following runSwapStep with tile 0
     * starts by moving onto it.
     */
    @Override
    public final void stepHook26() {
        moveStep = 0;
        shiftViewXTagged(endTile, getScreenScale() * 128.0F);
    }

    /**
     * Lights the right side of the tree: tile 0 (15) plus connectors 1, 4 and 5, which lead from
     * 15 to 23 and from 23 to 17 and 28. Tiles 9, 3, 12 and 8 and connectors 0, 2, 3 and 6 are
     * dimmed. Tiles 2, 5 and 6 keep whatever style they had.
     */
    @Override
    public final void stepHook27() {
        int[] dimmedTiles = {1, 3, 4, 7};
        for (int index = 0; index < 4; index++) {
            tiles.get(dimmedTiles[index]).setDimmedStyle();
        }
        int[] dimmedConnectors = {0, 2, 3, 6};
        for (int index = 0; index < 4; index++) {
            connectors.get(dimmedConnectors[index]).setDimmedStyle();
        }
        tiles.get(0).setHighlightStyle();
        connectors.get(1).setHighlightStyle();
        connectors.get(4).setHighlightStyle();
        connectors.get(5).setHighlightStyle();
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook74, which marks tile 7.
     */
    @Override
    public final void rewindStep21() {
        tiles.get(7).setActiveStyle();
        step--;
    }

    @Override
    public final void stepHook29() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Each call handles one stage for the current step and returns. Only a call that reaches the
     * end advances step and resumes. A step with no branch here advances on its first call. The
     * step 19, 30 and 54 blocks fall through to that end on their second stage instead of
     * returning.
     */
    @Override
    public final void onViewReady(View view) {
        // Callbacks do nothing unless resultShown is set.
        if (!resultShown) return;
        // Starts startTile's path at tile 0. runSwapStep alone decides when this step ends.
        if (step == 13) {
            runSwapStep(startTile, tiles.get(0));
            return;
        } else if (step == 15) {
            // The first call after a hook cleared pendingIndex only counts. The second call starts
            // the next comparison, so a hook that shifts two views back together, such as
            // stepHook3, is waited out before anything else moves.
            if (pendingIndex == 0) { pendingIndex++; return; }
            tiles.get(0).setDefaultStyle();
            runSwapStep(startTile, tiles.get(1));
            return;
        } else if (step == 17) {
            if (pendingIndex == 0) { pendingIndex++; return; }
            tiles.get(1).setDefaultStyle();
            runSwapStep(startTile, tiles.get(3));
            return;
        } else if (step == 19) {
            if (pendingIndex == 0) { pendingIndex++; return; }
            tiles.get(3).setDefaultStyle();
            // Stage 0 moves startTile to slot 8, at (19, 187) unscaled. Stage 1, on the next call,
            // shows wireOne and falls through to advance step.
            if (moveStep == 0) {
                moveViewTo(startTile, positions[8][0] * getScreenScale(), positions[8][1] * getScreenScale());
                moveStep++;
                return;
            } else if (moveStep == 1) {
                wireOne.setVisibility(View.VISIBLE);
            }
        }
        // endTile follows the same pattern: tiles 0, 1, 3 and 7, then slot 10 at (51, 252).
        if (step == 22) {
            runSwapStep(endTile, tiles.get(0));
            return;
        } else if (step == 24) {
            if (pendingIndex == 0) { pendingIndex++; return; }
            tiles.get(0).setDefaultStyle();
            runSwapStep(endTile, tiles.get(1));
            return;
        } else if (step == 26) {
            if (pendingIndex == 0) { pendingIndex++; return; }
            tiles.get(1).setDefaultStyle();
            runSwapStep(endTile, tiles.get(3));
            return;
        } else if (step == 28) {
            if (pendingIndex == 0) { pendingIndex++; return; }
            tiles.get(3).setDefaultStyle();
            runSwapStep(endTile, tiles.get(7));
            return;
        } else if (step == 30) {
            if (pendingIndex == 0) { pendingIndex++; return; }
            // Tile 7 drops its comparing style only when the move to slot 10 starts. The following
            // call then shows wireTwo.
            if (moveStep == 0) {
                tiles.get(7).setDefaultStyle();
                moveViewTo(endTile, positions[10][0] * getScreenScale(), positions[10][1] * getScreenScale());
                moveStep++;
                return;
            } else if (moveStep == 1) {
                wireTwo.setVisibility(View.VISIBLE);
            }
        }
        // finalTile (12) is compared with tile 0 (15) and then with endTile wherever endTile
        // stands. It then moves onto tile 4, also 12, and disappears while tile 4 turns active.
        if (step == 50) {
            runSwapStep(finalTile, tiles.get(0));
            return;
        } else if (step == 52) {
            if (pendingIndex == 0) { pendingIndex++; return; }
            tiles.get(0).setDefaultStyle();
            runSwapStep(finalTile, endTile);
            return;
        } else if (step == 54) {
            if (pendingIndex == 0) { pendingIndex++; return; }
            if (moveStep == 0) {
                endTile.setDefaultStyle();
                // The target is read from tile 4's current coordinates rather than from positions,
                // so it follows tile 4 wherever it has been moved.
                moveViewTo(finalTile, tiles.get(4).getX(), tiles.get(4).getY());
                moveStep++;
                return;
            } else if (moveStep == 1) {
                finalTile.setVisibility(View.GONE);
                tiles.get(4).setActiveStyle();
            }
        }
        // Counts calls and continues only on the seventh. stepHook134 and stepHook136 each clear
        // pendingIndex and start seven moveViewTo calls. Once the count passes 7, this step never
        // advances.
        if (step == 57) {
            pendingIndex++;
            if (pendingIndex != 7) return;
            // rebuiltConnectors match the slots that stepHook134 moves tiles into.
            for (LineView v : rebuiltConnectors) {
                v.setVisibility(View.VISIBLE);
            }
        }
        if (step == 58) {
            pendingIndex++;
            if (pendingIndex != 7) return;
            // originalConnectors link slots 1 to 7, which is where stepHook136 places the tiles.
            for (LineView v : originalConnectors) {
                v.setVisibility(View.VISIBLE);
            }
        }
        // Default end for every step whose branch did not return.
        step++;
        resumeAfterDelay();
    }

    /**
     * Ends the comparison of endTile (4) with tile 0 (15). 4 was left and 15 right, so the shifts
     * are reversed.
     */
    @Override
    public final void stepHook32() {
        pendingIndex = 0;
        moveStep = 0;
        shiftViewXTagged(endTile, getScreenScale() * 16.5F);
        shiftViewXTagged(tiles.get(0), getScreenScale() * -16.5F);
    }

    /**
     * Undoes stepHook77: endTile returns to slot 10 and wireTwo reappears.
     */
    @Override
    public final void rewindStep25() {
        wireTwo.setVisibility(View.VISIBLE);
        AlgorithmFragment2.setViewPosition(endTile, getScreenScale() * positions[10][0], getScreenScale() * positions[10][1]);
        step--;
    }

    /**
     * Reapplies the same styling as stepHook27.
     */
    @Override
    public final void rewindStep26() {
        int[] dimmedTiles = {1, 3, 4, 7};
        for (int index = 0; index < 4; index++) {
            tiles.get(dimmedTiles[index]).setDimmedStyle();
        }
        int[] dimmedConnectors = {0, 2, 3, 6};
        for (int index = 0; index < 4; index++) {
            connectors.get(dimmedConnectors[index]).setDimmedStyle();
        }
        tiles.get(0).setHighlightStyle();
        connectors.get(1).setHighlightStyle();
        connectors.get(4).setHighlightStyle();
        connectors.get(5).setHighlightStyle();
        step--;
    }

    @Override
    public final void stepHook35() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep27() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        step--;
    }

    /**
     * Undoes stepHook83: tile 7 returns and tile 1 loses the active style set there.
     */
    @Override
    public final void rewindStep28() {
        tiles.get(7).setVisibility(View.VISIBLE);
        tiles.get(1).setDefaultStyle();
        step--;
    }

    /**
     * Ends the comparison of endTile (4) with tile 1 (9), where 9 was the larger value on the
     * right.
     */
    @Override
    public final void stepHook38() {
        pendingIndex = 0;
        moveStep = 0;
        shiftViewXTagged(endTile, getScreenScale() * 16.5F);
        shiftViewXTagged(tiles.get(1), getScreenScale() * -16.5F);
    }

    @Override
    public final void stepHook41() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook91, which marks tile 1.
     */
    @Override
    public final void rewindStep34() {
        tiles.get(1).setActiveStyle();
        step--;
    }

    /**
     * The signs are the reverse of stepHook38 because endTile (4) is larger than tile 3 (3) and
     * had been shifted right.
     */
    @Override
    public final void stepHook44() {
        pendingIndex = 0;
        moveStep = 0;
        shiftViewXTagged(endTile, getScreenScale() * -16.5F);
        shiftViewXTagged(tiles.get(3), getScreenScale() * 16.5F);
    }

    /**
     * Rebuilds the styling from before stepHook94: default everywhere, with tiles 1 and 7 marked
     * as stepHook91 and stepHook74 leave them. endTile and wireOne are outside the loops, so they
     * are reset one by one.
     */
    @Override
    public final void rewindStep37() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        tiles.get(1).setMarkedStyle();
        tiles.get(7).setMarkedStyle();
        endTile.setDefaultStyle();
        connectors.get(2).setDefaultStyle();
        connectors.get(6).setDefaultStyle();
        wireOne.setDefaultStyle();
        step--;
    }

    @Override
    public final void stepHook47() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook97: connector 6 returns and endTile goes back to (69, 187), the unscaled slot
     * 9 where tile 7 started.
     */
    @Override
    public final void rewindStep40() {
        connectors.get(6).setVisibility(View.VISIBLE);
        endTile.setX(getScreenScale() * 69.0F);
        endTile.setY(getScreenScale() * 187.0F);
        step--;
    }

    @Override
    public final void stepHook50() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook100 by reapplying stepHook94's styling and making tile 1 visible again.
     */
    @Override
    public final void rewindStep43() {
        for (LineView connector : connectors) connector.setDimmedStyle();
        for (NumberTile tile : tiles) {
            tile.setDimmedStyle();
        }
        tiles.get(1).setVisibility(View.VISIBLE);
        tiles.get(3).setDefaultStyle();
        tiles.get(1).setMarkedStyle();
        endTile.setHighlightStyle();
        connectors.get(2).setHighlightStyle();
        connectors.get(6).setHighlightStyle();
        wireOne.setHighlightStyle();
        step--;
    }

    /**
     * Ends the comparison of endTile (4) with tile 7 (8), where 8 was on the right.
     */
    @Override
    public final void stepHook53() {
        pendingIndex = 0;
        moveStep = 0;
        shiftViewXTagged(endTile, getScreenScale() * 16.5F);
        shiftViewXTagged(tiles.get(7), getScreenScale() * -16.5F);
    }

    @Override
    public final void stepHook56() {
        endTile.setDefaultStyle();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final float getSpeedScale() {
        return getScreenScale() * 0.23F;
    }

    @Override
    public final void stepHook59() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook60() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook61() {
        tiles.get(6).setActiveStyle();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep53() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        step--;
    }

    @Override
    public final void stepHook63() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook112's +39 shift, returning finalTile to x -33.
     */
    @Override
    public final void rewindStep55() {
        AlgorithmFragment2.shiftViewX(finalTile, getScreenScale() * -39.0F);
        step--;
    }

    /**
     * Hides tile 6 (28) together with connector 5, the line that reached it; rewindStep15 restores
     * both.
     */
    @Override
    public final void stepHook65() {
        tiles.get(6).setVisibility(View.GONE);
        connectors.get(5).setVisibility(View.GONE);
        step++;
        resumeAfterDelay();
    }

    /**
     * Reapplies stepHook92's styling.
     */
    @Override
    public final void rewindStep56() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        tiles.get(0).setHighlightStyle();
        tiles.get(1).setDefaultStyle();
        tiles.get(3).setDefaultStyle();
        connectors.get(0).setHighlightStyle();
        connectors.get(2).setHighlightStyle();
        step--;
    }

    /**
     * Returns finalTile to slot 0 at (6, 6). It also cancels the +16.5 that tile 0 received as the
     * larger value in the comparison 12 vs 15.
     */
    @Override
    public final void rewindStep57() {
        finalTile.setX(getScreenScale() * 6.0F);
        finalTile.setY(getScreenScale() * 6.0F);
        tiles.get(0).setDefaultStyle();
        AlgorithmFragment2.shiftViewX(tiles.get(0), getScreenScale() * -16.5F);
        step--;
    }

    @Override
    public final void stepHook67() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook68() {
        tiles.get(7).setActiveStyle();
        step++;
        resumeAfterDelay();
    }

    /**
     * Highlights tile 0 with connectors 1 and 5, the route from 15 through 23 to 28.
     */
    @Override
    public final void stepHook70() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        tiles.get(0).setHighlightStyle();
        tiles.get(2).setDefaultStyle();
        tiles.get(6).setDefaultStyle();
        connectors.get(1).setHighlightStyle();
        connectors.get(5).setHighlightStyle();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook71() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Puts finalTile (12) back beside tile 0 (15), with 12 on the left. It also takes back the
     * -16.5 that endTile (4) received as the smaller value next to finalTile.
     */
    @Override
    public final void rewindStep61() {
        finalTile.setX(tiles.get(0).getX());
        finalTile.setY(tiles.get(0).getY());
        tiles.get(0).setComparingStyle();
        endTile.setDefaultStyle();
        AlgorithmFragment2.shiftViewX(finalTile, getScreenScale() * -16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(0), getScreenScale() * 16.5F);
        AlgorithmFragment2.shiftViewX(endTile, getScreenScale() * 16.5F);
        step--;
    }

    @Override
    public final void stepHook74() {
        tiles.get(7).setMarkedStyle();
        step++;
        resumeAfterDelay();
    }

    /**
     * Hides wireTwo and moves endTile onto tile 7's current spot. stepHook83 hides tile 7, so
     * endTile takes its place.
     */
    @Override
    public final void stepHook77() {
        wireTwo.setVisibility(View.GONE);
        moveViewTo(endTile, tiles.get(7).getX(), tiles.get(7).getY());
    }

    /**
     * Reverses the end of finalTile's search. finalTile reappears on endTile's spot, with 12
     * shifted right and 4 left, and tile 4 loses its active style.
     */
    @Override
    public final void rewindStep65() {
        finalTile.setX(endTile.getX());
        finalTile.setY(endTile.getY());
        endTile.setComparingStyle();
        AlgorithmFragment2.shiftViewX(finalTile, getScreenScale() * 16.5F);
        AlgorithmFragment2.shiftViewX(endTile, getScreenScale() * -16.5F);
        finalTile.setVisibility(View.VISIBLE);
        tiles.get(4).setDefaultStyle();
        step--;
    }

    /**
     * Lights the route 9 to 3 to 8: tile 1 with connectors 2 and 6. The rest of the tree is dimmed
     * except tiles 3 and 7, which keep their style.
     */
    @Override
    public final void stepHook80() {
        int[] dimmedTiles = {0, 2, 4, 5, 6};
        for (int index = 0; index < 5; index++) {
            tiles.get(dimmedTiles[index]).setDimmedStyle();
        }
        int[] dimmedConnectors = {0, 1, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            connectors.get(dimmedConnectors[index]).setDimmedStyle();
        }
        tiles.get(1).setHighlightStyle();
        connectors.get(2).setHighlightStyle();
        connectors.get(6).setHighlightStyle();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook83() {
        tiles.get(7).setVisibility(View.GONE);
        tiles.get(1).setActiveStyle();
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep69() {
        tiles.get(4).setActiveStyle();
        step--;
    }

    @Override
    public final void stepHook87() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook134. All connectors except 5 and 6 come back, and rebuilt lines hide. The
     * seven tiles return to their slots, with endTile on slot 2 where tile 1 stood before
     * stepHook97 and stepHook100.
     */
    @Override
    public final void rewindStep71() {
        for (LineView v : connectors) v.setVisibility(View.VISIBLE);
        connectors.get(5).setVisibility(View.GONE);
        connectors.get(6).setVisibility(View.GONE);
        for (LineView v : rebuiltConnectors) {
            v.setVisibility(View.GONE);
        }
        wireOne.setVisibility(View.VISIBLE);
        AlgorithmFragment2.setViewPosition(tiles.get(2), getScreenScale() * positions[3][0], getScreenScale() * positions[3][1]);
        AlgorithmFragment2.setViewPosition(startTile, getScreenScale() * positions[8][0], getScreenScale() * positions[8][1]);
        AlgorithmFragment2.setViewPosition(tiles.get(5), getScreenScale() * positions[6][0], getScreenScale() * positions[6][1]);
        AlgorithmFragment2.setViewPosition(tiles.get(0), getScreenScale() * positions[1][0], getScreenScale() * positions[1][1]);
        AlgorithmFragment2.setViewPosition(endTile, getScreenScale() * positions[2][0], getScreenScale() * positions[2][1]);
        AlgorithmFragment2.setViewPosition(tiles.get(3), getScreenScale() * positions[4][0], getScreenScale() * positions[4][1]);
        AlgorithmFragment2.setViewPosition(tiles.get(4), getScreenScale() * positions[5][0], getScreenScale() * positions[5][1]);
        step--;
    }

    @Override
    public final void stepHook91() {
        tiles.get(1).setMarkedStyle();
        step++;
        resumeAfterDelay();
    }

    /**
     * Route 15 to 9 to 3: tile 0 with connectors 0 and 2.
     */
    @Override
    public final void stepHook92() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        tiles.get(0).setHighlightStyle();
        tiles.get(1).setDefaultStyle();
        tiles.get(3).setDefaultStyle();
        connectors.get(0).setHighlightStyle();
        connectors.get(2).setHighlightStyle();
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook136. The rebuilt lines return, the six original ones hide, and the tiles go
     * back to slots 1, 16, 15, 11, 12, 13 and 14.
     */
    @Override
    public final void rewindStep73() {
        for (LineView v : rebuiltConnectors) v.setVisibility(View.VISIBLE);
        for (LineView v : originalConnectors) {
            v.setVisibility(View.GONE);
        }
        AlgorithmFragment2.setViewPosition(tiles.get(2), getScreenScale() * positions[1][0], getScreenScale() * positions[1][1]);
        AlgorithmFragment2.setViewPosition(startTile, getScreenScale() * positions[16][0], getScreenScale() * positions[16][1]);
        AlgorithmFragment2.setViewPosition(tiles.get(5), getScreenScale() * positions[15][0], getScreenScale() * positions[15][1]);
        AlgorithmFragment2.setViewPosition(tiles.get(0), getScreenScale() * positions[11][0], getScreenScale() * positions[11][1]);
        AlgorithmFragment2.setViewPosition(endTile, getScreenScale() * positions[12][0], getScreenScale() * positions[12][1]);
        AlgorithmFragment2.setViewPosition(tiles.get(3), getScreenScale() * positions[13][0], getScreenScale() * positions[13][1]);
        AlgorithmFragment2.setViewPosition(tiles.get(4), getScreenScale() * positions[14][0], getScreenScale() * positions[14][1]);
        step--;
    }

    /**
     * Dims everything, then lights the lines around tile 3: connectors 2 and 6, wireOne and
     * endTile, with tile 1 marked and tile 3 back to default. endTile and wireOne are not in the
     * lists, so they are styled individually.
     */
    @Override
    public final void stepHook94() {
        for (LineView connector : connectors) connector.setDimmedStyle();
        for (NumberTile tile : tiles) {
            tile.setDimmedStyle();
        }
        tiles.get(3).setDefaultStyle();
        tiles.get(1).setMarkedStyle();
        endTile.setHighlightStyle();
        connectors.get(2).setHighlightStyle();
        connectors.get(6).setHighlightStyle();
        wireOne.setHighlightStyle();
        step++;
        resumeAfterDelay();
    }

    /**
     * Reapplies stepHook70's styling.
     */
    @Override
    public final void rewindStep74() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        tiles.get(0).setHighlightStyle();
        tiles.get(2).setDefaultStyle();
        tiles.get(6).setDefaultStyle();
        connectors.get(1).setHighlightStyle();
        connectors.get(5).setHighlightStyle();
        step--;
    }

    /**
     * Removes the route 15 to 9 to 12 that stepHook115 lights, then reapplies stepHook80's
     * styling.
     */
    @Override
    public final void rewindStep75() {
        tiles.get(0).setDefaultStyle();
        connectors.get(0).setDefaultStyle();
        connectors.get(3).setDefaultStyle();
        int[] dimmedTiles = {0, 2, 4, 5, 6};
        for (int index = 0; index < 5; index++) {
            tiles.get(dimmedTiles[index]).setDimmedStyle();
        }
        int[] dimmedConnectors = {0, 1, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            connectors.get(dimmedConnectors[index]).setDimmedStyle();
        }
        tiles.get(1).setHighlightStyle();
        connectors.get(2).setHighlightStyle();
        connectors.get(6).setHighlightStyle();
        step--;
    }

    /**
     * Hides connector 6 (tile 3 to slot 9) and moves endTile onto tile 1's spot. Once stepHook100
     * hides tile 1, endTile (4) sits under tile 0, and connectors 2 and 3 join it to tiles 3 and
     * 4.
     */
    @Override
    public final void stepHook97() {
        connectors.get(6).setVisibility(View.GONE);
        moveViewTo(endTile, tiles.get(1).getX(), tiles.get(1).getY());
    }

    /**
     * Undoes stepHook133's +39 shift of startTile.
     */
    @Override
    public final void rewindStep76() {
        AlgorithmFragment2.shiftViewX(startTile, getScreenScale() * -39.0F);
        step--;
    }

    @Override
    public final void stepHook100() {
        tiles.get(1).setVisibility(View.GONE);
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        wireOne.setDefaultStyle();
        endTile.setDefaultStyle();
        step++;
        resumeAfterDelay();
    }

    /**
     * Returns startTile to slot 0. It also cancels the +16.5 that tile 0 received as the larger
     * value in the comparison 1 vs 15.
     */
    @Override
    public final void rewindStep78() {
        startTile.setX(getScreenScale() * 6.0F);
        startTile.setY(getScreenScale() * 6.0F);
        tiles.get(0).setDefaultStyle();
        AlgorithmFragment2.shiftViewX(tiles.get(0), getScreenScale() * -16.5F);
        step--;
    }

    @Override
    public final void stepHook103() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final boolean isTestLayout() {
        return true;
    }

    @Override
    public final void stepHook105() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook106() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Restores the comparison 1 vs 15 from the comparison with tile 1. startTile goes back on tile
     * 0, 1 left and 15 right, and tile 1 gives back the +16.5 it had as the larger value next to
     * 1.
     */
    @Override
    public final void rewindStep82() {
        startTile.setX(tiles.get(0).getX());
        startTile.setY(tiles.get(0).getY());
        tiles.get(0).setComparingStyle();
        tiles.get(1).setDefaultStyle();
        AlgorithmFragment2.shiftViewX(startTile, getScreenScale() * -16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(0), getScreenScale() * 16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(1), getScreenScale() * -16.5F);
        step--;
    }

    @Override
    public final void stepHook109() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Slides finalTile from x -33 to 6, like stepHook23.
     */
    @Override
    public final void stepHook112() {
        shiftViewXTagged(finalTile, getScreenScale() * 39.0F);
    }

    /**
     * Builds every view once, and the order matters. tiles must be filled in values order, because
     * all index-based calls rely on it.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Lines join tile centres; tiles are 33 units wide
        int[][] edges = new int[][]{{1, 2}, {1, 3}, {2, 4}, {2, 5}, {3, 6}, {3, 7}, {4, 9}};
        // Edge endpoints are slot numbers in positions, not tile indexes. Connector i records edge
        // i. Only the edge leaving slot 4 is kept out of originalConnectors, which leaves the six
        // lines among slots 1 to 7.
        for (int i = 0; i < 7; i++) {
            float[] from = positions[edges[i][0]], to = positions[edges[i][1]];
            // Ends shift by half a tile to the tile centre before scaling. Example: edge {1,2}
            // runs from (150.5, 44.5) to (90.5, 80.5), times getScreenScale().
            float x = (from[0] + 16.5f) * getScreenScale(), y = (from[1] + 16.5f) * getScreenScale(),
                    toX = (to[0] + 16.5f) * getScreenScale(), toY = (to[1] + 16.5f) * getScreenScale();
            LineView view = drawLine(x, y, toX, toY);
            connectors.add(view);
            if (edges[i][0] != 4) {
                originalConnectors.add(view);
            }
        }
        // Both wires use the same half-tile centre shift. They are drawn now and hidden until
        // their tiles land.
        float[] wireOneFrom = positions[4], wireOneTo = positions[8];
        float startX = (wireOneFrom[0] + 16.5f) * getScreenScale(), startY = (wireOneFrom[1] + 16.5f) * getScreenScale(),
                endX = (wireOneTo[0] + 16.5f) * getScreenScale(), endY = (wireOneTo[1] + 16.5f) * getScreenScale();
        wireOne = drawLine(startX, startY, endX, endY);
        float[] wireTwoFrom = positions[9], wireTwoTo = positions[10];
        float fromX = (wireTwoFrom[0] + 16.5f) * getScreenScale(), fromY = (wireTwoFrom[1] + 16.5f) * getScreenScale(),
                toX = (wireTwoTo[0] + 16.5f) * getScreenScale(), toY = (wireTwoTo[1] + 16.5f) * getScreenScale();
        wireTwo = drawLine(fromX, fromY, toX, toY);
        wireOne.setVisibility(View.GONE);
        wireTwo.setVisibility(View.GONE);
        // These repeat positions[1], [16], [15], [11], [12] and [13] plus [14], in the same order
        // as stepHook134's targets. The edges chain from slot 1 down to slot 12, which forks into
        // 13 and 14.
        float[][] rebuiltPositions = new float[][]{
                {134.0f, 28.0f}, {97.0f, 65.0f}, {126.0f, 111.0f},
                {98.0f, 157.0f}, {78.0f, 203.0f}, {58.0f, 252.0f}, {98.0f, 252.0f}
        };
        int[][] rebuiltEdges = new int[][]{{0, 1}, {1, 2}, {2, 3}, {3, 4}, {4, 5}, {4, 6}};
        for (int i = 0; i < 6; i++) {
            float[] from = rebuiltPositions[rebuiltEdges[i][0]], to = rebuiltPositions[rebuiltEdges[i][1]];
            float x = (from[0] + 16.5f) * getScreenScale(), y = (from[1] + 16.5f) * getScreenScale(),
                    lineEndX = (to[0] + 16.5f) * getScreenScale(), lineEndY = (to[1] + 16.5f) * getScreenScale();
            LineView view = drawLine(x, y, lineEndX, lineEndY);
            view.setVisibility(View.GONE);
            rebuiltConnectors.add(view);
        }
        // Each nonzero values[i] becomes a tile at slot i + 1. values[7] is 0, which leaves slot 8
        // empty for startTile.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != 0) {
                tiles.add(createNumberTile(values[i], positions[i + 1][0] * getScreenScale(), positions[i + 1][1] * getScreenScale()));
            }
        }
        // All three incoming tiles start stacked at (-33, 6), one 33-unit tile width left of x 0.
        startTile = createNumberTile(1, -33 * getScreenScale(), 6 * getScreenScale());
        startTile.setActiveStyle();
        endTile = createNumberTile(4, -33 * getScreenScale(), 6 * getScreenScale());
        endTile.setActiveStyle();
        finalTile = createNumberTile(12, -33 * getScreenScale(), 6 * getScreenScale());
        finalTile.setMarkedStyle();
        // finalTile uses textColor in place of the white that createNumberTile sets.
        finalTile.setTextColor(finalTile.context.getColor(wiki.algorithm.algorithms.R.color.textColor));
    }

    /**
     * Restores 1 vs 9 from the comparison 1 vs 3. Tile 3 gives back the +16.5 it had as the larger
     * value.
     */
    @Override
    public final void rewindStep86() {
        startTile.setX(tiles.get(1).getX());
        startTile.setY(tiles.get(1).getY());
        tiles.get(1).setComparingStyle();
        tiles.get(3).setDefaultStyle();
        AlgorithmFragment2.shiftViewX(startTile, getScreenScale() * -16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(1), getScreenScale() * 16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(3), getScreenScale() * -16.5F);
        step--;
    }

    @Override
    public final void stepHook115() {
        tiles.get(0).setHighlightStyle();
        tiles.get(1).setDefaultStyle();
        tiles.get(4).setDefaultStyle();
        connectors.get(0).setHighlightStyle();
        connectors.get(3).setHighlightStyle();
        step++;
        resumeAfterDelay();
    }

    /**
     * Moves finalTile from x 6 to 134, above tile 0, as stepHook26 does for endTile.
     */
    @Override
    public final void stepHook118() {
        moveStep = 0;
        shiftViewXTagged(finalTile, getScreenScale() * 128.0F);
    }

    @Override
    public final void stepHook121() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes startTile's landing in slot 8. It goes back beside tile 3, 1 left and 3 right, and
     * wireOne is hidden.
     */
    @Override
    public final void rewindStep92() {
        startTile.setX(tiles.get(3).getX());
        startTile.setY(tiles.get(3).getY());
        tiles.get(3).setComparingStyle();
        AlgorithmFragment2.shiftViewX(startTile, getScreenScale() * -16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(3), getScreenScale() * 16.5F);
        wireOne.setVisibility(View.GONE);
        step--;
    }

    /**
     * Ends the comparison of finalTile (12) with tile 0 (15), where 15 was on the right.
     */
    @Override
    public final void stepHook124() {
        pendingIndex = 0;
        moveStep = 0;
        shiftViewXTagged(finalTile, getScreenScale() * 16.5F);
        shiftViewXTagged(tiles.get(0), getScreenScale() * -16.5F);
    }

    @Override
    public final void rewindStep94() {
        startTile.setActiveStyle();
        step--;
    }

    @Override
    public final void stepHook126() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook23's +39 shift of endTile.
     */
    @Override
    public final void rewindStep96() {
        AlgorithmFragment2.shiftViewX(endTile, getScreenScale() * -39.0F);
        step--;
    }

    /**
     * Reapplies stepHook80's dimming with the route 15 to 9 to 12 lit on top: tile 0 and
     * connectors 0 and 3, with tile 4 back to default.
     */
    @Override
    public final void rewindStep97() {
        int[] dimmedTiles = {0, 2, 4, 5, 6};
        for (int index = 0; index < 5; index++) {
            tiles.get(dimmedTiles[index]).setDimmedStyle();
        }
        int[] dimmedConnectors = {0, 1, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            connectors.get(dimmedConnectors[index]).setDimmedStyle();
        }
        connectors.get(2).setHighlightStyle();
        connectors.get(6).setHighlightStyle();
        tiles.get(0).setHighlightStyle();
        tiles.get(4).setDefaultStyle();
        connectors.get(0).setHighlightStyle();
        connectors.get(3).setHighlightStyle();
        step--;
    }

    /**
     * Ends the comparison of finalTile (12) with endTile (4). 12 had been shifted right, so it
     * goes back left and endTile goes right.
     */
    @Override
    public final void stepHook128() {
        pendingIndex = 0;
        moveStep = 0;
        shiftViewXTagged(finalTile, getScreenScale() * -16.5F);
        shiftViewXTagged(endTile, getScreenScale() * 16.5F);
    }

    /**
     * Returns endTile to slot 0. It also cancels the +16.5 that tile 0 received as the larger
     * value in the comparison 4 vs 15.
     */
    @Override
    public final void rewindStep98() {
        endTile.setX(getScreenScale() * 6.0F);
        endTile.setY(getScreenScale() * 6.0F);
        tiles.get(0).setDefaultStyle();
        AlgorithmFragment2.shiftViewX(tiles.get(0), getScreenScale() * -16.5F);
        step--;
    }

    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();

        // index advances only for nonzero entries, so it tracks the tile each entry created. For
        // example, i = 8 (value 8) gives index 7 at slot 9.
        for (int i = 0, index = 0; i < values.length; i++) {
            if (values[i] == 0) continue;

            tiles.get(index).setX(positions[i + 1][0] * getScreenScale());
            tiles.get(index).setY(positions[i + 1][1] * getScreenScale());
            tiles.get(index).setDefaultStyle();
            tiles.get(index).setVisibility(View.VISIBLE);
            index++;
        }
        // The incoming tiles return to the start spot in their starting styles. finalTile is made
        // visible again because the search hides it.
        startTile.setX(-33.0f * getScreenScale());
        startTile.setY(6.0f * getScreenScale());
        startTile.setActiveStyle();
        endTile.setX(-33.0f * getScreenScale());
        endTile.setY(6.0f * getScreenScale());
        endTile.setActiveStyle();
        finalTile.setX(-33.0f * getScreenScale());
        finalTile.setY(6.0f * getScreenScale());
        finalTile.setMarkedStyle();
        finalTile.setVisibility(View.VISIBLE);
        // All seven connectors come back, including 5 and 6, which the removals hide.
        // originalConnectors are among them.
        for (LineView v : connectors) {
            v.setVisibility(View.VISIBLE);
            v.setDefaultStyle();
        }
        for (LineView v : rebuiltConnectors) {
            v.setVisibility(View.GONE);
        }
        wireOne.setVisibility(View.GONE);
        wireTwo.setVisibility(View.GONE);
    }

    @Override
    public final void stepHook130() {
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook132() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        step++;
        resumeAfterDelay();
    }

    /**
     * Restores 4 vs 15 from the comparison with tile 1. Tile 1 gives back the +16.5 it had as the
     * larger value next to 4.
     */
    @Override
    public final void rewindStep102() {
        endTile.setX(tiles.get(0).getX());
        endTile.setY(tiles.get(0).getY());
        tiles.get(0).setComparingStyle();
        tiles.get(1).setDefaultStyle();
        AlgorithmFragment2.shiftViewX(endTile, getScreenScale() * -16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(0), getScreenScale() * 16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(1), getScreenScale() * -16.5F);
        step--;
    }

    @Override
    public final void stepHook133() {
        // Slides startTile from x -33 to 6, like stepHook23.
        shiftViewXTagged(startTile, getScreenScale() * 39.0F);
    }

    /**
     * Regroups seven tiles into the layout that rebuiltConnectors link. Every old line and both
     * wires hide first. pendingIndex is cleared so onViewReady can count the seven moves.
     */
    @Override
    public final void stepHook134() {
        for (LineView v : connectors) {
            v.setVisibility(View.GONE);
        }
        wireOne.setVisibility(View.GONE);
        wireTwo.setVisibility(View.GONE);
        pendingIndex = 0;
        moveViewTo(tiles.get(2), getScreenScale() * positions[1][0], getScreenScale() * positions[1][1]);
        moveViewTo(startTile, getScreenScale() * positions[16][0], getScreenScale() * positions[16][1]);
        moveViewTo(tiles.get(5), getScreenScale() * positions[15][0], getScreenScale() * positions[15][1]);
        moveViewTo(tiles.get(0), getScreenScale() * positions[11][0], getScreenScale() * positions[11][1]);
        moveViewTo(endTile, getScreenScale() * positions[12][0], getScreenScale() * positions[12][1]);
        moveViewTo(tiles.get(3), getScreenScale() * positions[13][0], getScreenScale() * positions[13][1]);
        moveViewTo(tiles.get(4), getScreenScale() * positions[14][0], getScreenScale() * positions[14][1]);
    }

    /**
     * Moves the same seven tiles into slots 1 to 7. 12 goes on top, 3 and 17 below it, then 1 and
     * 4 under 3 and 15 and 23 under 17. originalConnectors link these slots.
     */
    @Override
    public final void stepHook136() {
        for (LineView v : rebuiltConnectors) {
            v.setVisibility(View.GONE);
        }
        pendingIndex = 0;
        moveViewTo(tiles.get(2), getScreenScale() * positions[7][0], getScreenScale() * positions[7][1]);
        moveViewTo(startTile, getScreenScale() * positions[4][0], getScreenScale() * positions[4][1]);
        moveViewTo(tiles.get(5), getScreenScale() * positions[3][0], getScreenScale() * positions[3][1]);
        moveViewTo(tiles.get(0), getScreenScale() * positions[6][0], getScreenScale() * positions[6][1]);
        moveViewTo(endTile, getScreenScale() * positions[5][0], getScreenScale() * positions[5][1]);
        moveViewTo(tiles.get(3), getScreenScale() * positions[2][0], getScreenScale() * positions[2][1]);
        moveViewTo(tiles.get(4), getScreenScale() * positions[1][0], getScreenScale() * positions[1][1]);
    }

    /**
     * Requires activity to be a MenuActivity, since it is cast to one for getDensity. Each call
     * adds one more view to algorithmView.
     */
    public final NumberTile createNumberTile(int value, float x, float y) {
        Context context = activity;
        float scale = getScreenScale();
        NumberTile tile = new NumberTile(context, null);
        tile.context = context;
        tile.value = value;
        // Dividing by getDensity() offsets the density factor that COMPLEX_UNIT_DIP applies. When
        // getDensity() equals the display density, scale 3 and density 2 give 27 dip, drawn as 54
        // px, that is scale × 18.
        tile.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale * 18.0F / ((MenuActivity) context).getDensity());
        tile.setTextColor(context.getColor(wiki.algorithm.algorithms.R.color.white));
        tile.setText(String.valueOf(value));
        tile.setGravity(Gravity.CENTER);
        tile.setDefaultStyle();
        // The tile is a 33-unit square rounded to whole pixels; scale 2.5 gives 82.5, rounded to
        // 83.
        int width = Math.round(getScreenScale() * 33.0F);
        int height = Math.round(getScreenScale() * 33.0F);
        tile.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        tile.setX(x);
        tile.setY(y);
        algorithmView.addView(tile);
        return tile;
    }

    /**
     * Restores 4 vs 9 from the comparison 4 vs 3. Tile 3 had been shifted -16.5 as the smaller
     * value, so +16.5 puts it back.
     */
    @Override
    public final void rewindStep106() {
        endTile.setX(tiles.get(1).getX());
        endTile.setY(tiles.get(1).getY());
        tiles.get(1).setComparingStyle();
        tiles.get(3).setDefaultStyle();
        AlgorithmFragment2.shiftViewX(endTile, getScreenScale() * -16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(1), getScreenScale() * 16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(3), getScreenScale() * 16.5F);
        step--;
    }

    /**
     * Unlike the other advancing hooks, this one hands over to startStudyStep instead of
     * resumeAfterDelay.
     */
    @Override
    public final void stepHook139() {
        step++;
        startStudyStep();
    }

    /**
     * Takes four calls per pair. The first moves tile onto target, and the second marks target as
     * comparing and splits the two 16.5 units each way. The third only counts, and the fourth
     * advances step. For example, tile 1 against 15 goes 16.5 left while 15 goes 16.5 right.
     */
    public final void runSwapStep(NumberTile tile, NumberTile target) {
        if (moveStep == 0) {
            moveViewTo(tile, target.getX(), target.getY());
            moveStep++;
            return;
        }
        if (moveStep == 1) {
            target.setComparingStyle();
            // The larger value ends up on the right
            if (tile.value > target.value) {
                shiftViewXTagged(tile, getScreenScale() * 16.5F);
                shiftViewXTagged(target, getScreenScale() * -16.5F);
            } else {
                shiftViewXTagged(tile, getScreenScale() * -16.5F);
                shiftViewXTagged(target, getScreenScale() * 16.5F);
            }
            moveStep++;
            return;
        }
        // Returns once more without advancing, so the step ends only on the following call.
        if (moveStep == 2) {
            moveStep++;
            return;
        }
        step++;
        resumeAfterDelay();
    }

    @Override
    public final void onStop() {
        mCalled = true;
    }

    @Override
    public final void stepHook142() {
        for (LineView connector : connectors) connector.setDefaultStyle();
        for (NumberTile tile : tiles) {
            tile.setDefaultStyle();
        }
        step++;
        resumeAfterDelay();
    }

    /**
     * Restores 4 vs 3 from the comparison 4 vs 8: endTile sits right of tile 3, and tile 7 gives
     * back the +16.5 it had as the larger value.
     */
    @Override
    public final void rewindStep110() {
        endTile.setX(tiles.get(3).getX());
        endTile.setY(tiles.get(3).getY());
        tiles.get(3).setComparingStyle();
        tiles.get(7).setDefaultStyle();
        AlgorithmFragment2.shiftViewX(endTile, getScreenScale() * 16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(3), getScreenScale() * -16.5F);
        AlgorithmFragment2.shiftViewX(tiles.get(7), getScreenScale() * -16.5F);
        step--;
    }

    /**
     * Moves startTile from x 6 to 134, above tile 0. moveStep is cleared so the runSwapStep with
     * tile 0 starts at its move stage.
     */
    @Override
    public final void stepHook144() {
        moveStep = 0;
        shiftViewXTagged(startTile, getScreenScale() * 128.0F);
    }
}
