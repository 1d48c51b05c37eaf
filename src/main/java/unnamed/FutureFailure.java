/*
 * Wraps a non-null Throwable as a failure result; the shared FAILURE instance carries a
 * FutureException, and a null cause throws NullPointerException.
 */
package unnamed;

public final class FutureFailure {
    public static final FutureFailure FAILURE = new FutureFailure(new FutureException("Failure occurred while trying to finish a future."));

    public final Throwable cause;

    public FutureFailure(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        } else {
            this.cause = throwable;
        }
    }
}
