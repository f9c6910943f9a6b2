/*
 * Parcelable description of a seekable range with start and end values, a moving-window flag and a
 * live-seekable flag. The constructor clamps start and end to zero or more, so neither is ever
 * negative. Equality and hashing cover all four fields, and writeToParcel stores them under ids 2
 * to 5.
 */
package tasks;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.x2_2;

import cast.parcel.TypedParcelCreator;

import java.util.Arrays;

import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class MediaLiveSeekableRange extends ParcelableBase {
    public static final Parcelable.Creator<MediaLiveSeekableRange> CREATOR = new TypedParcelCreator(12);
    public final long start;
    public final long end;
    public final boolean isMovingWindow;
    public final boolean isLiveSeekable;

    public MediaLiveSeekableRange(long start, long end, boolean isMovingWindow, boolean isLiveSeekable) {
        // Each bound is clamped on its own: start -3000 and end 5000 are stored as 0 and 5000,
        // while start 9000 with end 100 stays as given.
        this.start = Math.max(start, 0L);
        this.end = Math.max(end, 0L);
        this.isMovingWindow = isMovingWindow;
        this.isLiveSeekable = isLiveSeekable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLiveSeekableRange)) {
            return false;
        }
        MediaLiveSeekableRange mediaLiveSeekableRange = (MediaLiveSeekableRange) obj;
        return this.start == mediaLiveSeekableRange.start && this.end == mediaLiveSeekableRange.end && this.isMovingWindow == mediaLiveSeekableRange.isMovingWindow && this.isLiveSeekable == mediaLiveSeekableRange.isLiveSeekable;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.start), Long.valueOf(this.end), Boolean.valueOf(this.isMovingWindow), Boolean.valueOf(this.isLiveSeekable)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // headerStart must be handed back to finishObjectHeader once all four fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeLong(parcel, 2, this.start);
        ParcelWriter.writeLong(parcel, 3, this.end);
        ParcelWriter.writeBoolean(parcel, 4, this.isMovingWindow);
        ParcelWriter.writeBoolean(parcel, 5, this.isLiveSeekable);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final x2_2 LOG = new x2_2("MediaLiveSeekableRange");
}
