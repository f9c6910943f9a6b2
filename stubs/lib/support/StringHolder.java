// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package support;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;

public class StringHolder {
    public static final Parcelable.Creator<StringHolder> CREATOR = new TypedParcelCreator(1);

    public StringHolder(String field2) {
    }
}
