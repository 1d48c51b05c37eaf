/*
 * Stand-in declaration for the prioritised library entry PriorityComparator sorts; no job reaches it.
 */
package unnamed;

public class PriorityItem {
    public int priority;
}
