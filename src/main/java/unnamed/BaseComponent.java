/*
 * Abstract base that adds nothing to Messages and only names the type.
 */
package unnamed;

public abstract class BaseComponent extends Messages {}
