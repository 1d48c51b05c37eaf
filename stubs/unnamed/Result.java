/*
 * Stand-in declaration for the appcompat menu type (MenuBuilder) that ActionModeBase and the menu callbacks pass around; no job reaches them.
 */
package unnamed;

public class Result {
    public boolean itemsStale;

    public void onItemsChanged(boolean structureChanged) {
    }
}
