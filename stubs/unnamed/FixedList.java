/*
 * Stand-in declaration for a Play services / transport runtime type that only PackageSignatureVerifier's
 * or BackendRegistry's branches touch; no job reaches them.
 */
package unnamed;

public class FixedList {
    public static final FixedListIterator emptyIterator = new FixedListIterator(new Object[0], 0);
    public Object[] elements = new Object[0];

    public FixedListIterator listIterator(int index) {
        return new FixedListIterator(elements, index);
    }
}
