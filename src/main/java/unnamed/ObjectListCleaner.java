/*
 * Empties its ObjectList when the holder is cleared. An empty list only has its size set to zero;
 * a non-empty one has its first element read and then reaches Assertions.fail.
 */
package unnamed;

public class ObjectListCleaner extends HolderBase {
    public static final ListOrder DEFAULT_ORDER = new ListOrder((byte) 1);
    public final ObjectList items = new ObjectList();

    @Override
    public final void onCleared() {
        ObjectList itemList = this.items;
        int itemCount = itemList.size;
        if (itemCount <= 0) {
            Object[] elements = itemList.values;
            for (int i = 0; i < itemCount; i++) {
                elements[i] = null;
            }
            itemList.size = 0;
            return;
        }
        itemList.get(0);
        Assertions.fail();
    }
}
