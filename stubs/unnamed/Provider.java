/*
 * Stand-in for javax.inject.Provider (as bundled and renamed), used by BillingSession's
 * dependency-injection constructors, which no job reaches.
 */
package unnamed;

public interface Provider {
    Object get();
}
