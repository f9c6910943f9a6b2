/*
 * An array-valued annotation argument that keeps the given array itself, without copying it.
 */
package fk;

/** kotlin-reflect's ReflectJavaArrayAnnotationArgument (R8 name). */
public final class g_2 extends e_2 {
    public final Object[] values;

    public g_2(xk.f_2 name, Object[] values) {
        super(name);
        this.values = values;
    }
}
