package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import wiki.algorithm.algorithms.R;

/**
 * Shows getCount() boxes side by side, one per value. The swap methods keep views in the same
 * order as the boxes on screen.
 */
public class ShuffleFragment extends AlgorithmFragment2 {

    /** Number of boxes/values to use. */
    public int getCount() {
        return 9;
    }

    /** X pixel offset for bar container. */
    public int getLeftMargin() {
        return Math.round(15.0f * getScreenScale());
    }

    /** Y pixel offset for bar container. */
    public int getTopMargin() {
        return Math.round(90.0f * getScreenScale());
    }

    /**
     * Horizontal step between consecutive bars.
     */
    public final int getStepWidth() {
        return Math.round(31.0f * getScreenScale());
    }

    public ArrayList views = new ArrayList();
    public int[] numbers;

    /** Exchanges the positions of two views and their list entries. */
    public void swapViews(int index1, int index2) {
        AnimatedBox box1 = (AnimatedBox) views.get(index1);
        float x1 = box1.getX();
        float y1 = box1.getY();
        AnimatedBox box2 = (AnimatedBox) views.get(index2);
        float x2 = box2.getX();
        float y2 = box2.getY();
        box1.setX(x2);
        box1.setY(y2);
        box2.setX(x1);
        box2.setY(y1);
        views.set(index1, box2);
        views.set(index2, box1);
    }

    @Override
    public final void stepHook143() {
        // Offer the shuffle options
        String[] shuffleOptions = {
            activity.getString(R.string.Random),
            activity.getString(R.string.Reversed),
            activity.getString(R.string.FewUnique),
            activity.getString(R.string.Cancel)
        };
        new AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.Shuffle))
            .setItems(shuffleOptions, new ClickHandler(this, (byte) 3))
            .show();
    }

    @Override
    public final void stepHook137() {
        // Re-randomize numbers
        numbers = generateRandomNumbers();
    }

    @Override
    public final void stepHook140() {
        // Load saved numbers from SharedPreferences
        numbers = loadSavedNumbers();
    }

    public final void createBars(int[] numbers) {
        // numbers must hold at least getCount() entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < getCount(); i++) {
            AnimatedBox box = new AnimatedBox(activity, numbers[i]);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(200, 200);
            // Box i sits at the left margin plus i steps: at scale 2, box 3 is at x 30 + 62 × 3 =
            // 216 px and y 180 px.
            params.setMargins(getLeftMargin() + getStepWidth() * i, getTopMargin(), 0, 0);
            box.setLayoutParams(params);
            algorithmView.addView(box);
            views.add(box);
        }
    }

    /**
     * The first call stores a fresh permutation under "numbers" plus the count, so later calls
     * return the same order. A saved string with too few comma-separated integers throws.
     */
    public final int[] loadSavedNumbers() {
        String key = "numbers" + getCount();
        SharedPreferences prefs = activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        String savedNumbers = prefs.getString(key, null);
        if (savedNumbers == null) {
            int[] permutation = AbstractTask.randomArray(getCount());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, AlgorithmFragment2.joinIntArray(permutation));
            editor.apply();
            return permutation;
        }
        int count = getCount();
        StringTokenizer tokenizer = new StringTokenizer(savedNumbers, ",");
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = Integer.parseInt(tokenizer.nextToken());
        }
        return result;
    }

    public int[] generateRandomNumbers() {
        return AbstractTask.randomArray(getCount());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Test mode reuses the saved order. Otherwise each creation gets a new permutation.
        if (testMode) {
            numbers = loadSavedNumbers();
        } else {
            numbers = generateRandomNumbers();
        }
        createBars(numbers);
        animDuration = 250;
    }

    @Override
    public void resetLayoutState() {
        super.resetLayoutState();
        // Old boxes are removed from the layout before the list is replaced, or they would stay on
        // screen beside the rebuilt ones.
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            Object box = iterator.next();
            algorithmView.removeView((AnimatedBox) box);
        }
        views = new ArrayList();
        frames.clear();
        createBars(numbers);
    }

    @Override
    public final void stepHook85() {}

    @Override
    public final void stepHook89() {}

    @Override
    public void onStop() {
        mCalled = true;
    }

    /**
     * Animate two views swapping positions.
     * Tags the first view with state 9 and the second with state 8,
     * then exchanges the underlying view list entries.
     */
    public final void swapWithAnimation(int index1, int index2) {
        AnimatedBox box1 = (AnimatedBox) views.get(index1);
        float x1 = box1.getX();
        AnimatedBox box2 = (AnimatedBox) views.get(index2);
        float x2 = box2.getX();
        box1.setTag(9);
        animateViewTo(box1, x2 - x1, 0.0f, 1);
        box2.setTag(8);
        animateViewTo(box2, x1 - x2, 0.0f, -1);
        // The list is updated right away rather than when the animation ends, so later indexes
        // already see the new order.
        views.set(index1, box2);
        views.set(index2, box1);
    }

    /**
     * Study undo of the screens that record a frame per step: the box order, each box's x, y and
     * colour, the step and the screen's own counters.
     */
    public final ArrayList frames = new ArrayList();

    public final void recordFrame(int[] counters) {
        int[] colors = new int[views.size()];
        float[] xs = new float[views.size()];
        float[] ys = new float[views.size()];
        for (int i = 0; i < views.size(); i++) {
            colors[i] = ((AnimatedBox) views.get(i)).colorRes;
            xs[i] = ((AnimatedBox) views.get(i)).getX();
            ys[i] = ((AnimatedBox) views.get(i)).getY();
        }
        frames.add(new Object[]{new ArrayList(views), colors, xs, step, counters, ys});
    }

    /** Puts back the last recorded frame and returns its counters. */
    public final int[] restoreFrame() {
        Object[] frame = (Object[]) ListUtils.removeFromEnd(frames, 1);
        views = (ArrayList) frame[0];
        int[] colors = (int[]) frame[1];
        float[] xs = (float[]) frame[2];
        for (int i = 0; i < views.size(); i++) {
            AnimatedBox box = (AnimatedBox) views.get(i);
            box.colorRes = colors[i];
            box.invalidate();
            box.setX(xs[i]);
            box.setY(((float[]) frame[5])[i]);
        }
        step = (Integer) frame[3];
        return (int[]) frame[4];
    }

    /**
     * Instant swap (no animation) by shifting x coordinates by stepWidth.
     */
    public final void nudgeViews(int index1, int index2) {
        AnimatedBox box1 = (AnimatedBox) views.get(index1);
        AnimatedBox box2 = (AnimatedBox) views.get(index2);
        // This only exchanges places when the box at index1 sits exactly one step left of the one
        // at index2.
        box1.setX(box1.getX() + (float) getStepWidth());
        box2.setX(box2.getX() - (float) getStepWidth());
        views.set(index1, box2);
        views.set(index2, box1);
    }

    /**
     * Back at steps 2 to 5 undoes the step before: the screens that record a frame per step put
     * it back; by default step only moves back, as in AlgorithmFragment2.
     */
    public void undo() {
        step -= 1;
    }

    @Override
    public void rewindStep90() {
        undo();
    }

    @Override
    public void rewindStep1() {
        undo();
    }

    @Override
    public void rewindStep23() {
        undo();
    }

    @Override
    public void rewindStep53() {
        undo();
    }
}
