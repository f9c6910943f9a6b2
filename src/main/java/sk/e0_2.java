package sk;

/** kotlin-reflect's ProtoBuf.PackageFragment (R8 name): k = its parser; the metadata proto is not modelled here. */
public abstract class e0_2 implements yk.p_2 {
    public static final a_2 k = (input, registry) -> {
        throw new yk.t_2("ProtoBuf.PackageFragment parsing is not modelled");
    };
}
