package unnamed;

import java.util.List;

/**
 * Hears owned purchases (PurchaseData): those found when billing connects and those just bought.
 * Each should go to MenuActivity.savePurchase, which checks its signature before storing it.
 */
public interface ResponseListener {
    void onPurchases(int responseCode, List purchases);
}
