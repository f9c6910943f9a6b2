// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import org.json.JSONObject;

public class SavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new TypedParcelCreator(22);

    public SavedState(MediaLoadRequestData field2, JSONObject customData) {
    }
}
