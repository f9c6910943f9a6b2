// Stand-in for the R8-merged helper under this play-services-measurement name (not served here): member D is kotlin-reflect's makeNullable, which needs type descriptors that are not modelled here.
package com.google.android.gms.internal.measurement;

public final class q0_2 {
    private q0_2() {
    }

    public static ol.b0_2 D(ol.b0_2 type) {
        throw new UnsupportedOperationException("makeNullable is not modelled");
    }
}
