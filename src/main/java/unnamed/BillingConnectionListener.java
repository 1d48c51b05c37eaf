package unnamed;

import android.util.Log;

/**
 * The billing client's connection listener (kind 14): hands the set-up answer to the session's
 * connection callback.
 */
public final class BillingConnectionListener {
    public final BillingSession session;
    public final BillingCallback callback;
    public final byte kind;

    public BillingConnectionListener(BillingSession session, BillingCallback callback, byte kind) {
        this.session = session;
        this.callback = callback;
        this.kind = kind;
    }

    public final void onBillingSetupFinished(BillingResult result) {
        callback.onSetupFinished(session, result.responseCode);
    }

    public final void onBillingServiceDisconnected() {
        Log.i("BillingSession", "Billing service disconnected.");
    }
}
