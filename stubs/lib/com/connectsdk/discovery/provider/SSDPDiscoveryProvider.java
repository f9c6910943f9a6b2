// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.discovery.provider;

import android.content.Context;
import android.util.Log;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceDescription;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.IOException;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * SSDP (UPnP) discovery. Every SEARCH_INTERVAL_MS it sends one M-SEARCH per filter's search
 * target, reads the answers on the same socket, fetches each new device's description (LOCATION)
 * and reports the service. A service unanswered for STALE_MS is reported removed.
 *
 * <p>The searches go to the system properties connectsdk.ssdp.host (default 239.255.255.250)
 * and connectsdk.ssdp.port (default 1900; several ports may be given, separated by commas), read
 * at each search.
 */
public class SSDPDiscoveryProvider extends DatagramDiscoveryProvider {
    public static final String DEFAULT_HOST = "239.255.255.250";
    public static final int DEFAULT_PORT = 1900;
    static final long STALE_MS = 3 * SEARCH_INTERVAL_MS + 2_000;
    private static final String TAG = "SSDPDiscoveryProvider";
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();

    private final Map<String, ServiceDescription> found = new ConcurrentHashMap<>();
    private final Set<String> fetching = ConcurrentHashMap.newKeySet();

    public SSDPDiscoveryProvider(Context context) {
        super(context, "ssdp");
    }

    private static List<Integer> targetPorts() {
        List<Integer> ports = new ArrayList<>();
        for (String p : System.getProperty("connectsdk.ssdp.port", String.valueOf(DEFAULT_PORT)).split(",")) {
            if (!p.trim().isEmpty()) ports.add(Integer.parseInt(p.trim()));
        }
        return ports;
    }

    @Override
    void search(DatagramSocket s) {
        removeStale();
        String host = System.getProperty("connectsdk.ssdp.host", DEFAULT_HOST);
        try {
            InetAddress address = InetAddress.getByName(host);
            for (DiscoveryFilter filter : filters) {
                for (int port : targetPorts()) {
                    byte[] message = ("M-SEARCH * HTTP/1.1\r\nHOST: " + host + ":" + port + "\r\n"
                            + "MAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + filter.getServiceFilter() + "\r\n\r\n")
                            .getBytes(StandardCharsets.US_ASCII);
                    s.send(new DatagramPacket(message, message.length, address, port));
                }
            }
        } catch (IOException | RuntimeException e) {
            if (!s.isClosed()) Log.w(TAG, "M-SEARCH failed: " + e);
        }
    }

    @Override
    void receive(DatagramSocket s) {
        byte[] buffer = new byte[8192];
        while (!s.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                s.receive(packet);
            } catch (IOException e) {
                continue;
            }
            onResponse(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
        }
    }

    private void onResponse(String text) {
        String[] lines = text.split("\r?\n");
        // Only answers to the M-SEARCH are read here. The public SSDPDiscoveryProvider also
        // handles NOTIFY announcements, and a byebye there removes the service at once. This stub
        // drops NOTIFY packets, so a device that leaves is reported removed only by removeStale,
        // after STALE_MS without an answer.
        if (!lines[0].toUpperCase(Locale.US).startsWith("HTTP/1.1 200")) return;
        Map<String, String> headers = new HashMap<>();
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) headers.put(line.substring(0, colon).trim().toUpperCase(Locale.US), line.substring(colon + 1).trim());
        }
        final String st = headers.get("ST");
        final String location = headers.get("LOCATION");
        String usn = headers.get("USN");
        if (st == null || location == null || usn == null) return;
        DiscoveryFilter match = null;
        for (DiscoveryFilter f : filters) {
            if (f.getServiceFilter().equalsIgnoreCase(st)) match = f;
        }
        if (match == null) return;
        String uuid = usn.startsWith("uuid:") ? usn.substring(5) : usn;
        if (uuid.contains("::")) uuid = uuid.substring(0, uuid.indexOf("::"));
        final String key = uuid + "|" + st;
        ServiceDescription known = found.get(key);
        if (known != null) {
            known.setLastDetection(System.currentTimeMillis());
            return;
        }
        if (!fetching.add(key)) return;
        final String id = uuid;
        final DiscoveryFilter filter = match;
        Util.runInBackground(() -> {
            try {
                ServiceDescription description = describe(id, location, filter);
                found.put(key, description);
                Listener l = listener;
                if (l != null) l.onServiceAdded(this, description);
            } catch (Exception e) {
                Log.w(TAG, "no description at " + location + ": " + e);
            } finally {
                fetching.remove(key);
            }
        });
    }

    /** Reads the UPnP device description: names, model, maker and each service's control URL. */
    private static ServiceDescription describe(String uuid, String location, DiscoveryFilter filter) throws Exception {
        String xml;
        try (Response response = HTTP.newCall(new Request.Builder().url(location).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
            xml = response.body().string();
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception ignored) {
            // Parsers without the feature read no DTD anyway.
        }
        Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        URL url = new URL(location);
        ServiceDescription d = new ServiceDescription();
        d.setUUID(uuid);
        d.setIpAddress(url.getHost());
        d.setPort(url.getPort() == -1 ? url.getDefaultPort() : url.getPort());
        d.setServiceID(filter.getServiceId());
        d.setServiceFilter(filter.getServiceFilter());
        d.setLocationXML(location);
        d.setFriendlyName(text(doc.getDocumentElement(), "friendlyName"));
        d.setModelName(text(doc.getDocumentElement(), "modelName"));
        d.setModelNumber(text(doc.getDocumentElement(), "modelNumber"));
        d.setManufacturer(text(doc.getDocumentElement(), "manufacturer"));
        String base = text(doc.getDocumentElement(), "URLBase");
        URL baseUrl = base != null && !base.isEmpty() ? new URL(base) : url;
        NodeList services = doc.getElementsByTagName("service");
        for (int i = 0; i < services.getLength(); i++) {
            Element service = (Element) services.item(i);
            String type = text(service, "serviceType");
            String control = text(service, "controlURL");
            if (type != null && control != null) d.getControlURLs().put(type, new URL(baseUrl, control).toString());
        }
        d.setLastDetection(System.currentTimeMillis());
        return d;
    }

    /** Text of the first element of that name under parent, trimmed, or null. */
    private static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagName(name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private void removeStale() {
        long limit = System.currentTimeMillis() - STALE_MS;
        for (Iterator<ServiceDescription> it = found.values().iterator(); it.hasNext(); ) {
            ServiceDescription d = it.next();
            if (d.getLastDetection() < limit) {
                it.remove();
                Listener l = listener;
                if (l != null) l.onServiceRemoved(this, d);
            }
        }
    }
}
