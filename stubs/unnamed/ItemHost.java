/*
 * Stand-in declaration for the host ItemState records; no job reaches it.
 */
package unnamed;

public class ItemHost {
}
