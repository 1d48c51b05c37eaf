/*
 * Stand-in for the transport runtime's creation-context provider (context and clocks), typed by
 * BillingSession's dependency-injection branch, BackendRegistry and ProviderHolder; no job reaches
 * them.
 */
package unnamed;

public abstract class BackendDependencies implements Provider {
    public Object context;
    public Object wallClock;
    public Object monotonicClock;
}
