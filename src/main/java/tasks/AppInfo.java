/*
 * Carries an application id and a session id as an immutable value that can be written to an
 * Android Parcel. Equality and hashing both use the two strings, and either may be null because
 * Objects.equals and Arrays.hashCode accept nulls. LaunchOptions embeds one of these and writes it
 * as a nested parcelable.
 */
package tasks;

import android.os.Parcel;
import android.os.Parcelable;

import cast.parcel.TypedParcelCreator;

import java.util.Objects;

import java.util.Arrays;

import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class AppInfo extends ParcelableBase {
    public static final Parcelable.Creator<AppInfo> CREATOR = new TypedParcelCreator(4);
    public final String applicationId;
    public final String sessionId;

    public AppInfo(String applicationId, String sessionId) {
        this.applicationId = applicationId;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        return Objects.equals(this.applicationId, appInfo.applicationId) && Objects.equals(this.sessionId, appInfo.sessionId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.applicationId, this.sessionId});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be handed back to finishObjectHeader once both
        // string fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.applicationId);
        ParcelWriter.writeString(parcel, 2, this.sessionId);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
