/*
 * Stand-in declaration for the support library's ViewCompat statics as TaskRunner's kind 1 reads
 * them: the view map it loads and never uses; no job reaches it.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ContentReceiver {
    public static WeakHashMap viewMap;
}
