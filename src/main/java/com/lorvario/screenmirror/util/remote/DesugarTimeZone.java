/*
 * Forwards to TimeZone.getTimeZone, which returns GMT for an unrecognized ID rather than failing.
 */
package com.lorvario.screenmirror.util.remote;

import java.util.TimeZone;

public class DesugarTimeZone {
    public static TimeZone getTimeZone(String str) {
        return TimeZone.getTimeZone(str);
    }
}
