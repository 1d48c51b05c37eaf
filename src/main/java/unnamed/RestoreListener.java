package unnamed;

import android.app.AlertDialog;

import java.util.List;

import wiki.algorithm.algorithms.R;

/**
 * The Restore screen's answer to the owned purchases billing finds: each is saved (savePurchase
 * keeps only verified ones); once purchased the screen shows "already bought", otherwise the user
 * is told that nothing was found (or that billing is unavailable).
 */
public final class RestoreListener implements ResponseListener {
    public final RestoreFragment fragment;

    public RestoreListener(RestoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPurchases(int responseCode, List purchases) {
        for (Object purchase : purchases) {
            fragment.activity.savePurchase((PurchaseData) purchase);
        }
        if (fragment.activity.purchased) {
            fragment.showAlreadyBought();
        } else {
            new AlertDialog.Builder(fragment.activity).setMessage(responseCode == 0 ? R.string.RestoreNothingFound : R.string.PurchaseUnavailable).setPositiveButton(fragment.activity.getString(R.string.OK), null).show();
        }
    }
}
