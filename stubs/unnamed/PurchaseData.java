/*
 * Stand-in for Play Billing's Purchase: the purchase JSON as the store signed it, its signature,
 * and the parsed JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseData {
    public final String json;
    public final String signature;
    public final JSONObject parsedJson;

    public PurchaseData(String json, String signature) throws JSONException {
        this.json = json;
        this.signature = signature;
        this.parsedJson = new JSONObject(json);
    }
}
