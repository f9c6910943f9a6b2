// Stand-in for Play Billing (not served here): a purchase BillingClientStandIn made for a test.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String productId;
    private final String productType;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;
    private volatile boolean acknowledged;
    private boolean pending;

    Purchase(String productId, String productType, String purchaseToken, String orderId, long purchaseTime) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
    }

    /**
     * A purchase as the Play Store billing service describes it (its JSON and signature), read by the
     * library's own request tasks; a "purchaseState" of 4 is pending.
     */
    public Purchase(String json, String signature) throws JSONException {
        // The signature is ignored, and Play Billing's productIds, quantity, autoRenewing and
        // acknowledged fields are not read from the JSON.
        this(new JSONObject(json));
    }

    private Purchase(JSONObject json) {
        this(json.optString("productId"), json.optString("type", BillingClient.ProductType.INAPP),
                json.optString("purchaseToken", json.optString("token")), json.optString("orderId"),
                json.optLong("purchaseTime"));
        pending = json.optInt("purchaseState", 1) == 4;
    }

    String getProductType() {
        return productType;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return pending ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAutoRenewing() {
        // Play Billing reads autoRenewing from the purchase data; this stub counts every
        // subscription as renewing.
        return BillingClient.ProductType.SUBS.equals(productType);
    }

    public int getQuantity() {
        return 1;
    }

    @Override
    public String toString() {
        return "Purchase{productId='" + productId + "', orderId='" + orderId + "', acknowledged=" + acknowledged + "}";
    }
}
