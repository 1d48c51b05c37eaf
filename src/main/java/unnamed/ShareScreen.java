/*
 * Builds the Share screen by reusing the preview layout: the back, review and share buttons are
 * wired to InquiryBackListener kinds 0, 5 and 3. shareApp sends a plain-text message through a
 * chooser. showReviewDialog asks for confirmation and hands the OK answer to ClickHandler kind 2.
 * Intents launched here go through this class's own startActivity, which catches a missing
 * handler: it opens the web store page in place of a market link, and logs any other failure.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import wiki.algorithm.algorithms.R;

/**
 * Share screen of the Others section, in the locked preview's layout: the main button shares the
 * app's text and store link through an Android share intent; the right header button asks
 * whether to review the app and opens its store page (ClickHandler kind 2).
 */
public class ShareScreen extends ScreenFragment {
    /**
     * Web store prefix; the package name is appended to it, both in the share text and in the
     * fallback for a market link.
     */
    public static final String STORE_WEB_PAGE = "https://play.google.com/store/apps/details?id=";

    public ShareScreen() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The preview's buy button and right nav button are repurposed below for sharing and
        // reviewing.
        View view = inflater.inflate(R.layout.sample_algorithm_fragment, null);
        view.findViewById(R.id.sampleBackButton).setOnClickListener(new InquiryBackListener(this, (byte) 0));
        ((TextView) view.findViewById(R.id.sampleMenuText)).setText(activity.getString(R.string.Share));
        ((ImageView) view.findViewById(R.id.sampleAlgorithmImageView)).setImageResource(activity.getResources().getIdentifier("menuiconshare", "drawable", activity.getPackageName()));
        ((TextView) view.findViewById(R.id.descText)).setText(R.string.ShareDescription);
        Button review = (Button) view.findViewById(R.id.sampleBtnNavRight);
        review.setText(R.string.ReviewButton);
        review.setOnClickListener(new InquiryBackListener(this, (byte) 5));
        Button share = (Button) view.findViewById(R.id.btnBuy);
        // Clearing the transformation method drops the button's default all-caps styling, so the
        // label shows as written.
        share.setTransformationMethod(null);
        share.setText(R.string.ShareButton);
        share.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
        share.setTypeface(null, Typeface.BOLD);
        share.setOnClickListener(new InquiryBackListener(this, (byte) 3));
        return view;
    }

    public final void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The text is the share message, a space, then the store prefix followed by the package
        // name.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.ShareMessage) + " " + STORE_WEB_PAGE + activity.getPackageName());
        // A chooser makes the user pick the receiving app every time instead of using a remembered
        // default.
        startActivity(Intent.createChooser(intent, activity.getString(R.string.Share)));
    }

    public final void showReviewDialog() {
        // OK goes to ClickHandler kind 2 and Cancel to DialogActionListener kind 1.
        new AlertDialog.Builder(activity).setMessage(R.string.ReviewConfirmation).setPositiveButton(activity.getString(R.string.OK), new ClickHandler(this, (byte) 2)).setNegativeButton(activity.getString(R.string.Cancel), new DialogActionListener((byte) 1)).show();
    }

    /** Without a store app the market: link is opened as the store's web page. */
    public final void startActivity(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only an intent whose data has the market scheme gets the fallback; the share chooser
            // carries no data, so its failure is only logged.
            Uri uri = intent.getData();
            if (uri != null && "market".equals(uri.getScheme())) {
                // Opens the same product as a web page with ACTION_VIEW; this call sits outside
                // the try.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_PAGE + activity.getPackageName())));
            } else {
                Log.w("ShareScreen", "No activity for " + intent, e);
            }
        }
    }
}
