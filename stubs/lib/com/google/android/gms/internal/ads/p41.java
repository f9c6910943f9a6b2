// Stand-in for the Thrift message header bundled in Fire TV WhisperLink (not served here), which
// R8 placed under a play-services-ads name: a the method name, b the type (1 call, 2 reply,
// 3 exception), c the sequence number.
package com.google.android.gms.internal.ads;

public final class p41 {
    public final String a;
    public final byte b;
    public final int c;

    public p41(String name, int seqid, byte type) {
        this.a = name;
        this.c = seqid;
        this.b = type;
    }
}
