// A stand-in for a Play Billing internal (not served here): the logged purchase-failure payload
// (a billing result and the event code).
package com.google.android.gms.internal.play_billing;

public final class h2_2 {
    n2_2 result;
    int eventCode;

    public static j0_2 q() {
        return new j0_2(new h2_2());
    }

    public static void o(h2_2 message, n2_2 result) {
        message.result = result;
    }

    public static void p(h2_2 message, int eventCode) {
        message.eventCode = eventCode;
    }
}
