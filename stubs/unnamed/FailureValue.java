/*
 * Stand-in declaration for Guava's AbstractFuture.Failure as TaskRunner's default branch creates
 * it; no job reaches it.
 */
package unnamed;

public final class FailureValue {
    public static final FailureValue FALLBACK =
            new FailureValue(new Throwable("Failure occurred while trying to finish a future."));

    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }
}
