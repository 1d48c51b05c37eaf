/*
 * Counts activity pauses and stops down on a shared ForegroundTracker so its registry sees
 * lifecycle events for the app as a whole. Each activity created on API 29 or later gets a
 * PostStartResumeCallbacks that reports its starts and resumes. On older APIs the tagged report
 * fragment's listener is pointed at the tracker's observer instead.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleForwarder extends ActivityCallbacksAdapter {

  final ForegroundTracker owner;

  public ActivityLifecycleForwarder(ForegroundTracker owner) {
    this.owner = owner;
  }

  @Override
  public void onActivityPreCreated(Activity activity, Bundle bundle) {
    (activity).getClass();
    ActivityCallbackRegistrar.register(activity, new PostStartResumeCallbacks(owner));
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    (activity).getClass();
    // onActivityPreCreated, which exists only from API 29, already covers these activities.
    if (Build.VERSION.SDK_INT >= 29) return;
    String tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
    ((DispatchFragment) activity.getFragmentManager().findFragmentByTag(tag)).listener = owner.observer;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    (activity).getClass();
    if (--owner.startCount != 0) return;
    Handler handler = owner.handler;
    (handler).getClass();
    handler.postDelayed(owner.delayedStopTask, 700);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    (activity).getClass();
    if (--owner.resumeCount != 0) return;
    if (!owner.firstResume) return;
    owner.registry.handleEvent(LifecycleEvent.ON_STOP);
    // Re-arms ON_START for the next first start in PostStartResumeCallbacks.
    owner.firstStart = true;
  }
}
