/*
 * Stand-in for the support library's task that runs a back callback for a CallbackPoster
 * (BackgroundTask kind 1). Only the constructor the app calls; the handler is the first commit's
 * BackCallbackHandler, which stays out of the build with the androidx back-dispatch code it needs.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    public CallbackTask(Object handler, CallbackPoster poster) {
    }

    @Override
    public void run() {
        // No back-dispatch code runs in this build; no job reaches this branch.
    }
}
