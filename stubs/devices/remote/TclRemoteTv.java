// Stand-in for a TCL TV's remote, for tests (not linked into the app): the HTTP check on one port
// (9999 on a TV) and the key socket on another (4123), on 127.0.0.1. Records the keyCode of each
// setKey action it gets.
package remote;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TclRemoteTv implements Closeable {
    private static final Pattern SET_KEY = Pattern.compile("<action name=\"setKey\" eventAction=\"(\\w+)\" keyCode=\"(\\w+)\"\\s*/>");

    private final HttpServer http;
    private final ServerSocket keySocket;
    private final List<String> keys = new CopyOnWriteArrayList<>();

    private TclRemoteTv(int httpPort, int keyPort) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.createContext("/", exchange -> {
            byte[] bytes = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        keySocket = new ServerSocket(keyPort, 50, loopback);
        Thread accept = new Thread(this::accept, "tcl-remote-tv");
        accept.setDaemon(true);
        accept.start();
    }

    public static TclRemoteTv start(int httpPort, int keyPort) throws IOException {
        return new TclRemoteTv(httpPort, keyPort);
    }

    /** keyCodes received (TR_KEY_HOME, ...), oldest first. */
    public List<String> keys() {
        return new ArrayList<>(keys);
    }

    public boolean awaitKeys(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (keys.size() < count && System.currentTimeMillis() < end) Thread.sleep(20);
        return keys.size() >= count;
    }

    @Override
    public void close() {
        http.stop(0);
        try {
            keySocket.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!keySocket.isClosed()) {
            try {
                Socket socket = keySocket.accept();
                Thread reader = new Thread(() -> read(socket), "tcl-remote-tv");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The messages come back to back without a delimiter: each setKey action is found as it completes. */
    private void read(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            StringBuilder text = new StringBuilder();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                text.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
                Matcher m = SET_KEY.matcher(text);
                int end = 0;
                while (m.find()) {
                    keys.add(m.group(2));
                    end = m.end();
                }
                text.delete(0, end);
            }
        } catch (IOException e) {
            // socket gone
        }
    }
}
