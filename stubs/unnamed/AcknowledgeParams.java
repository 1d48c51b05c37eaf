/*
 * Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token.
 */
package unnamed;

public final class AcknowledgeParams {
    public String a;
}
