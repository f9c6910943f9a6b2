// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package com.google.android.gms.cast;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import java.util.ArrayList;
import tasks.AdRequest;
import tasks.MediaDetails;
import tasks.TrackStyle;

public class MediaInfo {
    public static final Parcelable.Creator<MediaInfo> CREATOR = new TypedParcelCreator(11);

    public MediaInfo(String field2, int field3, String field4, MediaDetails field5, long field6, ArrayList field7, TrackStyle field8, String field9, ArrayList field10, ArrayList field11, String field12, AdRequest field13, long field14, String field15, String field16, String field17, String field18) {
    }
}
