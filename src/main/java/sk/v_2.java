package sk;

/** kotlin-reflect's ProtoBuf.Expression.ConstantValue (R8 name). */
public enum v_2 implements yk.q_2 {
    TRUE, FALSE, NULL
}
