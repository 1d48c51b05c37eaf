/*
 * Task exception for execution failures; its three constructors take a message, a message plus
 * cause, or a cause alone.
 */
package unnamed;

public final class TaskExecutionException extends TaskException {
    public TaskExecutionException(String message) {
        super(message);
    }

    public TaskExecutionException(String message, Throwable cause) {
        super(message, cause);
    }

    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
