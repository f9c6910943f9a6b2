// Stand-in for play-services-ads' bundled Tink (not served here): MutablePrimitiveRegistry.
package com.google.android.gms.internal.ads;

public final class te1 {
}
