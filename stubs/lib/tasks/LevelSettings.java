// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;

public class LevelSettings {
    public static final Parcelable.Creator<LevelSettings> CREATOR = new TypedParcelCreator(5);

    public LevelSettings(float field2, float field3, float field4) {
    }
}
