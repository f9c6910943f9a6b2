// Test-only helper for the stand-in TVs (not linked into the app): a self-signed TLS identity made
// once per run with the JDK's keytool, as TVs use on their secure remote ports.
package remote;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

final class StandInTls {
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static KeyStore identity;

    private StandInTls() {
    }

    /** A server context with the stand-in TV's identity, checking clients with trust. */
    static SSLContext serverContext(X509TrustManager trust) throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(identity(), PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), new TrustManager[]{trust}, new SecureRandom());
        return context;
    }

    static X509Certificate certificate() throws Exception {
        return (X509Certificate) identity().getCertificate("tv");
    }

    /** Accepts any client (or none). */
    static X509TrustManager anyClient() {
        return new X509TrustManager() {
            @Override public void checkClientTrusted(X509Certificate[] chain, String authType) { }
            @Override public void checkServerTrusted(X509Certificate[] chain, String authType) { }
            @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        };
    }

    private static synchronized KeyStore identity() throws Exception {
        if (identity == null) {
            File file = File.createTempFile("stand-in-tv", ".p12");
            file.delete();
            file.deleteOnExit();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "tv", "-keyalg", "RSA",
                    "-keysize", "2048", "-dname", "CN=Stand-in TV", "-validity", "3650", "-storetype", "PKCS12",
                    "-keystore", file.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            if (process.waitFor() != 0) throw new IllegalStateException("keytool failed");
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, PASSWORD);
            }
            identity = store;
        }
        return identity;
    }
}
