package compiler.descriptors;

/** kotlin-reflect's ValueParameterDescriptor (R8 name). */
public interface c1_2 extends zj.l_2 {
}
