/*
 * Stand-in for the support library's fragment transaction op: one command on one fragment.
 */
package unnamed;

import java.util.ArrayList;

public final class FragmentOp {
    public final int command;
    public final ScreenFragment fragment;
    /** For a replace: the fragments it took out of the container, put back when it is popped. */
    public final ArrayList removed = new ArrayList();

    public FragmentOp(int command, ScreenFragment fragment) {
        this.command = command;
        this.fragment = fragment;
    }
}
