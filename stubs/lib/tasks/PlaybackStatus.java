// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructor and CREATOR only.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import com.google.android.gms.cast.MediaInfo;
import java.util.ArrayList;

public class PlaybackStatus {
    public static final Parcelable.Creator<PlaybackStatus> CREATOR = new TypedParcelCreator(19);

    public PlaybackStatus(MediaInfo field2, long field3, int field4, double field5, int field6, int field7, long field8, long field9, double field10, boolean field11, long[] field12, int field13, int field14, String field15, int field16, ArrayList field17, boolean field18, AdStatus field19, VideoDetails field20, MediaLiveSeekableRange field21, QueueData field22) {
    }
}
