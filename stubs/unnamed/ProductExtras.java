/*
 * Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (kind 4: none given).
 */
package unnamed;

public final class ProductExtras {
    public ProductExtras(byte kind) {
    }
}
