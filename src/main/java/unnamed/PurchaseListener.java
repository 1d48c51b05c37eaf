package unnamed;

import java.util.List;

/**
 * Hears the products on offer once billing has connected (ProductDetails; empty when nothing can be
 * bought). First listener of MenuActivity.initBillingSession.
 */
public interface PurchaseListener {
    void onProductDetails(int responseCode, List products);
}
