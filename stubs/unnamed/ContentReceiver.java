/*
 * Stand-in for the support library's ViewCompat statics: its per-view map, which MenuActivity and
 * TaskRunner's kind 1 load and never use.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ContentReceiver {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
