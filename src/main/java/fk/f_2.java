/*
 * An annotation argument whose value is itself an annotation; the argument's name is stored by
 * e_2.
 */
package fk;

/** kotlin-reflect's ReflectJavaAnnotationAsAnnotationArgument (R8 name). */
public final class f_2 extends e_2 {
    public final java.lang.annotation.Annotation annotation;

    public f_2(xk.f_2 name, java.lang.annotation.Annotation annotation) {
        super(name);
        this.annotation = annotation;
    }
}
