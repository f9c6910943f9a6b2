// Stand-in for a Panasonic VIERA TV's network remote, for tests (not linked into the app): the
// SOAP endpoint nrc/control_0 (X_SendKey) and the description dms/ddd.xml, on 127.0.0.1 (port
// 55000 on a TV). Records each X_KeyEvent it gets.
package remote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PanasonicRemoteTv implements Closeable {
    private final HttpServer http;
    private final List<String> keys = new CopyOnWriteArrayList<>();

    private PanasonicRemoteTv(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/nrc/control_0", this::control);
        http.createContext("/dms/ddd.xml", exchange -> reply(exchange, 200,
                "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                        + "<friendlyName>Stand-in VIERA</friendlyName><manufacturer>Panasonic</manufacturer>"
                        + "</device></root>"));
        http.start();
    }

    public static PanasonicRemoteTv start(int port) throws IOException {
        return new PanasonicRemoteTv(port);
    }

    /** Key names received (NRC_POWER-ONOFF, ...), oldest first. */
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
    }

    private void control(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION"));
        Matcher key = Pattern.compile("<X_KeyEvent>([^<]+)</X_KeyEvent>").matcher(body);
        if (!"POST".equals(exchange.getRequestMethod()) || !action.contains("#X_SendKey") || !key.find()) {
            reply(exchange, 500, "");
            return;
        }
        keys.add(key.group(1));
        reply(exchange, 200, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<s:Body><u:X_SendKeyResponse xmlns:u=\"urn:panasonic-com:service:p00NetworkControl:1\"/></s:Body></s:Envelope>");
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
