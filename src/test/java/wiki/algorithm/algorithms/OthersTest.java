/*
 * Robolectric tests of the Others section screens and of the locked preview. open builds each
 * screen the way the menu would: the preview for a locked entry, otherwise a fresh instance from
 * OTHERS. shown finds the fragment whose view is on screen, and back uses it to confirm a return
 * to the menu. Smaller helpers read texts, drawable names and the latest dialog. The tests cover
 * buying, restoring, language and unread-mark settings, posting an inquiry to a local receiver,
 * sharing and the about screen.
 */
package wiki.algorithm.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wiki.algorithm.algorithms.ScreenTestSupport.idle;
import static wiki.algorithm.algorithms.ScreenTestSupport.start;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AboutFragment;
import unnamed.DemoEntry;
import unnamed.InquiryReceiver;
import unnamed.InquiryScreen;
import unnamed.MenuFragment;
import unnamed.MenuSection;
import unnamed.RestoreFragment;
import unnamed.SampleAlgorithmFragment;
import unnamed.ScreenFragment;
import unnamed.SettingScreen;
import unnamed.ShareScreen;
import unnamed.UnlockScreen;

/** The Others section and the locked preview, opened as the menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class OthersTest {
    /**
     * Map.of gives a fixed map from entry name to a supplier, so each open gets a new fragment
     * instance.
     */
    static final Map<String, Supplier<ScreenFragment>> OTHERS = Map.of(
            "Unlock", UnlockScreen::new, "Restore", RestoreFragment::new, "Setting", SettingScreen::new,
            "Inquiry", InquiryScreen::new, "Share", ShareScreen::new, "AboutDev", AboutFragment::new);

    @After
    public void resetLocale() {
        // The default locale and the inquiry.url property are reset after each test, so nothing
        // one test changes carries into the next.
        Locale.setDefault(Locale.ENGLISH);
        System.clearProperty("inquiry.url");
    }

    /** Opens the screen of menu entry name as the menu does (a paid entry opens its preview). */
    static ScreenFragment open(MenuActivity activity, String name, boolean test) {
        for (MenuSection section : activity.sections) {
            for (DemoEntry entry : section.items) {
                // Study and test entries can share a name, so both the name and the experiment
                // flag must match. The first match wins, and no match fails the test.
                if (entry.name.equals(name) && entry.experiment == test) {
                    // A locked entry always gets the preview fragment, whatever its name.
                    ScreenFragment screen = entry.locked ? new SampleAlgorithmFragment() : OTHERS.get(name).get();
                    return ScreenTestSupport.open(activity, screen, name, entry.section, test);
                }
            }
        }
        throw new AssertionError("no entry " + name);
    }

    static ScreenFragment shown(MenuActivity activity) {
        // The shown fragment is the first added fragment whose root view is a direct child of
        // fragment_container. If no fragment's view is attached there, the result is null.
        ViewGroup container = activity.findViewById(R.id.fragment_container);
        for (Object added : activity.getSupportFragmentManager().added) {
            ScreenFragment fragment = (ScreenFragment) added;
            if (fragment.view != null && fragment.view.getParent() == container) {
                return fragment;
            }
        }
        return null;
    }

    static void tap(ScreenFragment screen, int id) {
        ScreenTestSupport.tap(screen, id, 1000);
    }

    static String text(ScreenFragment screen, int id) {
        return ((TextView) screen.view.findViewById(id)).getText().toString();
    }

    static String image(ScreenFragment screen, int id) {
        // Resource ids become entry names so the checks can compare readable drawable names.
        int res = shadowOf(((ImageView) screen.view.findViewById(id)).getDrawable()).getCreatedFromResId();
        return screen.activity.getResources().getResourceEntryName(res);
    }

    static void back(MenuActivity activity, ScreenFragment screen, int id) {
        tap(screen, id);
        // Tapping the back control must leave the menu fragment as the shown one.
        assertTrue(shown(activity) instanceof MenuFragment);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(int which) {
        // which is one of the DialogInterface button constants. The latest dialog must be showing,
        // or getLatestDialog yields nothing to click.
        dialog().getButton(which).performClick();
        idle(1000);
    }

    @Test
    public void lockedPreviewShowsTheEntryAndBuyingLeavesItLocked() {
        MenuActivity activity = start();
        ScreenFragment screen = open(activity, "MergeSort", false);
        assertTrue(screen instanceof SampleAlgorithmFragment);
        assertEquals(activity.getString(R.string.MergeSort), text(screen, R.id.sampleMenuText));
        // Preview pictures are named for the locked entry and the mode, ending in "study" or
        // "test".
        assertEquals("lockedimgsortmergesortstudy", image(screen, R.id.sampleAlgorithmImageView));
        assertEquals(activity.getString(R.string.MergeSortDescription), text(screen, R.id.descText));
        // Billing offers nothing: the buy button says so and buying changes nothing.
        Button buy = screen.view.findViewById(R.id.btnBuy);
        assertEquals(activity.getString(R.string.PurchaseUnavailable), buy.getText().toString());
        assertFalse(buy.isEnabled());
        // Tapping a disabled button must not start a purchase, so purchased stays false.
        tap(screen, R.id.btnBuy);
        assertFalse(activity.purchased);
        back(activity, screen, R.id.sampleBackButton);
        // The test-mode entry of the same paid algorithm must also open the preview.
        assertTrue(open(activity, "MergeSort", true) instanceof SampleAlgorithmFragment);
    }

    @Test
    public void previewSwitchesBetweenStudyAndTestPictures() {
        MenuActivity activity = start();
        SampleAlgorithmFragment screen = (SampleAlgorithmFragment) open(activity, "QuickSort", true);
        assertEquals("lockedimgsortquicksorttest", image(screen, R.id.sampleAlgorithmImageView));
        // Each tap on sampleBtnNavRight flips testMode and swaps the picture between the test and
        // study versions.
        tap(screen, R.id.sampleBtnNavRight);
        assertFalse(screen.testMode);
        assertEquals("lockedimgsortquicksortstudy", image(screen, R.id.sampleAlgorithmImageView));
        tap(screen, R.id.sampleBtnNavRight);
        assertEquals("lockedimgsortquicksorttest", image(screen, R.id.sampleAlgorithmImageView));
        // An entry without a test mode cannot switch.
        back(activity, screen, R.id.sampleBackButton);
        // The Heap entry is opened in study mode only, and its mode switch is disabled.
        assertFalse(open(activity, "Heap", false).view.findViewById(R.id.sampleBtnNavRight).isEnabled());
    }

    @Test
    public void unlockStartsThePurchaseFlowAndStaysLocked() {
        MenuActivity activity = start();
        ScreenFragment screen = open(activity, "Unlock", false);
        assertTrue(screen instanceof UnlockScreen);
        assertEquals(activity.getString(R.string.Unlock), text(screen, R.id.sampleMenuText));
        assertEquals(activity.getString(R.string.PurchaseUnavailable), text(screen, R.id.btnBuy));
        tap(screen, R.id.btnBuy);
        assertFalse(activity.purchased);
        back(activity, screen, R.id.sampleBackButton);
        // Set to paid by the test alone: the screen says it is bought.
        activity.purchased = true;
        // The Unlock screen is built again after purchased changes, and its buy button then reads
        // AlreadyBought.
        assertEquals(activity.getString(R.string.AlreadyBought), text(open(activity, "Unlock", false), R.id.btnBuy));
    }

    @Test
    public void restoreFindsNothingAndShowsAlreadyBoughtWhenPurchased() {
        MenuActivity activity = start();
        ScreenFragment screen = open(activity, "Restore", false);
        assertTrue(screen instanceof RestoreFragment);
        assertEquals("othersrecovery", image(screen, R.id.sampleAlgorithmImageView));
        tap(screen, R.id.btnBuy);
        // With nothing to restore, a dialog reports it, and after it is confirmed the buy button
        // stays enabled.
        assertEquals(activity.getString(R.string.RestoreNothingFound), shadowOf(dialog()).getMessage().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.purchased);
        assertTrue(screen.view.findViewById(R.id.btnBuy).isEnabled());
        back(activity, screen, R.id.sampleBackButton);
        activity.purchased = true;
        screen = open(activity, "Restore", false);
        assertEquals(activity.getString(R.string.AlreadyBought), text(screen, R.id.btnBuy));
        // Once purchased, both the button text and the description change.
        assertEquals(activity.getString(R.string.AlreadyBoughtRestoreAndroid), text(screen, R.id.descText));
    }

    @Test
    public void chosenLanguageIsSavedAndAppliedOnRestart() {
        MenuActivity activity = start();
        SettingScreen screen = (SettingScreen) open(activity, "Setting", false);
        assertEquals(activity.getString(R.string.en), screen.languageText.getText().toString());
        tap(screen, R.id.languageRow);
        // List item 1 of the language dialog must be Japanese. Confirming it is expected to store
        // "ja" under "locale" and switch the activity's currentLocale.
        shadowOf(dialog()).clickOnItem(1);
        idle(1000);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("ja", activity.getSharedPreferences("DataSave", 0).getString("locale", null));
        assertEquals(Locale.JAPAN, activity.currentLocale);
        assertEquals(activity.getString(R.string.ja), screen.languageText.getText().toString());
        back(activity, screen, R.id.sampleBackButton);
        // A fresh start must read the stored locale back.
        assertEquals(Locale.JAPAN, start().currentLocale);
    }

    @Test
    public void unreadMarksCanBeHiddenAndAllMarkedReadOrUnread() {
        MenuActivity activity = start();
        SettingScreen screen = (SettingScreen) open(activity, "Setting", false);
        // Each tap flips the checkbox, updates the activity field and stores the value under
        // "isUnreadMarkHidden".
        tap(screen, R.id.notShowUnreadCheckBox);
        assertTrue(activity.unreadMarksHidden);
        assertTrue(activity.getSharedPreferences("DataSave", 0).getBoolean("isUnreadMarkHidden", false));
        tap(screen, R.id.notShowUnreadCheckBox);
        assertFalse(activity.unreadMarksHidden);
        tap(screen, R.id.markAllReadText);
        press(DialogInterface.BUTTON_POSITIVE);
        // Marking all read sets both study and test keys, but Unlock gets no StudyRead key, so the
        // Others entries are left out.
        assertEquals(Boolean.TRUE, activity.readStatusMap.get("MergeSortTestRead"));
        assertEquals(Boolean.TRUE, activity.readStatusMap.get("HanoiStudyRead"));
        assertEquals(null, activity.readStatusMap.get("UnlockStudyRead"));
        assertNotNull(activity.getSharedPreferences("DataSave", 0).getString("readDict", null));
        back(activity, screen, R.id.sampleBackButton);
        ListView list = activity.menuFragment.listView;
        // Row 2 is the BubbleSort entry, whose dot must now be hidden.
        assertEquals(View.GONE, list.getAdapter().getView(2, null, list).findViewById(R.id.menudot).getVisibility());
        screen = (SettingScreen) open(activity, "Setting", false);
        tap(screen, R.id.markAllUnreadText);
        press(DialogInterface.BUTTON_POSITIVE);
        // Marking all unread must empty the map and remove the stored "readDict" value, not store
        // an empty one.
        assertTrue(activity.readStatusMap.isEmpty());
        assertEquals(null, activity.getSharedPreferences("DataSave", 0).getString("readDict", null));
    }

    /**
     * Polls until the send button is enabled again, at most 100 rounds. Each round sleeps 50 ms of
     * real time and then idles the screen.
     */
    static void waitForAnswer(InquiryScreen screen) throws InterruptedException {
        for (int i = 0; i < 100 && !screen.sendButton.isEnabled(); i++) {
            Thread.sleep(50);
            idle(1000);
        }
    }

    @Test
    public void inquiryIsPostedToTheReceiverAndAFailureIsReported() throws Exception {
        InquiryReceiver receiver = InquiryReceiver.start(0);
        try {
            // The property is set before start, so the screen is created after the receiver's url
            // is in place.
            System.setProperty("inquiry.url", receiver.url());
            MenuActivity activity = start();
            InquiryScreen screen = (InquiryScreen) open(activity, "Inquiry", false);
            assertEquals(activity.getString(R.string.Inquiry), text(screen, R.id.inquiryMenuText));
            assertEquals(View.VISIBLE, screen.messageText.getVisibility());
            screen.messageText.setText("Please add Shell sort.");
            tap(screen, R.id.sendButton);
            waitForAnswer(screen);
            // The first request body must be JSON with api_key at the top and the message under
            // "inquiries".
            JSONObject body = new JSONObject(receiver.received.get(0));
            assertEquals("YOUR_API_KEY", body.getString("api_key"));
            assertEquals("Please add Shell sort.", body.getJSONObject("inquiries").getString("message"));
            assertEquals(activity.getString(R.string.InquirySuccess), shadowOf(dialog()).getMessage().toString());
            assertEquals("", screen.messageText.getText().toString());
            press(DialogInterface.BUTTON_POSITIVE);
            // Nobody listens on the address any more: the failure dialog, the message is cleared.
            receiver.stop();
            screen.messageText.setText("Hello");
            tap(screen, R.id.sendButton);
            waitForAnswer(screen);
            assertEquals(activity.getString(R.string.InquiryFailed), shadowOf(dialog()).getMessage().toString());
            press(DialogInterface.BUTTON_POSITIVE);
            back(activity, screen, R.id.inquiryBackButton);
        } finally {
            // The finally block stops the receiver even when an assertion above fails.
            receiver.stop();
        }
    }

    @Test
    public void shareSendsTheAppTextAndReviewOpensTheStorePage() {
        MenuActivity activity = start();
        ScreenFragment screen = open(activity, "Share", false);
        tap(screen, R.id.btnBuy);
        // Sharing starts a chooser that wraps an ACTION_SEND intent, and its text contains the
        // app's package name.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
        tap(screen, R.id.sampleBtnNavRight);
        // Confirming the dialog must open the store page for this package as a market: URI.
        press(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        back(activity, screen, R.id.sampleBackButton);
    }

    @Test
    public void aboutShowsTheDeveloperInformation() {
        MenuActivity activity = start();
        ScreenFragment screen = open(activity, "AboutDev", false);
        assertEquals(activity.getString(R.string.AboutDev), text(screen, R.id.inquiryMenuText));
        assertEquals(View.GONE, screen.view.findViewById(R.id.sendButton).getVisibility());
        ViewGroup inner = screen.view.findViewById(R.id.inquiryScrollInnerView);
        // The spacer, the hidden message field, 9 images and the version text.
        assertEquals(12, inner.getChildCount());
        back(activity, screen, R.id.inquiryBackButton);
    }
}
