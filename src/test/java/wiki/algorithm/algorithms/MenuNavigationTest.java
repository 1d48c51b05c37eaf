/*
 * A Robolectric test that clicks every entry row of the menu in turn and checks which fragment
 * ends up on top. It then presses Back and checks that the menu fragment is on top again. A locked
 * entry is expected to open the preview fragment. Section "11" entries named in OTHERS are mapped
 * to their own screen classes, and every other entry is looked up in ScreenTestSupport.SCREENS.
 */
package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.ListView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DemoEntry;
import unnamed.MenuFragment;

@RunWith(RobolectricTestRunner.class)
public class MenuNavigationTest {
    /**
     * Pairs are laid out flat: an even index holds an entry name, and the next index holds the
     * simple name of its screen class.
     */
    static final String[] OTHERS = {"Unlock", "UnlockScreen", "Restore", "RestoreFragment", "Setting", "SettingScreen",
            "Inquiry", "InquiryScreen", "Share", "ShareScreen", "AboutDev", "AboutFragment"};

    /** Every menu entry opens its screen (a paid one its preview while unpaid), and Back returns to the menu. */
    @Test
    public void everyEntryOpensItsScreenAndBackReturns() {
        MenuActivity activity = ScreenTestSupport.start();
        ListView list = activity.menuFragment.listView;
        ArrayList added = activity.getSupportFragmentManager().added;
        for (int position = 0; position < list.getCount(); position++) {
            // Headers and the top row are not DemoEntry items, so they are skipped.
            if (!(list.getItemAtPosition(position) instanceof DemoEntry)) {
                continue;
            }
            DemoEntry entry = (DemoEntry) list.getItemAtPosition(position);
            list.performItemClick(list.getChildAt(0), position, position);
            ScreenTestSupport.idle(500);
            String expected = entry.locked ? "unnamed.SampleAlgorithmFragment" : ScreenTestSupport.SCREENS.get(entry.name);
            for (int i = 0; i < OTHERS.length; i += 2) {
                // The section "11" mapping is applied after the locked choice, so it takes the
                // place of the preview for those names.
                if (entry.section.equals("11") && OTHERS[i].equals(entry.name)) {
                    expected = "unnamed." + OTHERS[i + 1];
                }
            }
            // The screen that opened is read as the last fragment in the manager's added list.
            assertEquals(entry.name, expected, added.get(added.size() - 1).getClass().getName());
            activity.onBackPressed();
            ScreenTestSupport.idle(500);
            assertSame(entry.name, activity.menuFragment, added.get(added.size() - 1));
            // The list is read again from the first added fragment, so the next click goes to the
            // list the menu holds after returning.
            list = ((MenuFragment) added.get(0)).listView;
        }
    }
}
