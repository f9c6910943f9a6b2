// Stand-in for a play-services parcelable (not served here): a type read only through its CREATOR,
// which here never meets a parcel carrying it (no Cast or Play services).
package media;

import android.os.Parcelable;

public class MediaOptions {
    public static final Parcelable.Creator<MediaOptions> CREATOR = new Parcelable.Creator<MediaOptions>() {
        @Override
        public MediaOptions createFromParcel(android.os.Parcel parcel) {
            return null;
        }
        @Override
        public MediaOptions[] newArray(int size) {
            return new MediaOptions[size];
        }
    };
}
