// Stand-in for play-services-ads' bundled Tink (not served here): protobuf ByteString, only the members CompositeDispatcher names.
package com.google.android.gms.internal.ads;

public class lk1 {
    final byte[] bytes;

    lk1(byte[] bytes) {
        this.bytes = bytes;
    }

    public static jk1 C(int offset, int length, byte[] source) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return new jk1(copy);
    }

    /** size() */
    public final int r() {
        return bytes.length;
    }

    /** toByteArray() */
    public final byte[] b() {
        return bytes.clone();
    }
}
