// A stand-in for a Play Billing internal (not served here): the enum of the billing broadcast actions.
package com.google.android.gms.internal.play_billing;

public enum p2_2 {
    PURCHASES_UPDATED_ACTION,
    LOCAL_PURCHASES_UPDATED_ACTION,
    ALTERNATIVE_BILLING_ACTION
}
