/*
 * Stand-in for Play Billing's BillingFlowParams.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain public fields, set directly.
 */
public final class BillingFlowParams {
    public boolean hasPackageName;
    public ProductExtras extras;
    public ArrayList extraList;
    public List productParamsList;
}
