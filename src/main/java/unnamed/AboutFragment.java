package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import wiki.algorithm.algorithms.R;

public class AboutFragment extends ScreenFragment {
    /**
     * Left margin in pixels that centres the design grid, set in onActivityCreated before any view
     * is placed; for example (720 - 2.0 * 320) / 2 = 40 on a 720-pixel-wide screen at scale 2.0.
     */
    public float startOffset;
    /**
     * Zero means not yet read; getScreenWidth fills it on first use and returns the stored value
     * after that.
     */
    public float cachedScale = 0.0F;

    /**
     * Creates an ImageView of the drawable with the given resource name, sized by rounding width
     * and height to whole pixels and placed with setX and setY rather than layout margins, so
     * callers pass already scaled pixel values.
     */
    public final ImageView createImage(String name, float x, float y, float width, float height) {
        ImageView view = new ImageView(activity, null);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(Math.round(width), Math.round(height));
        view.setLayoutParams(param);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setX(x);
        view.setY(y);
        view.setImageResource(activity.getResources().getIdentifier(name, "drawable", activity.getPackageName()));
        return view;
    }

    /**
     * Returns activity.screenHeight, read once and kept in cachedScale; while that value is zero
     * the read is repeated on every call.
     */
    public final float getScreenWidth() {
        if (cachedScale == 0f) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            cachedScale = activity.screenHeight;
        }
        return cachedScale;
    }

    /**
     * Pixels per design unit: the cached value over 568, so a value of 1136 gives 2.0 and every
     * design coordinate doubles.
     */
    public final float getScale() {
        return getScreenWidth() / 568.0f;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        mCalled = true;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        mCalled = true;
        // Equal to (screenWidth - getScale() * 320) / 2; it is negative when the scaled grid is
        // wider than the screen.
        startOffset = (activity.screenWidth - getScreenWidth() / 568.0f * 320.0f) * 0.5f;
        ((TextView) activity.findViewById(R.id.inquiryMenuText)).setText(activity.getString(R.string.AboutDev));
        ((Button) activity.findViewById(R.id.sendButton)).setVisibility(View.GONE);
        // Design values such as x = 45 and width = 227 are multiplied by getScale(), and x is
        // shifted by startOffset; every later image follows the same pattern.
        ImageView image1 = createImage("othersabouttitle", 45.0f * getScale() + startOffset, 54.0f * getScale(), 227.0f * getScale(), 42.0f * getScale());
        TextView textView = new TextView(activity, null);
        textView.setGravity(Gravity.CENTER);
        // The version text spans the screen width less 10 scaled units on each side and is not
        // shifted by startOffset, so its centre gravity centres it on the screen itself.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(Math.round(activity.screenWidth - getScale() * 20.0f), Math.round(30.0f * getScale()));
        textView.setLayoutParams(param);
        textView.setX(10.0f * getScale());
        textView.setY(114.0f * getScale());
        StringBuilder builder = new StringBuilder("Ver.");
        Context context = activity;
        PackageManager packageManager = context.getPackageManager();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package is not found, the label reads just "Ver.".
            versionName = "";
        }
        textView.setText(builder.append(versionName).toString());
        float textSize = 16.0f * getScale();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The pixel size is divided by scaledDensity and applied in dip, so it comes out
        // at textSize pixels when scaledDensity equals density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize / displayMetrics.scaledDensity);
        textView.setTextColor(-5129537);
        textView.setTypeface(null, Typeface.BOLD);
        ImageView image2 = createImage("othersaboutsubheding1", 13.0f * getScale() + startOffset, 190.0f * getScale(), 275.0f * getScale(), 18.0f * getScale());
        float websiteOffset = 21.0f * getScale();
        ImageView image3 = createImage("othersaboutwebsite", startOffset + websiteOffset, 214.0f * getScale(), 278.0f * getScale(), 31.0f * getScale());
        float subheadingOffset = 13.0f * getScale();
        ImageView image4 = createImage("othersaboutsubheding2", startOffset + subheadingOffset, 275.0f * getScale(), 275.0f * getScale(), 18.0f * getScale());
        float staffOffset = 21.0f * getScale();
        ImageView image5 = createImage("othersaboutdevstaff1", startOffset + staffOffset, 304.0f * getScale(), 278.0f * getScale(), 62.0f * getScale());
        ImageView image6 = createImage("othersaboutdevstaff2", 21.0f * getScale() + startOffset, 388.0f * getScale(), 278.0f * getScale(), 62.0f * getScale());
        ImageView image7 = createImage("othersaboutsubheding3", 13.0f * getScale() + startOffset, 478.0f * getScale(), 275.0f * getScale(), 18.0f * getScale());
        ImageView image8;
        // This is a substring test on the locale string, so "es_ES" matches; for Spanish the
        // translator image is drawn 135 units tall instead of 67.
        if (Locale.getDefault().toString().contains("es")) {
            image8 = createImage("othersabouttranslators", 21.0f * getScale() + startOffset, 497.0f * getScale(), 278.0f * getScale(), 135.0f * getScale());
        } else {
            image8 = createImage("othersabouttranslators", 21.0f * getScale() + startOffset, 497.0f * getScale(), 278.0f * getScale(), 67.0f * getScale());
        }
        ImageView image9 = null;
        ViewGroup viewGroup = (RelativeLayout) activity.findViewById(R.id.inquiryScrollInnerView);
        if (Locale.getDefault().toString().contains("ja")) {
            image9 = createImage("othersaboutcopyright", 84.0f * getScale() + startOffset, 488.0f * getScale(), 144.0f * getScale(), 12.0f * getScale());
        } else if (Locale.getDefault().toString().contains("es")) {
            image9 = createImage("othersaboutcopyright", 84.0f * getScale() + startOffset, 647.0f * getScale(), 144.0f * getScale(), 12.0f * getScale());
            viewGroup.addView(image7);
            viewGroup.addView(image8);
        } else {
            image9 = createImage("othersaboutcopyright", 84.0f * getScale() + startOffset, 580.0f * getScale(), 144.0f * getScale(), 12.0f * getScale());
            viewGroup.addView(image7);
            viewGroup.addView(image8);
        }
        viewGroup.addView(image1);
        viewGroup.addView(textView);
        viewGroup.addView(image2);
        viewGroup.addView(image3);
        viewGroup.addView(image4);
        viewGroup.addView(image5);
        viewGroup.addView(image6);
        viewGroup.addView(image9);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.inquiry_fragment, null);
        ((Button) view.findViewById(R.id.inquiryBackButton)).setOnClickListener(new InquiryBackListener(this, (byte) 0));
        RelativeLayout.LayoutParams param;
        if (Locale.getDefault().toString().contains("es")) {
            param = new RelativeLayout.LayoutParams(1, Math.round(678.0f * getScale()));
        } else {
            param = new RelativeLayout.LayoutParams(1, Math.round(608.0f * getScale()));
        }
        view.findViewById(R.id.spaceView).setLayoutParams(param);
        return view;
    }

    @Override
    public final void onResume() {
        mCalled = true;
    }
}
