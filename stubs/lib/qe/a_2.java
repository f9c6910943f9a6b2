// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package qe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Encodes a stored value as bytes and back: a type byte, then the value. Strings, string sets,
 * Integer, Long, Float and Boolean are kept.
 */
public final class a_2 {

    private static final byte STRING = 1;
    private static final byte STRING_SET = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    private static final byte FLOAT = 5;
    private static final byte BOOLEAN = 6;

    /** The int is the kind of the original merged class; only the value codec is written. */
    public a_2(int kind) {
    }

    public byte[] encode(Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        if (value instanceof String) {
            out.writeByte(STRING);
            writeString(out, (String) value);
        } else if (value instanceof Set) {
            Set<?> set = (Set<?>) value;
            out.writeByte(STRING_SET);
            out.writeInt(set.size());
            for (Object item : set) {
                writeString(out, (String) item);
            }
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Float) {
            out.writeByte(FLOAT);
            out.writeFloat((Float) value);
        } else if (value instanceof Boolean) {
            out.writeByte(BOOLEAN);
            out.writeBoolean((Boolean) value);
        } else {
            throw new IllegalArgumentException("Can't store " + value);
        }
        out.flush();
        return bytes.toByteArray();
    }

    public Object decode(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        byte type = in.readByte();
        switch (type) {
            case STRING:
                return readString(in);
            case STRING_SET: {
                int size = in.readInt();
                Set<String> set = new HashSet<>();
                for (int i = 0; i < size; i++) {
                    set.add(readString(in));
                }
                return set;
            }
            case INT:
                return in.readInt();
            case LONG:
                return in.readLong();
            case FLOAT:
                return in.readFloat();
            case BOOLEAN:
                return in.readBoolean();
            default:
                throw new IOException("Unknown value type " + type);
        }
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        out.writeInt(utf8.length);
        out.write(utf8);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] utf8 = new byte[in.readInt()];
        in.readFully(utf8);
        return new String(utf8, StandardCharsets.UTF_8);
    }
}
