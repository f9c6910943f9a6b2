// A stand-in for Play Billing's binder proxy to the Play Store billing service (not served here):
// z0 starts a request, b2 sends it and answers the reply.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class g3_2 implements i3_2 {
    private final IBinder remote;

    public g3_2(IBinder remote) {
        this.remote = remote;
    }

    public final Parcel z0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
        return data;
    }

    public final Parcel b2(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
