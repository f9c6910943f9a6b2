// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.discovery.provider;

import android.content.Context;
import android.util.Log;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.config.ServiceDescription;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * mDNS (DNS-SD) discovery. Every SEARCH_INTERVAL_MS it asks one PTR question per filter's service
 * type (asking for a unicast answer), reads the answers on the same socket and reports each
 * instance once: its first label as the friendly name, the port of its SRV record, and the address
 * of the SRV target's A record (else the answer's sender).
 *
 * <p>The questions go to the system properties connectsdk.mdns.host (default 224.0.0.251) and
 * connectsdk.mdns.port (default 5353), read at each search.
 */
public class MDNSDiscoveryProvider extends DatagramDiscoveryProvider {
    public static final String DEFAULT_HOST = "224.0.0.251";
    public static final int DEFAULT_PORT = 5353;
    private static final String TAG = "MDNSDiscoveryProvider";
    private static final int PTR = 12;
    private static final int SRV = 33;
    private static final int A = 1;

    private final Map<String, ServiceDescription> found = new ConcurrentHashMap<>();

    public MDNSDiscoveryProvider(Context context) {
        super(context, "mdns");
    }

    @Override
    void search(DatagramSocket s) {
        try {
            InetAddress host = InetAddress.getByName(System.getProperty("connectsdk.mdns.host", DEFAULT_HOST));
            int port = Integer.parseInt(System.getProperty("connectsdk.mdns.port", String.valueOf(DEFAULT_PORT)).trim());
            for (DiscoveryFilter filter : filters) {
                byte[] question = question(filter.getServiceFilter());
                s.send(new DatagramPacket(question, question.length, host, port));
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "search failed: " + e);
        }
    }

    @Override
    void receive(DatagramSocket s) {
        byte[] buffer = new byte[9000];
        while (!s.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                s.receive(packet);
                answer(Arrays.copyOf(buffer, packet.getLength()), packet.getAddress().getHostAddress());
            } catch (IOException | RuntimeException e) {
                if (s.isClosed()) return;
                Log.w(TAG, "unreadable answer: " + e);
            }
        }
    }

    /** A query with one PTR question for type, its unicast-response bit set. */
    static byte[] question(String type) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0}, 0, 12);
        for (String label : type.split("\\.")) {
            byte[] bytes = label.getBytes(StandardCharsets.UTF_8);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        out.write(new byte[]{0, 0, PTR, (byte) 0x80, 1}, 0, 5);
        return out.toByteArray();
    }

    private void answer(byte[] b, String sender) {
        int[] at = {12};
        for (int i = u16(b, 4); i > 0; i--) {
            readName(b, at);
            at[0] += 4;
        }
        List<List<String>[]> pointers = new ArrayList<>();
        Map<String, Integer> ports = new HashMap<>();
        Map<String, String> targets = new HashMap<>();
        Map<String, String> addresses = new HashMap<>();
        for (int i = u16(b, 6) + u16(b, 8) + u16(b, 10); i > 0; i--) {
            List<String> owner = readName(b, at);
            int type = u16(b, at[0]);
            int length = u16(b, at[0] + 8);
            int data = at[0] + 10;
            if (type == PTR) {
                @SuppressWarnings("unchecked")
                List<String>[] pointer = new List[]{owner, readName(b, new int[]{data})};
                pointers.add(pointer);
            } else if (type == SRV) {
                ports.put(key(owner), u16(b, data + 4));
                targets.put(key(owner), key(readName(b, new int[]{data + 6})));
            } else if (type == A && length == 4) {
                addresses.put(key(owner), (b[data] & 255) + "." + (b[data + 1] & 255) + "." + (b[data + 2] & 255) + "." + (b[data + 3] & 255));
            }
            at[0] = data + length;
        }
        for (List<String>[] pointer : pointers) {
            for (DiscoveryFilter filter : filters) {
                String instance = key(pointer[1]);
                Integer port = ports.get(instance);
                if (!key(pointer[0]).equals(key(filter.getServiceFilter())) || port == null) continue;
                String address = addresses.get(targets.get(instance));
                ServiceDescription description = new ServiceDescription();
                description.setUUID(instance);
                description.setServiceID(filter.getServiceId());
                description.setServiceFilter(filter.getServiceFilter());
                description.setIpAddress(address != null ? address : sender);
                description.setPort(port);
                description.setFriendlyName(pointer[1].get(0));
                description.setManufacturer("");
                description.setModelName("");
                description.setLastDetection(System.currentTimeMillis());
                // An instance is reported only once and entries are never taken out of found, so
                // this provider never calls onServiceRemoved, while the Connect SDK's provider
                // also reports services that go away.
                if (found.putIfAbsent(instance + "|" + filter.getServiceId(), description) != null) continue;
                Listener l = listener;
                if (l != null) l.onServiceAdded(this, description);
            }
        }
    }

    private static int u16(byte[] b, int at) {
        return ((b[at] & 255) << 8) | (b[at + 1] & 255);
    }

    /** The labels of the name at at[0] (following compression pointers); moves at[0] past it. */
    private static List<String> readName(byte[] b, int[] at) {
        List<String> labels = new ArrayList<>();
        int p = at[0];
        boolean jumped = false;
        for (int hops = 0; hops < 64; hops++) {
            int length = b[p] & 255;
            if (length == 0) {
                if (!jumped) at[0] = p + 1;
                return labels;
            }
            if ((length & 0xC0) == 0xC0) {
                if (!jumped) at[0] = p + 2;
                jumped = true;
                p = ((length & 0x3F) << 8) | (b[p + 1] & 255);
                continue;
            }
            labels.add(new String(b, p + 1, length, StandardCharsets.UTF_8));
            p += 1 + length;
        }
        throw new IllegalArgumentException("name loops");
    }

    private static String key(List<String> labels) {
        return key(String.join(".", labels));
    }

    private static String key(String name) {
        if (name == null) return null;
        name = name.toLowerCase(Locale.ROOT);
        return name.endsWith(".") ? name.substring(0, name.length() - 1) : name;
    }
}
