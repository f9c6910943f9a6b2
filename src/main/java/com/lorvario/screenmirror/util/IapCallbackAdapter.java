package com.lorvario.screenmirror.util;

import app.billing.BillingLogInfo;
import billing.PurchasesQueryListener;
import billing.PurchasesResultListener;
import billing.TokenResultListener;

import java.util.List;

/**
 * A single type value drives both switches below, so one instance chooses its token route and its
 * purchases route together.
 */
public final class IapCallbackAdapter implements PurchasesResultListener, PurchasesQueryListener, TokenResultListener {

  public final int type;

  public IapCallbackAdapter(int i) {
    this.type = i;
  }

  /**
   * This is static and ignores type, so it behaves the same for every instance.
   */
  public static void onBillingResult(BillingLogInfo billingResult) {
    IapCommon$handlePurchase$1.handleBillingResult(billingResult);
  }

  public final void onTokenResult(BillingLogInfo billingResult, String purchaseData) {
    int i = this.type;
    // Only type 1 marks the token result as ignored. Every other value treats it as acknowledged.
    switch (i) {
      case 1:
        IapCommon.onResetTokenIgnored(billingResult, purchaseData);
        return;
      default:
        IapCommon.onResetTokenAcknowledged(billingResult, purchaseData);
        return;
    }
  }

  @Override
  public final void onPurchasesResult(BillingLogInfo billingResult, List purchases) {
    int i = this.type;
    // Only type 3 uses the reset-purchases handler. Type 1, for example, lands in the
    // all-purchases handler.
    switch (i) {
      case 3:
        IapCommon.onResetPurchasesQueried(billingResult, purchases);
        return;
      default:
        IapCommon.onResetAllPurchasesQueried(billingResult, purchases);
        return;
    }
  }
}
