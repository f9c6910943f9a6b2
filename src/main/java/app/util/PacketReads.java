package app.util;

import io.ktor.utils.io.core.Input;
import io.ktor.utils.io.core.internal.ChunkBuffer;
import io.ktor.utils.io.core.internal.UnsafeKt;

/**
 * ktor-io's chunk-by-chunk packet reads (declared internal to Kotlin callers, public on the JVM),
 * for CommonUtils.readByteArray.
 */
final class PacketReads {
    static final byte[] EMPTY_BYTES = UnsafeKt.EmptyByteArray;

    private PacketReads() {
    }

    static ChunkBuffer prepareFirstHead(Input packet, int minSize) {
        return UnsafeKt.prepareReadFirstHead(packet, minSize);
    }

    static ChunkBuffer prepareNextHead(Input packet, ChunkBuffer current) {
        return UnsafeKt.prepareReadNextHead(packet, current);
    }

    static void completeHead(Input packet, ChunkBuffer current) {
        UnsafeKt.completeReadHead(packet, current);
    }
}
