// Stand-in for a Sony BRAVIA TV's REST/IRCC interface, for tests (not linked into the app):
// sony/accessControl (actRegister: without a PIN the TV "shows" one and answers 401; with the
// right PIN as Basic authorization it answers 200 and an auth cookie) and sony/IRCC (X_SendIRCC,
// cookie required). Serves on 127.0.0.1 and records each IRCC code it gets.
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
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SonyRemoteTv implements Closeable {
    private static final String COOKIE = "auth=stand-in-" + Long.toHexString(new Random().nextLong());

    private final HttpServer http;
    private final List<String> codes = new CopyOnWriteArrayList<>();
    private final List<String> registrations = new CopyOnWriteArrayList<>();
    private volatile String shownPin;

    private SonyRemoteTv(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/sony/accessControl", this::accessControl);
        http.createContext("/sony/IRCC", this::ircc);
        http.start();
    }

    /** Port 0 picks a free one; point the app at it with the setting remote.sony.port. */
    public static SonyRemoteTv start(int port) throws IOException {
        return new SonyRemoteTv(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The PIN on the TV's screen, or null while none is shown. */
    public String shownPin() {
        return shownPin;
    }

    /** IRCC codes received with a valid cookie, oldest first. */
    public List<String> codes() {
        return new ArrayList<>(codes);
    }

    /** One line per registration request: "none", "pin <pin> ok" or "pin <pin> wrong". */
    public List<String> registrations() {
        return new ArrayList<>(registrations);
    }

    public boolean awaitCodes(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (codes.size() < count && System.currentTimeMillis() < end) Thread.sleep(20);
        return codes.size() >= count;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void accessControl(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.contains("\"actRegister\"")) {
            reply(exchange, 404, "");
            return;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null) {
            registrations.add("none");
            shownPin = String.format("%04d", new Random().nextInt(10000));
            reply(exchange, 401, "{\"error\":[401,\"Unauthorized\"],\"id\":8}");
            return;
        }
        String pin = new String(Base64.getDecoder().decode(authorization.replace("Basic ", "").trim()), StandardCharsets.UTF_8);
        pin = pin.startsWith(":") ? pin.substring(1) : pin;
        if (pin.equals(shownPin)) {
            registrations.add("pin " + pin + " ok");
            shownPin = null;
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "; Path=/sony/; max-age=1209600");
            reply(exchange, 200, "{\"result\":[],\"id\":8}");
        } else {
            registrations.add("pin " + pin + " wrong");
            reply(exchange, 401, "{\"error\":[401,\"Unauthorized\"],\"id\":8}");
        }
    }

    private void ircc(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null || !cookie.contains(COOKIE)) {
            reply(exchange, 403, "");
            return;
        }
        Matcher code = Pattern.compile("<IRCCCode>([^<]+)</IRCCCode>").matcher(body);
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION"));
        if (!code.find() || !action.contains("X_SendIRCC")) {
            reply(exchange, 500, "");
            return;
        }
        codes.add(code.group(1));
        reply(exchange, 200, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<s:Body><u:X_SendIRCCResponse xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\"/></s:Body></s:Envelope>");
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
