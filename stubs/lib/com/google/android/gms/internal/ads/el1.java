// Stand-in for play-services-ads' bundled Tink (not served here): protobuf GeneratedMessageLite.Builder; b is the message being built.
package com.google.android.gms.internal.ads;

public final class el1 {
    public final Object b;

    public el1(Object message) {
        this.b = message;
    }

    /** copyOnWrite(): the stand-in builds in place. */
    public void f() {
    }

    /** build() */
    public Object d() {
        return b;
    }
}
