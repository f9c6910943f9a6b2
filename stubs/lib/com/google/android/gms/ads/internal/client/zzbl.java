// Stand-in for a play-services-ads internal (not served here): the ad listener told that a load failed.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbl {
    void zze(int errorCode) throws RemoteException;
}
