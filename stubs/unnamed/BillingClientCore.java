/*
 * Stand-in declaration for the Play Billing client's internals as TaskRunner's kinds 14 and 15
 * touch them (its connection listener, connection state and event log). The app's billing
 * stand-in (BillingClientImpl) answers without a service connection, so no job reaches them.
 */
package unnamed;

public abstract class BillingClientCore {
    public BillingConnectionListener stateListener;

    public abstract void setConnectionState(int state);

    public abstract void logBillingEvent(int event, int requestType, BillingResult outcome);
}
