package unnamed;

import android.util.Log;

/**
 * The billing client's connection listener: hands the set-up answer to the session's
 * connection callback.
 */
public final class BillingConnectionListener {
    public final BillingSession session;
    public final BillingCallback callback;

    public BillingConnectionListener(BillingSession session, BillingCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    public final void onBillingSetupFinished(BillingResult result) {
        callback.onSetupFinished(session, result.responseCode);
    }

    public final void onBillingServiceDisconnected() {
        Log.i("BillingSession", "Billing service disconnected.");
    }
}
