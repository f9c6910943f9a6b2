// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import java.util.ArrayList;

public class QueueContainer {
    public static final Parcelable.Creator<QueueContainer> CREATOR = new TypedParcelCreator(16);

    public QueueContainer(int field2, String field3, ArrayList field4, ArrayList field5, double field6) {
    }
}
