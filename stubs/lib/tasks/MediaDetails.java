// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Bundle;
import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import java.util.ArrayList;

public class MediaDetails {
    public static final Parcelable.Creator<MediaDetails> CREATOR = new TypedParcelCreator(15);

    public MediaDetails(ArrayList field2, Bundle field3, int field4) {
    }
}
