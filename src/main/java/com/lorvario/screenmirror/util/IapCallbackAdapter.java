/*
 * One billing callback object whose int type picks which IapCommon handler gets a consume or
 * purchase-query response. Both interface methods read the same type field, each with its own
 * meaning for the values.
 */
package com.lorvario.screenmirror.util;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class IapCallbackAdapter implements PurchasesResponseListener, ConsumeResponseListener {

  public final int type;

  public IapCallbackAdapter(int i) {
    this.type = i;
  }

  /**
   * Static pass-through of a billing result to IapCommon.
   */
  public static void onBillingResult(BillingResult billingResult) {
    IapCommon.handleBillingResult(billingResult);
  }

  public final void onConsumeResponse(BillingResult billingResult, String purchaseData) {
    int i = this.type;
    // Type 1 goes to onResetTokenIgnored; every other value, including 3, goes to
    // onResetTokenAcknowledged.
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
  public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
    int i = this.type;
    // Type 3 goes to onResetPurchasesQueried; any other value, including 1, goes to
    // onResetAllPurchasesQueried.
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
