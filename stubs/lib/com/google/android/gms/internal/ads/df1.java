// Stand-in for play-services-ads' bundled Tink (not served here): OutputPrefixUtil (the prefix bytes of a key id).
package com.google.android.gms.internal.ads;

public final class df1 {
    public static final df1 a = new df1(new byte[0]);

    private final byte[] prefix;

    private df1(byte[] prefix) {
        this.prefix = prefix;
    }

    /** Legacy/crunchy prefix: 0x00 and the id. */
    public static df1 a(Integer id) {
        return withId((byte) 0, id);
    }

    /** Tink prefix: 0x01 and the id. */
    public static df1 b(Integer id) {
        return withId((byte) 1, id);
    }

    private static df1 withId(byte first, Integer id) {
        int v = id;
        return new df1(new byte[] { first, (byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v });
    }

    public byte[] b() {
        return prefix.clone();
    }
}
