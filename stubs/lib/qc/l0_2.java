// Stand-in for a Firebase measurement internal (not served here) that the app's merged class
// app.ads.BackgroundTask names in its library modes 1 and 2, which nothing constructs: the type and
// the members named there, nothing more.
package qc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** The measurement network client. */
public abstract class l0_2 extends r0.h_2 {
    public abstract Compressor m0();

    /** Reads the whole response body. */
    public static byte[] s0(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    public interface Compressor {
        /** Gzips [data]. */
        byte[] U0(byte[] data) throws IOException;
    }
}
