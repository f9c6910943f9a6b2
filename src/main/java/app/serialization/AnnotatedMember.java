/*
 * Abstract contract for an annotated program element used by serialization code: subclasses expose
 * its name, declared JavaType, raw class, reflective element and annotation lookups, and must
 * define equality, hashing and text form.
 */
package app.serialization;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public abstract class AnnotatedMember {

    @Override
    public abstract boolean equals(Object obj);

    public abstract JavaType getType();

    public abstract boolean hasAnnotation(Class[] annotationTypes);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();

    public abstract AnnotatedElement getAnnotated();

    public abstract Annotation getAnnotation(Class annotationType);

    public abstract String getName();

    public abstract Class getRawType();
}
