// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package com.google.android.gms.cast;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import java.util.ArrayList;
import org.json.JSONObject;

public class MediaTrack {
    public static final Parcelable.Creator<MediaTrack> CREATOR = new TypedParcelCreator(20);

    public MediaTrack(long field2, int field3, String field4, String field5, String field6, String field7, int field8, ArrayList field9, JSONObject customData) {
    }
}
