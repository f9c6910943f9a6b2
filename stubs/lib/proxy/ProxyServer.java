// A stand-in for the Pangle (ByteDance) SDK's local video-cache proxy server (not served here):
// the socket, port and run state its start task (app.task2.TaskRunner kind 20) uses.
package proxy;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

public class ProxyServer {
    public volatile ServerSocket serverSocket;
    public volatile int port;
    /** 0 before start, 1 while accepting, 2 once shut down. */
    public final AtomicInteger running = new AtomicInteger(0);

    /** The proxy listens on this device only (the loopback address). */
    public static String getProxyHost() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public void shutdown() {
        running.set(2);
        ServerSocket socket = serverSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
