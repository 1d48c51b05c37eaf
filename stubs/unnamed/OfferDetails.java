/*
 * Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: its offer token.
 */
package unnamed;

import org.json.JSONObject;

public final class OfferDetails {
    public final String offerToken;

    public OfferDetails(JSONObject json) {
        this.offerToken = json.has("offerToken") ? json.optString("offerToken") : null;
    }
}
