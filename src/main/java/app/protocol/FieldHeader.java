package app.protocol;

/** Header of one wire field: its type code and field id. */
public final class FieldHeader {
    public final byte type;
    public final short id;

    public FieldHeader(byte type, short id) {
        this.type = type;
        this.id = id;
    }
}
