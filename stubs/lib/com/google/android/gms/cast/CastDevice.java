// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package com.google.android.gms.cast;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import java.util.ArrayList;

public class CastDevice {
    public static final Parcelable.Creator<CastDevice> CREATOR = new TypedParcelCreator(26);

    public CastDevice(String field2, String field3, String field4, String field5, String field6, int field7, ArrayList field8, int field9, int field10, String field11, String field12, int field13, String field14, byte[] field15, String field16, boolean field17) {
    }
}
