package androidx.appcompat.widget;

import java.lang.annotation.Annotation;

/** A read-only set of annotations keyed by annotation type, as the minifier named it. */
public interface y0_2 {
    Annotation get(Class key);

    boolean hasOneOf(Class[] keys);

    int size();
}
