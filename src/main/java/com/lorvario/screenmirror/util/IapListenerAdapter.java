package com.lorvario.screenmirror.util;

import app.billing.BillingLogInfo;
import billing.PurchasesQueryListener;

import functions.OneArgFunction;

import java.util.List;

/**
 * One class serves both purchase queries. The type chosen at construction selects the route.
 */
public final class IapListenerAdapter implements PurchasesQueryListener {
  public final int type;

  public final OneArgFunction handler;

  public IapListenerAdapter(int i, OneArgFunction oneArgFunction) {
    this.type = i;
    this.handler = oneArgFunction;
  }

  @Override
  public final void onPurchasesResult(BillingLogInfo billingResult, List list) {
    int i = this.type;
    OneArgFunction oneArgFunction = this.handler;
    // Only type 0 goes to the subscription handler. Every other value, negatives included, goes to
    // the in-app handler.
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
