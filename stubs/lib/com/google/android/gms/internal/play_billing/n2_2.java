// A stand-in for a Play Billing internal (not served here): the logged billing result (response
// code, debug message, detail code).
package com.google.android.gms.internal.play_billing;

public final class n2_2 {
    int responseCode;
    String debugMessage = "";
    int detailCode;

    public static j0_2 r() {
        return new j0_2(new n2_2());
    }

    public static void n(n2_2 message, int responseCode) {
        message.responseCode = responseCode;
    }

    public static void o(n2_2 message, String debugMessage) {
        message.debugMessage = debugMessage;
    }

    public static void q(n2_2 message, int detailCode) {
        message.detailCode = detailCode;
    }
}
