package sk;

/** kotlin-reflect's ProtoBuf.Effect.EffectType (R8 name). */
public enum p_2 implements yk.q_2 {
    RETURNS_CONSTANT, CALLS, RETURNS_NOT_NULL
}
