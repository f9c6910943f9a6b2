/*
 * An annotation argument whose value is an enum constant, kept with its name.
 */
package fk;

/** kotlin-reflect's ReflectJavaEnumValueAnnotationArgument (R8 name). */
public final class u_2 extends e_2 {
    public final Enum value;

    public u_2(xk.f_2 name, Enum value) {
        super(name);
        this.value = value;
    }
}
