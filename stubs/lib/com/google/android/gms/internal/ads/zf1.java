// Stand-in for play-services-ads' bundled Tink (not served here): the AES-CMAC primitive registry holder.
package com.google.android.gms.internal.ads;

public final class zf1 {
    public static final te1 a = new te1();
}
