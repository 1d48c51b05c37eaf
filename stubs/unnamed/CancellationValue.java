/*
 * Stand-in declaration for Guava's AbstractFuture.Cancellation as TaskRunner's default branch reads
 * it; no job reaches it.
 */
package unnamed;

public final class CancellationValue {
    public final boolean interrupt;

    public CancellationValue(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
