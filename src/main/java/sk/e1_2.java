package sk;

/** kotlin-reflect's ProtoBuf.Visibility (R8 name). */
public enum e1_2 implements yk.q_2 {
    INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL
}
