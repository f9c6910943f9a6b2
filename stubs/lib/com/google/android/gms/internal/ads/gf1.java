// Stand-in for play-services-ads' bundled Tink (not served here): a proto serialization's enum converter.
package com.google.android.gms.internal.ads;

public final class gf1 {
}
