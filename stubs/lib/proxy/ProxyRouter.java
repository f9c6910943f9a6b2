// A stand-in for the Pangle (ByteDance) SDK's proxy selector (not served here): sends plain HTTP
// requests through the local proxy at host:port, everything else direct.
package proxy;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public class ProxyRouter extends ProxySelector {
    private final Proxy proxy;

    public ProxyRouter(String host, int port) {
        this.proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port));
    }

    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList("http".equals(uri.getScheme()) ? proxy : Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
    }
}
