package app.serialization;

import app.mapping.AnnotationIntrospector;

public final class DefaultAnnotationSet extends AnnotationIntrospector {
    /**
     * Shared single instance that adds nothing, so the inherited AnnotationIntrospector behaviour
     * applies.
     */
    public static final DefaultAnnotationSet INSTANCE = new DefaultAnnotationSet();
}
