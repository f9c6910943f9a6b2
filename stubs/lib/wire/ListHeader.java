// Stand-in for the Thrift list header bundled in Fire TV WhisperLink (not served here).
package wire;

public class ListHeader {
    public final byte elemType;
    public final int size;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
