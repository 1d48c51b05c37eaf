/*
 * Stand-in for the transport runtime's scheduler component BillingSession.get() builds; no job
 * reaches it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BillingConfig {
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final BackendDependencies dependencies;
    public final Storage eventStore;
    public final Storage guard;

    public BillingConfig(Executor executor, BackendRegistry backendRegistry, BackendDependencies dependencies, Storage eventStore, Storage guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.dependencies = dependencies;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
