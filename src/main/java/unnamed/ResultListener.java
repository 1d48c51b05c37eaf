/*
 * Abstract listener whose subclasses handle each Event passed to onEvent.
 */
package unnamed;

public abstract class ResultListener {
    public abstract void onEvent(Event event);
}
