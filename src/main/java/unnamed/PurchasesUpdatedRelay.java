package unnamed;

import java.util.List;

/**
 * The billing client's purchases-updated listener: hands the outcome of a purchase flow
 * to the session's purchase callback.
 */
public final class PurchasesUpdatedRelay {
    public final BillingCallback callback;

    public PurchasesUpdatedRelay(BillingCallback callback) {
        this.callback = callback;
    }

    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        callback.onPurchasesUpdated(result.responseCode, purchases);
    }
}
