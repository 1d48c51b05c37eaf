/*
 * Each field here serves two roles. For a task, lock guards access, complete marks completion,
 * exception holds the failure and result holds the value. For scrolling, lock and parent are the
 * type 0 and type 1 scroll parents, result is the NestedScrollView, complete means scrolling is
 * enabled, and exception caches a reusable int[2]. throwIfCompleted uses the task view, and
 * dispatchNestedScroll with getParentForType uses the scroll view.
 */
package unnamed;

import android.util.Log;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import java.io.Serializable;

// Shared state: nested-scroll dispatch (parents, view, scratch array) and task completion (lock, result, failure).
public final class TaskState {
    /**
     * Synchronization monitor for the task role, and the type 0 nested-scroll parent in the scroll
     * role.
     */
    public Object lock;
    public boolean complete;
    /**
     * Holds either the task's Exception or the cached consumed array, so which role is active
     * decides what cast is valid.
     */
    public Serializable exception;
    public Object parent;
    public Object result;

    /**
     * Returns quietly when not complete; otherwise always throws. The message says "failure" if an
     * exception is stored, "result " plus the Boolean value on success, or "unknown issue"; the
     * failure becomes the cause.
     */
    public final void throwIfCompleted() {
        // The first read is unlocked; each later read re-checks under lock, and a false value
        // there produces the IllegalStateException instead.
        if (this.complete) {
            boolean done;
            synchronized (lock) {
                done = this.complete;
            }
            IllegalStateException error;
            if (done) {
                Exception failure;
                synchronized (lock) {
                    failure = (Exception) this.exception;
                }
                String outcome;
                if (failure == null) {
                    boolean successful;
                    synchronized (lock) {
                        successful = this.complete && (Exception) this.exception == null;
                    }
                    if (successful) {
                        Boolean value;
                        synchronized (lock) {
                            if (!this.complete) {
                                throw new IllegalStateException("Task is not yet complete");
                            }
                            Exception taskFailure = (Exception) this.exception;
                            if (taskFailure != null) {
                                throw new TaskException(taskFailure);
                            }
                            value = (Boolean) this.result;
                        }
                        outcome = "result ".concat(String.valueOf(value));
                    } else {
                        outcome = "unknown issue";
                    }
                } else {
                    outcome = "failure";
                }
                error = new TaskCompletionException("Complete with: ".concat(outcome), failure);
            } else {
                error = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw error;
        }
    }

    /**
     * Type 0 and type 1 pick the two stored parents; any other type gets null, so dispatch returns
     * false.
     */
    public final ViewParent getParentForType(int type) {
        switch(type) {
            case 0:
                return (ViewParent)lock;
            case 1:
                return (ViewParent)parent;
            default:
                return null;
        }
    }

    /**
     * Returns true only when scrolling is enabled, a parent exists for the type and at least one
     * delta is nonzero. offsetInWindow then receives how far the view moved in the window during
     * dispatch.
     */
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        NestedScrollView v = (NestedScrollView)result;
        if(complete) {
            ViewParent viewParent = getParentForType(type);
            if(viewParent == null) return false;
            if(dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0)
            {
                int i = 0, j = 0;
                if (offsetInWindow != null) {
                    v.getLocationInWindow(offsetInWindow);
                    // Records the view's window position before dispatch so the shift can be
                    // measured afterwards.
                    i = offsetInWindow[0];
                    j = offsetInWindow[1];
                }
                int[] consumedOut = consumed;
                // A null consumed argument uses the cached scratch array, created once and zeroed
                // on each call, so repeated scrolls allocate nothing.
                if (consumed == null) {
                    consumedOut = (int[]) exception;
                    if (consumedOut == null) {
                        consumedOut = new int[2];
                        exception = consumedOut;
                    }
                    consumedOut[0] = 0;
                    consumedOut[1] = 0;
                }
                if (viewParent instanceof NestedScrollingChild) {
                    ((NestedScrollingChild) viewParent).onNestedScrollConsumed(v, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumedOut);
                } else {
                    // Without a consumed callback, all unconsumed distance is counted as consumed,
                    // so a caller sees dy 30 unconsumed recorded as 30.
                    consumedOut[0] += dxUnconsumed;
                    consumedOut[1] += dyUnconsumed;
                    if (viewParent instanceof ParentScrollListener)
                        ((ParentScrollListener) viewParent).onNestedScroll(v, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                    else if (type == 0)
                        try {
                            viewParent.onNestedScroll(v, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                        } catch (AbstractMethodError abstractMethodError) {
                            StringBuilder stringBuilder = new StringBuilder("ViewParent ");
                            stringBuilder.append(viewParent);
                            stringBuilder.append(" does not implement interface method onNestedScroll");
                            Log.e("ViewParentCompat", stringBuilder.toString(), abstractMethodError);
                        }
                }
                if (offsetInWindow != null) {
                    v.getLocationInWindow(offsetInWindow);
                    // New position minus old: a view moving from y 200 to 180 reports an offset of
                    // -20.
                    offsetInWindow[0] = offsetInWindow[0] - i;
                    offsetInWindow[1] = offsetInWindow[1] - j;
                }
                return true;
            }
            // With all deltas zero, a supplied offset is zeroed and nothing is dispatched.
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
                return false;
            }
        }
        return false;
    }
}
