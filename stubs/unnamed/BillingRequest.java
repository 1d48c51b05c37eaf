/*
 * Stand-in declaration for a queued Play Billing request as TaskRunner's kind 15 finishes it when
 * the service is gone; no job reaches it.
 */
package unnamed;

public abstract class BillingRequest {
    public BillingClientCore client;
    public int requestType;

    public abstract void finish(BillingResult outcome);
}
