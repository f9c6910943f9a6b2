// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package image;

import android.net.Uri;
import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;

public class RemoteImage {
    public static final Parcelable.Creator<RemoteImage> CREATOR = new TypedParcelCreator(-1);

    public RemoteImage(int field1, Uri field2, int field3, int field4) {
    }
}
