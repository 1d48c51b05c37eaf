/*
 * A map entry node that is a tree node (parent, left, right, height) and also a link in a circular
 * doubly linked list through next and prev.
 */
package unnamed;

import java.util.Map;

public final class TreeNode implements Map.Entry {
    public final Object key;
    public TreeNode left;
    public TreeNode next;
    public TreeNode parent;
    public TreeNode prev;
    public TreeNode right;
    public Object value;
    public int height;

    /**
     * Creates the list header: a null-key node linked to itself, so an empty list is a single
     * self-loop.
     */
    public TreeNode() {
        key = null;
        next = this;
        prev = this;
    }

    /**
     * Creates a leaf of height 1 and splices it between prevNode and nextNode, updating both
     * neighbours; both must be non-null.
     */
    public TreeNode(TreeNode parent2, Object obj, TreeNode nextNode, TreeNode prevNode) {
        parent = parent2;
        key = obj;
        height = 1;
        next = nextNode;
        prev = prevNode;
        prevNode.next = this;
        nextNode.prev = this;
    }

    /**
     * Follows the Map.Entry contract: equal to any entry of any class whose key and value are
     * equal to these, with null matching only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (key != null ? key.equals(entry.getKey()) : entry.getKey() == null) {
                if (value != null ? value.equals(entry.getValue()) : entry.getValue() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * The XOR of the key and value hashes, with 0 for null, as Map.Entry requires; e.g. a null key
     * with value "a" hashes to "a".hashCode().
     */
    @Override
    public final int hashCode() {
        int keyHash;
        int valueHash = 0;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }
        if (value != null) {
            valueHash = value.hashCode();
        }
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        // A null value is refused: reportNull is called and, if it returns, the old value stays in
        // place and null is returned.
        if (value != null) {
            Object oldValue = this.value;
            this.value = value;
            return oldValue;
        }
        Assertions.reportNull("value == null");
        return null;
    }

    @Override
    public final String toString() {
        String obj = this.key + "=" + this.value;
        return obj;
    }
}
