// Stand-in for play-services-basement's AbstractSafeParcelable (not served here).
package parcelable;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
