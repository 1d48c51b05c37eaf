/*
 * Keeps a Runnable to run on back presses and a SafeLazy wrapped around a TaskSupplier built from
 * this handler; getCurrentCallback casts what SafeLazy returns to a BackCallbackState.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHandler {
    public final SafeLazy callbackHelper;
    public final Runnable onBackPressed;

    public BackCallbackHandler(Runnable onBackPressed) {
        this.onBackPressed = onBackPressed;

        TaskSupplier taskSupplier = new TaskSupplier(this, (byte) 0);
        callbackHelper = new SafeLazy(taskSupplier);
    }

    public BackCallbackState getCurrentCallback() {
        return (BackCallbackState) callbackHelper.get();
    }

    public void registerCallbacks(OnBackInvokedDispatcher backDispatcher) {
        // Both actions wrap the same dispatcher: the one built with 0 is registered with 1, the
        // one built with 1000000 with 0.
        getCurrentCallback().callbacks.register(new BackDispatchAction(backDispatcher, 0), 1);
        getCurrentCallback().callbacks.register(new BackDispatchAction(backDispatcher, 1000000), 0);
    }
}
