/*
 * Stand-in for the support library's class that hands back-callback work to its executor
 * (BackgroundTask kind 1). Only the member the app calls.
 */
package unnamed;

import java.util.concurrent.Executor;

public class CallbackPoster {
    public Executor executor;
}
