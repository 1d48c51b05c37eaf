/*
 * Stand-in declaration for appcompat's ForwardingListener, whose delayed actions DelayedTouchAction runs; no job reaches it.
 */
package unnamed;

import android.view.View;

public abstract class ForwardingTouchHelper {
    public View mView;
    public boolean forwarding;

    public abstract void clearCallbacks();

    public abstract boolean startForwarding();
}
