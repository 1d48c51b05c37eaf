/*
 * Stand-in declaration for Guava's ListenableFuture as TaskRunner's default branch (a timed
 * future's timeout task) uses it; only the billing library's futures would reach it, and the app's
 * billing stand-in makes none.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
