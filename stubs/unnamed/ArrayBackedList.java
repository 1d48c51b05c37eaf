/*
 * Stand-in declaration for a Play services / transport runtime type that only PackageSignatureVerifier's
 * or BackendRegistry's branches touch; no job reaches them.
 */
package unnamed;

public final class ArrayBackedList extends FixedList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);

    public ArrayBackedList(int count, Object[] elements) {
        this.elements = java.util.Arrays.copyOf(elements, count);
    }

    public boolean isEmpty() {
        return elements.length == 0;
    }

    public java.util.List asList() {
        return java.util.Arrays.asList(elements);
    }
}
