// A stand-in for Play Billing's service connection (not served here): the client it connects and
// the setup listener it reports to.
package billing;

import app.billing.BillingClientImpl;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public class BillingClientCallback {
    public BillingClientImpl connection;
    public BillingClientStateListener listener;

    /** Tells the setup listener that the connection failed with result. */
    public void reportError(BillingResult result) {
        if (listener != null) {
            listener.onBillingSetupFinished(result);
        }
    }
}
