package ek;

/** kotlin-reflect's ReflectKotlinClass (R8 name): the class and its header. */
public final class c_2 {
    public final Class klass;
    public final te.d_2 header;

    public c_2(Class klass, te.d_2 header) {
        this.klass = klass;
        this.header = header;
    }
}
