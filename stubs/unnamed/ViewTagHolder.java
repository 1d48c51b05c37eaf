/*
 * Stand-in for the core library's ViewCompat statics: its per-view map.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewTagHolder {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
