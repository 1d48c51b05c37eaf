/*
 * View over the range fromIndex to toIndex of a BaseList. Each index is shifted by offset into the
 * parent, and nested sublists point straight at the same parent with combined offsets.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends BaseList implements RandomAccess {
    public final BaseList parent;
    public final int offset;
    public final int size;

    public SubList(BaseList parent, int fromIndex, int toIndex) {
        super(0);
        this.parent = parent;
        this.offset = fromIndex;
        // The range is checked against the parent's size. size is fixed here and does not follow
        // later changes to the parent.
        RangeChecks.checkRange(fromIndex, toIndex, parent.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        if (index >= 0 && index < size) {
            return this.parent.get(this.offset + index);
        } else {
            Assertions.throwIndexOutOfBounds(ListUtils.join("index: ", index, ", size: ", size));
            return null;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        RangeChecks.checkRange(fromIndex, toIndex, this.size);
        BaseList parent = this.parent;
        fromIndex += this.offset;
        // For example, with offset 2, subList(1, 3) becomes a SubList of the parent over 3 to 5.
        return new SubList(parent, fromIndex, toIndex + this.offset);
    }
}
