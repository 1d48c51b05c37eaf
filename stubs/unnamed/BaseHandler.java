/*
 * Stand-in declaration for androidx's LifecycleObserver marker, which RequestHandler extends; no job reaches it.
 */
package unnamed;

public interface BaseHandler {
}
