/*
 * A Runnable whose tag picks one of many deferred actions on target. The actions include resuming
 * algorithm fragments, stepping a list auto-scroll, dismiss and hover callbacks, and pending
 * fragment work. Others show the soft keyboard or overflow menu, disconnect clients, handle
 * billing disconnects, and time out a future. The auto-scroll branch reposts itself each animation
 * frame until its ramp ends. The default branch treats target as a TimedFuture: when it fires, it
 * passes on the delegate's outcome if the delegate is done, otherwise it fails the future with a
 * timeout and cancels the delegate.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;

import java.util.WeakHashMap;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements Runnable {
    public final byte tag;
    public Object target;

    public TaskRunner(Object obj, byte tag) {
        this.tag = tag;
        this.target = obj;
    }

    public TaskRunner() {
        // Tag 16 falls into the default branch. target stays null until assigned, and with a null
        // target run does nothing.
        this.tag = 16;
    }

    public TaskRunner(TaskQueue queue, QueuedTask task) {
        this.tag = 13;
        this.target = task;
    }

    @Override
    public final void run() {
        OverflowMenuPresenter presenter;
        switch (this.tag) {
            case 0:
                AlgorithmFragment2 tmp = (AlgorithmFragment2) this.target;
                tmp.resumeStudy();
                return;
            case 1:
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                DropDownList list = autoScroller.targetView;
                ScrollRamp ramp = autoScroller.scroller;
                // Nothing happens unless animating is set; once it is cleared the branch returns
                // without reposting, which ends the frame loop.
                if (autoScroller.animating) {
                    // On the first frame after a reset, the ramp start is set to now, stopTime to
                    // -1 and deltaTime to the start time, so the first scroll delta is measured
                    // from now.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long startTime = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = startTime;
                        ramp.stopValue = 0.5f;
                    }
                    // Stops once the ramp-down period after stopTime has passed, or when
                    // shouldAnimate declines. With stopTime 1000 and rampDownDuration 500, it
                    // stops after time 1500.
                    if ((ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration) || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                        return;
                    }
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL; the list receives one cancel
                        // before it is scrolled, and only while needsCancel is set.
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        list.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A deltaTime of 0 means the ramp was never started.
                    if (ramp.deltaTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float rampValue = ramp.valueAt(currentTime);
                    long elapsed = currentTime - ramp.deltaTime;
                    ramp.deltaTime = currentTime;
                    // Scales elapsed time by 4r−4r² of the ramp value r and by velocity. At r =
                    // 0.5 the factor is 1, so 16 ms at velocity 2 scrolls 32; r of 0 or 1 gives 0.
                    // The cast truncates toward zero.
                    int delta = (int) (elapsed * ((rampValue * 4.0f) + ((-4.0f) * rampValue * rampValue)) * ramp.velocity);
                    autoScroller.targetList.scrollListBy(delta);
                    WeakHashMap viewMap = ContentReceiver.viewMap;
                    // Reposts this same runnable for the next animation frame.
                    list.postOnAnimation(this);
                    return;
                }
                return;
            case 2:
                DialogScreen dialogScreen = (DialogScreen) this.target;
                dialogScreen.dismissListener.onDismiss(dialogScreen.dialog);
                return;
            case 3:
                DropDownList dropDownList = (DropDownList) this.target;
                // Clears the stored hover task before refreshing drawable state, so a new one can
                // be posted.
                dropDownList.resolveHoverTask = null;
                dropDownList.drawableStateChanged();
                return;
            case 4:
                ScreenFragment screenFragment = (ScreenFragment) this.target;
                // The transition starts only when animation info exists.
                if (screenFragment.animationInfo != null) {
                    screenFragment.startPendingTransition();
                    return;
                }
                return;
            case 5:
                ((FragmentManagerHost) this.target).executePendingActions(true);
                return;
            case 6:
                AlgorithmFragment2 reorderTutorial = (AlgorithmFragment2) this.target;
                reorderTutorial.resumeAfterDelay();
                return;
            case 7:
                AlgorithmFragment2 arrayAnimator = (AlgorithmFragment2) this.target;
                arrayAnimator.resumeStudy();
                return;
            case 8:
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    Messages.logError("Executor", "Background execution failure.", e);
                    return;
                }
            case 9:
                SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete) this.target;
                // Shows the soft keyboard only when a request is pending, then clears the flag so
                // the request is served once.
                if (autoComplete.mHasPendingShowSoftInputRequest) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.mHasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            case 10:
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenuView actionMenuView = toolbar.mMenuView;
                // A missing menu view or presenter makes this a no-op.
                if (actionMenuView == null || (presenter = actionMenuView.mPresenter) == null) {
                    return;
                }
                presenter.showOverflowMenu();
                return;
            case 11:
                ((ActionTarget) this.target).execute();
                return;
            case 12:
                com.google.android.gms.common.internal.BaseGmsClient client = ((ActionTarget) ((TargetHolder) this.target).target).client;
                // The disconnect message is the client's class name followed by the sign-out text.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 13:
                throw null;
            case 14:
                BackendFactoryRegistry registry = (BackendFactoryRegistry) this.target;
                try {
                    ((BillingClientCore) registry.target).stateListener.onBillingServiceDisconnected();
                    return;
                } catch (Throwable th) {
                    BillingLogger.warn("BillingClient", "Exception calling onBillingServiceDisconnected.", th);
                    return;
                }
            case 15:
                BillingRequest request = (BillingRequest) this.target;
                BillingClientCore billingClient = request.client;
                // The connection state is reset before the event is logged and the request is
                // finished, all with the same DISCONNECTED result.
                billingClient.setConnectionState(0);
                BillingResult outcome = BillingOutcomes.DISCONNECTED;
                billingClient.logBillingEvent(24, request.requestType, outcome);
                request.finish(outcome);
                return;
            default:
                TimedFuture timedFuture = (TimedFuture) this.target;
                if (timedFuture != null) {
                    ObservableFuture delegate = timedFuture.delegate;
                    if (delegate != null) {
                        // Clearing target makes a second run of this same object do nothing.
                        this.target = null;
                        // If the delegate finished before the timeout fired, its outcome is passed
                        // on rather than treated as a timeout.
                        if (delegate.isDone()) {
                            Object obj = timedFuture.value;
                            if (obj == null) {
                                if (delegate.isDone()) {
                                    Object futureValue = TimedFuture.getFutureValue(delegate);
                                    // Compare-and-set from null succeeds only if nothing completed
                                    // timedFuture first; losing that race leaves it untouched.
                                    if (FutureSupport.HELPER.compareAndSetValue(timedFuture, null, futureValue)) {
                                        TimedFuture.complete(timedFuture);
                                        return;
                                    }
                                    return;
                                }
                                // A SetFutureTask is installed as the pending value and registered
                                // on the delegate, so it can complete timedFuture when the
                                // delegate finishes.
                                SetFutureTask setFuture = new SetFutureTask(timedFuture, delegate);
                                if (FutureSupport.HELPER.compareAndSetValue(timedFuture, null, setFuture)) {
                                    try {
                                        delegate.addListener(setFuture, InlineExecutor.INSTANCE);
                                        return;
                                    } catch (Throwable th2) {
                                        // If registering the listener throws, timedFuture is
                                        // failed with that Throwable. If even building the failure
                                        // throws, the shared FAILURE is used instead.
                                        FutureFailure failure;
                                        try {
                                            failure = new FutureFailure(th2);
                                        } catch (Exception | Error ignored) {
                                            failure = FutureFailure.FAILURE;
                                        }
                                        FutureSupport.HELPER.compareAndSetValue(timedFuture, setFuture, failure);
                                        return;
                                    }
                                }
                                obj = timedFuture.value;
                            }
                            // If timedFuture was already cancelled, the cancellation and its
                            // interrupt flag are passed on to the delegate.
                            if (obj instanceof CancellationValue) {
                                delegate.cancel(((CancellationValue) obj).interrupt);
                                return;
                            }
                            return;
                        }
                        // Timeout path: the finally block cancels the delegate with interruption
                        // however this block exits.
                        try {
                            Delayed timer = timedFuture.timer;
                            timedFuture.timer = null;
                            String str = "Timed out";
                            String string;
                            try {
                                if (timer != null) {
                                    // Math.abs because a timer already past its scheduled time
                                    // reports a negative delay.
                                    long delay = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                    // Lateness over 10 ms is added to the message, so a delay of
                                    // 25 gives "Timed out (timeout delayed by 25 ms after
                                    // scheduled time)".
                                    if (delay > 10) {
                                        StringBuilder sb = new StringBuilder(69);
                                        sb.append("Timed out");
                                        sb.append(" (timeout delayed by ");
                                        sb.append(delay);
                                        sb.append(" ms after scheduled time)");
                                        str = sb.toString();
                                    }
                                }
                                StringBuilder sb2 = new StringBuilder(str.length() + 2);
                                sb2.append(str);
                                sb2.append(": ");
                                sb2.append(delegate.toString());
                                string = sb2.toString();
                            } catch (Throwable th3) {
                                FutureFailure failure = new FutureFailure(new FutureTimeoutException(str));
                                if (FutureSupport.HELPER.compareAndSetValue(timedFuture, null, failure)) {
                                    TimedFuture.complete(timedFuture);
                                }
                                throw th3;
                            }
                            FutureFailure failure = new FutureFailure(new FutureTimeoutException(string));
                            // The timeout failure is recorded only if nothing else completed
                            // timedFuture first.
                            if (FutureSupport.HELPER.compareAndSetValue(timedFuture, null, failure)) {
                                TimedFuture.complete(timedFuture);
                            }
                            return;
                        } finally {
                            delegate.cancel(true);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
