/*
 * Stand-in declaration for a Play Billing result as TaskRunner's kind 15 passes it on.
 */
package unnamed;

public final class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
