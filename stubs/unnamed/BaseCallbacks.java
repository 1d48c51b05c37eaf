/*
 * Stand-in declaration for the Play services connection callbacks ServiceCallbacks extends; no job reaches it.
 */
package unnamed;

public interface BaseCallbacks {
}
