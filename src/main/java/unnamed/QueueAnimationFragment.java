/*
 * Animates a queue demo on top of AlgorithmFragment2, using five character images and a stack of
 * coloured BlockViews. The stepHook and rewindStep overrides move views with tagged shifts.
 * onViewReady then reads the reported view's tag and the step, phase and pendingTurn fields to
 * decide the next move, and finishes with step++ and resumeAfterDelay. Normal mode plays a
 * scripted run with three blocks. Test mode shows enqueue and dequeue buttons over five blocks. In
 * both, queueCount counts the blocks currently in the stack and blockViews is kept ordered from
 * the front block to the spare ones.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import wiki.algorithm.algorithms.R;

public class QueueAnimationFragment extends AlgorithmFragment2 {
    // Views
    public final ArrayList<ImageView> characterViews = new ArrayList<>();
    /**
     * Index 0 is the front block at y 207; each later index sits 33 units higher, and entries at
     * queueCount and above are spares waiting to be enqueued.
     */
    public final ArrayList<BlockView> blockViews = new ArrayList<>();
    public ImageView dataLine, enqueueMessage, dequeueMessage;
    public Button enqueueButton, dequeueButton;
    public LinearLayout buttonsLayout;
    /**
     * Rest positions per character, indexed like characterViews; the code here reads only the
     * second value, the y coordinate.
     */
    public float[][] positions;
    /**
     * Divisor turning a distance into animDuration in milliseconds. For example, a 30-unit move
     * takes 30s / (0.3s) = 100 ms, whatever the screen scale s is.
     */
    public float scale;

    // State
    public int stepCount;
    /**
     * Dequeue progress: 0 means idle, 1 means the front block is moving to y 250 (set by
     * popFrontBlock), and 2 means it is sliding right while the others shift.
     */
    public byte phase;
    /**
     * Number of blocks in the stack; revealNextBlock, retractBlock, rotateBlocks and the
     * onViewReady drop branch keep it in step with the list order.
     */
    public int queueCount;
    /**
     * Set by revealNextBlock so that the next onViewReady drops the arriving block into slot
     * queueCount instead of running the normal end-of-step logic.
     */
    public boolean pendingTurn;

    // Lifecycle

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // Data line
        dataLine = addImageView("dataline1", 98f, 64f);

        // Character views (created reverse inserted, so order is correct)
        for (int idx = 4; idx > -1; idx--) {
            // idx << 1 | 1 gives the odd drawable numbers 9, 7, 5, 3, 1 as idx falls from 4 to 0.
            // Every character starts hidden, off-screen at x -41.
            final ImageView view_ = addImageView("datacharacter0" + (idx << 1 | 0x1) + "right", -41f, 6f);
            view_.setVisibility(View.GONE); characterViews.add(0, view_);
        }

        // Messages
        enqueueMessage = addImageView("datamsgenqueue", 24f, 259f);
        enqueueMessage.setVisibility(View.GONE);

        dequeueMessage = addImageView("datamsgdequeue", 24f, 9f);
        dequeueMessage.setVisibility(View.GONE);

        return view;
    }

    /**
     * Creates the blocks at x 112 with y 207, 174 and 141, all hidden; they are not attached here,
     * so callers add them to algorithmView.
     */
    public final void populateThreeBlocks() {
        final String[] colors = new String[] {"Blue", "Green", "Red"};
        for (int idx = 0; idx < 3; idx++) {
            final BlockView view = new BlockView(activity, colors[idx]);

            view.setX(getScreenScale() * (112f));
            view.setY(getScreenScale() * (207f - 33 * idx));

            view.setVisibility(View.GONE); blockViews.add(view);
        }
    }

    /**
     * Same layout as populateThreeBlocks but five blocks deep, with the top slot at y 75.
     */
    public final void populateFiveBlocks() {
        final String[] colors = new String[] { "Blue", "Emerald", "Green", "Yellow", "Red" };
        for (int idx = 0; idx < 5; idx++) {
            final BlockView view = new BlockView(activity, colors[idx]);

            view.setX(getScreenScale() * (112f));
            view.setY(getScreenScale() * (207f - 33 * idx));

            view.setVisibility(View.GONE); blockViews.add(view);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Animation speed and character rest positions
        scale = 0.3f * getScreenScale();
        // The rest heights fall by about 36 units per character, from 196 down to 52.
        positions = new float[][] {
                { 98f,  196f },
                { 102f, 160f },
                { 95f,  124f },
                { 97f,  88f },
                { 103f, 52f },
        };

        // Get display dimensions
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Rect rectangle = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);

        // Load buttons layout
        buttonsLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.enqueue_buttons, null, false);

        // Enqueue button
        enqueueButton = buttonsLayout.findViewById(R.id.btnEnqueue);
        // Both buttons share one listener class; the byte tells them apart, 0 for enqueue and 1
        // for dequeue.
        enqueueButton.setOnClickListener(new ButtonClickListener3(this, (byte) 0));

        // Dequeue button
        dequeueButton = buttonsLayout.findViewById(R.id.btnDequeue);
        dequeueButton.setOnClickListener(new ButtonClickListener3(this, (byte) 1));

        // Hide controls
        if (!testMode) buttonsLayout.setVisibility(View.GONE);

        // Add controls
        ((LinearLayout) activity.findViewById(R.id.algorithmFragmentView)).addView(buttonsLayout);

        // Normal mode clears the blocks, hides the buttons and builds three blocks with queueCount
        // 2. Test mode clears the blocks and builds five with queueCount 3 and live buttons.
        if (!testMode) {
            stepHook89(); stepHook137();
        } else {
            // Test mode
            stepHook85(); stepHook140();
        }
    }

    @Override
    public final void resetLayoutState() {
        // Throws away every character and block view and builds new ones, so offsets and tags left
        // by an interrupted animation cannot leak into the next run.
        super.resetLayoutState();

        // Reset views
        ArrayList<BlockView> blocks = blockViews; ArrayList<ImageView> views = characterViews;

        // Remove views
        for(View view : views)  algorithmView.removeView(view);
        // Views are removed before the lists are cleared; the other way round, the old views would
        // stay on screen with nothing referring to them.
        for(View view : blocks) algorithmView.removeView(view);

        blocks.clear(); views.clear();

        // Repopulate
        if (testMode) populateFiveBlocks(); else populateThreeBlocks();

        // Characters are rebuilt hidden at their start point, in the same order as in
        // onCreateView.
        for (int idx = 4; idx > -1; idx--) {
            ImageView view = addImageView("datacharacter0" + (idx << 1 | 0x1) + "right", -41f, 6f); view.setVisibility(View.GONE);
            views.add(0, view);
        }

        dataLine.setVisibility(View.VISIBLE);

        // The rebuilt blocks are attached here because the populate methods never attach them.
        for (View view : blocks) algorithmView.addView(view);

        enqueueMessage.setVisibility(View.GONE);
        dequeueMessage.setVisibility(View.GONE);

        if (testMode) { getAutoTestButton().setVisibility(View.GONE); getStepTestButton().setVisibility(View.GONE); getShuffleTestButton().setVisibility(View.GONE); }

        // Normal mode shows the first two blocks and keeps the third as a spare; test mode shows
        // three of five.
        blocks.get(0).setVisibility(View.VISIBLE); blocks.get(1).setVisibility(View.VISIBLE);

        if (testMode) blocks.get(2).setVisibility(View.VISIBLE);
        else blocks.get(2).setVisibility(View.GONE);

        // Only test mode restores queueCount and the buttons here.
        if (testMode) { queueCount = 3; enqueueButton.setEnabled(true); dequeueButton.setEnabled(true); }

        dataLine.setY(64f * getScreenScale());

        // Clears any half-finished enqueue drop or dequeue slide, so a reset during an animation
        // does not resume it.
        pendingTurn = false; phase = 0;
    }

    // Animation

    @Override
    public final void onViewReady(View view) {
        // Early return if not playing
        if (!testMode && !resultShown) return;

        // Drawable name parts
        final String prefix = "datacharacter0";
        final String backwards = "front", forward = "right";

        // Step 1 gathers the reports for the rising characters. A tag below 10 is a character
        // index: that character turns to face front, moves to its rest height and is retagged 20.
        // pendingIndex counts every report except the data line's, so ten reports (for example,
        // five characters each reporting once with their index and once with tag 20) advance the
        // step.
        if (step == 1 && !testMode) {
            int indexInitial = (int) view.getTag();

            // The data line is tagged 100 and is not counted
            if (indexInitial == 100) return;

            pendingIndex++;

            if (indexInitial < 10) {
                final float current = characterViews.get(indexInitial).getY();
                final float target = positions[indexInitial][1] * getScreenScale();
                final float translation = target - current;

                int resourceIdentifier = activity.getResources().getIdentifier(prefix + (indexInitial << 1 | 0x1) + backwards, "drawable", activity.getPackageName());
                ((ImageView) view).setImageResource(resourceIdentifier);

                // The duration is proportional to the distance; it is not wrapped in abs, unlike
                // raiseCharacter.
                animDuration = Math.round(translation / scale);
                shiftViewYTagged(characterViews.get(indexInitial), translation);
                characterViews.get(indexInitial).setTag(20);
            }

            if (pendingIndex == 10) {
                step++; resumeAfterDelay();
            }
        } else if (step == 2 && !testMode) {
            pendingIndex++;

            int index = (int) view.getTag();

            if (index < 10) {

                // Distance to x 300. A character standing at x 129 travels 171 units, which takes
                // 570 ms.
                final float translation = (300f * getScreenScale()) - view.getX();
                animDuration = Math.round(translation / scale);

                int resourceIdentifier = activity.getResources().getIdentifier(prefix + (index << 1 | 0x1) + forward, "drawable", activity.getPackageName());
                ((ImageView) view).setImageResource(resourceIdentifier);

                shiftViewXTagged(characterViews.get(index), translation);
                view.setTag(index + 10);
            } else {
                characterViews.get((int) view.getTag() - 10).setVisibility(View.GONE);
            }

            if (pendingIndex == 10) {
                step++; resumeAfterDelay();
            }
        } else if (step == 3 && !testMode) {
            step++; resumeAfterDelay();
        } else if (testMode || step >= 3) {
            // Queue block animation
            ArrayList<BlockView> blocks = blockViews;

            // Drop the enqueued block onto its place in the stack
            if (pendingTurn) {
                pendingTurn = false;

                // Slot y for the arriving block. With queueCount 2 the target is 207 - 66 = 141.
                // queueCount then rises, so the block becomes part of the stack.
                final float target = (207f - 33 * queueCount) * getScreenScale();
                final float translation = target - blocks.get(queueCount).getY();

                animDuration = Math.round(translation / scale);
                shiftViewYTagged(blocks.get(queueCount), translation); queueCount++;
                return;
            }

            if (phase > 0) {
                if (phase == 1) {
                    // Push block to back
                    phase = 2; animDuration = Math.round((190f * getScreenScale()) / scale);
                    shiftViewXTagged(blocks.get(0), 190f * getScreenScale());
                    // Tag 101 marks the sliding front block; the shifted blocks get 102, which
                    // lets the phase 2 check below ignore their reports.
                    blocks.get(0).setTag(101);

                    animDuration = 200;

                    // Shift others down
                    for (int idx = 1; idx < blocks.size(); idx++) {
                        shiftViewYTagged(blocks.get(idx), 33f * getScreenScale());
                        blocks.get(idx).setTag(102);
                    }
                    return;
                }

                // In phase 2, only the front block's own report, tag 101, finishes the dequeue;
                // any other view's report ends here without advancing the step.
                if (phase != 2 || (int) view.getTag() != 101) return;

                // Shift cycle
                phase = 0;

                blocks.get(0).setVisibility(View.GONE);

                BlockView element = blocks.get(0);
                // Moving the removed block to the end keeps index 0 as the new front and leaves
                // that block as a spare, which revealNextBlock can reuse at index queueCount.
                blocks.remove(0); blocks.add(element);

                queueCount--;
            }

            // Each button is re-enabled only when its action can still run: enqueue when a spare
            // exists, dequeue when the stack is not empty.
            if (queueCount != blocks.size()) enqueueButton.setEnabled(true);

            if (queueCount != 0) dequeueButton.setEnabled(true);

            step++; resumeAfterDelay();
        }
    }

    /**
     * Sends character stepCount to y 220 and tags it with its index, which step 1 of onViewReady
     * reads. The duration uses abs because the move can go either way.
     */
    public final void raiseCharacter() {
        ImageView view = characterViews.get(stepCount);

        final float start = view.getY();
        final float end = 220f * getScreenScale();
        final float translation = end - start;

        animDuration = Math.round(Math.abs(translation) / scale);
        shiftViewYTagged(characterViews.get(stepCount), translation);
        characterViews.get(stepCount).setTag(stepCount); stepCount++;
    }

    /**
     * Shows character stepCount and slides it to x 129. From the start x of -41 that is 170 units,
     * which takes about 567 ms.
     */
    public final void showNextCharacter() {
        ImageView view = characterViews.get(stepCount);
        view.setVisibility(View.VISIBLE);

        final float start = view.getX();
        final float end = 129f * getScreenScale();
        final float translation = end - start;

        animDuration = Math.round(translation / scale);
        shiftViewXTagged(characterViews.get(stepCount), translation);
        characterViews.get(stepCount).setTag(stepCount); stepCount++;
    }

    public final void revealNextBlock() {
        // A full stack (no spares left) makes this a no-op. Filling the last free slot disables
        // the enqueue button.
        if (queueCount == blockViews.size()) return;

        if (queueCount == blockViews.size() - 1) {
            // Disable button
            enqueueButton.setEnabled(false);
        }

        // The spare block is placed at (-76, 26). The 188-unit slide then brings it to x 112, the
        // stack's column, and pendingTurn makes the following onViewReady drop it to its slot.
        blockViews.get(queueCount).setX(-76f * getScreenScale());
        blockViews.get(queueCount).setY(26f * getScreenScale());

        blockViews.get(queueCount).setVisibility(View.VISIBLE);

        pendingTurn = true; animDuration = Math.round((188f * getScreenScale()) / scale);
        shiftViewXTagged(blockViews.get(queueCount), 188f * getScreenScale());
    }

    /**
     * Reverses an enqueue: the count drops, and the last stacked block returns to the enqueue
     * start point, while its visibility is left as it is.
     */
    public final void retractBlock() {
        queueCount--;

        blockViews.get(queueCount).setX(-76f * getScreenScale());
        blockViews.get(queueCount).setY(26f * getScreenScale());
    }

    /**
     * Reverses a dequeue. The last list entry, which a dequeue moved there, returns to the front
     * and becomes visible. The other blocks drop back 33 units. The front block is pulled 190
     * units left and set back to y 207.
     */
    public final void rotateBlocks() {
        queueCount++;

        ArrayList<BlockView> blocks = blockViews;

        BlockView element = (BlockView) ListUtils.getFromEnd(blocks, 1); blocks.remove(blocks.size() - 1); blocks.add(0, element);
        blocks.get(0).setVisibility(View.VISIBLE);

        for (int idx = 1; idx < blocks.size(); idx++) {
            shiftViewY(blocks.get(idx), -33f * getScreenScale());
        }

        final float target = getScreenScale() * 207f;
        final float current = blocks.get(0).getY();

        shiftViewX(blocks.get(0), -190f * getScreenScale());
        shiftViewY(blocks.get(0), target - current);
    }

    public final void popFrontBlock() {
        // An empty stack makes this a no-op, and removing the last block disables the dequeue
        // button.
        if (queueCount == 0) return;

        if (queueCount == 1) {
            // Disable button
            dequeueButton.setEnabled(false);
        }

        // Phase 1 tells onViewReady that this move is the first half of a dequeue. From y 207 the
        // move is 43 units, which takes about 143 ms.
        phase = 1; final float target = 250f * getScreenScale();

        final float current = blockViews.get(0).getY();
        animDuration = Math.round((target - current) / scale);
        shiftViewYTagged(blockViews.get(0), target - current);
    }

    @Override
    public final void rewindStep1() {
        // Every view goes back to its start before the characters are brought in again. Each
        // character is then moved to x 129 and its rest height, shown, and set to face front.
        resetViews(); int idx;

        // Bring characters back in, facing front, at their rest positions
        for(idx = 0; idx < characterViews.size(); idx++) {
            final float current = characterViews.get(idx).getX();
            final float target = 129f * getScreenScale();
            final float translation = target - current;

            shiftViewX(characterViews.get(idx), translation);
            characterViews.get(idx).setVisibility(View.VISIBLE);

            int resourceIdentifier = activity.getResources().getIdentifier("datacharacter0" + ((idx << 1) + 1) + "front", "drawable", activity.getPackageName());
            characterViews.get(idx).setImageResource(resourceIdentifier);

            final float offset = positions[idx][1];
            final float curr = characterViews.get(idx).getY();
            final float targ = offset * getScreenScale();
            final float transl = targ - curr;

            shiftViewY(characterViews.get(idx), transl);
        }

        step--;
    }

    @Override
    public final void rewindStep8() {
        dequeueMessage.setVisibility(View.GONE);
        // Reverses the dequeue that stepHook27 began and hides its message again.
        rotateBlocks();

        step--;
    }

    @Override
    public final void rewindStep90() {
        // Lifts the data line the 16 units that stepHook67 lowered it. The views are reset and the
        // scripted starting stack of two shown blocks is restored.
        shiftViewY(dataLine, getScreenScale() * (-16f));

        // Reset views
        resetViews();

        blockViews.get(0).setVisibility(View.VISIBLE);
        blockViews.get(1).setVisibility(View.VISIBLE);
        blockViews.get(2).setVisibility(View.GONE);

        step--;
    }

    @Override
    public final void rewindStep97() {
        enqueueMessage.setVisibility(View.VISIBLE);
        step--;
    }

    @Override
    public final void rewindStep23() {
        // Reverses stepHook50: the data line goes back down 16 units and the front block is hidden
        // again.
        shiftViewY(dataLine, getScreenScale() * 16f);

        ArrayList<BlockView> blocks = blockViews;

        blocks.get(0).setVisibility(View.GONE);

        step--;
    }

    @Override
    public final void rewindStep53() {
        // Reverses the enqueue that stepHook80 began and hides its message.
        enqueueMessage.setVisibility(View.GONE);
        retractBlock();

        step--;
    }

    @Override
    public final void rewindStep75() {
        previousStep = 3;
        retractBlock();

        step--;
    }

    @Override
    public final void rewindStep26() {
        // Reverses a dequeue in the same way as rewindStep8, without touching the message.
        rotateBlocks();

        previousStep = 6;
        step--;
    }

    @Override
    public final void rewindStep27() {
        dequeueMessage.setVisibility(View.VISIBLE);

        step--;
    }

    @Override
    public final void stepHook17() {
        // Both counters are zeroed first, so raiseCharacter starts from character 0.
        pendingIndex = 0; stepCount = 0;

        raiseCharacter();

        Handler handler = new Handler(Looper.getMainLooper());
        // Four delayed DelayedStep4 posts, 300 ms apart, are queued on the main looper, and each
        // handler is recorded in handlers.
        handler.postDelayed(new DelayedStep4(this, (byte) 5), 300L);
        handlers.add(handler); handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep4(this, (byte) 6), 600L);
        handlers.add(handler); handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep4(this, (byte) 7), 900L);
        handlers.add(handler); handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep4(this, (byte) 0), 1200L);

        handlers.add(handler);
    }

    @Override
    public final void stepHook27() {
        dequeueMessage.setVisibility(View.VISIBLE);

        popFrontBlock();
    }

    @Override
    public final void stepHook70() {
        step++; startStudyStep();
    }

    @Override
    public final void stepHook67() {
        // pendingIndex restarts the count of reports that onViewReady checks against 10.
        pendingIndex = 0;
        animDuration = 100;

        // The data line moves 16 units down and is tagged 100, which step 1 of onViewReady skips
        // so it is not counted.
        shiftViewYTagged(dataLine, 16f * getScreenScale()); dataLine.setTag(100);

        ArrayList<BlockView> blocks = blockViews;

        blocks.get(0).setVisibility(View.GONE);
        blocks.get(1).setVisibility(View.GONE);

        // The first character appears at once; four more DelayedStep4 posts follow at 400 ms
        // intervals.
        stepCount = 0; showNextCharacter();

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep4(this, (byte) 1), 400L);
        handlers.add(handler); handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep4(this, (byte) 2), 800L);
        handlers.add(handler); handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep4(this, (byte) 3), 1200L);
        handlers.add(handler); handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep4(this, (byte) 4), 1600L);

        handlers.add(handler);
    }

    @Override
    public final void stepHook50()
    {
        animDuration = 100;
        shiftViewYTagged(dataLine, -16 * getScreenScale());

        ArrayList<BlockView> blocks = blockViews;
        blocks.get(0).setVisibility(View.VISIBLE);

        // After the scripted walkthrough, only the front block is shown, so the count becomes 1.
        queueCount = 1;
    }

    @Override
    public final void stepHook60()
    {
        popFrontBlock();
    }

    @Override
    public final void stepHook80()
    {
        enqueueMessage.setVisibility(View.VISIBLE);

        revealNextBlock();
    }

    @Override
    public final void stepHook85()
    {
        // Same clearing as stepHook89, but the buttons stay as they are; used on entry to test
        // mode.
        ArrayList<BlockView> blocks = blockViews;

        // Remove views
        for(View view : blocks) algorithmView.removeView(view);
        blocks.clear();
    }

    @Override
    public final void stepHook89()
    {
        buttonsLayout.setVisibility(View.GONE);

        // Reset views
        ArrayList<BlockView> blocks = blockViews;

        // Remove views
        for(View view : blocks) algorithmView.removeView(view);
        blocks.clear();
    }

    @Override
    public final void stepHook115()
    {
        revealNextBlock();
    }

    @Override
    public final void stepHook92() {
        dequeueMessage.setVisibility(View.GONE);

        step++; resumeAfterDelay();
    }

    @Override
    public final void stepHook137()
    {
        populateThreeBlocks();
        // Two of the three blocks are in the stack, leaving one spare for an enqueue.
        queueCount = 2;

        // Add views
        ArrayList<BlockView> blocks = blockViews;
        for (BlockView view : blocks) algorithmView.addView(view);
        blocks.get(0).setVisibility(View.VISIBLE);
        blocks.get(1).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook140()
    {
        buttonsLayout.setVisibility(View.VISIBLE);
        enqueueButton.setEnabled(true);
        dequeueButton.setEnabled(true);

        // Hide test controls
        getAutoTestButton().setVisibility(View.GONE); getStepTestButton().setVisibility(View.GONE); getShuffleTestButton().setVisibility(View.GONE);
        populateFiveBlocks();
        // Three of the five blocks start in the stack, leaving two spares for enqueues.
        queueCount = 3;

        // Add views
        ArrayList<BlockView> blocks = blockViews;
        for (BlockView view : blocks) algorithmView.addView(view);
        blocks.get(0).setVisibility(View.VISIBLE);
        blocks.get(1).setVisibility(View.VISIBLE);
        blocks.get(2).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook142() {
        enqueueMessage.setVisibility(View.GONE);

        step++; resumeAfterDelay();
    }

    @Override
    public final void onStop() {
        // Sets the Fragment's mCalled flag directly instead of calling super.onStop. This passes
        // the framework check that the super method ran while skipping its work.
        mCalled = true;
    }

    // Util

    public final void resetViews() {
        // Every character returns to (-41, 6), hidden and facing right, with the same odd drawable
        // numbers as onCreateView. Every block returns to its stack slot for its list index and is
        // hidden, so callers must show whatever should be visible.
        int idx = 0;

        // Reset characters to their start position
        for (ImageView characterSee : characterViews) {
            characterSee.setX(-41f * getScreenScale());
            characterSee.setY(6f * getScreenScale());
            characterSee.setVisibility(View.GONE);

            int resourceIdentifier = activity.getResources().getIdentifier("datacharacter0" + (idx * 2 + 1) + "right", "drawable", activity.getPackageName());
            characterSee.setImageResource(resourceIdentifier);
            idx += 1;
        }

        // Reset blocks to their stack positions
        idx = 0;

        for (View blocksSee : blockViews) {
            blocksSee.setX(getScreenScale() * (112f));
            blocksSee.setY(getScreenScale() * (207f - 33 * idx));
            blocksSee.setVisibility(View.GONE);

            idx += 1;
        }

        // Show data line
        dataLine.setVisibility(View.VISIBLE);
    }
}
