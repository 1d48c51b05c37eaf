/*
 * Stand-in for the Kotlin standard library's collection helpers (CollectionsKt).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    /** An unmodifiable copy of list. */
    public static List copyOf(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /** The element counted from the end: 1 is the last one. */
    public static Object getFromEnd(List list, int n) {
        return list.get(list.size() - n);
    }

    /** Removes the element counted from the end: 1 is the last one. */
    public static Object removeFromEnd(List list, int n) {
        return list.remove(list.size() - n);
    }
}
