/*
 * Anything that can hand out an ObservableTask through getTask.
 */
package unnamed;

public interface TaskSource {
    public ObservableTask getTask();
}
