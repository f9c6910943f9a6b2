// Stand-in for the R8-merged helper under this play-services-measurement name (not served here): member t is kotlin-reflect's mapToJvmType, which needs type descriptors that are not modelled here.
package com.google.android.gms.internal.measurement;

public final class x4_2 {
    private x4_2() {
    }

    public static qk.v_2 t(ol.b0_2 type) {
        throw new UnsupportedOperationException("mapToJvmType is not modelled");
    }
}
