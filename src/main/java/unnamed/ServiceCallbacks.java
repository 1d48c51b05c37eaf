/*
 * Declares nothing of its own and names BaseCallbacks under a separate interface type.
 */
package unnamed;

public interface ServiceCallbacks extends BaseCallbacks {
}
