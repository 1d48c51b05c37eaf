/*
 * Stand-in for the stackless Throwable Guava's AbstractFuture.Failure uses as FutureFailure.FAILURE's cause.
 */
package unnamed;

public class FutureException extends Throwable {
    public FutureException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
