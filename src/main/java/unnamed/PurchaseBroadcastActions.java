package unnamed;

public interface PurchaseBroadcastActions
{
    int NONE = 0;

    boolean ACTIONS_REGISTERED = registerActions();

    // Passes each billing broadcast action together with its ed0 constant to n90.
    static boolean registerActions()
    {
        n90.a(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", ed0.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", ed0.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING", ed0.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }
}
