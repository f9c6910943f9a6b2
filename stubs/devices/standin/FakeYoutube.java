// Stand-in YouTube for tests (not linked into the app): on 127.0.0.1, serves a watch page per video
// (/watch?v=ID, with og:title, og:image and og:video:url as the YoutubeDL stand-in in stubs/lib
// reads them), the thumbnail and the video file. An unknown id gets 404. Point the app at it with
// the system property youtubedl.base=baseUrl().
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class FakeYoutube implements Closeable {
    /** A 1x1 PNG, every video's thumbnail. */
    private static final byte[] THUMBNAIL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final Map<String, String> titles = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private FakeYoutube() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::onHttp);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fake-youtube");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public static FakeYoutube start() throws IOException {
        return new FakeYoutube();
    }

    /** Adds a video of size bytes under id. */
    public FakeYoutube video(String id, String title, int size) {
        titles.put(id, title);
        files.put(id, new byte[size]);
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The URL the video file of id is served at. */
    public String streamUrl(String id) {
        return baseUrl() + "/videos/" + id + ".mp4";
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void onHttp(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String id = path.equals("/watch") && query.startsWith("v=") ? query.substring(2)
                : path.startsWith("/videos/") && path.endsWith(".mp4") ? path.substring(8, path.length() - 4)
                : path.startsWith("/vi/") ? path.substring(4, Math.max(4, path.indexOf('/', 4))) : "";
        if (!titles.containsKey(id)) {
            reply(exchange, 404, "text/html", new byte[0]);
        } else if (path.equals("/watch")) {
            String page = "<!DOCTYPE html><html><head><title>" + titles.get(id) + " - YouTube</title>"
                    + "<meta property=\"og:title\" content=\"" + titles.get(id) + "\">"
                    + "<meta property=\"og:image\" content=\"/vi/" + id + "/hqdefault.png\">"
                    + "<meta property=\"og:video:url\" content=\"/videos/" + id + ".mp4\">"
                    + "</head><body></body></html>";
            reply(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/vi/")) {
            reply(exchange, 200, "image/png", THUMBNAIL);
        } else {
            reply(exchange, 200, "video/mp4", files.get(id));
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
