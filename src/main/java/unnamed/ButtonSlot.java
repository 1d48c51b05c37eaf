package unnamed;

import android.app.AlertDialog;

import java.util.List;

import org.json.JSONObject;

import wiki.algorithm.algorithms.R;

/**
 * The locked preview's answers from billing. The preview passes three slots to
 * MenuActivity.initBillingSession, one per role: the product on offer puts its price on the buy
 * button and enables it; a bought purchase is saved (MenuActivity.savePurchase verifies it) and,
 * once the app is purchased, the preview closes so the unlocked entry can be opened; a failed
 * purchase flow is told to the user.
 */
public final class ButtonSlot implements PurchaseListener, ResponseListener, ErrorListener {
    public final SampleAlgorithmFragment fragment;

    public ButtonSlot(SampleAlgorithmFragment fragment) {
        this.fragment = fragment;
    }

    /** The one-time offer's formatted price, or the product's name when the offer has none. */
    public static String priceLabel(ProductDetails product) {
        JSONObject offer = product.json.optJSONObject("oneTimePurchaseOfferDetails");
        String price = offer != null ? offer.optString("formattedPrice") : "";
        return price.isEmpty() ? product.json.optString("name") : price;
    }

    @Override
    public final void onProductDetails(int responseCode, List products) {
        if (responseCode == 0 && !products.isEmpty()) {
            fragment.buyButton.setText(priceLabel((ProductDetails) products.get(0)));
            fragment.buyButton.setEnabled(true);
        } else {
            fragment.buyButton.setText(R.string.PurchaseUnavailable);
        }
    }

    @Override
    public final void onPurchases(int responseCode, List purchases) {
        for (Object purchase : purchases) {
            fragment.activity.savePurchase((PurchaseData) purchase);
        }
        if (fragment.activity.purchased) {
            fragment.activity.popBackStackIfNeeded();
        }
    }

    /** Response code 1 is the user cancelling the flow, which needs no message. */
    @Override
    public final void onError(int responseCode) {
        if (responseCode != 1) {
            new AlertDialog.Builder(fragment.activity).setMessage(R.string.PurchaseFailed).setPositiveButton(fragment.activity.getString(R.string.OK), null).show();
        }
    }
}
