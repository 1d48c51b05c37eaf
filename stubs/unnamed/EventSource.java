/*
 * Stand-in declaration for the event source a Subscription belongs to; no job reaches it.
 */
package unnamed;

public class EventSource {
}
