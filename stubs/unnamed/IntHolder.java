/*
 * Stand-in declaration for the library int box Flags' static block creates; no job reaches it.
 */
package unnamed;

public class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
