// Stand-in for an Android TV's remote service, for tests (not linked into the app), on 127.0.0.1:
// the remote port (TLS; only paired client certificates get in) and pairing on the next port up
// (TLS; the Polo exchange of pairing request, options, configuration and secret, with a 6-hex-digit
// code "shown" on the TV). Messages are protobuf, each after its varint length; they are read and
// written here by hand from the wire format. Records each key injection (Android key code).
// Answers mDNS questions for _androidtvremote2._tcp on its own loopback UDP port (mdnsPort()) with
// its name, remote port and address, as a TV on the network answers them on 5353.
package remote;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidRemoteTv implements Closeable {
    private final Set<String> paired = ConcurrentHashMap.newKeySet();
    private final List<Integer> keys = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final SSLServerSocket remote;
    private final SSLServerSocket pairing;
    private final String name;
    private final DatagramSocket mdns;
    private volatile String shownCode;

    private AndroidRemoteTv(String name) throws Exception {
        this.name = name;
        X509TrustManager onlyPaired = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (chain == null || chain.length == 0 || !paired.contains(fingerprint(chain[0]))) {
                    events.add("refused unpaired client");
                    throw new CertificateException("not paired");
                }
            }

            @Override public void checkServerTrusted(X509Certificate[] chain, String authType) { }
            @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        };
        InetAddress loopback = InetAddress.getLoopbackAddress();
        SSLServerSocket r = null;
        SSLServerSocket p = null;
        for (int attempt = 0; p == null && attempt < 20; attempt++) {
            r = (SSLServerSocket) StandInTls.serverContext(onlyPaired).getServerSocketFactory().createServerSocket(0, 50, loopback);
            try {
                p = (SSLServerSocket) StandInTls.serverContext(StandInTls.anyClient()).getServerSocketFactory()
                        .createServerSocket(r.getLocalPort() + 1, 50, loopback);
            } catch (IOException busy) {
                r.close();
            }
        }
        if (p == null) throw new IOException("no two free ports");
        r.setNeedClientAuth(true);
        p.setNeedClientAuth(true);
        remote = r;
        pairing = p;
        serve(remote, this::remoteChannel);
        serve(pairing, this::pairingChannel);
        mdns = new DatagramSocket(0, loopback);
        Thread answer = new Thread(this::answerQuestions, "android-remote-tv-mdns");
        answer.setDaemon(true);
        answer.start();
    }

    public static AndroidRemoteTv start() throws Exception {
        return new AndroidRemoteTv("Android TV");
    }

    /** A TV that mDNS lists under name. */
    public static AndroidRemoteTv start(String name) throws Exception {
        return new AndroidRemoteTv(name);
    }

    /** The UDP port that answers mDNS questions. */
    public int mdnsPort() {
        return mdns.getLocalPort();
    }

    /** The remote port; pairing is on the next one. */
    public int port() {
        return remote.getLocalPort();
    }

    /** The code on the TV's screen while pairing, or null. */
    public String shownCode() {
        return shownCode;
    }

    /** Android key codes injected (short presses), oldest first. */
    public List<Integer> keys() {
        return new ArrayList<>(keys);
    }

    /** What happened, for failure messages: pairing steps, refusals. */
    public List<String> events() {
        return new ArrayList<>(events);
    }

    public boolean awaitKeys(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (keys.size() < count && System.currentTimeMillis() < end) Thread.sleep(20);
        return keys.size() >= count;
    }

    @Override
    public void close() {
        try {
            remote.close();
            pairing.close();
            mdns.close();
        } catch (IOException ignored) {
        }
    }

    /** Answers a question naming _androidtvremote2 with PTR, SRV and A records (no compression). */
    private void answerQuestions() {
        byte[] buffer = new byte[1500];
        while (!mdns.isClosed()) {
            try {
                DatagramPacket question = new DatagramPacket(buffer, buffer.length);
                mdns.receive(question);
                if (!new String(buffer, 0, question.getLength(), StandardCharsets.ISO_8859_1).contains("_androidtvremote2")) continue;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(new byte[]{0, 0, (byte) 0x84, 0, 0, 0, 0, 3, 0, 0, 0, 0});
                String type = "_androidtvremote2._tcp.local";
                String instance = name + "." + type;
                record(out, type, 12, dnsName(instance));
                ByteArrayOutputStream srv = new ByteArrayOutputStream();
                srv.write(new byte[]{0, 0, 0, 0, (byte) (port() >> 8), (byte) port()});
                srv.write(dnsName("tv.local"));
                record(out, instance, 33, srv.toByteArray());
                record(out, "tv.local", 1, InetAddress.getLoopbackAddress().getAddress());
                mdns.send(new DatagramPacket(out.toByteArray(), out.size(), question.getSocketAddress()));
            } catch (IOException e) {
                // closed
            }
        }
    }

    private static void record(ByteArrayOutputStream out, String owner, int type, byte[] data) throws IOException {
        out.write(dnsName(owner));
        out.write(new byte[]{0, (byte) type, 0, 1, 0, 0, 0, 120, (byte) (data.length >> 8), (byte) data.length});
        out.write(data);
    }

    private static byte[] dnsName(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int start = name.indexOf("._androidtvremote2");
        List<String> labels = new ArrayList<>();
        if (start > 0) labels.add(name.substring(0, start));
        labels.addAll(Arrays.asList((start > 0 ? name.substring(start + 1) : name).split("\\.")));
        for (String label : labels) {
            byte[] bytes = label.getBytes(StandardCharsets.UTF_8);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        out.write(0);
        return out.toByteArray();
    }

    private interface Channel {
        void run(SSLSocket socket) throws Exception;
    }

    private static void serve(SSLServerSocket server, Channel channel) {
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    SSLSocket socket = (SSLSocket) server.accept();
                    Thread t = new Thread(() -> {
                        try (SSLSocket s = socket) {
                            s.startHandshake();
                            channel.run(s);
                        } catch (Exception e) {
                            // channel gone or refused
                        }
                    }, "android-remote-tv");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "android-remote-tv");
        accept.setDaemon(true);
        accept.start();
    }

    // Pairing (Polo OuterMessage: 1 protocol_version, 2 status, 10 pairing_request,
    // 11 pairing_request_ack, 20 options, 30 configuration, 31 configuration_ack, 40 secret,
    // 41 secret_ack).

    private void pairingChannel(SSLSocket socket) throws Exception {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        X509Certificate client = (X509Certificate) socket.getSession().getPeerCertificates()[0];
        byte[] nonce = null;
        byte[] message;
        while ((message = readDelimited(in)) != null) {
            long version = varint(message, 1);
            if (varint(message, 2) != 200) {
                events.add("pairing: bad status");
                return;
            }
            if (field(message, 10) != null) {
                events.add("pairing request");
                write(out, outer(version, 11, stringField(1, "Stand-in Android TV")));
            } else if (field(message, 20) != null) {
                events.add("options");
                byte[] hex = concat(varintField(1, 3), varintField(2, 6));
                write(out, outer(version, 20, concat(bytesField(1, hex), varintField(3, 1))));
            } else if (field(message, 30) != null) {
                events.add("configuration");
                nonce = new byte[2];
                new SecureRandom().nextBytes(nonce);
                byte[] hash = hash(client, StandInTls.certificate(), nonce);
                shownCode = String.format("%02X%02X%02X", hash[0], nonce[0], nonce[1]);
                write(out, outer(version, 31, new byte[0]));
            } else if (field(message, 40) != null && nonce != null) {
                byte[] secret = field(field(message, 40), 1);
                if (secret != null && Arrays.equals(secret, hash(client, StandInTls.certificate(), nonce))) {
                    paired.add(fingerprint(client));
                    events.add("paired");
                    shownCode = null;
                    write(out, outer(version, 41, bytesField(1, secret)));
                } else {
                    events.add("wrong secret");
                    write(out, concat(varintField(1, version), varintField(2, 402)));
                }
                return;
            } else {
                events.add("pairing: unexpected message");
                write(out, concat(varintField(1, version), varintField(2, 400)));
                return;
            }
        }
    }

    private static byte[] outer(long version, int field, byte[] payload) {
        return concat(varintField(1, version), varintField(2, 200), bytesField(field, payload));
    }

    private static byte[] hash(X509Certificate client, X509Certificate server, byte[] nonce) throws Exception {
        RSAPublicKey c = (RSAPublicKey) client.getPublicKey();
        RSAPublicKey s = (RSAPublicKey) server.getPublicKey();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(unsigned(c.getModulus()));
        digest.update(unsigned(c.getPublicExponent()));
        digest.update(unsigned(s.getModulus()));
        digest.update(unsigned(s.getPublicExponent()));
        digest.update(nonce);
        return digest.digest();
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static String fingerprint(X509Certificate certificate) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded())).toString(16);
        } catch (Exception e) {
            return "";
        }
    }

    // Remote channel (RemoteMessage: 1 configure, 2 set_active, 8 ping_request, 9 ping_response,
    // 10 key_inject {1 key_code, 2 direction}, 40 start).

    private void remoteChannel(SSLSocket socket) throws Exception {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        events.add("remote connected");
        write(out, bytesField(1, concat(varintField(1, 622), bytesField(2, stringField(1, "Stand-in")))));
        byte[] message;
        while ((message = readDelimited(in)) != null) {
            if (field(message, 1) != null) {
                write(out, bytesField(2, new byte[0]));
            } else if (field(message, 2) != null) {
                write(out, bytesField(40, varintField(1, 1)));
                write(out, bytesField(8, varintField(1, 7)));
            } else if (field(message, 9) != null) {
                events.add("ping answered " + varint(field(message, 9), 1));
            } else if (field(message, 10) != null) {
                byte[] inject = field(message, 10);
                // Only short presses (direction 3) are recorded here; a long press sent as start
                // and end directions leaves no key, whereas a real Android TV acts on those too.
                if (varint(inject, 2) == 3) keys.add((int) varint(inject, 1));
            }
        }
    }

    // Wire helpers.

    private static void write(OutputStream out, byte[] message) throws IOException {
        synchronized (out) {
            out.write(concat(varint(message.length), message));
            out.flush();
        }
    }

    private static byte[] readDelimited(InputStream in) throws IOException {
        long length = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.read();
            if (b < 0) {
                if (shift == 0) return null;
                throw new EOFException();
            }
            length |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) break;
        }
        byte[] message = in.readNBytes((int) length);
        if (message.length != length) throw new EOFException();
        return message;
    }

    private static byte[] varint(long value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
        return out.toByteArray();
    }

    private static byte[] varintField(int field, long value) {
        return concat(varint((long) field << 3), varint(value));
    }

    private static byte[] bytesField(int field, byte[] payload) {
        return concat(varint(((long) field << 3) | 2), varint(payload.length), payload);
    }

    private static byte[] stringField(int field, String text) {
        return bytesField(field, text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /** The bytes of length-delimited field n, or null. */
    private static byte[] field(byte[] message, int n) {
        if (message == null) return null;
        int[] pos = {0};
        while (pos[0] < message.length) {
            long tag = readVarint(message, pos);
            int type = (int) (tag & 7);
            if (type == 0) {
                readVarint(message, pos);
            } else if (type == 2) {
                int length = (int) readVarint(message, pos);
                if (tag >>> 3 == n) return Arrays.copyOfRange(message, pos[0], pos[0] + length);
                pos[0] += length;
            } else if (type == 1) {
                pos[0] += 8;
            } else if (type == 5) {
                pos[0] += 4;
            } else {
                return null;
            }
        }
        return null;
    }

    /** The value of varint field n, or 0. */
    private static long varint(byte[] message, int n) {
        if (message == null) return 0;
        int[] pos = {0};
        while (pos[0] < message.length) {
            long tag = readVarint(message, pos);
            int type = (int) (tag & 7);
            if (type == 0) {
                long value = readVarint(message, pos);
                if (tag >>> 3 == n) return value;
            } else if (type == 2) {
                pos[0] += (int) readVarint(message, pos);
            } else if (type == 1) {
                pos[0] += 8;
            } else if (type == 5) {
                pos[0] += 4;
            } else {
                return 0;
            }
        }
        return 0;
    }

    private static long readVarint(byte[] message, int[] pos) {
        long value = 0;
        for (int shift = 0; pos[0] < message.length; shift += 7) {
            int b = message[pos[0]++] & 0xff;
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) break;
        }
        return value;
    }
}
