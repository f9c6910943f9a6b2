/*
 * An annotation argument whose value is a class object, stored beside e_2's name.
 */
package fk;

/** kotlin-reflect's ReflectJavaClassObjectAnnotationArgument (R8 name). */
public final class q_2 extends e_2 {
    public final Class klass;

    public q_2(xk.f_2 name, Class klass) {
        super(name);
        this.klass = klass;
    }
}
