package jk;

/** kotlin-reflect's JavaMethodDescriptor (R8 name): o0_3 = original. */
public abstract class f_2 implements zj.v_2 {
    public abstract zj.v_2 o0_3();
}
