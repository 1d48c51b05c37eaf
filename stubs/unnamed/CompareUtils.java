/*
 * Stand-in for Kotlin's Intrinsics.areEqual, which CacheKey, VersionedState and Pair call.
 */
package unnamed;

public final class CompareUtils {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
