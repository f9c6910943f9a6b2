// Stand-in for a play-services-cast parcelable (not served here), as cast.parcel.TypedParcelCreator
// builds it: the constructors, CREATOR and the fields app.holder.ValueHolder checks.
package tasks;

import android.os.Parcelable;
import cast.parcel.TypedParcelCreator;
import com.google.android.gms.cast.MediaInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class QueueItem {
    public static final Parcelable.Creator<QueueItem> CREATOR = new TypedParcelCreator(18);

    public MediaInfo media;
    public int itemId;
    public double startTime;
    public double playbackDuration;
    public double preloadTime;

    public QueueItem(MediaInfo field2, int field3, boolean field4, double field5, double field6, double field7, long[] field8, String field9) {
        this.media = field2;
        this.itemId = field3;
        this.startTime = field5;
        this.playbackDuration = field6;
        this.preloadTime = field7;
    }

    /** Reads the item's id and times; the stand-in MediaInfo has no JSON form, so media stays null. */
    public QueueItem(JSONObject json) throws JSONException {
        this.itemId = json.optInt("itemId", 0);
        this.startTime = json.optDouble("startTime", Double.NaN);
        this.playbackDuration = json.optDouble("playbackDuration", Double.POSITIVE_INFINITY);
        this.preloadTime = json.optDouble("preloadTime", 0.0);
    }
}
