// A stand-in for a Play Billing internal (not served here): its immutable-list factory.
package com.google.android.gms.internal.play_billing;

public class d_2 {
}
