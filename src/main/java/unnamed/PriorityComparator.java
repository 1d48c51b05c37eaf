/*
 * Orders PriorityItem objects by ascending priority, using the difference of their priority
 * fields.
 */
package unnamed;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public PriorityComparator() { }

    @Override
    public final int compare(Object object1, Object object2) {
        PriorityItem item1 = (PriorityItem) object1;
        PriorityItem item2 = (PriorityItem) object2;
        return item1.priority - item2.priority;
    }
}
