/*
 * Enumerates TV makers and platforms, with OTHER last, and parses text into a constant by
 * case-insensitive name.
 */
package com.lorvario.screenmirror.util.remote;

public enum TVBranch {
    ACER,
    ANDROID_TV,
    ASUS,
    BBK,
    BEKO,
    CHALLENGER,
    CHROME_CAST,
    COM_CAST,
    DELL,
    DEXP,
    ELEMENT,
    FIRE_TV,
    FUJITSU,
    HISENSE,
    HITACHI,
    INSIGNIA,
    LG,
    PANASONIC,
    PHILCO,
    PHILIPS,
    RCA,
    RUBIN,
    ROKU,
    SAMSUNG,
    SANYO,
    SHARP,
    SONY,
    TCL,
    TELEFUNKEN,
    TOSHIBA,
    VEON,
    VESTEL,
    VIZIO,
    OTHER;

    /**
     * Compares against name(), so "android_tv" gives ANDROID_TV but "Android TV" throws; null and
     * unknown text also throw instead of yielding OTHER.
     */
    public static TVBranch fromString(String str) {
        for (TVBranch b : TVBranch.values()) {
            if (b.name().equalsIgnoreCase(str)) {
                return b;
            }
        }
        throw new IllegalArgumentException("No enum constant " + TVBranch.class.getCanonicalName() + "." + str);
    }
}
