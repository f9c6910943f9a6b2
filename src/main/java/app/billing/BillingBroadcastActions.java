/*
 * Holds interface constants whose initialisers call static methods, so the first read of
 * beginValue initialises the interface and also runs registerBroadcastActions.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.p2_2;

public interface BillingBroadcastActions {
    int beginValue = computeBeginValue();

    static int computeBeginValue() {
        return 0;
    }

    boolean beginRegistered = registerBroadcastActions();

    static boolean registerBroadcastActions() {
        // Passes three pairs, each a broadcast action string followed by its matching p2_2
        // constant, with 3 as the first argument.
        com.google.android.gms.internal.play_billing.n_2.h(3,
                new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", p2_2.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", p2_2.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING", p2_2.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }
}
