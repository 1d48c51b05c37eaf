/*
 * Animates heap sort on seven numbers. Each number is a box in a row and also a node in a
 * three-level tree. Numbered step hooks start the moves, and onViewReady reads the integer tag on
 * a view to decide the next piece of heap logic. While the heap is built, stepHook7 moves the box
 * at cursor into its tree slot, and tag 20 sifts it up with swapViewsOnTree. While items are
 * removed, the root moves to the last array column and the last node rises to the root. The old
 * maximum then goes into removedNodes, and the root is sifted down through largerChildIndex. Each
 * undoable move appends string actions to a frame in history, and goBack reverses them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import wiki.algorithm.algorithms.R;

/**
 * Most steps change a box in views and the box at the same index in mirrorNodes together. Each
 * undoable move also appends an action that goBack knows how to reverse. Keeping both habits is
 * what lets the rewind steps restore the screen exactly.
 */
public class HeapSortFragment extends ShuffleFragment {
    /**
     * Illustration shown next to the array. The tag cases 100 to 130 switch it through the
     * sortheapimg drawables 1 to 4, and the matching rewind steps set the previous one back.
     */
    public ImageView mainImage;
    public RelativeLayout panelLayout;
    /**
     * Slot of the node waiting to be compared during sift-down. A value of -1 means there is no
     * such node, and tag 40 then just moves on.
     */
    public int largerChildIndex;

    // stores heap edges
    public final ArrayList edgeViews = new ArrayList<>();
    /**
     * Boxes taken off the end of the heap, in the order they were removed. Undo paths take the
     * last one and append it back to views.
     */
    public final ArrayList removedNodes = new ArrayList<>();

    // use this to undo actions
    public final ArrayList history = new ArrayList<>();

    /**
     * Second row of boxes at the same array columns as views. It stays hidden unless testMode is
     * set. swapNodePositions and animateNodeSwap reorder this list so that index i names the
     * mirror box drawn at slot i.
     */
    public final ArrayList mirrorNodes = new ArrayList<>();
    /**
     * Copies of views, and below of mirrorNodes, in their order at the time of the reset. Swaps
     * never reorder these lists, so they name boxes by their starting slot, as stepHook7 does with
     * cursor - 1.
     */
    public final ArrayList treeNodes = new ArrayList<>();
    public final ArrayList mirrorTreeNodes = new ArrayList<>();

    /**
     * Seven index labels, one per tree slot. Step hooks 60, 92, 70 and 105 move these onto the
     * array row. secondIndexImages holds an identical set that no code here moves.
     */
    public final ArrayList indexImages = new ArrayList<>();
    /**
     * Seven tree anchors in pixels, stored in heap order, so node i has children 2i+1 and 2i+2.
     * Boxes are placed 11.5 and 29.5 scaled units left of and above an anchor, and labels 11.5 and
     * 33.5.
     */
    public float[][] nodePositions;
    public ImageView messageImage;
    /**
     * Array slot of the next box to insert during building. Setting it to views.size() means every
     * box is already in the tree, which is how the rewind steps mark the build as finished.
     */
    public int cursor;
    public boolean insertMode; // true while building the heap, false while sifting down

    public final ArrayList secondIndexImages = new ArrayList<>();

    /**
     * The setup order matters. initEdges reads nodePositions. initPanelContent fills panelLayout
     * and ends with resetLayoutState, which needs mainImage, the edges and nodePositions to exist
     * already.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // instance variables
        animDuration = customDuration = 400;
        initNodePositions();
        panelLayout = createPanelLayout();
        initEdges();
        initPanelContent();
    }

    /**
     * Rebuilds the screen for a fresh run. It empties history, removes the old removed and mirror
     * boxes, hides every edge, builds a new mirror row from numbers, recreates both label sets in
     * their tree slots and takes new tree snapshots. It runs after super.resetLayoutState(), so
     * treeNodes copies whatever views that call left behind.
     */
    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        history.clear();
        for (Object node : removedNodes) {
            algorithmView.removeView((AnimatedBox) node);
        }
        for (Object node : mirrorNodes) {
            algorithmView.removeView((AnimatedBox) node);
        }
        removedNodes.clear();
        cursor = 0;
        for (int i = 0, len = edgeViews.size(); i < len; i++) {
            ((View) edgeViews.get(i)).setVisibility(View.GONE);
        }
        mirrorNodes.clear();
        // One 200 by 200 mirror box per number, in the same column as its array slot. For example,
        // index 2 sits at two step widths plus the left margin.
        for (int index = 0; index < getCount(); index++) {
            AnimatedBox b = new AnimatedBox(activity, numbers[index]);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(200, 200);
            params.setMargins(getStepWidth() * index + getLeftMargin(), getTopMargin(), 0, 0);
            b.setLayoutParams(params);
            // Outside testMode the mirror row is kept only for bookkeeping and stays hidden.
            if (!testMode) {
                b.setVisibility(View.GONE);
            }
            algorithmView.addView(b);
            mirrorNodes.add(b);
        }
        panelLayout.setVisibility(View.GONE);
        mainImage.setImageResource(R.drawable.sortheapimg1);
        mainImage.setVisibility(View.GONE);
        for (Object image : indexImages) {
            algorithmView.removeView((ImageView) image);
        }
        for (Object image : secondIndexImages) {
            algorithmView.removeView((ImageView) image);
        }
        indexImages.clear();
        secondIndexImages.clear();

        // Add index images to indexImages ArrayList
        final String[] imageIndices = new String[]{"a", "b", "c", "d", "e", "f", "g"};
        int nodePosIndex = 0;
        // Each letter from a to g completes the drawable name for one slot's label, and both lists
        // get a copy over that slot. Dividing by getScreenScale turns the pixel anchor back into
        // the unscaled units passed to addImageView. The extra 4 makes the 33.5 offset that
        // rewindStep26 and its siblings use when they put labels back.
        for (int i = 0; i < imageIndices.length; i++) {
            indexImages.add(addImageView("sortheapnord" + imageIndices[i],
                    nodePositions[nodePosIndex][0] / getScreenScale() - 11.5f,
                    nodePositions[nodePosIndex][1] / getScreenScale() - 29.5f - 4f));
            ((ImageView) indexImages.get(indexImages.size() - 1)).setVisibility(View.GONE);
            secondIndexImages.add(addImageView("sortheapnord" + imageIndices[i],
                    nodePositions[nodePosIndex][0] / getScreenScale() - 11.5f,
                    nodePositions[nodePosIndex][1] / getScreenScale() - 29.5f - 4f));
            ((ImageView) secondIndexImages.get(secondIndexImages.size() - 1)).setVisibility(View.GONE);
            nodePosIndex++;
        }

