/*
 * Robolectric tests of the menu list. row asks the adapter for a fresh row at a position. The
 * first test checks the row count, a header, an entry's unread dot and a paid entry's lock icon.
 * The second stores a read mark in preferences before start and checks that only that entry's dot
 * is hidden.
 */
package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * Passing null as convertView asks the adapter for a new row instead of one to reuse, so each
     * call reflects the adapter's state at that moment.
     */
    static View row(MenuActivity activity, int position) {
        ListView list = activity.menuFragment.listView;
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void menuShowsHeadersEntriesDotsAndLocks() {
        MenuActivity activity = ScreenTestSupport.start();
        ListAdapter adapter = activity.menuFragment.listView.getAdapter();
        // A top row, 11 headers and every entry.
        int entries = 0;
        for (unnamed.MenuSection section : activity.sections) {
            // Every item of every section is counted, study and test entries alike.
            entries += section.items.length;
        }
        // With, say, 40 entries the list must hold 1 + 11 + 40 = 52 rows.
        assertEquals(1 + 11 + entries, adapter.getCount());
        assertEquals("Sort", ((TextView) row(activity, 1).findViewById(R.id.sectionName)).getText().toString());
        View bubble = row(activity, 2);
        assertEquals(activity.getString(R.string.BubbleSort), ((TextView) bubble.findViewById(R.id.menuText)).getText().toString());
        assertEquals(View.VISIBLE, bubble.findViewById(R.id.menudot).getVisibility());
        assertEquals(View.GONE, bubble.findViewById(R.id.menuLockIcon).getVisibility());
        // MergeSort (position 10) is a paid entry: locked while not purchased.
        View merge = row(activity, 10);
        assertEquals(View.VISIBLE, merge.findViewById(R.id.menuLockIcon).getVisibility());
        assertEquals(View.GONE, merge.findViewById(R.id.menuCursor).getVisibility());
    }

    @Test
    public void storedReadMarkHidesTheDotOnTheNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        // The read marks are a JSON object stored as a string under "readDict". commit writes it
        // at once, so the activity started next can read it.
        context.getSharedPreferences("DataSave", Context.MODE_PRIVATE).edit()
                .putString("readDict", "{\"BubbleSortStudyRead\":true}").commit();
        MenuActivity activity = ScreenTestSupport.start();
        assertEquals(View.GONE, row(activity, 2).findViewById(R.id.menudot).getVisibility());
        // Row 4 has no stored mark, so its dot stays visible. That shows only the stored key hides
        // a dot.
        assertEquals(View.VISIBLE, row(activity, 4).findViewById(R.id.menudot).getVisibility());
        assertNotNull(activity.readStatusMap.get("BubbleSortStudyRead"));
    }
}
