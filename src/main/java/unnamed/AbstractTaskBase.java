/*
 * Empty abstract subclass of AbstractTask that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTaskBase extends AbstractTask {
}
