// Stand-in for play-services-measurement's remote service binder (not served here).
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface MeasurementConnection {
    Object fetchTriggerUris(Bundle params, ServiceListener listener) throws RemoteException;

    byte[] sendEventForBundle(EventRecord event, String appId) throws RemoteException;
}
