/*
 * Walks a chain of Event nodes, starting at list.head and following each node's next link. isFirst
 * means the head has not been returned yet. onEvent moves the cursor along the separate following
 * link when the current node is reported.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends ResultListener implements Iterator {
    // State
    public Event current;

    // Access
    public final LinkedNodeList list;

    public boolean isFirst;

    // Creation
    public LinkedNodeIterator(LinkedNodeList list) {
        this.list = list; isFirst = true;
    }

    @Override
    public void onEvent(Event event) {
        if (event != current) return;
        // When no following node exists, isFirst turns true again, so the next call to next()
        // restarts from list.head.
        current = current.following; isFirst = current == null;
    }

    @Override
    public boolean hasNext() {
        if (isFirst)
            return !(list.head == null);
        // After the head has been returned, there is more only while both the cursor and its next
        // link are non-null.
        return !(current == null || current.next == null);
    }

    @Override
    public Object next() {
        if (isFirst) {
            isFirst = false;
            return (current = list.head);
        }

        // A null cursor yields null instead of throwing; otherwise the result is the cursor's next
        // node.
        Event node = current; current = node == null ? null : node.next;
        return current;
    }
}
