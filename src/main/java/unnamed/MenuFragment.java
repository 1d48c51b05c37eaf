/*
 * Builds the menu list from the activity's sections and keeps its scroll place across view
 * recreation. onDestroyView records the first visible row and that row's top offset in fields of
 * the fragment, and the next onCreateView passes them to setSelectionFromTop. On the first
 * creation both are 0, so the list starts at its top.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import wiki.algorithm.algorithms.R;

/**
 * The menu: one list of MenuActivity.sections through MenuAdapter. Coming back from a screen, the
 * list returns to the row it showed when the entry was tapped.
 */
public class MenuFragment extends ScreenFragment {
    public ListView listView;
    public int savedPosition;
    public int savedScrollTop;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = (ListView) inflater.inflate(R.layout.menu_fragment, container, false);
        MenuAdapter adapter = new MenuAdapter();
        adapter.context = activity;
        adapter.inflater = inflater;
        adapter.sections = new ArrayList(Arrays.asList(activity.sections));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this, (byte) 1));
        listView.setSelectionFromTop(savedPosition, savedScrollTop);
        return listView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        savedPosition = listView.getFirstVisiblePosition();
        View first = listView.getChildAt(0);
        // With no child laid out the offset falls back to 0, so the next restore shows that row at
        // the top of the list.
        savedScrollTop = first == null ? 0 : first.getTop();
    }
}
