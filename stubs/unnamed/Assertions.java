/*
 * Stand-in for the precondition helpers bundled libraries call (Kotlin's Intrinsics, Play
 * Billing's zzb checks): each throws.
 */
package unnamed;

public final class Assertions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
