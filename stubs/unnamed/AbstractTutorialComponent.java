/*
 * Stand-in declaration for a Play services / transport runtime type that only PackageSignatureVerifier's
 * or BackendRegistry's branches touch; no job reaches them.
 */
package unnamed;

public final class AbstractTutorialComponent {
    public static void requireNonNullElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
