package qk;

/** kotlin-reflect's JvmType (R8 name). */
public abstract class v_2 {
}
