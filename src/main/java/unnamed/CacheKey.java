/*
 * Holds a key made of a base object and a name, with its hash computed once in the constructor.
 * Two keys are equal when their bases and names match under CompareUtils.areEqual, so keys built
 * from equal parts find the same entry in a hash-based map.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final ImeAwareBase base;
    public final String name;
    public final int hash;

    public CacheKey(ImeAwareBase installationId, String name) {
        this.base = installationId;
        this.name = name;
        // The shared DefaultScope instance is part of the hash, so it adds the same value to every
        // key. Only base and name make hashes differ, and they are fixed here because both fields
        // are final.
        this.hash = Arrays.hashCode(new Object[]{base, DefaultScope.INSTANCE, name});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (obj != this) {
                if (!(obj instanceof CacheKey)) {
                    return false;
                }

                CacheKey other = (CacheKey) obj;
                if (!CompareUtils.areEqual(base, other.base)) {
                    return false;
                }

                DefaultScope scope = DefaultScope.INSTANCE;
                if (!CompareUtils.areEqual(scope, scope)) {
                    return false;
                }

                if (!CompareUtils.areEqual(name, other.name)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
