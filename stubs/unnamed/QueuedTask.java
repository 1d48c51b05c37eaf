/*
 * Stand-in declaration for the task type of TaskRunner's third constructor, which only stores it;
 * no job calls that constructor.
 */
package unnamed;

public final class QueuedTask {
}
