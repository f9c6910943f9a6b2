// Stand-in for the R8-merged helper whose member E is the Thrift field skipper bundled in Fire TV
// WhisperLink (not served here): reads and drops one value of the given Thrift type. Member d is ktor-io's
// private copy step of readUntilDelimiter (its lookAhead session).
package com.google.android.gms.internal.ads;

import io.ktor.utils.io.LookAheadSession;
import java.nio.ByteBuffer;
import protocol.ProtocolReader;
import service.ServiceException;
import wire.ListHeader;
import wire.TypedDispatcher;

public final class ht1 {
    private ht1() {
    }

    /**
     * Copies the available bytes before the delimiter into dst and consumes them. Returns the count,
     * negated once the delimiter was reached, or 0 when nothing could be copied.
     */
    public static int d(LookAheadSession session, ByteBuffer delimiter, ByteBuffer dst) {
        ByteBuffer buffer = session.request(0, 1);
        if (buffer == null) {
            return 0;
        }
        int start = buffer.position();
        int limit = buffer.limit();
        int length = delimiter.remaining();
        int found = -1;
        for (int i = start; i + length <= limit && found < 0; i++) {
            if (buffer.duplicate().position(i).limit(i + length).equals(delimiter)) {
                found = i - start;
            }
        }
        // Without the whole delimiter in view, a possible start of it stays unread.
        int available = found >= 0 ? found : Math.max(0, buffer.remaining() - length + 1);
        int size = Math.min(available, dst.remaining());
        ByteBuffer part = buffer.duplicate();
        part.limit(start + size);
        dst.put(part);
        session.consumed(size);
        return found >= 0 && size == found ? -size : size;
    }

    public static void E(ProtocolReader p, byte type) throws ServiceException {
        switch (type) {
            case 2: p.readBool(); break;
            case 3: p.readByte(); break;
            case 4: p.readDouble(); break;
            case 6: p.readI16(); break;
            case 8: p.readI32(); break;
            case 10: p.readI64(); break;
            case 11: p.readString(); break;
            case 12:
                p.readStructBegin();
                while (true) {
                    TypedDispatcher field = p.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    E(p, field.type);
                    p.readFieldEnd();
                }
                p.readStructEnd();
                break;
            case 15:
                ListHeader list = p.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    E(p, list.elemType);
                }
                p.readListEnd();
                break;
            default:
                break;
        }
    }

    /** Kotlin's Intrinsics.checkNotNullParameter, which the merged callers reach under this name. */
    public static void n(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's Intrinsics.checkNotNullExpressionValue. */
    public static void m(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's Intrinsics.areEqual. */
    public static boolean f(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
