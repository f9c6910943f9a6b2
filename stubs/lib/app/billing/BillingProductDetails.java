// A stand-in for Play Billing's ProductDetails read from the service's JSON (not served here).
package app.billing;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingProductDetails {
    private final String json;

    public BillingProductDetails(String json) throws JSONException {
        this.json = json;
        new JSONObject(json);
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }
}
