/*
 * Walks an ImmutableList in both directions with a single cursor, reads elements through
 * getElement, and rejects add and set with UnsupportedOperationException. The list size is
 * captured once at construction, so hasNext compares against that stored value rather than asking
 * the list again.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Implementation of {@link ListIterator} that can only be read.
 */
public final class ReadOnlyListIterator extends ImmutableListBase implements ListIterator {

    public final ImmutableList list;

    /**
     * Index of element to be returned by subsequent call to next.
     */
    public int cursor;

    /**
     * Upper bound of the passed list.
     */
    public final int size;

    public ReadOnlyListIterator(ImmutableList list, int position) {
        super((byte) 0);
        int size = list.size();

        // A start position equal to size is allowed and puts the cursor after the last element;
        // for size 3, position 3 makes hasNext false and makes previous return element 2.
        if (position < 0 || position > size) {
            Assertions.fail(IndexMessages.formatPositionError("index", position, size));
            throw null;
        }

        this.size = size;
        this.cursor = position;
        this.list = list;
    }

    public Object getElement(int position) {
        return list.get(position);
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return cursor < size;
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getElement(cursor++);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getElement(--cursor);
    }

    /**
     * At cursor 0 this returns -1, the ListIterator convention for having no previous element.
     */
    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
