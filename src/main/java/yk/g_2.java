package yk;

/** Protobuf CodedOutputStream (R8-minified name): x writes a tag, v a varint, o a message field. */
public abstract class g_2 {
    public abstract void x(int fieldNumber, int wireType);

    public abstract void v(int value);

    public abstract void o(int fieldNumber, a_2 message);
}
