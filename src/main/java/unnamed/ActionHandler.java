package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Billing answers a screen has no use for, logged only. Kind 13 is the Restore screen's: it
 * restores owned purchases, so the product on offer and purchase-flow errors do not concern it.
 */
public final class ActionHandler implements PurchaseListener, ErrorListener {
    public final byte kind;

    public ActionHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onProductDetails(int responseCode, List products) {
        Log.d("ActionHandler", "kind " + kind + ": " + products.size() + " product(s), response " + responseCode);
    }

    @Override
    public final void onError(int responseCode) {
        Log.d("ActionHandler", "kind " + kind + ": purchase flow ended with response " + responseCode);
    }
}
