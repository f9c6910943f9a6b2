// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;

public class AdRequest {
    public static final Parcelable.Creator<AdRequest> CREATOR = new TypedParcelCreator(24);

    public AdRequest(String field2, String field3) {
    }
}
