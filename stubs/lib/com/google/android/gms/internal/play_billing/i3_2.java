// A stand-in for Play Billing's in-app billing service interface (not served here).
package com.google.android.gms.internal.play_billing;

public interface i3_2 {
}
