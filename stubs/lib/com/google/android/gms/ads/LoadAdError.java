// Stand-in for play-services-ads (not served here): LoadAdError. The stand-in only ever reports
// NO_FILL (code 3).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer the stand-in gives every load. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }
}
