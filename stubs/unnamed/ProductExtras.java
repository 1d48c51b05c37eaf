/*
 * Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (kind 4: none given).
 */
package unnamed;

public final class ProductExtras {
    public final byte kind;

    public ProductExtras(byte kind) {
        this.kind = kind;
    }
}
