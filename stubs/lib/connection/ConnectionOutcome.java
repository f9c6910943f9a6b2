// Stand-in for a play-services parcelable (not served here): a type read only through its CREATOR,
// which here never meets a parcel carrying it (no Cast or Play services).
package connection;

import android.os.Parcelable;

public class ConnectionOutcome {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
        @Override
        public ConnectionOutcome createFromParcel(android.os.Parcel parcel) {
            return null;
        }
        @Override
        public ConnectionOutcome[] newArray(int size) {
            return new ConnectionOutcome[size];
        }
    };
}
