// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;

public class AdClip {
    public static final Parcelable.Creator<AdClip> CREATOR = new TypedParcelCreator(3);

    public AdClip(String field2, String field3, long field4, String field5, String field6, String field7, String field8, String field9, String field10, long field11, String field12, AdRequest field13) {
    }
}
