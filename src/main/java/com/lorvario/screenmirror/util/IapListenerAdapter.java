/*
 * Purchase-query callback that forwards the billing result, the purchase list and the stored
 * Function1 handler to IapCommon. The type field picks the subscription or the in-app handler.
 */
package com.lorvario.screenmirror.util;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IapListenerAdapter implements PurchasesResponseListener {
  public final int type;

  public final Function1 handler;

  public IapListenerAdapter(int i, Function1 oneArgFunction) {
    this.type = i;
    this.handler = oneArgFunction;
  }

  @Override
  public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
    int i = this.type;
    Function1 oneArgFunction = this.handler;
    // Type 0 routes to onSubsPurchasesQueried; every other value routes to
    // onInAppPurchasesQueried, with the same handler either way.
    switch (i) {
      case 0:
        IapCommon.onSubsPurchasesQueried(oneArgFunction, billingResult, list);
        return;
      default:
        IapCommon.onInAppPurchasesQueried(oneArgFunction, billingResult, list);
        return;
    }
  }
}
