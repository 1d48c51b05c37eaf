/*
 * A process-wide singleton that counts starts and forwards lifecycle events into its own
 * LifecycleRegistry, which getTask exposes to callers.
 */
package unnamed;

import android.os.Handler;

public final class ForegroundTracker implements TaskSource {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    public int resumeCount;
    public int startCount;
    public boolean firstResume = true;
    public boolean firstStart = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final DelayedStopTask delayedStopTask = new DelayedStopTask(this, (byte) 6);
    public Handler handler;
    public final ImeAwareBase observer = new ImeAwareBase(this);

    @Override
    public LifecycleRegistry getTask() {
        return registry;
    }

    public void onForegroundEntered() {
        ++startCount;
        // Only the step from zero to one start acts. The first such step sends ON_RESUME once.
        // Later ones cancel a pending delayedStopTask, so handler must be set by then.
        if (startCount == 1) {
            if (firstResume) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                firstResume = false;
            } else {
                Handler handler = this.handler;
                handler.removeCallbacks(delayedStopTask);
            }
        }
    }
}
