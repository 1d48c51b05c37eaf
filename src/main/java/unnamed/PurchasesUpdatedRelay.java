package unnamed;

import java.util.List;

/**
 * The billing client's purchases-updated listener (kind 0): hands the outcome of a purchase flow
 * to the session's purchase callback.
 */
public final class PurchasesUpdatedRelay {
    public final BillingSession session;
    public final BillingCallback callback;
    public final byte kind;

    public PurchasesUpdatedRelay(BillingSession session, BillingCallback callback, byte kind) {
        this.session = session;
        this.callback = callback;
        this.kind = kind;
    }

    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        callback.onPurchasesUpdated(result.responseCode, purchases);
    }
}
