package zj;

/** kotlin-reflect's DeclarationDescriptor (R8 name): k_4 = containingDeclaration. */
public interface l_2 {
    l_2 k_4();
}
