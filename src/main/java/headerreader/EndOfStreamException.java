/*
 * An IOException with a fixed message, for input that ended before a read was complete.
 */
package headerreader;

import java.io.IOException;

/** Glide's DefaultImageHeaderParser.Reader.EndOfFileException. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
