// Stand-in for play-services-ads' bundled Tink (not served here): a serialization registry builder.
package com.google.android.gms.internal.ads;

public final class cf1 {
    public final java.util.List<je1> serializers = new java.util.ArrayList<>();

    public void f(je1 serializer) {
        serializers.add(serializer);
    }
}
