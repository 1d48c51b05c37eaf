/*
 * Stand-in for the support library's ResourcesCompat.FontCallback (BackgroundTask's default kind
 * passes it a loaded Typeface). Only the member the app calls.
 */
package unnamed;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}
