/*
 * Stand-in declaration for Guava's ImmutableList, the list a ReadOnlyListIterator reads; no job reaches it.
 */
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
}
