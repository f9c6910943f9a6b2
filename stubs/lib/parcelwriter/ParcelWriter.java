// Stand-in for play-services-basement's SafeParcelWriter (not served here): writes tagged fields
// that parcelio.ParcelReader reads back. A value that is not Parcelable (the Cast type stand-ins)
// is written as absent.
package parcelwriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    private static void header(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    /** Writes a field header with a size to be filled in; answers where the field's data starts. */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Unlike SafeParcelWriter's beginObjectHeader(Parcel), which writes a fixed id of its own,
     * this stub uses the id the caller passes.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return begin(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finish(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        header(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        header(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        header(parcel, id, 8);
        parcel.writeDouble(value);
    }

    /**
     * A null string is always skipped here, while SafeParcelWriter also takes a writeNull flag
     * that writes an empty field instead.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        finish(parcel, start);
    }

    public static void writeLongArray(Parcel parcel, int id, long[] value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeLongArray(value);
        finish(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Object value, int flags) {
        if (!(value instanceof Parcelable)) {
            return;
        }
        int start = begin(parcel, id);
        ((Parcelable) value).writeToParcel(parcel, flags);
        finish(parcel, start);
    }
}
