package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ht1;

import nc.s0_2;
import nc.w0_2;

public final class ConsentHelper {

    public final w0_2 consentInformation;

    public ConsentHelper(Context context) {
        // The casts must match the returned objects, or construction throws ClassCastException.
        consentInformation = (w0_2) ((s0_2) nc.c_2.d(context).l).zza();
        ht1.m(consentInformation, "getConsentInformation(...)");
    }

    /**
     * Asks the stored consent information on every call; the result is not cached.
     */
    public final boolean canRequestAds() {
        return consentInformation.a();
    }
}
