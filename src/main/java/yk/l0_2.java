package yk;

/** Protobuf WireFormat.FieldType (R8-minified name): a its Java type. */
public class l0_2 {
    public final m0 a;

    public l0_2(m0 javaType) {
        this.a = javaType;
    }
}
