/*
 * Stand-in declaration for the holder ItemState records; no job reaches it.
 */
package unnamed;

public class ItemHolder {
}
