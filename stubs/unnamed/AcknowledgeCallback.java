/*
 * Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
 */
package unnamed;

public interface AcknowledgeCallback {
    void onAcknowledged(int responseCode);
}
