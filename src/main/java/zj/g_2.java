package zj;

/** kotlin-reflect's ClassDescriptor (R8 name). */
public interface g_2 extends i_2 {
}
