/*
 * Holds one shared IndexedAction, built once with selector byte 11.
 */
package unnamed;

public abstract class Defaults {
    public static final IndexedAction DEFAULT_SCHEMA = new IndexedAction((byte) 11);

}
