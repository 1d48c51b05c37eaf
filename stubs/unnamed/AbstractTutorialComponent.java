/*
 * Stand-in declaration for a Play services / transport runtime type that only PackageSignatureVerifier's
 * or BackendRegistry's branches touch; no job reaches them. Also Gson's number parsing that
 * LazyNumber calls, and the null marker
 * VersionedState stores in place of null; TutorialStepBase and ResourceComponent extend it.
 */
package unnamed;

public class AbstractTutorialComponent {
    public static final Object NULL_SENTINEL = new Object();

    public static void requireNonNullElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    public static java.math.BigDecimal parseBigNumber(String text) {
        return new java.math.BigDecimal(text);
    }
}
