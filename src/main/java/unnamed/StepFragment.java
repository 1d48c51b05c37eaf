/*
 * Builds and drives a number-search exercise screen: nine animated boxes in a row, a 64-panel grid
 * of random numbers, a target number, title and count labels, a not-found image and a range
 * highlight. The grid numbers and the target are kept in the DataSave preferences, so a recreated
 * screen restores the same puzzle, while stepHook143 draws and saves a new one. The visibility
 * hooks switch between the box row with its title and the grid with its count label. testMode
 * decides which of the two sets starts visible.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;
import java.util.StringTokenizer;

import wiki.algorithm.algorithms.MenuActivity;
import wiki.algorithm.algorithms.R;

public class StepFragment extends AlgorithmFragment2 {
    /**
     * Filled in onActivityCreated with nine boxes, next to 64 grid panels in panels. The step
     * hooks and resetLayoutState iterate both lists.
     */
    public final ArrayList<AnimatedBox> boxes = new ArrayList<>();
    public final ArrayList<SearchPanelView> panels = new ArrayList<>();
    /**
     * Grid values, matching panels by index. They are persisted under small_numbers and read back
     * by splitting on commas.
     */
    public int[] numbers;
    /**
     * Target value, always between 1 and 99 when drawn here. It is persisted under search_number,
     * where 0 means none has been chosen yet.
     */
    public int searchNumber;
    public TextView titleView;
    public TextView countView;
    public RangeHighlightView cursor;
    /** The host activity, as this screen names it. */
    public MenuActivity host;
    public ImageView notFoundView;

    /**
     * Subclasses can override this order. onActivityCreated uses its first nine entries, one per
     * AnimatedBox.
     */
    public int[] getBoxOrder() {
        return AbstractTask.randomArray(9);
    }

    @Override
    public final void stepHook137() {
        for (int i = 0; i < boxes.size(); i++) {
            AnimatedBox box = (AnimatedBox) boxes.get(i);
            box.setVisibility(View.VISIBLE);
        }
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook140() {
        countView.setVisibility(View.VISIBLE);

        for (int i = 0; i < panels.size(); i++) {
            SearchPanelView panel = (SearchPanelView) panels.get(i);
            panel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stepHook143() {
        Random rand = new Random();
        // Half the time the target is drawn from 1..64, otherwise from 1..99. For example,
        // nextInt(2)=1 and nextInt(99)=70 give 71.
        searchNumber = (rand.nextInt(2) == 0 ? rand.nextInt(64) : rand.nextInt(99)) + 1;

        numbers = AbstractTask.randomArray(64);

        // Saving both values prevents onActivityCreated from restoring the previous puzzle when
        // the screen is rebuilt.
        SharedPreferences.Editor editor = ((Activity) host).getSharedPreferences("DataSave", Context.MODE_PRIVATE).edit();
        editor.putString("small_numbers", joinIntArray(numbers));
        editor.putInt("search_number", searchNumber);
        editor.apply();

        // Relies on panels already holding 64 entries from onActivityCreated, otherwise get(i)
        // throws.
        for (int i = 0; i < 64; i++) {
            ((SearchPanelView) panels.get(i)).setNumber(numbers[i]);
            ((SearchPanelView) panels.get(i)).setDefaultBackground();
        }
        // The label comes from the string resource named search, looked up by name at run time,
        // followed by the new target.
        countView.setText(((Activity) host).getString(((Activity) host).getResources().getIdentifier("search", "string", ((Activity) host).getPackageName())) + ": " + searchNumber);
    }

    @Override
    public final void stepHook85() {
        for (int i = 0; i < boxes.size(); i++) {
            AnimatedBox box = (AnimatedBox) boxes.get(i);
            box.setVisibility(View.GONE);
        }
        titleView.setVisibility(View.GONE);
    }

    @Override
    public final void stepHook89() {
        countView.setVisibility(View.GONE);

        for (int i = 0; i < panels.size(); i++) {
            SearchPanelView panel = (SearchPanelView) panels.get(i);
            panel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // host must be set first, because every view built below uses it as its Context.
        host = activity;
        int[] order = getBoxOrder();
        for (int i = 0; i < 9; i++) {
            AnimatedBox box = new AnimatedBox((Activity) host, order[i]);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(200, 200);
            // Boxes are spaced 31 scaled units apart after a 15-unit left margin, with a top
            // margin of 110. With scale 2, box 3 gets a left margin of 30 + 62*3 = 216.
            layoutParams.setMargins(Math.round(15 * getScreenScale()) + Math.round(31 * getScreenScale()) * i, Math.round(110 * getScreenScale()), 0, 0);
            box.setLayoutParams(layoutParams);
            algorithmView.addView(box);
            if (testMode) {
                box.setVisibility(View.GONE);
            }
            boxes.add(box);
        }
        SharedPreferences data = ((Activity) host).getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        String temp = data.getString("small_numbers", null);
        // On first run nothing is saved yet, so a grid is generated and stored at once.
        if (temp == null) {
            numbers = AbstractTask.randomArray(64);
            SharedPreferences.Editor editor = data.edit();
            editor.putString("small_numbers", joinIntArray(numbers));
            editor.apply();
        } else {
            StringTokenizer tokenizer = new StringTokenizer(temp, ",");
            int[] parsed = new int[64];
            // Expects exactly 64 comma-separated integers. Fewer tokens make nextToken throw, and
            // a non-number makes parseInt throw.
            for (int i = 0; i < 64; i++) parsed[i] = Integer.parseInt(tokenizer.nextToken());
            numbers = parsed;
        }

        for (int i = 0; i < 64; i++) {
            Context context = (Activity) host;
            float scale = getScreenScale();
            SearchPanelView panel = new SearchPanelView(context, null);
            panel.context = context;
            panel.number = numbers[i];
            panel.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale * 20.0F / ((MenuActivity) context).getDensity());
            panel.setTextColor(context.getColor(R.color.white));
            panel.setText(String.valueOf(numbers[i]));
            panel.setGravity(Gravity.CENTER);
            panel.setDefaultBackground();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Math.round(36 * getScreenScale()), Math.round(36 * getScreenScale()));
            panel.setLayoutParams(layoutParams);
            // Panels form an 8-column grid of 36-unit cells offset by 6. For example, i = 19 is
            // column 3, row 2, placed at x = 114 and y = 78 units before scaling.
            panel.setX(getScreenScale() * ((i % 8) * 36 + 6));
            panel.setY(getScreenScale() * ((i / 8) * 36 + 6));
            algorithmView.addView(panel);
            if (!testMode) {
                panel.setVisibility(View.GONE);
            }
            panels.add(panel);
        }

        notFoundView = addScaledImageView("searchmsgnotfound", 56, 130, 187, 30);
        notFoundView.setVisibility(View.GONE);
        data = ((Activity) host).getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        // The stored int is compared as text with "0". The default 0 marks a missing target, and a
        // drawn target is never 0 because draws start at 1.
        temp = Integer.toString(data.getInt("search_number", 0));
        if (temp.equals("0")) {
            Random rand = new Random();
            searchNumber = (rand.nextInt(2) == 0 ? rand.nextInt(64) : rand.nextInt(99)) + 1;
            SharedPreferences.Editor editor = data.edit();
            editor.putInt("search_number", searchNumber);
            editor.apply();
        } else searchNumber = Integer.parseInt(temp);

        TextView title = new TextView((Activity) host);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Math.round(150 * getScreenScale()), Math.round(30 * getScreenScale()));
        title.setLayoutParams(layoutParams);
        // The title always shows the literal 6 after the search label, while the count label below
        // shows searchNumber.
        title.setText(((Activity) host).getString(((Activity) host).getResources().getIdentifier("search", "string", ((Activity) host).getPackageName())) + ": 6");
        if (testMode) {
            title.setVisibility(View.GONE);
        }
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20 * getScreenScale() / getDensity());
        title.setTextColor(((Activity) host).getColor(R.color.textColor));
        algorithmView.addView(title);
        title.setX(20 * getScreenScale());
        title.setY(20 * getScreenScale());
        titleView = title;

        TextView count = new TextView((Activity) host);
        // The count label goes into the activity's emptyView LinearLayout, hence LinearLayout
        // params. Its left margin scales by density rather than by screen scale.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (30.0f * getScreenScale())
        );
        lp.leftMargin = (int)(12.0f * getDensity());
        count.setLayoutParams(lp);
        count.setText(((Activity) host).getString(((Activity) host).getResources().getIdentifier("search", "string", ((Activity) host).getPackageName())) + ": " + Integer.toString(searchNumber));
        count.setVisibility(View.GONE);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20 * getScreenScale() / getDensity());
        count.setTextColor(((Activity) host).getColor(R.color.textColor));
        ((LinearLayout) ((Activity) host).findViewById(R.id.emptyView)).addView(count);
        countView = count;
        if (testMode) {
            countView.setVisibility(View.VISIBLE);
        }

        // The range highlight is 26 by 24 scaled units at (14, 180) and starts hidden in both
        // modes.
        RangeHighlightView indicator = new RangeHighlightView((Activity) host, getScreenScale(), Math.round(26 * getScreenScale()));
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(Math.round(26 * getScreenScale()), Math.round(24 * getScreenScale()));
        indicator.setLayoutParams(indicatorParams);
        indicator.setX(14 * getScreenScale());
        indicator.setY(180 * getScreenScale());
        indicator.setVisibility(View.GONE);
        algorithmView.addView(indicator);

        this.cursor = indicator;
    }

    @Override
    public void resetLayoutState() {
        super.resetLayoutState();

        // In testMode only the grid backgrounds are reset, otherwise only the boxes return to
        // normal. The not-found image is hidden in both cases.
        if (testMode) {
            for (int i = 0; i < panels.size(); i++) {
                SearchPanelView panel = (SearchPanelView) panels.get(i);
                panel.setDefaultBackground();
            }
        } else {
            for (int i = 0; i < boxes.size(); i++) {
                AnimatedBox box = (AnimatedBox) boxes.get(i);
                box.markNormal();
            }
        }
        notFoundView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        // Sets the mCalled flag directly without calling super.onStop(), so the superclass stop
        // logic does not run.
        mCalled = true;
    }
}
