/*
 * Stand-in for Play Billing's BillingClient.Builder: the settings BillingSession fills in.
 */
package unnamed;

import android.content.Context;

public final class BillingClientBuilder {
    public final Context context;
    public PurchasesUpdatedRelay listener;
    public PackageSignatureVerifier pendingPurchases;
    public boolean enablePendingPurchases;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** The alternative-billing client is never asked for. */
    public final boolean useAlternate() {
        return false;
    }
}
