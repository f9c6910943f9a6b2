// Stand-in for Fire TV WhisperLink types minified as w_2 (not served here): only the members the
// app's discovery code calls. d/e: a discovery callback handler, told the connect failure code or
// invoked over the connection. The three-argument constructor: the mDNS service manager (explorer
// b, manager c, host d, found devices e, mDNS records f, devices not propagated g).
package androidx.appcompat.widget;

import java.util.HashMap;
import java.util.Map;

import app.discovery.AvahiServiceRecord;
import app.discovery.DiscoveryStore;
import app.discovery2.DiscoveryHost;
import app.discovery2.Explorer;
import app.jmdns.JmdnsManager;
import app.util.DeviceInfo;
import app.util.ProtocolPair;
import service.ServiceException;

public class w_2 {
    public Explorer b;
    public JmdnsManager c;
    public DiscoveryHost d;
    public DiscoveryStore e;
    public DiscoveryStore f;
    public Map g;
    /** The last connect failure code, 0 while none. */
    public int failure;

    public w_2() {
    }

    public w_2(Explorer explorer, JmdnsManager manager, DiscoveryHost host) {
        b = explorer;
        c = manager;
        d = host;
        e = new DiscoveryStore(0);
        f = new DiscoveryStore(3);
        g = new HashMap();
    }

    /** connectFail: keeps the code. */
    public void d(int code) throws ServiceException {
        failure = code;
    }

    /** Invokes the callback over the connection; no WhisperLink service answers here. */
    public boolean e(ProtocolPair protocol) throws ServiceException {
        return false;
    }

    /** The known device named in an mDNS service name, or null; a malformed name throws. */
    public DeviceInfo h(String serviceName) {
        AvahiServiceRecord record = AvahiServiceRecord.parse(serviceName);
        if (record == null) {
            throw new IllegalArgumentException("Invalid service name=" + serviceName);
        }
        return e.getDevice(record.uuid, true);
    }
}
