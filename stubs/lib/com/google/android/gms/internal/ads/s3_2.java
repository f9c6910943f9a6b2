// Stand-in for a play-services-ads internal (not served here): an Extractor of its ExoPlayer copy (fragmented MP4).
package com.google.android.gms.internal.ads;

public final class s3_2 implements u0_2 {
}
