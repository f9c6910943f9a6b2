package ol;

/** kotlin-reflect's TypeConstructor (R8 name): k = declarationDescriptor. */
public interface z0_2 {
    zj.i_2 k();
}
