// Stand-in for Play Billing (not served here): the client every BillingClient.newBuilder builds.
// Connects at once; product queries answer each product of its table asked for, at the table's price; purchase
// queries answer what this process has bought, which is nothing unless a test armed a purchase.
// launchBillingFlow answers USER_CANCELED, except for the one product a test armed through
// completeNextPurchaseForTest. All answers arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class BillingClientStandIn extends BillingClient {

    /** Purchases made in this process (through an armed flow), newest last. */
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static String armedProductId;
    private static int nextOrder = 1;

    /** The products it serves, with their prices in US dollar micros. */
    private static final Map<String, Long> PRICES = Map.of(
            "screenmirroring_vip_weekly", 4_990_000L,
            "screenmirroring_premium_4week", 9_990_000L,
            "screenmirroring_vip_monthly", 12_990_000L,
            "screenmirroring_vip_yearly", 29_990_000L,
            "screenmirroring_premium_52week", 34_990_000L,
            "screenmirroring_premium_yearly", 39_990_000L,
            "screenmirroring_premium_lifetime", 49_990_000L);

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClientStandIn(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    /**
     * Test-only: the next launchBillingFlow for [productId] completes as a purchase (PURCHASED,
     * not yet acknowledged) instead of being cancelled. Nothing in the app calls this.
     */
    public static synchronized void completeNextPurchaseForTest(String productId) {
        armedProductId = productId;
    }

    /** Test-only: forgets the armed product and every purchase made in this process. */
    public static synchronized void resetForTest() {
        armedProductId = null;
        OWNED.clear();
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Unlike Play Billing, which binds to the Play Store service and may fail or drop later,
        // this stub is ready at once, always answers OK and never calls
        // onBillingServiceDisconnected.
        ready = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        // Answers from the fixed price table rather than from Play, and echoes the asked product
        // type unchecked, so an in-app query for a subscription id still gets a one-time offer.
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            Long price = PRICES.get(product.getProductId());
            if (price != null) {
                details.add(new ProductDetails(product.getProductId(), product.getProductType(), price));
            }
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<BillingFlowParams.ProductDetailsParams> list = params.getProductDetailsParamsList();
        if (list.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No product given.");
        }
        // Shows no purchase screen and ignores the activity, the offer token and any further
        // products; in Play Billing, the user's choice in Play's own dialog decides the result.
        ProductDetails product = list.get(0).getProductDetails();
        Purchase purchase = null;
        synchronized (BillingClientStandIn.class) {
            if (product.getProductId().equals(armedProductId)) {
                armedProductId = null;
                BillingFlowParams.SubscriptionUpdateParams update = params.getSubscriptionUpdateParams();
                if (update != null) {
                    // Drops the old purchase at once, whatever replacement mode was asked for,
                    // where Play applies each mode's own timing.
                    OWNED.removeIf(old -> old.getPurchaseToken().equals(update.getOldPurchaseToken()));
                }
                purchase = new Purchase(product.getProductId(), product.getProductType(),
                        "stand-in-token-" + nextOrder, "STAND-IN." + nextOrder, System.currentTimeMillis());
                nextOrder++;
                OWNED.add(purchase);
            }
        }
        if (purchase != null) {
            List<Purchase> bought = Collections.singletonList(purchase);
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
        } else {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase."), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> answer = new ArrayList<>();
        synchronized (BillingClientStandIn.class) {
            for (Purchase purchase : OWNED) {
                if (purchase.getProductType().equals(params.getProductType())) {
                    answer.add(purchase);
                }
            }
        }
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), answer));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase owned = find(params.getPurchaseToken());
        if (owned == null) {
            post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token.")));
            return;
        }
        owned.acknowledge();
        post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        Purchase owned = find(token);
        if (owned == null) {
            post(() -> listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token."), token));
            return;
        }
        synchronized (BillingClientStandIn.class) {
            OWNED.remove(owned);
        }
        post(() -> listener.onConsumeResponse(result(BillingResponseCode.OK, ""), token));
    }

    private static synchronized Purchase find(String token) {
        for (Purchase purchase : OWNED) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
