// A stand-in for Play Billing's table of shared billing results (not served here).
package app.billing;

import com.android.billingclient.api.BillingResult;

public final class InputMethodFields {
    public static final BillingResult OK_INFO = createInfo(0, "");
    public static final BillingResult ERROR_INFO = createInfo(6, "An internal error occurred.");
    public static final BillingResult EXCEPTION_INFO = createInfo(6, "An internal error occurred.");
    public static final BillingResult EMPTY_RESPONSE_INFO = createInfo(6, "An internal error occurred.");
    public static final BillingResult defaultInfo = createInfo(-3, "Timeout communicating with service.");

    private InputMethodFields() {
    }

    public static BillingResult createInfo(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
