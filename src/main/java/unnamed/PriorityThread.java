/*
 * Thread named "fonts-androidx" that lowers its own scheduling priority to 10 before running its
 * task.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final byte priority;

    public PriorityThread(Runnable task) {
        super(task, "fonts-androidx");
        priority = 10;
    }

    @Override
    public final void run() {
        // Process.setThreadPriority affects the calling thread, so it must run inside run() rather
        // than in the constructor.
        android.os.Process.setThreadPriority(priority);
        super.run();
    }
}
