// Stand-in for play-services-ads' bundled Tink (not served here): KeySerializer bound to its key class.
package com.google.android.gms.internal.ads;

public final class je1 {
    public final ke1 serializer;
    public final Class keyClass;

    public je1(ke1 serializer, Class keyClass) {
        this.serializer = serializer;
        this.keyClass = keyClass;
    }
}
