/*
 * Holds a single integer constant, NONE, which the static initializer sets to zero.
 */
package unnamed;

public abstract class Flags {
    public static final int NONE;

    static {
        NONE = 0;
        new IntHolder(0);
    }
}
