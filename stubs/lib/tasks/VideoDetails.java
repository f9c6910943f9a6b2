// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;

public class VideoDetails {
    public static final Parcelable.Creator<VideoDetails> CREATOR = new TypedParcelCreator(25);

    public VideoDetails(int field2, int field3, int field4) {
    }
}
