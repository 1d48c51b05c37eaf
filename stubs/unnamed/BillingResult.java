/*
 * Stand-in for Play Billing's BillingResult: 0 OK, 3 billing unavailable, 4 item unavailable,
 * 8 item not owned, -1 service disconnected.
 */
package unnamed;

public final class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
