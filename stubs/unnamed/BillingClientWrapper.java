/*
 * Stand-in for Play Billing's BillingClient (the abstract client the app keeps).
 */
package unnamed;

import android.app.Activity;

public abstract class BillingClientWrapper {
    public abstract void endConnection();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
}
