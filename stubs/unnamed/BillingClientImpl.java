/*
 * Stand-in for Play Billing's BillingClientImpl. There is no Play Store here, so it answers as a
 * store would for a user who has bought nothing: it connects, offers no product, finds no purchase,
 * and a purchase flow ends with "item unavailable". Every answer is posted to the main thread,
 * never given during the call; endConnection drops the answers still pending.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public class BillingClientImpl extends BillingClientWrapper {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int CLOSED = 3;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final PurchasesUpdatedRelay purchasesListener;
    public int connectionState = DISCONNECTED;

    public BillingClientImpl(PackageSignatureVerifier pendingPurchases, Context context, PurchasesUpdatedRelay purchasesListener, BillingClientBuilder builder) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public BillingClientImpl(PackageSignatureVerifier pendingPurchases, Context context, BillingClientBuilder builder) {
        this(pendingPurchases, context, null, builder);
    }

    public final void post(Runnable runnable) {
        handler.postAtTime(runnable, this, SystemClock.uptimeMillis());
    }

    public final void startConnection(final BillingConnectionListener listener) {
        if (connectionState == CLOSED) {
            post(() -> listener.onBillingSetupFinished(new BillingResult(-1)));
            return;
        }
        connectionState = CONNECTING;
        post(() -> {
            connectionState = CONNECTED;
            listener.onBillingSetupFinished(new BillingResult(0));
        });
    }

    public final int readyCode() {
        return connectionState == CONNECTED ? 0 : -1;
    }

    /** No product is on offer. */
    public final void queryProductDetails(String productId, final BillingCallback callback) {
        final int code = readyCode();
        post(() -> callback.onProductDetails(code, new ArrayList()));
    }

    /** No purchase is owned. */
    public final void queryPurchases(final BillingCallback callback) {
        final int code = readyCode();
        post(() -> callback.onPurchases(code, new ArrayList()));
    }

    /** Acknowledge: nothing is owned, so there is nothing to acknowledge. */
    public final void a(AcknowledgeParams params, final BillingCallback callback) {
        final int code = connectionState == CONNECTED ? 8 : -1;
        post(() -> callback.onAcknowledged(code));
    }

    @Override
    public final void endConnection() {
        connectionState = CLOSED;
        handler.removeCallbacksAndMessages(this);
    }

    /** None of the products can be bought: 4 (item unavailable), also told to the purchases listener. */
    @Override
    public final BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult result = new BillingResult(connectionState == CONNECTED ? 4 : -1);
        if (purchasesListener != null) {
            post(() -> purchasesListener.onPurchasesUpdated(result, null));
        }
        return result;
    }
}
