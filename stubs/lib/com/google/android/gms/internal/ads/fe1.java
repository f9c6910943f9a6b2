// Stand-in for play-services-ads' bundled Tink (not served here): EnumTypeProtoConverter (c: to proto, e: from proto).
package com.google.android.gms.internal.ads;

public final class fe1 {
    private final java.util.Map<Object, Object> toProto = new java.util.HashMap<>();
    private final java.util.Map<Object, Object> fromProto = new java.util.HashMap<>();

    public fe1 add(Object proto, Object object) {
        toProto.put(object, proto);
        fromProto.put(proto, object);
        return this;
    }

    public Object c(Object object) {
        return toProto.get(object);
    }

    public Object e(Object proto) {
        return fromProto.get(proto);
    }
}
