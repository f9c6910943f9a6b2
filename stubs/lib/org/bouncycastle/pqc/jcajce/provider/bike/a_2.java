// Stand-in for the R8-merged helper whose member t writes an empty Thrift struct, as Fire TV
// WhisperLink's bundled Thrift does for a union with no value set (not served here); p makes a
// thread-safe set.
package org.bouncycastle.pqc.jcajce.provider.bike;

import protocol.ProtocolReader;
import transport.TransportException;

public final class a_2 {
    private a_2() {
    }

    public static void t(ProtocolReader p) throws TransportException {
        p.writeStructBegin();
        p.writeFieldStop();
        p.writeStructEnd();
    }

    /** A new empty set, safe to share between threads. */
    public static java.util.Set p() {
        return java.util.Collections.synchronizedSet(new java.util.HashSet());
    }
}
