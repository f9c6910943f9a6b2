// Stand-in for play-services-ads' bundled Tink (not served here): the Mac primitive of a legacy key.
package com.google.android.gms.internal.ads;

public interface qb1 {
}
