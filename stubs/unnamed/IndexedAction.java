/*
 * Stand-in declaration for the library object Defaults.DEFAULT_SCHEMA holds; no job reaches it.
 */
package unnamed;

public class IndexedAction {
    public final byte kind;

    public IndexedAction(byte kind) {
        this.kind = kind;
    }
}
