// A stand-in for a Play Billing internal (not served here): the logged event payload (an event code).
package com.google.android.gms.internal.play_billing;

public final class k2_2 {
    int eventCode;

    public static j0_2 o() {
        return new j0_2(new k2_2());
    }

    public static void n(k2_2 message, int eventCode) {
        message.eventCode = eventCode;
    }
}
