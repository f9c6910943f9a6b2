package ck;

/** kotlin-reflect's ValueParameterDescriptorImpl (R8 name): only getType, which CompositeDispatcher calls. */
public abstract class z0_2 implements compiler.descriptors.c1_2 {
    public abstract ol.b0_2 getType();
}
