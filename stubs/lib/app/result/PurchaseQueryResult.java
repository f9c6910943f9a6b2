// A stand-in for Play Billing's owned-purchases check result (not served here): the log code for a
// failure (errorCode) and the billing result.
package app.result;

import com.android.billingclient.api.BillingResult;

public class PurchaseQueryResult {
    public final int errorCode;
    public final BillingResult billingInfo;

    public PurchaseQueryResult(int errorCode, int eventCode, BillingResult billingInfo) {
        this.errorCode = errorCode;
        this.billingInfo = billingInfo;
    }
}
