/*
 * Abstract base pairing an owner with a lock object, a registry and two volatile slots for state
 * and base. Closing it only calls the onClose hook, which does nothing unless a subclass overrides
 * it.
 */
package unnamed;

public abstract class ManagedResource implements AutoCloseable {
    public final Object lock = new Object();
    public final BackendFactoryRegistry registry;
    public volatile ResourceState tracker;
    public volatile ImeAwareBase base;
    public final ResourceOwner owner;

    public ManagedResource(ResourceOwner git, long millis) {
        this.owner = git;
        this.registry = new BackendFactoryRegistry((byte)11);
    }

    public void onClose() {
    }

    @Override
    public final void close() {
        onClose();
    }
}
