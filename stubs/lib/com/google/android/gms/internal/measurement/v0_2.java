// Stand-in for play-services-measurement's bundle receiver (not served here): takes the bytes a
// measurement call answers with.
package com.google.android.gms.internal.measurement;

public interface v0_2 {
    void receive(byte[] bytes);
}
