/*
 * Builds the two logging payload messages used with billing. One nests a result (response code,
 * debug message, detail code) together with an event code, and the other holds just an event code.
 * Both builders catch any exception, log it under the BillingLogger tag and return null instead,
 * so callers must treat null as no payload.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.j0_2;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.n2_2;

public abstract class BillingLogPayloads {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        // Reading the field runs the static initialisation of BillingBroadcastActions.
        int beginValue = BillingBroadcastActions.beginValue;
    }

    /**
     * A null info fails at getResponseCode with a NullPointerException, which the catch below
     * turns into a null return.
     */
    public static h2_2 createPurchaseLogPayload(int detailCode, int eventCode, BillingResult info) {
        try {
            j0_2 payloadBuilder = h2_2.q();

            j0_2 resultBuilder = n2_2.r();
            int responseCode = info.getResponseCode();
            resultBuilder.f();
            n2_2.n((n2_2) resultBuilder.b, responseCode);
            String logMessage = info.getDebugMessage();
            resultBuilder.f();
            n2_2.o((n2_2) resultBuilder.b, logMessage);
            resultBuilder.f();
            n2_2.q((n2_2) resultBuilder.b, detailCode);

            payloadBuilder.f();
            h2_2.o((h2_2) payloadBuilder.b, (n2_2) resultBuilder.d());
            payloadBuilder.f();
            h2_2.p((h2_2) payloadBuilder.b, eventCode);

            return (h2_2) payloadBuilder.d();
        } catch (Exception e) {
            com.google.android.gms.internal.play_billing.q_2.f("BillingLogger", "Unable to create logging payload", e);

            return null;
        }
    }

    /**
     * Keeps the same catch-and-return-null contract as createPurchaseLogPayload, so a null result
     * means building failed.
     */
    public static k2_2 createEventLogPayload(int eventCode) {
        try {
            j0_2 builder = k2_2.o();
            builder.f();
            k2_2.n((k2_2) builder.b, eventCode);
            return (k2_2) builder.d();
        } catch (Exception e) {
            com.google.android.gms.internal.play_billing.q_2.f("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

}
