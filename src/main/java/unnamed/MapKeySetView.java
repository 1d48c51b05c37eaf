/*
 * Presents the c6 in map as a java.util.Set: contains and clear go to its containsKey and clear,
 * containsAll and removeAll to i and j, and remove passes a non-negative index from c(object) to
 * f. Inserting through the view throws UnsupportedOperationException. size() reports the c field,
 * and hashCode, retainAll and both toArray forms walk positions 0 to c − 1 through e(index).
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView<E> implements Set<E> {
    public final c6 map;

    public MapKeySetView(c6 map) {
        this.map = map;
    }

    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.map.i(collection);
    }

    @Override
    public final boolean equals(Object other) {
        c6 map = this.map;
        if (this != other) {
            if (other instanceof Set) {
                Set<?> set = (Set<?>) other;
                try {
                    // Size is compared first, so i(set) runs only for sets of the same size; a
                    // three-element set never equals a view whose c is 4.
                    if (map.c == set.size() && map.i(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // Sets that cannot be compared count as unequal.
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        vy hashed = this.map;
        int hash = 0;
        // Sums element hash codes, with null counting as 0, as the Set contract requires so that
        // equal sets hash alike; int overflow just wraps, and the walk direction does not change
        // the sum.
        for (int index = hashed.c - 1; index >= 0; index--) {
            Object key = hashed.e(index);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        return new y5(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object object) {
        vy hashed = this.map;
        int index = hashed.c(object);
        if (index >= 0) {
            hashed.f(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        return this.map.j(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        vy hashed = this.map;
        int oldSize = hashed.c;
        for (int index = oldSize - 1; index >= 0; index--) {
            if (!collection.contains(hashed.e(index))) {
                hashed.f(index);
            }
        }
        // True exactly when c differs from its value before the loop, e.g. 5 before and 3 after.
        return oldSize != hashed.c;
    }

    @Override
    public final int size() {
        return this.map.c;
    }

    @Override
    public final Object[] toArray() {
        vy hashed = this.map;
        int length = hashed.c;
        Object[] result = new Object[length];
        for (int index = 0; index < length; index++) {
            result[index] = hashed.e(index);
        }
        return result;
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        vy hashed = this.map;
        int length = hashed.c;
        // A caller array at least c long is filled in place; a shorter one, such as an empty
        // String[0], is replaced by a new array of the same component type that is exactly c long.
        T[] result = array.length >= length ? array : (T[]) ((Object[]) Array.newInstance(array.getClass().getComponentType(), length));
        for (int index = 0; index < length; index++) {
            result[index] = (T) hashed.e(index);
        }
        // For a caller array of length 5 and c of 3, index 3 becomes null and index 4 keeps its
        // old value.
        if (result.length > length) {
            result[length] = null;
        }
        return result;
    }
}
