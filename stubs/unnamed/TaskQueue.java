/*
 * Stand-in declaration for the queue type of TaskRunner's third constructor (a queued task of a
 * merged executor class); that constructor only takes it, and no job calls it.
 */
package unnamed;

public final class TaskQueue {
}
