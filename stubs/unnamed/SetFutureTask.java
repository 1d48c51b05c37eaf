/*
 * Stand-in declaration for Guava's AbstractFuture.SetFuture as TaskRunner's default branch creates
 * it: when the delegate finishes, its value becomes the owner's. No job reaches it.
 */
package unnamed;

public final class SetFutureTask implements Runnable {
    public final TimedFuture owner;
    public final ObservableFuture future;

    public SetFutureTask(TimedFuture owner, ObservableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        if (owner.value == this) {
            Object value = TimedFuture.getFutureValue(future);
            if (FutureSupport.HELPER.compareAndSetValue(owner, this, value)) {
                TimedFuture.complete(owner);
            }
        }
    }
}
