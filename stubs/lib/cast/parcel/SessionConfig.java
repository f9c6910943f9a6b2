// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package cast.parcel;

import android.os.Parcelable;
import java.util.ArrayList;
import media.MediaOptions;
import tasks.LaunchOptions;

public class SessionConfig {
    public static final Parcelable.Creator<SessionConfig> CREATOR = new TypedParcelCreator(0);

    public SessionConfig(String field2, ArrayList field3, boolean field4, LaunchOptions field5, boolean field6, MediaOptions field7, boolean field8, double field9, boolean field10, boolean field11, boolean field12) {
    }
}
