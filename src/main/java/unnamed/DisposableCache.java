/*
 * Holds values in insertion order; releaseAll casts each value to u40, calls its a() in that
 * order, and only then clears the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class DisposableCache<K, V> {
    public final LinkedHashMap<K, V> entries = new LinkedHashMap<>();

    public final void releaseAll() {
        LinkedHashMap<K, V> record = this.entries;
        Iterator<V> it = record.values().iterator();
        while (it.hasNext()) {
            ((u40) it.next()).a();
        }
        record.clear();
    }
}
