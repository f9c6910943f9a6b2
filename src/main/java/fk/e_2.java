package fk;

/** kotlin-reflect's ReflectJavaAnnotationArgument (R8 name). */
public abstract class e_2 {
    public final xk.f_2 name;

    protected e_2(xk.f_2 name) {
        this.name = name;
    }
}
