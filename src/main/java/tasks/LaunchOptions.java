/*
 * Parcelable set of launch settings: whether to relaunch a running app, a language tag, whether an
 * Android receiver is acceptable, and an optional AppInfo. The no-argument constructor takes the
 * language from the default Locale and turns both flags off. Equality and hashing use all four
 * values, while toString leaves out appInfo. writeToParcel stores the values under ids 2 to 5.
 */
package tasks;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cast.parcel.TypedParcelCreator;

import castcore.CastCommon;

import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class LaunchOptions extends ParcelableBase {
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new TypedParcelCreator(9);
    public final boolean androidReceiverCompatible;
    public final AppInfo appInfo;
    public final String language;
    /**
     * The only mutable field. Because it feeds equals and hashCode, changing it on an instance
     * held in a hash-based collection changes that instance's hash.
     */
    public boolean relaunchIfRunning;

    public LaunchOptions() {
        this(false, buildLanguage(Locale.getDefault()), false, null);
    }

    /**
     * Joins language, country and variant with hyphens and skips empty parts: en with US gives
     * en-US, and fr with no country gives fr. An empty language with country US still yields -US,
     * with a leading hyphen.
     */
    private static String buildLanguage(Locale locale) {
        Random random = CastCommon.RANDOM;
        StringBuilder sb = new StringBuilder(20);
        sb.append(locale.getLanguage());
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            sb.append('-');
            sb.append(country);
        }
        String variant = locale.getVariant();
        if (!TextUtils.isEmpty(variant)) {
            sb.append('-');
            sb.append(variant);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LaunchOptions)) {
            return false;
        }
        LaunchOptions launchOptions = (LaunchOptions) obj;
        return this.relaunchIfRunning == launchOptions.relaunchIfRunning && CastCommon.areEqual(this.language, launchOptions.language) && this.androidReceiverCompatible == launchOptions.androidReceiverCompatible && CastCommon.areEqual(this.appInfo, launchOptions.appInfo);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.relaunchIfRunning), this.language, Boolean.valueOf(this.androidReceiverCompatible), this.appInfo});
    }

    @Override
    public final String toString() {
        return String.format("LaunchOptions(relaunchIfRunning=%b, language=%s, androidReceiverCompatible: %b)", Boolean.valueOf(this.relaunchIfRunning), this.language, Boolean.valueOf(this.androidReceiverCompatible));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 2, this.relaunchIfRunning);
        ParcelWriter.writeString(parcel, 3, this.language);
        ParcelWriter.writeBoolean(parcel, 4, this.androidReceiverCompatible);
        // The nested AppInfo is written with the same parcel flags that were passed to this
        // method.
        ParcelWriter.writeParcelable(parcel, 5, this.appInfo, i);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public LaunchOptions(boolean relaunchIfRunning, String language, boolean androidReceiverCompatible, AppInfo appInfo) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
        this.androidReceiverCompatible = androidReceiverCompatible;
        this.appInfo = appInfo;
    }
}
