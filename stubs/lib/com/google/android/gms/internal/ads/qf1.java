// Stand-in for play-services-ads' bundled Tink (not served here): ProtoParametersSerialization, only the members CompositeDispatcher names.
package com.google.android.gms.internal.ads;

public final class qf1 {
    public final si1 b;

    private qf1(si1 b) {
        this.b = b;
    }

    public static qf1 a(si1 template) {
        return new qf1(template);
    }
}
