/*
 * Stand-in declaration for a merged support-library helper: its static logging and reflective
 * creation, as TaskRunner's executor branch and PackageSignatureVerifier call them; no job reaches
 * them. BaseComponent and ExtendedBase extend it.
 */
package unnamed;

import android.util.Log;

public abstract class Messages {
    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static UMAccessoryAdapter createInstance(Class cls) {
        try {
            return (UMAccessoryAdapter) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
