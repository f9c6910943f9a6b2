/*
 * Parcelable load request that bundles media, optional queue data, a nullable autoplay flag, a
 * start time, a playback rate, active track ids, custom JSON, two pairs of credentials and a
 * playback start position. LoadTask builds one for each load and passes it to the media channel.
 * Custom data is kept as a JSONObject but goes into the parcel as text, which writeToParcel caches
 * in customDataJson. Equality compares track ids by content and custom data through JsonCompare,
 * and hashing uses the custom data's string form.
 */
package tasks;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.x2_2;

import cast.parcel.TypedParcelCreator;

import java.util.Objects;
import com.google.android.gms.cast.MediaInfo;

import java.util.Arrays;

import jsonutil.JsonCompare;

import org.json.JSONObject;

import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class MediaLoadRequestData extends ParcelableBase {
    public static final x2_2 LOG = new x2_2("MediaLoadRequestData");
    public static final Parcelable.Creator<MediaLoadRequestData> CREATOR = new TypedParcelCreator(13);
    public final MediaInfo mediaInfo;
    public final QueueData queueData;
    /**
     * Boxed so it has three states: true, false, or null for not set; when null, it is left out of
     * the parcel.
     */
    public final Boolean autoplay;
    public final long currentTime;
    public final double playbackRate;
    public final long[] activeTrackIds;
    public final JSONObject customData;
    /**
     * The only non-final field; every writeToParcel call rewrites it from customData, and it stays
     * null until the first call.
     */
    public String customDataJson;
    public final String credentials;
    public final String credentialsType;
    public final String atvCredentials;
    public final String atvCredentialsType;
    public final long playbackStartPosition;

    public MediaLoadRequestData(MediaInfo mediaInfo, QueueData queueData, Boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds, JSONObject customData, String credentials, String credentialsType, String atvCredentials, String atvCredentialsType, long playbackStartPosition) {
        this.mediaInfo = mediaInfo;
        this.queueData = queueData;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
        this.credentials = credentials;
        this.credentialsType = credentialsType;
        this.atvCredentials = atvCredentials;
        this.atvCredentialsType = atvCredentialsType;
        this.playbackStartPosition = playbackStartPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLoadRequestData)) {
            return false;
        }
        MediaLoadRequestData mediaLoadRequestData = (MediaLoadRequestData) obj;
        // Arrays.equals compares track ids element by element, so {1,2} equals a separate {1,2}
        // array, and two null arrays match.
        return JsonCompare.areEqual(this.customData, mediaLoadRequestData.customData) && Objects.equals(this.mediaInfo, mediaLoadRequestData.mediaInfo) && Objects.equals(this.queueData, mediaLoadRequestData.queueData) && Objects.equals(this.autoplay, mediaLoadRequestData.autoplay) && this.currentTime == mediaLoadRequestData.currentTime && this.playbackRate == mediaLoadRequestData.playbackRate && Arrays.equals(this.activeTrackIds, mediaLoadRequestData.activeTrackIds) && Objects.equals(this.credentials, mediaLoadRequestData.credentials) && Objects.equals(this.credentialsType, mediaLoadRequestData.credentialsType) && Objects.equals(this.atvCredentials, mediaLoadRequestData.atvCredentials) && Objects.equals(this.atvCredentialsType, mediaLoadRequestData.atvCredentialsType) && this.playbackStartPosition == mediaLoadRequestData.playbackStartPosition;
    }

    @Override
    public final int hashCode() {
        // Track ids are reduced to their content hash, and customData to its String.valueOf text,
        // which is "null" when absent.
        return Arrays.hashCode(new Object[]{this.mediaInfo, this.queueData, this.autoplay, Long.valueOf(this.currentTime), Double.valueOf(this.playbackRate), Integer.valueOf(Arrays.hashCode(this.activeTrackIds)), String.valueOf(this.customData), this.credentials, this.credentialsType, this.atvCredentials, this.atvCredentialsType, Long.valueOf(this.playbackStartPosition)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        JSONObject jSONObject = this.customData;
        // Refreshed before any field is written, so field 8 below reflects the current customData;
        // a null object writes a null string.
        this.customDataJson = jSONObject == null ? null : jSONObject.toString();
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.mediaInfo, i);
        ParcelWriter.writeParcelable(parcel, 3, this.queueData, i);
        Boolean bool = this.autoplay;
        // Written with two raw writeInt calls instead of a ParcelWriter helper, the second being 1
        // for true and 0 for false. When autoplay is null, neither int is written.
        if (bool != null) {
            parcel.writeInt(262148);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        ParcelWriter.writeLong(parcel, 5, this.currentTime);
        ParcelWriter.writeDouble(parcel, 6, this.playbackRate);
        ParcelWriter.writeLongArray(parcel, 7, this.activeTrackIds);
        ParcelWriter.writeString(parcel, 8, this.customDataJson);
        ParcelWriter.writeString(parcel, 9, this.credentials);
        ParcelWriter.writeString(parcel, 10, this.credentialsType);
        ParcelWriter.writeString(parcel, 11, this.atvCredentials);
        ParcelWriter.writeString(parcel, 12, this.atvCredentialsType);
        ParcelWriter.writeLong(parcel, 13, this.playbackStartPosition);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
