// Stand-in for a play-services-ads internal (not served here): IRewardedAdCreator and its binder proxy.
package com.google.android.gms.internal.ads;

public class rv implements android.os.IInterface {
    private final android.os.IBinder remote;

    public rv(android.os.IBinder remote) {
        this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }
}
