// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package com.google.android.gms.cast;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import org.json.JSONObject;

public class MediaError {
    public static final Parcelable.Creator<MediaError> CREATOR = new TypedParcelCreator(10);

    public MediaError(String field2, long field3, Integer field4, String field5, JSONObject customData) {
    }
}
