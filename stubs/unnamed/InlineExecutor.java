/*
 * Stand-in declaration for Guava's DirectExecutor as TaskRunner's default branch uses it: runs each
 * task at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
