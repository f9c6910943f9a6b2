// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import java.util.ArrayList;

public class QueueData {
    public static final Parcelable.Creator<QueueData> CREATOR = new TypedParcelCreator(17);

    public QueueData(String field2, String field3, int field4, String field5, QueueContainer field6, int field7, ArrayList field8, int field9, long field10) {
    }
}
