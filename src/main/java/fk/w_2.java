/*
 * A literal annotation argument; unlike its sibling subclasses, the constructor takes the value
 * before the name.
 */
package fk;

/** kotlin-reflect's ReflectJavaLiteralAnnotationArgument (R8 name). */
public final class w_2 extends e_2 {
    public final Object value;

    public w_2(Object value, xk.f_2 name) {
        super(name);
        this.value = value;
    }
}
