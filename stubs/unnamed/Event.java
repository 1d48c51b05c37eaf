/*
 * Stand-in declaration for androidx's SafeIterableMap entry: the node ResultListener is told of and
 * LinkedNodeIterator walks through its next and following links; no job reaches it.
 */
package unnamed;

public class Event {
    public Event next;
    public Event following;
}
