/*
 * Stand-in for Play Billing's alternative-billing client; BillingClientBuilder never selects it.
 */
package unnamed;

import android.content.Context;

/**
 * Adds no behavior: both constructors pass straight to BillingClientImpl.
 */
public final class BillingClientImplV2 extends BillingClientImpl {
    public BillingClientImplV2(PackageSignatureVerifier pendingPurchases, Context context, PurchasesUpdatedRelay purchasesListener, BillingClientBuilder builder) {
        super(pendingPurchases, context, purchasesListener, builder);
    }

    public BillingClientImplV2(PackageSignatureVerifier pendingPurchases, Context context, BillingClientBuilder builder) {
        super(pendingPurchases, context, builder);
    }
}
