// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package support;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import tasks.AppMetadata;
import tasks.LevelSettingsPair;

public class DeviceState {
    public static final Parcelable.Creator<DeviceState> CREATOR = new TypedParcelCreator(2);

    public DeviceState(double field2, boolean field3, int field4, AppMetadata field5, int field6, LevelSettingsPair field7, double field8) {
    }
}
