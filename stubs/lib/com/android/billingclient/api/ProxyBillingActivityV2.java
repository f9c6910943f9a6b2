// Stand-in for Play Billing's proxy activity for its dialogs (not served here): w is the receiver
// waiting for the dialog's result.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver w;
}
