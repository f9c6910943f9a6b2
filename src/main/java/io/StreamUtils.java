package io;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stream helpers. */
public final class StreamUtils {
    /** The charset of the text written to sockets. */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private StreamUtils() {
    }

    /** Closes the stream, ignoring a null stream and any failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
