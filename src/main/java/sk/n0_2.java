package sk;

/** kotlin-reflect's ProtoBuf.Type.Argument.Projection (R8 name). */
public enum n0_2 implements yk.q_2 {
    IN, OUT, INV, STAR
}
