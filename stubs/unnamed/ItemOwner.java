/*
 * Stand-in declaration for the owner ItemState records; no job reaches it.
 */
package unnamed;

public class ItemOwner {
}
