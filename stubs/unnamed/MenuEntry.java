/*
 * Stand-in declaration for the appcompat menu item (MenuItemImpl) EnterExitListener is told about; no job reaches it.
 */
package unnamed;

public class MenuEntry {
}
