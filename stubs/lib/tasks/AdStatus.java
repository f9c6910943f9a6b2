// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;

public class AdStatus {
    public static final Parcelable.Creator<AdStatus> CREATOR = new TypedParcelCreator(14);

    public AdStatus(long field2, long field3, String field4, String field5, long field6) {
    }
}
