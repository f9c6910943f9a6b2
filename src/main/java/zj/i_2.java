package zj;

/** kotlin-reflect's ClassifierDescriptor (R8 name). */
public interface i_2 extends l_2 {
}
