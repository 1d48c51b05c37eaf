/*
 * Drives MenuActivity through a scripted list of taps and records each screen that results. For
 * each tap that is not "back" or "wait", launch tries clickDialog, then clickById, then
 * clickEntry, and stops at the first that claims it, so an open dialog gets a tap before the
 * activity behind it does. After every tap, report prints the visible texts of the window and of
 * any showing dialog, and saves a PNG of the decor view. main runs the test through JUnit and
 * exits with 0 only when it passed.
 */
package wiki.algorithm.algorithms;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DemoEntry;

/**
 * Starts the app under Robolectric as a user would: MenuActivity, then the taps named in the
 * system property launch.taps, separated by commas. A tap is a menu entry by its shown text
 * ("Bubble Sort"; its test row as "Bubble Sort:test"), a view by its id name ("btnStepStudy"),
 * "back" for the system Back, "wait" for ten more seconds, or in an open dialog "ok", "cancel" or
 * the text of a row. After each tap the main looper runs
 * with the clock five seconds on, then the texts on screen are printed and
 * target/screen-N.png is written (N counts from 0, the start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        // Each failure's stack trace goes to standard output, and the exit status lets a calling
        // script see the result.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity activity = controller.get();
        // Lets the start screen settle before it is reported as screen 0.
        ScreenTestSupport.idle(5000);
        report(activity, 0, "start");
        // With the property unset, the empty string splits into one empty token, which is skipped,
        // so only screen 0 is produced.
        String taps = System.getProperty("launch.taps", "");
        int n = 0;
        for (String tap : taps.split(",")) {
            tap = tap.trim();
            if (tap.isEmpty()) {
                continue;
            }
            // Only real taps are counted, so stray commas do not leave gaps: "a,,b" gives screens
            // 1 and 2.
            n++;
            if (tap.equals("back")) {
                activity.onBackPressed();
            } else if (tap.equals("wait")) {
                ScreenTestSupport.idle(5000);
            } else if (!clickDialog(tap) && !clickById(activity, tap) && !clickEntry(activity, tap)) {
                // An unmatched tap still counts and still gets its report, so screen numbers keep
                // matching positions in the list.
                System.out.println("!! no view or entry named " + tap);
            }
            ScreenTestSupport.idle(5000);
            report(activity, n, tap);
        }
    }

    static boolean clickById(MenuActivity activity, String name) {
        // getIdentifier returns 0 for an unknown name. A known id whose view is not in the current
        // layout also gives null, which leaves the tap to clickEntry.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            return false;
        }
        if (!view.isEnabled() || !view.isShown()) {
            // A user can't tap a disabled or hidden view.
            System.out.println("not tapped " + name + " (disabled or hidden)");
            // Returning true still uses up the tap, so the entry list is not searched for the same
            // name.
            return true;
        }
        System.out.println("tap " + name);
        view.performClick();
        return true;
    }

    /** In an open dialog: "ok" and "cancel" press its buttons, any other text picks the list row or button showing it. */
    static boolean clickDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing AlertDialog counts. When the latest dialog has been dismissed, the tap
        // falls through to the other matchers.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return false;
        }
        AlertDialog alert = (AlertDialog) dialog;
        if (text.equalsIgnoreCase("ok") || text.equalsIgnoreCase("cancel")) {
            System.out.println("tap dialog " + text);
            alert.getButton(text.equalsIgnoreCase("ok") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            return true;
        }
        ListView list = alert.getListView();
        // A dialog without a list has a null list, so the loop does not run and false is returned.
        for (int position = 0; list != null && position < list.getCount(); position++) {
            if (String.valueOf(list.getItemAtPosition(position)).equalsIgnoreCase(text)) {
                System.out.println("tap dialog row " + text);
                // getChildAt takes an index counted from the first visible row, so the absolute
                // position is shifted by getFirstVisiblePosition.
                list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
                return true;
            }
        }
        return false;
    }

    static boolean clickEntry(MenuActivity activity, String text) {
        // The first shown ListView found in a depth-first walk of the window is taken as the menu.
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        if (list == null) {
            return false;
        }
        for (int position = 0; position < list.getCount(); position++) {
            Object item = list.getItemAtPosition(position);
            if (!(item instanceof DemoEntry)) {
                continue;
            }
            DemoEntry entry = (DemoEntry) item;
            // entry.name is the resource name of the entry's displayed string, so a tap can match
            // either the shown text or that raw name, each with ":test" added for experiment rows.
            String shown = activity.getString(activity.getResources().getIdentifier(entry.name, "string", activity.getPackageName()));
            if (entry.experiment) {
                shown += ":test";
            }
            if (shown.equalsIgnoreCase(text) || (entry.name + (entry.experiment ? ":test" : "")).equalsIgnoreCase(text)) {
                System.out.println("tap entry " + text);
                ScreenTestSupport.tapRow(list, position);
                return true;
            }
        }
        return false;
    }

    static <T> T find(View view, Class<T> type) {
        // A match must be shown, so a list inside a hidden layer is passed over and the search
        // goes on to later siblings.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void report(MenuActivity activity, int n, String tap) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + n + " after " + tap);
        printTexts(root, activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            printTexts(dialog.getWindow().getDecorView(), activity);
        }
        // Before layout the decor view has zero size; then only the texts are printed and no
        // screenshot is written.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The launch.out property overrides the output directory. FileOutputStream fails if
            // that directory does not exist.
            String path = System.getProperty("launch.out", "target") + "/screen-" + n + ".png";
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot " + path);
        }
    }

    static void printTexts(View view, MenuActivity activity) {
        // isShown is false when the view or any ancestor is hidden, so returning here prunes the
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Ids are looked up only when positive, since a view without an id has -1. A printed
            // line reads like "[Button btnBuy] Buy".
            String id = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("  [" + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), activity);
            }
        }
    }
}
