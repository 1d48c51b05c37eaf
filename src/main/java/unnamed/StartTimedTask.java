/*
 * A TimedTask created with the timer's owner and a fresh id from TaskIds.counter, keeping the
 * given time as startTime.
 */
package unnamed;

public class StartTimedTask extends TimedTask {
    public final long startTime;

    public StartTimedTask(long time, long unit, String name, TaskTimer timer) {
        super(timer.owner, TaskIds.counter.incrementAndGet());
        this.startTime = time;
    }

    @Override
    public final void execute() {
    }
}
