package jk;

/** kotlin-reflect's JavaClassDescriptor (R8 name). */
public interface c_2 extends zj.g_2 {
}
