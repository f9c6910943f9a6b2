package vk;

/** kotlin-reflect's JvmProtoBuf.StringTableTypes.Record.Operation (R8 name). */
public enum h_2 implements yk.q_2 {
    NONE, INTERNAL_TO_CLASS_ID, DESC_TO_CLASS_ID
}
