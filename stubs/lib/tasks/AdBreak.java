// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;

public class AdBreak {
    public static final Parcelable.Creator<AdBreak> CREATOR = new TypedParcelCreator(7);

    public AdBreak(long field2, String field3, long field4, boolean field5, String[] field6, boolean field7, boolean field8) {
    }
}
