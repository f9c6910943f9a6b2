// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package com.google.android.gms.common.api;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;

public class Scope {
    public static final Parcelable.Creator<Scope> CREATOR = new TypedParcelCreator(27);

    public Scope(int field1, String field2) {
    }
}
