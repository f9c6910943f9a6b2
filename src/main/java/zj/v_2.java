package zj;

/** kotlin-reflect's FunctionDescriptor (R8 name): a_6 = original. */
public interface v_2 extends b_2 {
    v_2 a_6();
}
