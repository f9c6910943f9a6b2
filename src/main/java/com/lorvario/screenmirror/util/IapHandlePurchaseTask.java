/*
 * Runnable whose run simply calls IapCommon.runPremiumUnlock.
 */
package com.lorvario.screenmirror.util;

public final class IapHandlePurchaseTask implements Runnable {
  @Override
  public final void run() {
    IapCommon.runPremiumUnlock();
  }
}
