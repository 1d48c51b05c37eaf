/*
 * A TaskBase whose handle does nothing; the constructor that takes a context also calls refresh on
 * the context's owner after the superclass setup.
 */
package unnamed;

public class TaskStepDefault extends TaskBase {

    public TaskStepDefault() {}

    public TaskStepDefault(TaskContext taskContext) {
        super(taskContext);
        taskContext.owner.refresh();
    }

    @Override
    public void handle(TaskContext taskContext) {
        // Nothing to do by default.
    }
}
