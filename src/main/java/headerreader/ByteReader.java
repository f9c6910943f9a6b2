package headerreader;

import java.io.IOException;

/** Glide's DefaultImageHeaderParser.Reader: big-endian reads over a stream or buffer. */
public interface ByteReader {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    long skip(long total) throws IOException;

    int read(int byteCount, byte[] buffer) throws IOException;
}
