/*
 * A Runnable posted for a ForwardingTouchHelper, whose kind byte picks the work. Kind 0 stops the
 * view's parent from intercepting touches, and any other kind tries to start forwarding the
 * gesture.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class DelayedTouchAction implements Runnable {
    public final byte kind;
    public final ForwardingTouchHelper pressHelper;

    public DelayedTouchAction(ForwardingTouchHelper pressHelper, byte kind) {
        this.kind = kind;
        this.pressHelper = pressHelper;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                ViewParent parent = pressHelper.mView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                pressHelper.clearCallbacks();
                final View target = pressHelper.mView;
                // Gives up when the view is disabled or long-clickable, or when startForwarding
                // declines. Pending callbacks are already cleared in every case.
                if (!target.isEnabled() || target.isLongClickable() || !pressHelper.startForwarding()) {
                    return;
                }

                target.getParent().requestDisallowInterceptTouchEvent(true);
                long time = SystemClock.uptimeMillis();

                // A synthetic cancel makes the view drop its own press handling before forwarding
                // is switched on.
                MotionEvent event = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                target.onTouchEvent(event);
                event.recycle();

                pressHelper.forwarding = true;
        }
    }
}
