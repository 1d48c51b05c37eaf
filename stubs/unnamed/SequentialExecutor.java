/*
 * Stand-in for the support library's sequential executor, which runs queued tasks one at a time
 * (BackgroundTask kind 0 runs one task, then asks for the next). Only the member the app calls.
 */
package unnamed;

public interface SequentialExecutor {
    void runNext();
}
