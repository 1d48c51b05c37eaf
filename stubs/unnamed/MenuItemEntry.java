/*
 * Stand-in declaration for the appcompat menu item (MenuItemImpl) whose menu ActionProviderListener marks stale; no job reaches it.
 */
package unnamed;

public class MenuItemEntry {
    public Result menu;
}
