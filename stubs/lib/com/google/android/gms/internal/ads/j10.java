// Stand-in for a play-services-ads internal (not served here): IMeasurementManager's binder proxy.
package com.google.android.gms.internal.ads;

public final class j10 implements l10 {
    private final android.os.IBinder remote;

    public j10(android.os.IBinder remote) {
        this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }
}
