/*
 * Stand-in for Kotlin's UNINITIALIZED_VALUE, the marker SafeLazy holds until its value is computed.
 */
package unnamed;

public final class UnsetMarker {
    public static final UnsetMarker UNSET = new UnsetMarker();

    private UnsetMarker() {
    }
}
