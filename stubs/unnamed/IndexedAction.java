/*
 * Stand-in declaration for the library object Defaults.DEFAULT_SCHEMA holds; no job reaches it.
 */
package unnamed;

public class IndexedAction {
    public IndexedAction(byte kind) {
    }
}
