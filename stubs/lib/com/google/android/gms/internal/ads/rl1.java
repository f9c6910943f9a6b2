// Stand-in for play-services-ads' bundled Tink (not served here): protobuf InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

public class rl1 extends java.io.IOException {
    public rl1(String message) {
        super(message);
    }
}
