// Stand-in for play-services-ads' bundled Tink (not served here): KeyData proto.
package com.google.android.gms.internal.ads;

public final class qi1 {
    String typeUrl;
    lk1 value;
    int keyMaterialType;

    public static el1 z() {
        return new el1(new qi1());
    }

    /**
     * This stub stores a null type URL as given, while protobuf's generated setters throw
     * NullPointerException on null.
     */
    public static void F(qi1 keyData, String typeUrl) {
        keyData.typeUrl = typeUrl;
    }

    public static void G(qi1 keyData, lk1 value) {
        keyData.value = value;
    }

    public static void H(qi1 keyData, int keyMaterialType) {
        keyData.keyMaterialType = keyMaterialType;
    }
}
