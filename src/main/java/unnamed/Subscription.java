/*
 * Pairs an event source with a new, initially empty, untyped list of listeners.
 */
package unnamed;

import java.util.ArrayList;

public final class Subscription {
    public final EventSource owner;
    public final ArrayList listeners;

    public Subscription(EventSource source) {
        this.owner = source;
        this.listeners = new ArrayList();
    }
}
