// A stand-in for a Play Billing internal (not served here): holds its immutable-list factory.
package com.google.android.gms.internal.play_billing;

public final class f_2 {
    public static final d_2 b = new d_2();
}
