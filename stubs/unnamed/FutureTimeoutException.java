/*
 * Stand-in declaration for Guava's TimeoutFuture.TimeoutFutureException as TaskRunner's default
 * branch creates it; no job reaches it.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class FutureTimeoutException extends TimeoutException {
    public FutureTimeoutException(String message) {
        super(message);
    }
}
