package sk;

/** kotlin-reflect's ProtoBuf.Modality (R8 name). */
public enum a0_2 implements yk.q_2 {
    FINAL, OPEN, ABSTRACT, SEALED
}
