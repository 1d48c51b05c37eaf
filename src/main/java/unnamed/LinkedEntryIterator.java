/*
 * Walks an OrderedTreeMap's nodes in linked order, from header.next until it reaches header again.
 * Kind 0 returns the nodes themselves and other kinds return their keys. It fails fast if the
 * map's modCount changes, except through its own remove(), which resyncs the expected count.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkedEntryIterator implements Iterator {
    public final byte kind;
    public final OrderedTreeMap map;
    public TreeNode next;
    public TreeNode lastReturned;
    public int expectedModCount;

    public LinkedEntryIterator(OrderedTreeMap map, byte kind) {
        this.kind = kind;
        this.map = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public final TreeNode nextNode() {
        TreeNode node = this.next;
        OrderedTreeMap map = this.map;
        // header marks the end of the walk, so reaching it means there is nothing left.
        if (node == map.header) {
            throw new NoSuchElementException();
        } else if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            this.next = node.next;
            this.lastReturned = node;
            return node;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.map.header;
    }

    @Override
    public final Object next() {
        switch(this.kind) {
            case 0:
                return this.nextNode();
            default:
                return this.nextNode().key;
        }
    }

    @Override
    public final void remove() {
        // remove() is allowed once per next(). Clearing lastReturned makes a second call throw
        // IllegalStateException.
        TreeNode node = this.lastReturned;
        if (node == null) {
            throw new IllegalStateException();
        } else {
            OrderedTreeMap map = this.map;
            map.removeNode(node, true);
            this.lastReturned = null;
            // Adopts the map's new modCount so that its own removal does not trip the
            // concurrent-modification check.
            this.expectedModCount = map.modCount;
        }
    }
}
