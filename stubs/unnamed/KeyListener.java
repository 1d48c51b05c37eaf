/*
 * Stand-in for the per-key change listener BillingSession.putAndNotify calls; no job reaches it.
 */
package unnamed;

public interface KeyListener {
    void onChanged(Object value);
}
