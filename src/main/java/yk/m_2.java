package yk;

/** Protobuf extendable message (R8-minified name): a its extensions. */
public class m_2 {
    public final FieldSet a = new FieldSet();
}
