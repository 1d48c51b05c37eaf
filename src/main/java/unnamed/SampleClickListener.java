/*
 * Sends each tap to the fragment or its activity, choosing the action by the kind byte. The toggle
 * case flips the fragment's test flag and then rebuilds the picture, the tapped button's
 * background and the title from the new value.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import wiki.algorithm.algorithms.R;

/**
 * Buttons of the locked preview: kind 0 back to the menu, 1 buy (the purchase flow), 2 switch
 * the preview between its study and test pictures.
 */
public final class SampleClickListener implements View.OnClickListener {
    public final SampleAlgorithmFragment fragment;
    public final byte kind;

    public SampleClickListener(SampleAlgorithmFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SampleAlgorithmFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.activity.popBackStackIfNeeded();
                return;
            case 1:
                fragment.activity.launchPurchaseFlow();
                return;
            default:
                // The flag is flipped first, so every line below reads the mode just switched to.
                fragment.testMode = !fragment.testMode;
                String name = fragment.arguments.getString("name");
                // The drawable name is the base mapped from the argument "name" plus "test" or
                // "study"; for example, a base of "sort" in test mode looks up "sorttest". If no
                // drawable has that name, getIdentifier returns 0.
                int image = fragment.activity.getResources().getIdentifier((String) SampleAlgorithmFragment.getDrawableNames().get(name) + (fragment.testMode ? "test" : "study"), "drawable", fragment.activity.getPackageName());
                ((ImageView) fragment.view.findViewById(R.id.sampleAlgorithmImageView)).setImageResource(image);
                // The tapped view is the mode button itself, so its background is set to the mode
                // now in force.
                view.setBackgroundResource(fragment.testMode ? R.drawable.btn_nav_test : R.drawable.btn_nav_study);
                fragment.refreshTitle();
        }
    }
}
