/*
 * Handler callback that takes a task source and a lifecycle event.
 */
package unnamed;

public interface RequestHandler extends BaseHandler {
    void handle(TaskSource source, LifecycleEvent event);
}
