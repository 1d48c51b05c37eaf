/*
 * Stand-in declaration for androidx's SafeIterableMap as LinkedNodeIterator reads it: its first entry; no job reaches it.
 */
package unnamed;

public class LinkedNodeList {
    public Event head;
}
