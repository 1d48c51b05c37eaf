/*
 * Stand-in for the support library's fragment transaction (BackStackRecord). Op 1 adds, op 2
 * replaces the fragments in the container. FragmentManagerHost runs it, forwards or as a pop.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Unlike the library's transaction, this stub has no addToBackStack method, so addedToBackStack is
 * set directly, and nothing checks allowBackStack before a record joins the back stack.
 */
public final class FragmentTx implements OperationGenerator {
    public final FragmentManagerHost manager;
    public final ArrayList ops = new ArrayList();
    public boolean allowBackStack = true;
    public boolean addedToBackStack;
    public String backStackName;
    public boolean committed;

    public FragmentTx(FragmentManagerHost manager) {
        this.manager = manager;
    }

    public final void addOperation(int containerId, ScreenFragment fragment, String tag, int command) {
        fragment.containerId = containerId;
        if (tag != null) {
            fragment.tag = tag;
        }
        ops.add(new FragmentOp(command, fragment));
    }

    public final int commitInternal(boolean allowStateLoss, boolean unused) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueueAction(this, allowStateLoss);
        return addedToBackStack ? manager.backStack.size() : -1;
    }

    @Override
    public final boolean matches(ArrayList records, ArrayList isPop) {
        records.add(this);
        isPop.add(Boolean.FALSE);
        if (addedToBackStack) {
            manager.backStack.add(this);
        }
        return true;
    }
}
