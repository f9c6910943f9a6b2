// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;

public class LevelSettingsPair {
    public static final Parcelable.Creator<LevelSettingsPair> CREATOR = new TypedParcelCreator(6);

    public LevelSettingsPair(LevelSettings field2, LevelSettings field3) {
    }
}
