/*
 * Stand-in for Play Billing's ProductDetails: the product JSON and its one-time purchase offer.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final JSONObject json;

    public ProductDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public final OfferDetails getOfferDetails() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OfferDetails(offer);
    }
}
