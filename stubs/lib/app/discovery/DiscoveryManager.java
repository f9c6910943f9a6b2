// Stand-in for Fire TV WhisperLink's mDNS manager (not served here): resolve requests go to a
// JmDNS instance on this machine's address.
package app.discovery;

import java.io.IOException;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

public class DiscoveryManager {
    public final Client jmdns = new Client();

    public static final class Client {
        private JmDNS jmdns;

        public synchronized void prepare() {
            if (jmdns == null) {
                try {
                    jmdns = JmDNS.create();
                } catch (IOException e) {
                    throw new IllegalStateException("mDNS unavailable", e);
                }
            }
        }

        public void registerServiceType(String type) {
            jmdns.registerServiceType(type);
        }

        public ServiceInfo createServiceInfo(String type, String name, String subtype) {
            return ServiceInfo.create(type, name, subtype, 0, "");
        }

        public void requestResolve(ServiceInfo info) {
            jmdns.requestServiceInfo(info.getType(), info.getName());
        }
    }
}
