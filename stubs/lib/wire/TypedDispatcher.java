// Stand-in for the Thrift field header bundled in Fire TV WhisperLink (not served here).
package wire;

public class TypedDispatcher {
    public final byte type;
    public final short id;

    public TypedDispatcher(byte type, short id) {
        this.type = type;
        this.id = id;
    }
}
