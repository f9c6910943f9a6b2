/*
 * Pairs one class inspector with one annotation introspector so that configurations of a mapper
 * can share them by reference.
 */
package app.config;

import app.mapping.AnnotationIntrospector;
import app.serialization.ClassInspector;

/** Settings that every configuration of one mapper shares. */
public final class SharedSettings {
    public final ClassInspector classInspector;
    public final AnnotationIntrospector introspector;

    /**
     * Both fields are fixed at construction.
     */
    public SharedSettings(ClassInspector classInspector, AnnotationIntrospector introspector) {
        this.classInspector = classInspector;
        this.introspector = introspector;
    }
}
