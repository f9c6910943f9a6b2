// Stand-in for the Thrift message header bundled in Fire TV WhisperLink (not served here): name a,
// type b and sequence id c.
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
