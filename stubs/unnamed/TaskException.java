/*
 * Stand-in declaration for the Play services task exception TaskExecutionException extends; no job reaches it.
 */
package unnamed;

public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }

    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }

    public TaskException(Throwable cause) {
        super(cause);
    }
}
