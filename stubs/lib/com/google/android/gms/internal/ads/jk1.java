// Stand-in for play-services-ads' bundled Tink (not served here): protobuf LiteralByteString.
package com.google.android.gms.internal.ads;

public final class jk1 extends lk1 {
    jk1(byte[] bytes) {
        super(bytes);
    }
}
