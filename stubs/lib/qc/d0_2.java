// Stand-in for a Firebase measurement internal (not served here) that the app's merged class
// app.ads.BackgroundTask names in its library modes 1 and 2, which nothing constructs: the type and
// the members named there, nothing more.
package qc;

import android.os.RemoteException;

import java.util.List;

/** The measurement service binder. */
public interface d0_2 {
    List<?> D1(String origin, String name, n3_2 app) throws RemoteException;

    List<?> G0(String appId, String origin, String name) throws RemoteException;
}
