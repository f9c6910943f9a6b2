package sk;

/** kotlin-reflect's ProtoBuf.VersionRequirement.Level (R8 name). */
public enum a1_2 implements yk.q_2 {
    WARNING, ERROR, HIDDEN
}
