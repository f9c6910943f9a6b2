// Stand-in for play-services-ads' bundled Tink (not served here): protobuf ExtensionRegistryLite.
package com.google.android.gms.internal.ads;

public final class yk1 {
    public static final yk1 a = new yk1();
    public static final yk1 b = a;
}
