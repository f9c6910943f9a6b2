// A stand-in for the Thrift protocol factory a Fling player connection uses (Fire TV; not served
// here), filed by R8 under this name; kind picks the protocol.
package androidx.datastore.preferences.protobuf;

public class k_2 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }
}
