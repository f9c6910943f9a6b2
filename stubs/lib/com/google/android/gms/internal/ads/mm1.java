// Stand-in for play-services-ads' bundled Tink (not served here): protobuf Protobuf (schema registry) holder.
package com.google.android.gms.internal.ads;

public final class mm1 {
    public static final mm1 c = new mm1();
}
