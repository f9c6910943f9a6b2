package zj;

/** kotlin-reflect's CallableMemberDescriptor (R8 name): P = valueParameters. */
public interface b_2 extends l_2 {
    java.util.List P();
}
