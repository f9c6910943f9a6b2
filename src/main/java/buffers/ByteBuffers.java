package buffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Rewinds through Buffer, so the call links on runtimes without ByteBuffer.rewind(). */
public final class ByteBuffers {
    private ByteBuffers() {
    }

    public static void rewind(ByteBuffer buffer) {
        ((Buffer) buffer).rewind();
    }
}
