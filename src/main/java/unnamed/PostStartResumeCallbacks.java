/*
 * Per-activity callbacks that pass each post-resume to the ForegroundTracker and count post-starts
 * in its resumeCount, which ActivityLifecycleForwarder counts back down on stop.
 */
package unnamed;

import android.app.Activity;

public final class PostStartResumeCallbacks extends ActivityCallbacksAdapter {

  final ForegroundTracker owner;

  public PostStartResumeCallbacks(ForegroundTracker owner) {
    this.owner = owner;
  }

  @Override
  public void onActivityPostResumed(Activity activity) {
    (activity).getClass();
    owner.onForegroundEntered();
  }

  @Override
  public void onActivityPostStarted(Activity activity) {
    (activity).getClass();
    // Only the first started activity may send ON_START.
    if (++owner.resumeCount != 1) return;
    if (!owner.firstStart) return;
    owner.registry.handleEvent(LifecycleEvent.ON_START);
    owner.firstStart = false;
  }
}
