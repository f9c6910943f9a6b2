package yk;

/** kotlin-reflect's protobuf Internal.EnumLiteMap (R8 name): g = findValueByNumber. */
public interface r_2 {
    q_2 g(int number);
}
