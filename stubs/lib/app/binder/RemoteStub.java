// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code overrides. The base of a service the registrar serves: its implementation,
// its processor (createStub), its description and its stop calls.
package app.binder;

import app.service.ServiceCallback;
import app.util.Item;

public abstract class RemoteStub {
    public abstract Object getImpl();

    public abstract ServiceCallback createStub();

    public abstract Item getLocalService();

    public abstract void onDiscoveryStop();

    public abstract void onStop();
}
