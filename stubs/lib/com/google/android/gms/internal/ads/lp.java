// Stand-in for play-services-ads' bundled ExoPlayer ParserException (not served here), under its
// minified name: a(message, cause) builds one for malformed content.
package com.google.android.gms.internal.ads;

public class lp extends Exception {
    public lp(String message, Throwable cause) {
        super(message, cause);
    }

    public static lp a(String message, Throwable cause) {
        return new lp(message, cause);
    }
}
