package ck;

/** kotlin-reflect's DeclarationDescriptorImpl (R8 name): only getName, which CompositeDispatcher calls. */
public abstract class p_2 implements zj.l_2 {
    public abstract xk.f_2 getName();
}
