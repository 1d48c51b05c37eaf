/*
 * Stand-in declaration for Play Billing's table of fixed results as TaskRunner's kind 15 reads it:
 * SERVICE_DISCONNECTED is response code -1.
 */
package unnamed;

public final class BillingOutcomes {
    public static final BillingResult DISCONNECTED = new BillingResult(-1);
}
