// A stand-in for Play Billing's parcel helper (not served here).
package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.Parcelable;

public final class j3_2 {
    /** The flag written before a parcelable. */
    public static final int a = 0;

    private j3_2() {
    }

    /** Reads a parcelable written after a presence flag, or null. */
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
