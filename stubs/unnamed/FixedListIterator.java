/*
 * Stand-in declaration for a Play services / transport runtime type that only PackageSignatureVerifier's
 * or BackendRegistry's branches touch; no job reaches them.
 */
package unnamed;

public final class FixedListIterator {
    public final Object[] elements;
    public int index;

    public FixedListIterator(Object[] elements, int index) {
        this.elements = elements;
        this.index = index;
    }

    public boolean hasNext() {
        return index < elements.length;
    }

    public Object next() {
        return elements[index++];
    }
}
