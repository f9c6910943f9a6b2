// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.net.Uri;
import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import java.util.ArrayList;

public class AppMetadata {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new TypedParcelCreator(21);

    public AppMetadata(String field2, String field3, ArrayList field5, String field6, Uri field7, String field8, String field9) {
    }
}
