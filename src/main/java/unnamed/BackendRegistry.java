/*
 * Caches transport backends by name. getBackend checks a HashMap under the object's lock. On a
 * miss it asks the factory registry for a CctBackendFactory, builds a backend from the shared
 * context, wall clock, monotonic clock and the name, then stores and returns it.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final BackendDependencies dependencies;
    public final HashMap backends;
    public final BackendFactoryRegistry factoryRegistry;

    public BackendRegistry(Context context, BackendDependencies dependencies) {
        BackendFactoryRegistry backendfactoryregistry = new BackendFactoryRegistry(context, (byte) 15, false);
        this.backends = new HashMap();
        this.factoryRegistry = backendfactoryregistry;
        this.dependencies = dependencies;
    }

    public TransportBackend getBackend(String name) {
        TransportBackend backend;
        // The check, the creation and the store all run under this lock, so two threads asking for
        // the same new name end up with one backend.
        synchronized (this) {
            if (!this.backends.containsKey(name)) {
                CctBackendFactory factory = this.factoryRegistry.getBackendFactory(name);
                // An unknown name returns null and stores nothing, so each later call asks the
                // factory registry again.
                if (factory == null) {
                    return null;
                }

                BackendDependencies deps = this.dependencies;
                Context context = (Context) deps.context;
                TimeSource wallClock = (TimeSource) deps.wallClock;
                TimeSource monotonicClock = (TimeSource) deps.monotonicClock;
                TransportBackend created = factory.create(new BackendContext(context, wallClock, monotonicClock, name));
                backends.put(name, created);
                return created;
            }
            backend = (TransportBackend) this.backends.get(name);
        }
        return backend;
    }
}
