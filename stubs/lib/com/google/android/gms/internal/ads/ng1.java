// Stand-in for play-services-ads' bundled Tink (not served here): the legacy full Mac wrapper.
package com.google.android.gms.internal.ads;

public final class ng1 {
}
