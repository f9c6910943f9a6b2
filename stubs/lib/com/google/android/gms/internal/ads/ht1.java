// Stand-in for the R8-merged helper whose member E is the Thrift field skipper bundled in Fire TV
// WhisperLink (not served here): reads and drops one value of the given Thrift type.
package com.google.android.gms.internal.ads;

import protocol.ProtocolReader;
import service.ServiceException;
import wire.ListHeader;
import wire.TypedDispatcher;

public final class ht1 {
    private ht1() {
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