        // create browsable tree
        treeNodes.clear();
        mirrorTreeNodes.clear();
        // Taken after the reset, so later swaps change views and mirrorNodes but not these lists.
        for (Object view : views) {
            treeNodes.add((AnimatedBox) view);
        }
        for (Object view : mirrorNodes) {
            mirrorTreeNodes.add((AnimatedBox) view);
        }
        mainImage.setImageResource(R.drawable.sortheapimg1);
    }

    @Override
    public final void stepHook11() {
        // Greys every box after cursor in both rows, highlights the root and jumps to step 100.
        int index = cursor;
        while (++index < getCount()) {
            ((AnimatedBox) views.get(index)).markInactive();
            ((AnimatedBox) mirrorNodes.get(index)).markInactive();
        }
        ((AnimatedBox) views.get(0)).markActive();
        ((AnimatedBox) mirrorNodes.get(0)).markActive();
        step = 100;
        resumeAfterDelay();
    }

    /**
     * Does nothing unless resultShown is set. The step hooks set these tags right after calling
     * moveViewTo, so the tag of the given view chooses what happens next.
     */
    @Override
    public final void onViewReady(final View view) {
        if (!resultShown) {
            return;
        }
        // Tag 20 is the sift-up while building. Tag 40 is either the extra check against the root
        // or one sift-down level. Tags 50 and 60 finish the removal of the maximum. Tags 100 to
        // 130 drive the label illustrations, and tag 140 ends the maximum's move.
        switch ((int) view.getTag()) {
            case 20: {
                if (cursor == 0) {
                    // root needs not be swapped
                    ++cursor;
                    resumeAfterDelay();
                    break;
                }
                // The parent of slot cursor is (cursor - 1) / 2, and edge cursor - 1 joins the
                // two. For example, cursor 5 gives parent 2 and edge 4, which initEdges drew from
                // slot 2 to slot 5.
                AnimatedBox parent = (AnimatedBox) views.get((cursor - 1) / 2);
                ((View) edgeViews.get(cursor - 1)).setVisibility(View.VISIBLE);
                // Max-heap rule: a child larger than its parent swaps with it. With the starting
                // numbers, cursor 2 holds 7 and its parent 0 holds 5. Since 5 < 7, the code
                // records reverse 0 2 and swaps them.
                if (parent.value < ((AnimatedBox) views.get(cursor)).value) {
                    // scenario: swap necessary
                    if (!testMode) {
                        ((ArrayList) ListUtils.getFromEnd(history, 1)).add(
                                new String[]{
                                        "reverse",
                                        String.valueOf((cursor - 1) / 2),
                                        String.valueOf(cursor)
                                });
                    }
                    swapViewsOnTree((cursor - 1) / 2, cursor);
                } else {
                    // scenario: no swap necessary
                    cursor++;
                    // stepHook73 sets step 101. The first no-swap after that opens a new frame
                    // holding backToStep101 and sends the script back to step 20.
                    if (!testMode && step == 101) {
                        history.add(new ArrayList<>());
                        ((ArrayList) history.get(history.size() - 1)).add(new String[]{"backToStep101"});
                        step = 20;
                    }
                    resumeAfterDelay();
                }
                break;
            }
            case 40: {
                // While building, after a sift-up, the new parent is also checked against the
                // root. With seven nodes, any slot whose parent is not the root has the root as
                // its grandparent, so this one extra comparison reaches the top. When the parent
                // is the root, the insertion is done.
                if (insertMode) {
                    // insertKey animations
                    if ((cursor - 1) / 2 == 0) {
                        ++cursor;
                        resumeAfterDelay();
                        break;
                    }
                    // Example: cursor 4 has parent 1. If the root holds 5 and slot 1 now holds 6,
                    // then 5 < 6, so the code records reverse 0 1 and swaps them.
                    if (((AnimatedBox) views.get(0)).value < ((AnimatedBox) views.get((cursor - 1) / 2)).value) {
                        if (!testMode) {
                            ((ArrayList) ListUtils.getFromEnd(history, 1)).add(new String[]{"reverse", "0", String.valueOf((cursor - 1) / 2)});
                        }
                        swapViewsOnTree(0, (cursor - 1) / 2);
                    } else {
                        ++cursor;
                        resumeAfterDelay();
                    }
                    break;
                }

                // Max Heapify tree part
                if (largerChildIndex < 0) {
                    // No node is waiting, so the step just moves on.
                    resumeAfterDelay();
                    break;
                }

                // Finds the larger child of largerChildIndex among slots 2i+1 and 2i+2 that are
                // still in the heap. For i = 1 in a five-box heap both 3 and 4 exist; in a
                // four-box heap only 3 does.
                int newChildIndex = -1;
                if (views.size() > (largerChildIndex << 1) + 1) {
                    newChildIndex = (largerChildIndex << 1) + 1;
                }
                // The right child wins only when it is strictly larger, so equal children keep the
                // left one.
                if (views.size() > (largerChildIndex << 1) + 2 &&
                        ((AnimatedBox) views.get((largerChildIndex << 1) + 1)).value < ((AnimatedBox) views.get((largerChildIndex << 1) + 2)).value) {
                    newChildIndex = (largerChildIndex << 1) + 2;
                }
                // Swaps only when a child exists and is strictly greater than the node, so equal
                // values stay where they are.
                if (newChildIndex >= 0 &&
                        ((AnimatedBox) views.get(largerChildIndex)).value < ((AnimatedBox) views.get(newChildIndex)).value) {
                    if (!testMode) {
                        ((ArrayList) ListUtils.getFromEnd(history, 1)).add(
                                new String[]{
                                        "reverse",
                                        String.valueOf(largerChildIndex),
                                        String.valueOf(newChildIndex)
                                });
                    }
                    swapViewsOnTree(largerChildIndex, newChildIndex);
                    // Cleared as soon as the swap is scheduled, so a later tag 40 with nothing set
                    // just resumes.
                    largerChildIndex = -1;
                } else {
                    // no more swapping needed
                    if ((!testMode && step == 26)) {
                        // Applies only while at step 26. It moves to step 27 and pushes a
                        // backToStep26 frame, so goBack can undo this whole removal round.
                        step++;
                        history.add(new ArrayList<String[]>());
                        ((ArrayList) history.get(history.size() - 1)).add(new String[]{"backToStep26"});
                    }
                    resumeAfterDelay();
                }
                break;
            }
            // Tag 50 is set by stepHook34, 41 and 142 on the root as it moves to the last column.
            case 50:
                // When cursor equals the last index, the last box in views is greyed in both rows,
                // moved to removedNodes and dropped from views, and the heap shrinks by one.
                if (cursor == views.size() - 1) {
                    // reached end of heap array
                    ((AnimatedBox) ListUtils.getFromEnd(views, 1)).markInactive();
                    ((AnimatedBox) mirrorNodes.get(views.size() - 1)).markInactive();
                    removedNodes.add((AnimatedBox) ListUtils.getFromEnd(views, 1));
                    ListUtils.removeFromEnd(views, 1);
                    panelLayout.setVisibility(View.GONE);

                    // In testMode, control goes to the study flow instead of the next scripted
                    // step.
                    if (testMode) {
                        startStudyStep();
                    } else {
                        ++step;
                        resumeAfterDelay();
                    }
                } else {
                    // line to last heap element disappears before it moves up
                    ((View) edgeViews.get(views.size() - 2)).setVisibility(View.GONE);
                    // Otherwise the last element is lifted next. Its edge disappears first and an
                    // upAnimation action is recorded for undo. A DelayedStepTask is then posted on
                    // the main looper after 100 ms, and its handler is kept in handlers.
                    if (!testMode) {
                        ((ArrayList) ListUtils.getFromEnd(history, 1)).add(new String[]{"upAnimation"});
                    }
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new DelayedStepTask(this, (byte) 0), 100L);
                    handlers.add(handler);
                }
                break;
            // Tag 60 comes from stepHook38, which already swapped slots 0 and last in views. So
            // the end of views now holds the old maximum, and it goes to removedNodes before the
            // sift-down starts.
            case 60:
                if (!testMode) {
                    ((ArrayList) ListUtils.getFromEnd(history, 1)).add(new String[]{"removeNumber"});
                }
                ((AnimatedBox) ListUtils.getFromEnd(views, 1)).markInactive();
                ((AnimatedBox) mirrorNodes.get(views.size() - 1)).markInactive();
                removedNodes.add((AnimatedBox) ListUtils.getFromEnd(views, 1));
                ListUtils.removeFromEnd(views, 1);

                // Set to -1 when the root has no child, otherwise to 1, or to 2 when the right
                // child is strictly larger. Example: after 7 is removed with 3 at the root, 5 at
                // slot 1 and 6 at slot 2, the value becomes 2. Since 3 < 6, the code records
                // reverse 0 2 and swaps them.
                largerChildIndex = -1;
                // select larger child of root
                if (views.size() > 1) largerChildIndex = 1;
                if (views.size() > 2 && ((AnimatedBox) views.get(1)).value < ((AnimatedBox) views.get(2)).value)
                    largerChildIndex = 2;

                // Swap if necessary
                if (largerChildIndex > 0 &&
                        ((AnimatedBox) views.get(0)).value < ((AnimatedBox) views.get(largerChildIndex)).value) {
                    if (!testMode) {
                        ((ArrayList) ListUtils.getFromEnd(history, 1))
                                .add(new String[]{"reverse", "0", String.valueOf(largerChildIndex)});
                    }
                    swapViewsOnTree(0, largerChildIndex);
                } else {
                    resumeAfterDelay();
                }
                break;
            // These tag numbers are separate from step numbers. Tag 100 is the one stepHook60 sets
            // on label a.
            case 100:
                mainImage.setVisibility(View.VISIBLE);
                step++;
                resumeAfterDelay();
                break;
            case 110:
                // stepHooks 92, 70 and 105 each move two labels with the same tag and reset
                // pendingIndex to 0. Only the second label to arrive changes the picture and
                // advances, so each pair takes exactly one step.
                pendingIndex++;
                if (pendingIndex != 2) break;
                mainImage.setImageResource(R.drawable.sortheapimg2);
                step++;
                resumeAfterDelay();
                break;
            case 120:
                pendingIndex++;
                if (pendingIndex != 2) break;
                mainImage.setImageResource(R.drawable.sortheapimg3);
                step++;
                resumeAfterDelay();
                break;
            case 130:
                pendingIndex++;
                if (pendingIndex != 2) break;
                mainImage.setImageResource(R.drawable.sortheapimg4);
                step++;
                resumeAfterDelay();
                break;
            // Tag 140 comes from stepHook35. It greys the box that just moved and the last mirror
            // box.
            case 140:
                ((AnimatedBox) views.get(0)).markInactive();
                ((AnimatedBox) mirrorNodes.get(mirrorNodes.size() - 1)).markInactive();
                step++;
                resumeAfterDelay();
                break;
        }
    }

    /**
     * Swaps the screen positions of two mirror boxes at once, with no animation, and swaps their
     * entries in mirrorNodes. Index a again names the box drawn at slot a. Undo paths use it to
     * reverse animateNodeSwap or a tree swap.
     */
    public final void swapNodePositions(int a, int b) {
        AnimatedBox xa = (AnimatedBox) mirrorNodes.get(a);
        float origXA = xa.getX(), origYA = xa.getY();
        AnimatedBox xb = (AnimatedBox) mirrorNodes.get(b);
        float origXB = xb.getX(), origYB = xb.getY();

        xa.setX(origXB);
        xa.setY(origYB);
        xb.setX(origXA);
        xb.setY(origYA);
        mirrorNodes.set(a, xb);
        mirrorNodes.set(b, xa);
    }

    /**
     * Delays the tree swap of slots a and b by 100 ms, handing it to a DelayedSwapTask on the main
     * looper. The handler joins the others in handlers.
     */
    public final void swapViewsOnTree(int a, int b) {
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new DelayedSwapTask(this, a, b), 100L);
        handlers.add(h);
    }

    /**
     * Animated version of swapNodePositions, along x only. Each box is asked to move by the gap to
     * the other box's x, and then the two list entries swap. Example: x1 = 100 and x2 = 400 moves
     * v1 by +300 and v2 by -300.
     */
    public final void animateNodeSwap(int mirrorNodeIdx1, int mirrorNodeIdx2) {
        AnimatedBox v1 = (AnimatedBox) mirrorNodes.get(mirrorNodeIdx1);
        float x1 = v1.getX();
        AnimatedBox v2 = (AnimatedBox) mirrorNodes.get(mirrorNodeIdx2);
        float x2 = v2.getX();
        // The tag is 9 or 8 only while animateViewTo is called and 80 afterwards. No case in
        // onViewReady matches 80.
        v1.setTag(9);
        animateViewTo(v1, x2 - x1, 0f, 1);
        v1.setTag(80);
        v2.setTag(8);
        animateViewTo(v2, x1 - x2, 0f, -1);
        v2.setTag(80);
        mirrorNodes.set(mirrorNodeIdx1, v2);
        mirrorNodes.set(mirrorNodeIdx2, v1);
    }

    // helper for implementing navigation buttons: replays the last history frame backwards
    public final void goBack() {
        // Actions in a frame are undone from the last one recorded back to the first, because
        // later swaps were made on top of earlier ones. Action names are compared with ==. This
        // matches because each recorded name is a string literal, and Java interns equal literals.
        // A name built at run time would match nothing.
        String[] histCur;
        String s;
        AnimatedBox curView;
        final ArrayList replaysNodes = (ArrayList) ListUtils.getFromEnd(history, 1);
        for (int i = replaysNodes.size() - 1; i >= 0; i--) {
            histCur = (String[]) replaysNodes.get(i);
            s = histCur[0];
            // Pushed by stepHook67, whose forward path showed the panel and moved one step on.
            if (s == "backToStep1") {
                --step;
                panelLayout.setVisibility(View.GONE);
            } else if (s == "backToStep5") {
                previousStep = 4;
                step = 5;
            } else if (s == "backToStep101") {
                // Undoes the no-swap that tag 20 took at step 101. cursor steps back one, that box
                // returns to its array column, its edge hides, and the highlight moves to the slot
                // before it.
                previousStep = 18;
                step = 101;
                curView = (AnimatedBox) views.get(--cursor);
                curView.setX(getStepWidth() * cursor + getLeftMargin());
                ((AnimatedBox) views.get(cursor)).setY(getTopMargin());
                if (cursor > 0) ((View) edgeViews.get(cursor - 1)).setVisibility(View.GONE);
                ((AnimatedBox) views.get(cursor)).markInactive();
                ((AnimatedBox) mirrorNodes.get(cursor)).markInactive();
                ((AnimatedBox) views.get(cursor - 1)).markActive();
                ((AnimatedBox) mirrorNodes.get(cursor - 1)).markActive();
                // Drops this frame inside the loop, so the removal after the loop also drops the
                // frame beneath it, which is the addHeap frame that stepHook73 opened.
                history.remove(history.size() - 1);
            } else if (s == "backToStep26") {
                ((ArrayList) ListUtils.getFromEnd(history, 2)).clear();
                // Restores the state before the last removal round. It empties the frame two from
                // the end and swaps slots 0 and 1 back in both rows. It then re-appends the last
                // removed box, puts slot 0 at the last tree anchor and exchanges slots 0 and last
                // in views, as upAnimation does.
                swapViews(0, 1); // swap back
                swapNodePositions(0, 1);

                // re-add to views subset
                views.add((AnimatedBox) ListUtils.getFromEnd(removedNodes, 1));
                removedNodes.remove(removedNodes.size() - 1);
                ((AnimatedBox) views.get(0)).setX(nodePositions[views.size() - 1][0] - getScreenScale() * 11.5f);
                ((AnimatedBox) views.get(0)).setY(nodePositions[views.size() - 1][1] - getScreenScale() * 29.5f);
                // swap first, last item in views:
                curView = (AnimatedBox) views.get(0);
                views.set(0, (AnimatedBox) ListUtils.getFromEnd(views, 1));
                views.set(views.size() - 1, curView);
                ((AnimatedBox) views.get(0)).markInactive();
                ((View) edgeViews.get(views.size() - 2)).setVisibility(View.VISIBLE);
                step = 26;
                previousStep = 25;
            } else if (s == "addHeap") {
                // Undoes one insertion: cursor steps back and its box returns from the tree to its
                // array column. When the step is above 10, the run resumes at step 20, and the
                // root stays highlighted while other slots go grey. Otherwise it resumes at step 2
                // with normal colours.
                final AnimatedBox curView1 = (AnimatedBox) views.get(--cursor);
                curView1.setX(getStepWidth() * cursor + getLeftMargin());
                curView1.setY(getTopMargin());
                if (step > 10) {
                    if (cursor == 0) {
                        ((AnimatedBox) views.get(cursor)).markActive();
                        ((AnimatedBox) mirrorNodes.get(cursor)).markActive();
                    } else {
                        ((AnimatedBox) views.get(cursor)).markInactive();
                        ((AnimatedBox) mirrorNodes.get(cursor)).markInactive();
                    }
                } else {
                    ((AnimatedBox) views.get(cursor)).markNormal();
                    ((AnimatedBox) mirrorNodes.get(cursor)).markNormal();
                }
                // stepHook7 had cleared the previous slot's tree highlight, so it is given back
                // here.
                if (cursor > 0) {
                    ((AnimatedBox) treeNodes.get(cursor - 1)).markActive();
                    ((AnimatedBox) mirrorTreeNodes.get(cursor - 1)).markActive();
                }
                if (cursor > 0) ((View) edgeViews.get(cursor - 1)).setVisibility(View.GONE);
                if (step > 10) {
                    step = 20;
                    previousStep = 19;
                } else {
                    step = 2;
                    previousStep = 1;
                }
            } else if (s == "reverse") {
                // Exchanging the same two indices again reverses the swap in both rows.
                swapViews(Integer.parseInt(histCur[1]), Integer.parseInt(histCur[2]));
                swapNodePositions(Integer.parseInt(histCur[1]), Integer.parseInt(histCur[2]));
            } else if (s == "removeHeapAnimation") {
                // Undoes stepHook35, 41 and 142: the root box returns to the top anchor, and the
                // mirror exchange made by animateNodeSwap is reversed.
                curView = (AnimatedBox) views.get(0);
                curView.setX(nodePositions[0][0] - 11.5f * getScreenScale());
                curView.setY(nodePositions[0][1] - 29.5f * getScreenScale());
                swapNodePositions(0, views.size() - 1);

                ((AnimatedBox) mirrorNodes.get(0)).markNormal();
                if (step > 10) {
                    previousStep = 27;
                } else {
                    previousStep = 5;
                }
            } else if (s == "upAnimation") {
                // Undoes stepHook38. The box at slot 0 goes back to the last tree anchor, slots 0
                // and last in views are exchanged again, and that slot's edge reappears.
                curView = (AnimatedBox) views.get(0);
                curView.setX(nodePositions[views.size() - 1][0] - 11.5f * getScreenScale());
                curView.setY(nodePositions[views.size() - 1][1] - 29.5f * getScreenScale());

                views.set(0, (AnimatedBox) ListUtils.getFromEnd(views, 1));
                views.set(views.size() - 1, curView);

                ((AnimatedBox) views.get(0)).markNormal();
                ((View) edgeViews.get(views.size() - 2)).setVisibility(View.VISIBLE);
            } else if (s == "removeNumber") {
                // Undoes tag 60's removal: the last removed box goes back to the end of views,
                // highlighted.
                views.add((AnimatedBox) ListUtils.getFromEnd(removedNodes, 1));
                removedNodes.remove(removedNodes.size() - 1);
                ((AnimatedBox) ListUtils.getFromEnd(views, 1)).markActive();
            }
        }
        ListUtils.removeFromEnd(history, 1);
    }

    /**
     * Sets x in step widths: the root at 3, the second level at 1.5 and 4.5, the bottom level at
     * 0, 2, 4 and 6. Each level sits 60 scaled units below the previous one, starting at 115. The
     * 11.5 scaled offset added here is taken off again wherever a box or label is placed.
     */
    private void initNodePositions() {
        nodePositions = new float[7][];
        // Set 7 positions, as in the image
        // Level 1
        nodePositions[0] = new float[]{getStepWidth() * 3 + getLeftMargin() + 11.5f * getScreenScale(), 115 * getScreenScale()};
        // Level 2
        nodePositions[1] = new float[]{getLeftMargin() + 1.5f * getStepWidth() + 11.5f * getScreenScale(), 175 * getScreenScale()};
        nodePositions[2] = new float[]{getLeftMargin() + 4.5f * getStepWidth() + 11.5f * getScreenScale(), 175 * getScreenScale()};

        // Level 3
        nodePositions[3] = new float[]{getLeftMargin() + 11.5f * getScreenScale(), 235 * getScreenScale()};
        // Shifting by 1 and 2 gives two and four step widths.
        nodePositions[4] = new float[]{getLeftMargin() + (getStepWidth() << 1) + 11.5f * getScreenScale(), 235 * getScreenScale()};
        nodePositions[5] = new float[]{getLeftMargin() + (getStepWidth() << 2) + 11.5f * getScreenScale(), 235 * getScreenScale()};
        nodePositions[6] = new float[]{getStepWidth() * 6 + getLeftMargin() + 11.5f * getScreenScale(), 235 * getScreenScale()};
    }

    // Initialize positions of edges and put edgeViews in ArrayList structure
    private void initEdges() {
        // Edge k joins slot k+1 to its parent k/2, giving 0-1, 0-2, 1-3, 1-4, 2-5 and 2-6. The
        // rest of the class finds an edge by child index minus one, so this order must not change.
        // Both ends sit 10 scaled units below the anchors.
        addEdge(nodePositions[0][0], nodePositions[0][1] + 10 * getScreenScale(),
                nodePositions[1][0], nodePositions[1][1] + 10 * getScreenScale());
        addEdge(nodePositions[0][0], nodePositions[0][1] + 10 * getScreenScale(),
                nodePositions[2][0], nodePositions[2][1] + 10 * getScreenScale());
        addEdge(nodePositions[1][0], nodePositions[1][1] + 10 * getScreenScale(),
                nodePositions[3][0], nodePositions[3][1] + 10 * getScreenScale());
        addEdge(nodePositions[1][0], nodePositions[1][1] + 10 * getScreenScale(),
                nodePositions[4][0], nodePositions[4][1] + 10 * getScreenScale());
        addEdge(nodePositions[2][0], nodePositions[2][1] + 10 * getScreenScale(),
                nodePositions[5][0], nodePositions[5][1] + 10 * getScreenScale());
        addEdge(nodePositions[2][0], nodePositions[2][1] + 10 * getScreenScale(),
                nodePositions[6][0], nodePositions[6][1] + 10 * getScreenScale());
    }

    /**
     * A fixed permutation of 1 to 7. rewindStep8 indexes removedNodes with 7 minus each value, so
     * the numbers must stay exactly 1 to 7.
     */
    @Override
    public final int[] generateRandomNumbers() {
        return new int[]{5, 2, 7, 3, 6, 1, 4};
    }

    /**
     * Each line view fills its parent, so its start and stop points are in algorithmView's own
     * pixel coordinates. Every edge starts hidden, and its index in edgeViews is the order it was
     * created in.
     */
    public final void addEdge(final float x0, final float y0, final float x1, final float y1) {
        final Context context = activity;
        final float scaleFactor = getScreenScale();
        final LineView edge = new LineView(context);
        final Paint defaultPaint = new Paint();
        edge.paint = defaultPaint;
        defaultPaint.setColor(context.getColor(R.color.c0));
        defaultPaint.setStrokeWidth(3 * scaleFactor);
        defaultPaint.setStrokeCap(Paint.Cap.ROUND);
        edge.setBackgroundResource(R.color.transparent);

        edge.startX = x0;
        edge.startY = y0;
        edge.stopX = x1;
        edge.stopY = y1;
        edge.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        edge.setVisibility(View.GONE);
        algorithmView.addView(edge);
        edgeViews.add(edge);
    }

    // initialize the views with image and then append to activity layout
    private void initPanelContent() {
        // The message drawable is looked up by name at run time and sized 62 by 24 scaled units.
        // It is the only child of the panel.
        messageImage = new ImageView(activity, null);
        messageImage.setLayoutParams(new RelativeLayout.LayoutParams(
                Math.round(62 * getScreenScale()),
                Math.round(24 * getScreenScale())));
        int res = activity.getResources().getIdentifier("sortheapmsg01", "drawable", activity.getPackageName());
        messageImage.setImageResource(res);
        // mainImage sits at the array's top-left corner. Dividing by the scale turns the pixel
        // margins back into the units addImageView takes.
        mainImage = addImageView("sortheapimg1", getLeftMargin() / getScreenScale(), getTopMargin() / getScreenScale());

        panelLayout.addView(messageImage);
        messageImage.setX(10 * getScreenScale());
        messageImage.setY(15 * getScreenScale());

        algorithmView.addView(panelLayout);
        panelLayout.setX(10 * getScreenScale());
        panelLayout.setY(80 * getScreenScale());
        cursor = 0;
        // The first full reset runs here because everything it touches now exists.
        resetLayoutState();
    }

    /**
     * Hidden until stepHook8, stepHook26 or showAllViews shows it.
     */
    private RelativeLayout createPanelLayout() {
        final RelativeLayout result = new RelativeLayout(activity, null);
        result.setVisibility(View.GONE);
        result.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(280.0f * getScreenScale()), Math.round(200.0f * getScreenScale())));
        return result;
    }

    @Override
    public final void resumeAfterDelay() {
        // While autoplaying with results shown, the next step is posted after 100 ms through a
        // DelayedStepTask, and its handler is kept in handlers. Otherwise the superclass handles
        // the resume.
        if (autoPlaying && resultShown) {
            final Handler h = new Handler(Looper.getMainLooper());
            h.postDelayed(new DelayedStepTask(this, (byte) 1), 100L);
            handlers.add(h);
            return;
        }
        super.resumeAfterDelay();
    }

    @Override
    public final void resumeStudy() {
        // Calls the superclass version directly, skipping the autoplay delay above.
        super.resumeAfterDelay();
    }

    /**
     * Shows the panel, both label sets and all six edges. mainImage is left as it is.
     */
    public final void showAllViews() {
        panelLayout.setVisibility(View.VISIBLE);
        for (final Object indexImage : indexImages) {
            ((ImageView) indexImage).setVisibility(View.VISIBLE);
        }
        for (final Object secondIndexImage : secondIndexImages) {
            ((ImageView) secondIndexImage).setVisibility(View.VISIBLE);
        }
        for (final Object edge : edgeViews) {
            ((View) edge).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also hides mainImage, which showAllViews does not touch.
     */
    public final void hideEverything() {
        panelLayout.setVisibility(View.GONE);
        for (final Object indexImage : indexImages) {
            ((ImageView) indexImage).setVisibility(View.GONE);
        }
        for (final Object secondIndexImage : secondIndexImages) {
            ((ImageView) secondIndexImage).setVisibility(View.GONE);
        }
        for (final Object edge : edgeViews) {
            ((View) edge).setVisibility(View.GONE);
        }
        mainImage.setVisibility(View.GONE);
    }

    @Override
    public final void rewindStep1() {
        // The step after the last insertion only set cursor back to 0, so cursor goes one past
        // the last slot again and the insertion stays: 7 views gives 7.
        cursor = views.size();
        step = 2;
    }

    /**
     * Same as rewindStep1, but for the pass that resumes at step 20. Setting cursor one past the
     * last slot makes stepHook7 treat the build as finished.
     */
    @Override
    public final void rewindStep94() {
        cursor = views.size();
        step = 20;
    }

    /**
     * Undoes through goBack, then resumes at step 100 with 18 as previousStep.
     */
    @Override
    public final void rewindStep33() {
        goBack();
        step = 100;
        previousStep = 18;
    }

    @Override
    public final void rewindStep90() {
        goBack();
    }

    @Override
    public final void rewindStep75() {
        goBack();
        // Before the first removal the root is still marked, as step 4 left it.
        if (views.size() == getCount()) {
            ((AnimatedBox) views.get(0)).markActive();
            ((AnimatedBox) mirrorNodes.get(0)).markActive();
        }
    }

    @Override
    public final void rewindStep92() {
        goBack();
    }

    @Override
    public final void rewindStep106() {
        goBack();
    }

    /**
     * Moves label a onto array slot 0. Its tag 100 makes onViewReady show mainImage and advance.
     */
    @Override
    public final void stepHook60() {
        moveViewTo((View) indexImages.get(0), getLeftMargin(), getTopMargin());
        ((ImageView) indexImages.get(0)).setTag(100);
    }

    /**
     * Moves labels b and c onto slots 1 and 2, both tagged 110. pendingIndex counts their arrivals
     * so the picture changes only once.
     */
    @Override
    public final void stepHook92() {
        pendingIndex = 0;
        moveViewTo((View) indexImages.get(1), getStepWidth() + getLeftMargin(), getTopMargin());
        moveViewTo((View) indexImages.get(2), getLeftMargin() + (getStepWidth() << 1), getTopMargin());
        ((ImageView) indexImages.get(1)).setTag(110);
        ((ImageView) indexImages.get(2)).setTag(110);
    }

    /**
     * Same as stepHook92, but for labels d and e, which go to slots 3 and 4 with tag 120.
     */
    @Override
    public final void stepHook70() {
        pendingIndex = 0;
        for (int i = 3; i < 5; i++) {
            moveViewTo((View) indexImages.get(i), getStepWidth() * i + getLeftMargin(), getTopMargin());
            ((ImageView) indexImages.get(i)).setTag(120);
        }
    }

    /**
     * Labels f and g go to slots 5 and 6 with tag 130.
     */
    @Override
    public final void stepHook105() {
        pendingIndex = 0;
        for (int i = 5; i < 7; i++) {
            moveViewTo((View) indexImages.get(i), getStepWidth() * i + getLeftMargin(), getTopMargin());
            ((ImageView) indexImages.get(i)).setTag(130);
        }
    }

    /**
     * Undoes stepHook60. It hides mainImage and puts label a back over the root anchor, offset as
     * when it was created.
     */
    @Override
    public final void rewindStep26() {
        mainImage.setVisibility(View.GONE);
        ((ImageView) indexImages.get(0)).setX(nodePositions[0][0] - getScreenScale() * 11.5f);
        ((ImageView) indexImages.get(0)).setY(nodePositions[0][1] - getScreenScale() * 33.5f);
        step--;
    }

    /**
     * Undoes stepHook92 and its picture change: the first picture comes back, and labels b and c
     * return to slots 1 and 2 of the tree.
     */
    @Override
    public final void rewindStep27() {
        mainImage.setImageResource(R.drawable.sortheapimg1);
        for (int i = 1; i < 3; i++) {
            ((ImageView) indexImages.get(i)).setX(nodePositions[i][0] - getScreenScale() * 11.5f);
            ((ImageView) indexImages.get(i)).setY(nodePositions[i][1] - getScreenScale() * 33.5f);
        }
        step--;
    }

    /**
     * Undoes stepHook70: the second picture comes back, and labels d and e return to the tree.
     */
    @Override
    public final void rewindStep56() {
        mainImage.setImageResource(R.drawable.sortheapimg2);
        for (int i = 3; i < 5; i++) {
            ((ImageView) indexImages.get(i)).setX(nodePositions[i][0] - getScreenScale() * 11.5f);
            ((ImageView) indexImages.get(i)).setY(nodePositions[i][1] - getScreenScale() * 33.5f);
        }
        step--;
    }

    /**
     * Undoes stepHook105: the third picture comes back, and labels f and g return to the tree.
     */
    @Override
    public final void rewindStep74() {
        mainImage.setImageResource(R.drawable.sortheapimg3);
        for (int i = 5; i < 7; i++) {
            ((ImageView) indexImages.get(i)).setX(nodePositions[i][0] - getScreenScale() * 11.5f);
            ((ImageView) indexImages.get(i)).setY(nodePositions[i][1] - getScreenScale() * 33.5f);
        }
        step--;
    }

    /**
     * Starts the array part again from numbers. It hides every overlay, rebuilds the bars, adds a
     * mirror row and refills both tree snapshots. Unlike resetLayoutState, it leaves the mirror
     * boxes visible. It appends to these lists, which stepHook27 empties.
     */
    @Override
    public final void stepHook144() {
        hideEverything();
        cursor = 0;
        createBars(numbers);
        for (int i = 0; i < 7; i++) {
            AnimatedBox b = new AnimatedBox(activity, numbers[i]);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(200, 200);
            params.setMargins(getStepWidth() * i + getLeftMargin(), getTopMargin(), 0, 0);
            b.setLayoutParams(params);
            algorithmView.addView(b);
            mirrorNodes.add(b);
        }
        for (final Object view : views) {
            treeNodes.add((AnimatedBox) view);
        }
        for (final Object view : mirrorNodes) {
            mirrorTreeNodes.add((AnimatedBox) view);
        }
        ++step;
        resumeAfterDelay();
    }

    /**
     * Rebuilds the finished sorted row when stepping back. It adds seven greyed boxes with values
     * 7 down to 1 in columns 6 down to 0, so value v sits in column v - 1.
     */
    @Override
    public final void rewindStep8() {
        hideEverything();
        for (int i = 0; i < 7; i++) {
            AnimatedBox b = new AnimatedBox(activity, 7 - i);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(200, 200);
            params.setMargins((6 - i) * getStepWidth() + getLeftMargin(), getTopMargin(), 0, 0);
            b.markInactive();
            b.setLayoutParams(params);
            algorithmView.addView(b);
            removedNodes.add(b);
        }
        // tree order follows the initial numbers
        int[] order = generateRandomNumbers();
        for (int i = 0; i < 7; i++) {
            // removedNodes index j holds value 7 - j, so 7 - order[i] finds the box for order[i].
            // For example, order[0] = 5 gives index 2, the box holding 5.
            treeNodes.add((AnimatedBox) removedNodes.get(7 - order[i]));
        }
        // Hidden, greyed mirror boxes in the original order of numbers fill both mirror lists.
        for (int i = 0; i < 7; i++) {
            AnimatedBox b = new AnimatedBox(activity, numbers[i]);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(200, 200);
            params.setMargins(getStepWidth() * i + getLeftMargin(), getTopMargin(), 0, 0);
            b.markInactive();
            b.setLayoutParams(params);
            b.setVisibility(View.GONE);
            algorithmView.addView(b);
            mirrorNodes.add(b);
            mirrorTreeNodes.add(b);
        }
        step--;
    }

    /**
     * Shows the message panel and moves to the next step. stepHook8 does the same.
     */
    @Override
    public final void stepHook26() {
        panelLayout.setVisibility(View.VISIBLE);
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook8() {
        panelLayout.setVisibility(View.VISIBLE);
        ++step;
        resumeAfterDelay();
    }

    /**
     * Hides the panel again and steps back one.
     */
    @Override
    public final void rewindStep86() {
        panelLayout.setVisibility(View.GONE);
        step--;
    }

    public final void backToRemoveStart() {
        previousStep = 5;
        step--;
    }

    /**
     * Jumps to step 3 with previousStep 1 and highlights slot 6, the last box inserted. views must
     * hold all seven boxes here.
     */
    @Override
    public final void rewindStep23() {
        previousStep = 1;
        step = 3;
        ((AnimatedBox) views.get(6)).markActive();
    }

    @Override
    public final void rewindStep76() {
        step--;
        previousStep = 11;
    }

    @Override
    public final void stepHook133() {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook1() {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook3() {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook5() {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook29() {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook32() {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook44() {
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook47() {
        ++step;
        resumeAfterDelay();
    }

    /**
     * Advances and hands control to the study flow instead of the autoplay resume.
     */
    @Override
    public final void stepHook53() {
        ++step;
        startStudyStep();
    }

    /**
     * Shows text 21 and clears the highlight on the last tree node in both tree lists. stepHook50
     * does the same with text 3, but on treeNodes only.
     */
    @Override
    public final void stepHook23() {
        showStepText(21);
        ((AnimatedBox) ListUtils.getFromEnd(treeNodes, 1)).markNormal();
        ((AnimatedBox) mirrorTreeNodes.get(treeNodes.size() - 1)).markNormal();
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook50() {
        showStepText(3);
        ((AnimatedBox) ListUtils.getFromEnd(treeNodes, 1)).markNormal();
        ++step;
        resumeAfterDelay();
    }

    /**
     * Reverses stepHook23: back to step 21 with the last tree node highlighted again.
     */
    @Override
    public final void rewindStep96() {
        step = 21;
        previousStep = 19;
        ((AnimatedBox) ListUtils.getFromEnd(treeNodes, 1)).markActive();
        ((AnimatedBox) mirrorTreeNodes.get(treeNodes.size() - 1)).markActive();
    }

    /**
     * Highlights the root in both rows. rewindStep53 sets it back to normal.
     */
    @Override
    public final void stepHook80() {
        ((AnimatedBox) views.get(0)).markActive();
        ((AnimatedBox) mirrorNodes.get(0)).markActive();
        ++step;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep53() {
        ((AnimatedBox) views.get(0)).markNormal();
        ((AnimatedBox) mirrorNodes.get(0)).markNormal();
        step--;
    }

    /**
     * Clears the highlights on all seven slots in both rows and resumes at step 18. views must
     * hold seven boxes here.
     */
    @Override
    public final void rewindStep30() {
        for (int i = 0; i < 7; i++) {
            ((AnimatedBox) views.get(i)).markNormal();
            ((AnimatedBox) mirrorNodes.get(i)).markNormal();
        }
        step = 18;
        previousStep = 17;
    }

    /**
     * Performs one insertion of the build. Once cursor has passed the last slot, the build is
     * over: cursor goes back to 0 and the step advances. Otherwise an addHeap frame opens, except
     * in testMode, and the previous tree node loses its highlight. The box at cursor is then
     * highlighted and moved to its tree anchor, and tag 20 sends it into the sift-up.
     */
    @Override
    public final void stepHook7() {
        if (cursor == views.size()) {
            cursor = 0;
            step++;
            // Outside autoplay, the next step goes through resumeStudy. Both testMode branches do
            // the same thing.
            if (!autoPlaying) {
                if (testMode) {
                    resumeStudy();
                    return;
                }
                resumeStudy();
                return;
            }
            resumeAfterDelay();
            return;
        }
        // Later reverse actions from tags 20 and 40 are appended to this frame, so undoing an
        // insertion also undoes its swaps.
        if (!testMode) {
            history.add(new ArrayList<>());
            ((ArrayList) history.get(history.size() - 1)).add(new String[]{"addHeap", String.valueOf(cursor)});
        }
        final AnimatedBox toInsert = (AnimatedBox) views.get(cursor);
        insertMode = true;
        if (cursor > 0) {
            ((AnimatedBox) treeNodes.get(cursor - 1)).markNormal();
            ((AnimatedBox) mirrorTreeNodes.get(cursor - 1)).markNormal();
        }
        ((AnimatedBox) views.get(cursor)).markActive();
        ((AnimatedBox) mirrorNodes.get(cursor)).markActive();
        // Example: cursor 2 moves to nodePositions[2] minus 11.5 and 29.5 scaled units, which is
        // the root's right child.
        moveViewTo(toInsert, nodePositions[cursor][0] - 11.5f * getScreenScale(), nodePositions[cursor][1] - 29.5f * getScreenScale());
        ((AnimatedBox) views.get(cursor)).setTag(20);
    }

    @Override
    public final void stepHook17() {
        stepHook7();
    }

    @Override
    public final void stepHook76() {
        stepHook7();
    }

    @Override
    public final void stepHook20() {
        stepHook7();
    }

    @Override
    public final void stepHook73() {
        stepHook7();
        // Step 101 makes the no-swap branch of tag 20 record a backToStep101 frame.
        step = 101;
    }

    /**
     * Starts a removal round. The root box is highlighted and moved to the last array column with
     * tag 140, while the mirror row animates the same exchange between slot 0 and the last slot.
     * The history frame opens even in testMode.
     */
    @Override
    public final void stepHook35() {
        insertMode = false;
        final int lastIndex = views.size() - 1;
        history.add(new ArrayList<>());
        ((ArrayList) history.get(history.size() - 1)).add(new String[]{"removeHeapAnimation"});

        // heap's max moves to the end of the array
        ((AnimatedBox) views.get(0)).markActive();
        ((AnimatedBox) mirrorNodes.get(0)).markActive();
        moveViewTo((View) views.get(0), getStepWidth() * lastIndex + getLeftMargin(), getTopMargin());
        ((AnimatedBox) views.get(0)).setTag(140);
        // With a single box left there is nothing to exchange.
        if (views.size() > 1) {
            animateNodeSwap(0, views.size() - 1);
        }
    }

    /**
     * Lifts the last heap element to the root. Its edge hides, upAnimation is recorded, and it
     * moves to the root anchor with tag 60. Slots 0 and last in views are swapped straight away,
     * so tag 60 finds the old maximum at the end.
     */
    @Override
    public final void stepHook38() {
        ((View) edgeViews.get(views.size() - 2)).setVisibility(View.GONE);
        if (!testMode) {
            ((ArrayList) ListUtils.getFromEnd(history, 1)).add(new String[]{"upAnimation"});
        }
        moveViewTo((View) ListUtils.getFromEnd(views, 1), nodePositions[0][0] - 11.5f * getScreenScale(), nodePositions[0][1] - 29.5f * getScreenScale());
        ((AnimatedBox) ListUtils.getFromEnd(views, 1)).setTag(60);
        final AnimatedBox curView = (AnimatedBox) views.get(0);
        views.set(0, (AnimatedBox) ListUtils.getFromEnd(views, 1));
        views.set(views.size() - 1, curView);
    }

    /**
     * Like stepHook35, but it tags the root 50 and records no history. When called straight after
     * building, it also clears the last tree highlight in both tree lists.
     */
    @Override
    public final void stepHook34() {
        if (insertMode) {
            ((AnimatedBox) ListUtils.getFromEnd(mirrorTreeNodes, 1)).markNormal();
            ((AnimatedBox) ListUtils.getFromEnd(treeNodes, 1)).markNormal();
        }
        insertMode = false;
        final int lastIndex = views.size() - 1;
        final float origXLast = getStepWidth() * lastIndex + getLeftMargin();
        ((AnimatedBox) views.get(0)).markActive();
        ((AnimatedBox) mirrorNodes.get(0)).markActive();
        // heap's max moves to the end of the array
        moveViewTo((View) views.get(0), origXLast, getTopMargin());

        if (views.size() > 1) {
            animateNodeSwap(0, views.size() - 1);
        }

        ((AnimatedBox) views.get(0)).setTag(50);
    }

    /**
     * A removal round that records removeHeapAnimation and ends in tag 50. It keeps insertMode as
     * it was.
     */
    @Override
    public final void stepHook41() {
        history.add(new ArrayList<>());
        ((ArrayList) history.get(history.size() - 1)).add(new String[]{"removeHeapAnimation"});
        // heap's max moves to the end of the array
        ((AnimatedBox) views.get(0)).markActive();
        ((AnimatedBox) mirrorNodes.get(0)).markActive();
        moveViewTo((View) views.get(0), getStepWidth() * (views.size() - 1) + getLeftMargin(), getTopMargin());
        ((AnimatedBox) views.get(0)).setTag(50);
        if (views.size() > 1) {
            animateNodeSwap(0, views.size() - 1);
        }
    }

    /**
     * Same as stepHook41, but it also turns insertMode off, so tag 40 runs the sift-down branch.
     */
    @Override
    public final void stepHook142() {
        insertMode = false;
        history.add(new ArrayList<>());
        ((ArrayList) history.get(history.size() - 1)).add(new String[]{"removeHeapAnimation"});
        ((AnimatedBox) views.get(0)).markActive();
        ((AnimatedBox) mirrorNodes.get(0)).markActive();
        moveViewTo((View) views.get(0), getStepWidth() * (views.size() - 1) + getLeftMargin(), getTopMargin());
        ((AnimatedBox) views.get(0)).setTag(50);
        if (views.size() > 1) {
            animateNodeSwap(0, views.size() - 1);
        }
    }

    /**
     * Undoes a removal round before its box has left views. It drops the last history frame, swaps
     * mirror slots 0 and last back, and returns the root box to the top anchor without animation.
     */
    @Override
    public final void rewindStep104() {
        ListUtils.removeFromEnd(history, 1);
        swapNodePositions(0, views.size() - 1);
        ((AnimatedBox) views.get(0)).markNormal();
        ((AnimatedBox) mirrorNodes.get(0)).markNormal();
        ((AnimatedBox) views.get(0)).setX(nodePositions[0][0] - getScreenScale() * 11.5f);
        ((AnimatedBox) views.get(0)).setY(nodePositions[0][1] - getScreenScale() * 29.5f);
        step--;
    }

    /**
     * Puts the last removed box back into views, shows the panel, replays the last frame with
     * goBack and resumes at step 6.
     */
    @Override
    public final void rewindStep97() {
        views.add((AnimatedBox) ListUtils.getFromEnd(removedNodes, 1));
        removedNodes.remove(removedNodes.size() - 1);
        ((AnimatedBox) ListUtils.getFromEnd(views, 1)).markNormal();
        panelLayout.setVisibility(View.VISIBLE);
        goBack();
        step = 6;
    }

    /**
     * Same as rewindStep97, but it also resets the colour of the matching mirror box and resumes
     * at step 27.
     */
    @Override
    public final void rewindStep108() {
        views.add((AnimatedBox) ListUtils.getFromEnd(removedNodes, 1));
        removedNodes.remove(removedNodes.size() - 1);
        ((AnimatedBox) ListUtils.getFromEnd(views, 1)).markNormal();
        ((AnimatedBox) mirrorNodes.get(views.size() - 1)).markNormal();
        panelLayout.setVisibility(View.VISIBLE);
        goBack();
        step = 27;
    }

    /**
     * Records backToStep1 before running stepHook26, so goBack can hide the panel and step back
     * one.
     */
    @Override
    public final void stepHook67() {
        history.add(new ArrayList<>());
        ((ArrayList) history.get(history.size() - 1)).add(new String[]{"backToStep1"});
        stepHook26();
    }

    /**
     * Records backToStep5 and advances. goBack later restores step 5 with previousStep 4.
     */
    @Override
    public final void stepHook115() {
        history.add(new ArrayList<>());
        ((ArrayList) history.get(history.size() - 1)).add(new String[]{"backToStep5"});
        ++step;
        resumeAfterDelay();
    }

    /**
     * Ends the box part. It removes every box in views, mirrorNodes and removedNodes from the
     * screen, empties all box lists, then shows the panel, labels and edges.
     */
    @Override
    public final void stepHook27() {
        for (Object view : views) {
            algorithmView.removeView((AnimatedBox) view);
        }
        for (Object view : mirrorNodes) {
            algorithmView.removeView((AnimatedBox) view);
        }
        mirrorNodes.clear();
        views.clear();
        for (Object view : removedNodes) {
            algorithmView.removeView((AnimatedBox) view);
        }
        removedNodes.clear();
        treeNodes.clear();
        mirrorTreeNodes.clear();

        showAllViews();
        ++step;
        resumeAfterDelay();
    }

    /**
     * Empties the same lists as stepHook27 except removedNodes, shows the overlays and mainImage,
     * and steps back one.
     */
    @Override
    public final void rewindStep78() {
        for (Object view : views) {
            algorithmView.removeView((AnimatedBox) view);
        }
        for (Object view : mirrorNodes) {
            algorithmView.removeView((AnimatedBox) view);
        }
        mirrorNodes.clear();
        views.clear();
        treeNodes.clear();
        mirrorTreeNodes.clear();

        showAllViews();
        mainImage.setVisibility(View.VISIBLE);
        step--;
    }

    @Override
    public final int getLeftMargin() {
        // Array column i sits at i step widths plus this margin of 45 scaled units. getTopMargin
        // uses 9.
        return Math.round(45 * getScreenScale());
    }

    @Override
    public final int getTopMargin() {
        return Math.round(9 * getScreenScale());
    }

    @Override
    public final int getCount() {
        // Seven matches the seven tree anchors, six edges and seven labels. Loops here also use a
        // literal 7, and some assume views holds seven boxes.
        return 7;
    }
}
