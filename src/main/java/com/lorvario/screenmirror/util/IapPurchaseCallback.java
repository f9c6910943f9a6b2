package com.lorvario.screenmirror.util;

import android.app.Activity;

import app.billing.BillingLogInfo;
import billing.ProductDetailsListener;

import java.util.ArrayList;

/**
 * The constructor takes sku, activity, type, which is a different order from the field
 * declarations.
 */
public final class IapPurchaseCallback implements ProductDetailsListener {

    public final int type;

    public final String sku;

    public final Activity activity;

    public IapPurchaseCallback(String str, Activity activity, int i) {
        this.type = i;
        this.sku = str;
        this.activity = activity;
    }


    @Override
    public final void onProductDetails(BillingLogInfo billingResult, ArrayList productDetails) {

        int i = this.type;
        Activity activity = this.activity;
        String sku = this.sku;
        // Only type 0 takes the upgrade path. Any other value takes the downgrade path with the
        // same sku and activity.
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
