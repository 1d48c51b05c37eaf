/*
 * Stand-in for the transport runtime's event store type in BillingSession.get(); no job reaches it.
 */
package unnamed;

public interface Storage {
}
