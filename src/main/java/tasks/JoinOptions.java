/*
 * Parcelable value holding a single connection type integer, which defaults to 0. Equality and
 * hashing depend only on that integer. writeToParcel stores it under field id 2.
 */
package tasks;

import android.os.Parcel;
import android.os.Parcelable;

import cast.parcel.TypedParcelCreator;

import java.util.Arrays;

import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class JoinOptions extends ParcelableBase {
    public static final Parcelable.Creator<JoinOptions> CREATOR = new TypedParcelCreator(8);
    public final int connectionType;

    /**
     * The no-argument form gives connectionType 0, which toString shows as STRONG.
     */
    public JoinOptions() {
        this.connectionType = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JoinOptions)) {
            return false;
        }
        return this.connectionType == ((JoinOptions) obj).connectionType;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.connectionType)});
    }

    @Override
    public final String toString() {
        String str;
        int i = this.connectionType;
        // Labels are 0 for STRONG and 2 for INVISIBLE; any other value, such as 1 or -1, prints
        // UNKNOWN. For example, new JoinOptions(2) prints joinOptions(connectionType=INVISIBLE).
        if (i == 0) {
            str = "STRONG";
        } else if (i != 2) {
            str = "UNKNOWN";
        } else {
            str = "INVISIBLE";
        }
        return String.format("joinOptions(connectionType=%s)", str);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.connectionType);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public JoinOptions(int connectionType) {
        this.connectionType = connectionType;
    }
}
