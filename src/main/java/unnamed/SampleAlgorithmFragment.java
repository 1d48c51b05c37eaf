/*
 * Shows the locked sample page of one algorithm, chosen by the "name", "section" and "isTestMode"
 * arguments. onCreate reads the mode and hands the three button slots to the activity's billing
 * session. onCreateView then builds the header, picture, description, a disabled buy button and
 * the right navigation button. Resource names are assembled from the arguments and resolved at run
 * time with getIdentifier, so each name needs a matching key in getDrawableNames and string
 * resources named after it.
 */
package unnamed;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import wiki.algorithm.algorithms.R;

public class SampleAlgorithmFragment extends ScreenFragment {
    public boolean testMode;
    public Button buyButton;
    public final ButtonSlot prevSlot = new ButtonSlot(this);
    public final ButtonSlot nextSlot = new ButtonSlot(this);
    public final ButtonSlot homeSlot = new ButtonSlot(this);

    /**
     * Maps each algorithm name to the prefix of its locked image; onCreateView appends "test" or
     * "study", so Heap in test mode gives lockedimgdataheaptest.
     */
    public static LayoutTable getDrawableNames() {
        LayoutTable map = new LayoutTable();
        map.put("KmeansClustering", "lockedimgclusteringkmeans");
        map.put("BinaryTree", "lockedimgdatabinarysearchtree");
        map.put("Heap", "lockedimgdataheap");
        map.put("AStarSearch", "lockedimggraphastar");
        map.put("Dijkstra", "lockedimggraphdijkstra");
        map.put("PrimalityTest", "lockedimgmathprimenumber");
        map.put("DiffieHellman", "lockedimgsecuritydiffiehellman");
        map.put("DigitalCertification", "lockedimgsecuritydigitalcertificate");
        map.put("DigitalSignature", "lockedimgsecuritydigitalsignature");
        map.put("MergeSort", "lockedimgsortmergesort");
        map.put("HybridEncoding", "lockedimgsecurityhybrid");
        map.put("QuickSort", "lockedimgsortquicksort");
        map.put("PageRank", "lockedimgwebpagerank");
        map.put("Huffman", "lockedimgcompressionhuffman");
        return map;
    }

    /**
     * Resolves the string resource whose name is the "name" argument; for example, "QuickSort"
     * finds the QuickSort string by name.
     */
    public final String getLocalizedName() {
        int identifier = activity.getResources().getIdentifier(arguments.getString("name"), "string", activity.getPackageName());
        return activity.getString(identifier);
    }

    public final void refreshTitle() {
        if (testMode) {
            getLocalizedName();
        } else {
            getLocalizedName();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        mCalled = true;
        // The mode is read here for refreshTitle and read again in onCreateView.
        testMode = arguments.getBoolean("isTestMode");
        activity.initBillingSession(nextSlot, homeSlot, prevSlot);
        refreshTitle();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.sample_algorithm_fragment, null);
        ((Button) inflate.findViewById(R.id.sampleBackButton)).setOnClickListener(new SampleClickListener(this, (byte) 0));
        buyButton = (Button) inflate.findViewById(R.id.btnBuy);
        // Clears any text transformation, such as all-caps from the theme, so the label shows
        // exactly as set.
        buyButton.setTransformationMethod(null);
        buyButton.setText("Now Loading...");
        buyButton.setEnabled(false);
        buyButton.setPadding(0, 0, 0, activity.dpToPx(3));
        // This is the screen width in dp: 720 pixels at density 2.0 gives 360, which is not below
        // 350, so the label uses 18. Unit 1 is COMPLEX_UNIT_DIP, and style 1 below is bold.
        if (activity.screenWidth / activity.getDensity() < 350.0f) {
            buyButton.setTextSize(1, 16.0f);
        } else {
            buyButton.setTextSize(1, 18.0f);
        }
        buyButton.setTypeface(null, 1);
        ((Button) inflate.findViewById(R.id.btnBuy)).setOnClickListener(new SampleClickListener(this, (byte) 1));
        testMode = arguments.getBoolean("isTestMode");
        ((TextView) inflate.findViewById(R.id.sampleMenuText)).setText(getLocalizedName());
        // The section number modulo 10 picks the header bar, padded to two digits: section "13"
        // gives headerbar03. A section that is not numeric throws NumberFormatException.
        int identifier = activity.getResources().getIdentifier(String.format("headerbar%1$02d", Integer.parseInt(arguments.getString("section")) % 10), "drawable", activity.getPackageName());
        inflate.findViewById(R.id.sampleHeaderView).setBackgroundResource(identifier);
        int identifier2 = activity.getResources().getIdentifier((String) getDrawableNames().get(arguments.getString("name")) + (testMode ? "test" : "study"), "drawable", activity.getPackageName());
        ((ImageView) inflate.findViewById(R.id.sampleAlgorithmImageView)).setImageResource(identifier2);
        ((TextView) inflate.findViewById(R.id.descText)).setText(activity.getResources().getIdentifier(arguments.getString("name") + "Description", "string", activity.getPackageName()));
        // In test mode, the right button's background becomes the test navigation image.
        if (testMode) {
            ((Button) inflate.findViewById(R.id.sampleBtnNavRight)).setBackgroundResource(R.drawable.btn_nav_test);
        }
        TextView textView = (TextView) inflate.findViewById(R.id.descText);
        // The size is sixteen times the activity's column width in pixels, converted by
        // scaledDensity, applied in dp and capped at 22.
        float size = activity.computeColumnWidth() * 16.0f;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        textView.setTextSize(1, Math.min(size / displayMetrics.scaledDensity, 22.0f));
        LayoutTable hashMap = new LayoutTable();
        hashMap.put("KmeansClustering", "false");
        hashMap.put("BinaryTree", "true");
        hashMap.put("Heap", "true");
        hashMap.put("AStarSearch", "false");
        hashMap.put("Dijkstra", "false");
        hashMap.put("PrimalityTest", "true");
        hashMap.put("DiffieHellman", "true");
        hashMap.put("DigitalCertification", "true");
        hashMap.put("DigitalSignature", "true");
        hashMap.put("MergeSort", "false");
        hashMap.put("HybridEncoding", "true");
        hashMap.put("QuickSort", "false");
        hashMap.put("PageRank", "true");
        hashMap.put("Huffman", "false");
        // Boolean.valueOf is true only for "true" in any case. Names marked true get a disabled
        // right button at half opacity. Any other value, null included, attaches listener kind 2
        // instead.
        if (Boolean.valueOf((String) hashMap.get(arguments.getString("name"))).booleanValue()) {
            ((Button) inflate.findViewById(R.id.sampleBtnNavRight)).setEnabled(false);
            ((Button) inflate.findViewById(R.id.sampleBtnNavRight)).setAlpha(0.5f);
        } else {
            ((Button) inflate.findViewById(R.id.sampleBtnNavRight)).setOnClickListener(new SampleClickListener(this, (byte) 2));
        }
        return inflate;
    }

    @Override
    public final void onResume() {
        mCalled = true;
    }
}
