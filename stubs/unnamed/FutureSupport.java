/*
 * Stand-in declaration for Guava's AbstractFuture atomic helper as TaskRunner's default branch calls
 * it; no job reaches it.
 */
package unnamed;

public abstract class FutureSupport {
    public static FutureSupport HELPER;

    public abstract boolean compareAndSetValue(TimedFuture future, Object expect, Object update);
}
