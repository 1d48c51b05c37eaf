package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing answers passed on to the app's listeners; kind picks the role:
 * 1 acknowledge (first = AcknowledgeCallback),
 * 2 connection (first = PurchaseListener, second = ResponseListener): once connected, asks for the
 *   product and the owned purchases,
 * 3 purchase flow (first = ErrorListener, second = ResponseListener).
 * The client posts every answer to the main thread, so listeners run there.
 */
public final class BillingCallback {
    /** The product the app sells (the unlock of all paid entries). */
    public static final String PRODUCT_ID = "unlock_all";

    public final Object owner;
    public final Object first;
    public final Object second;
    public final byte kind;
    public BillingSession session;

    public BillingCallback(Object owner, Object first, Object second, byte kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public final void onSetupFinished(BillingSession session, int responseCode) {
        this.session = session;
        if (responseCode == 0) {
            BillingClientImpl client = (BillingClientImpl) session.wrapper;
            client.queryProductDetails(PRODUCT_ID, this);
            client.queryPurchases(this);
        } else {
            ((PurchaseListener) first).onProductDetails(responseCode, (List) session.products);
        }
    }

    /** The products replace the session's list, which launchPurchaseFlow offers. */
    public final void onProductDetails(int responseCode, List products) {
        ArrayList sessionProducts = (ArrayList) session.products;
        if (responseCode == 0 && products != null) {
            sessionProducts.clear();
            sessionProducts.addAll(products);
        }
        ((PurchaseListener) first).onProductDetails(responseCode, sessionProducts);
    }

    public final void onPurchases(int responseCode, List purchases) {
        ((ResponseListener) second).onPurchases(responseCode, purchases != null ? purchases : new ArrayList());
    }

    public final void onPurchasesUpdated(int responseCode, List purchases) {
        if (responseCode == 0 && purchases != null) {
            ((ResponseListener) second).onPurchases(responseCode, purchases);
        } else {
            ((ErrorListener) first).onError(responseCode);
        }
    }

    public final void onAcknowledged(int responseCode) {
        ((AcknowledgeCallback) first).onAcknowledged(responseCode);
    }
}
