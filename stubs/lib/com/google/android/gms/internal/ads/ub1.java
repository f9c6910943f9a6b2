// Stand-in for play-services-ads' bundled Tink (not served here): Registry.getPrimitive; no key manager is registered here.
package com.google.android.gms.internal.ads;

public final class ub1 {
    public static Object a(qi1 keyData, Class primitiveClass) throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException("No key manager found for key type " + keyData.typeUrl);
    }
}
