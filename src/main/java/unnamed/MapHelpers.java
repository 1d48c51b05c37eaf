/*
 * Turns a list of Pair objects into a Map, choosing a compact or sized map by the count.
 * capacityFor picks a starting capacity large enough for the expected entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapHelpers extends AbstractTask {
    /**
     * Negatives pass through unchanged; below 3 adds one; up to 2^30 divides by 0.75 and adds one,
     * so 12 gives 17 and fits 12 entries at the default load factor; larger sizes cap at
     * Integer.MAX_VALUE.
     */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0)
            return expectedSize;
        if (expectedSize < 3)
            return expectedSize + 1;
        if (expectedSize < 1073741824)
            return (int)(expectedSize / 0.75F + 1.0F);
        return Integer.MAX_VALUE;
    }

    public static Map toMap(ArrayList pairs) {
        switch (pairs.size()) {
            default:
                // Insertion order follows the list; a repeated first value keeps only its last
                // second value.
                Map map = new LinkedHashMap(capacityFor(pairs.size()));
                int count = pairs.size();
                for (int i = 0; i < count; i++) {
                    Pair pair = (Pair) pairs.get(i);
                    map.put(pair.first, pair.second);
                }
                return map;
            case 1:
                Pair single = (Pair) pairs.get(0);
                // One pair gives an immutable single-entry map, and no pairs give the empty
                // immutable map.
                return Collections.singletonMap(single.first, single.second);
            case 0:
                break;
        }
        return Collections.emptyMap();
    }
}
