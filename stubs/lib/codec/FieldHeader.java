// Stand-in for the Thrift field header bundled in Fire TV WhisperLink (not served here), as
// protocol.Protocol reads it.
package codec;

import wire.TypedDispatcher;

public class FieldHeader extends TypedDispatcher {
    public FieldHeader(byte type, short id) {
        super(type, id);
    }
}
