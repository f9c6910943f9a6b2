/*
 * Product-details callback that carries a sku and an Activity from the caller. It forwards them,
 * with the billing response, to IapCommon, and type picks the upgrade or the downgrade path.
 */
package com.lorvario.screenmirror.util;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public final class IapPurchaseCallback implements ProductDetailsResponseListener {

    public final int type;

    public final String sku;

    public final Activity activity;

    /**
     * Arguments come in the order sku, activity, type, which differs from the field order.
     */
    public IapPurchaseCallback(String str, Activity activity, int i) {
        this.type = i;
        this.sku = str;
        this.activity = activity;
    }


    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetails) {

        int i = this.type;
        Activity activity = this.activity;
        String sku = this.sku;
        // Type 0 means onUpgradeDetailsReady; any other value means onDowngradeDetailsReady.
        switch (i) {
            case 0:
                IapCommon.onUpgradeDetailsReady(sku, activity, billingResult, productDetails);
                return;
            default:
                IapCommon.onDowngradeDetailsReady(sku, activity, billingResult, productDetails);
                return;
        }
    }
}
