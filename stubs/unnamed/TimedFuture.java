/*
 * Stand-in declaration for Guava's TimeoutFuture (over AbstractFuture) as TaskRunner's default
 * branch touches it; no job makes one.
 */
package unnamed;

import java.util.concurrent.Delayed;

public abstract class TimedFuture {
    public ObservableFuture delegate;
    public volatile Object value;
    public Delayed timer;

    public static Object getFutureValue(ObservableFuture future) {
        try {
            return future.get();
        } catch (Exception e) {
            return new FutureFailure(e);
        }
    }

    public static void complete(TimedFuture future) {
        future.delegate = null;
        future.timer = null;
    }
}
