// A stand-in for Play Billing's BillingClientImpl (not served here): the connection state the
// library's request tasks (app.task.TaskCallable 1-5) read. Nothing builds one; the app bills
// through BillingClientStandIn.
package app.billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.i3_2;

import app.discovery2.ConnectionFactory;

public class BillingClientImpl {
    public Context context;
    public i3_2 service;
    public String billingLibraryVersion = "";
    public boolean enhancedApi;
    public boolean apiVersion20Supported;
    public boolean subscriptionsSupported;
    public ConnectionFactory connectionFactory = new ConnectionFactory(false, false);
    /** Connection retries so far, and the request waiting for the connection. */
    public int retryCount;
    public Object pendingRequest;

    /** Logs a billing event payload (a null payload is dropped). */
    public void logEvent(h2_2 payload) {
    }
}
