/*
 * Two process-wide AtomicBoolean flags, both false at start, that any code can read and flip
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ServiceFlags
{
    public static final int NO_FLAGS = 0;
    public static final AtomicBoolean started = new AtomicBoolean();
    public static final AtomicBoolean shutdownRequested = new AtomicBoolean();
}
