// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import com.google.android.gms.cast.MediaInfo;

public class QueueItem {
    public static final Parcelable.Creator<QueueItem> CREATOR = new TypedParcelCreator(18);

    public QueueItem(MediaInfo field2, int field3, boolean field4, double field5, double field6, double field7, long[] field8, String field9) {
    }
}
