// Stand-in for the Thrift application exception bundled in Fire TV WhisperLink (not served here):
// a code and a message, read and written as a struct (field 1 message, field 2 code).
package rpc;

import com.google.android.gms.internal.ads.ht1;
import protocol.Protocol;
import service.ServiceException;
import transport.TransportException;
import wire.TypedDispatcher;

public class ApplicationError extends ServiceException {
    private static final TypedDispatcher MESSAGE_FIELD = new TypedDispatcher((byte) 11, (short) 1);
    private static final TypedDispatcher TYPE_FIELD = new TypedDispatcher((byte) 8, (short) 2);

    public final int type;

    public ApplicationError(int type, String message) {
        super(message);
        this.type = type;
    }

    public static ApplicationError read(Protocol p) throws ServiceException {
        String message = null;
        int type = 0;
        p.readStructBegin();
        while (true) {
            TypedDispatcher field = p.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                message = p.readString();
            } else if (field.id == 2 && field.type == 8) {
                type = p.readI32();
            } else {
                ht1.E(p, field.type);
            }
            p.readFieldEnd();
        }
        p.readStructEnd();
        return new ApplicationError(type, message);
    }

    public void write(Protocol p) throws TransportException {
        p.writeStructBegin();
        if (getMessage() != null) {
            p.writeFieldBegin(MESSAGE_FIELD);
            p.writeString(getMessage());
            p.writeFieldEnd();
        }
        p.writeFieldBegin(TYPE_FIELD);
        p.writeI32(type);
        p.writeFieldEnd();
        p.writeFieldStop();
        p.writeStructEnd();
    }
}
