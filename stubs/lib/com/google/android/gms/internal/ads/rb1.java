// Stand-in for play-services-ads' bundled Tink (not served here): Parameters.
package com.google.android.gms.internal.ads;

public abstract class rb1 {
}
