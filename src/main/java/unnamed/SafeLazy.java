/*
 * Computes a value on the first get and caches it, using double-checked locking on the object
 * itself. The volatile value field holds the UNSET marker until the supplier has run.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.Supplier;

public final class SafeLazy implements Serializable {
    public Supplier initializer;
    public volatile Object value;
    public final Object lock;

    public SafeLazy(Supplier supplier) {
        initializer = supplier;
        value = UnsetMarker.UNSET;
        lock = this;
    }

    public final Object get() {
        Object v = value;
        UnsetMarker unset = UnsetMarker.UNSET;

        // Fast path: after initialization, reads return the volatile field without taking the
        // lock.
        if (v != unset) {
            return v;
        }
        synchronized (lock) {
            Object v1 = value;

            // another thread may have initialized the value meanwhile
            if (v1 != unset) {
                return v1;
            }

            Supplier update = initializer;
            // Dereferences the supplier, so a null initializer fails here with a
            // NullPointerException.
            update.getClass();
            v1 = update.get();
            value = v1;
            // The supplier is dropped once value is set, so it can be collected; later calls
            // return before reaching it.
            initializer = null;
            return v1;
        }
    }

    @Override
    public final String toString() {
        // Checks the field directly so that toString never runs the supplier.
        if (value != UnsetMarker.UNSET) {
            return String.valueOf(get());
        }
        return "Lazy value not initialized yet.";
    }
}
