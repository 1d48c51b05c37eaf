/*
 * Stand-in for the transport runtime's scheduler component BillingSession.get() builds; no job
 * reaches it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BillingConfig {
    public BillingConfig(Executor executor, BackendRegistry backendRegistry, BackendDependencies dependencies, Storage eventStore, Storage guard) {
    }
}
