package app.serialization;

import app.mapping.AnnotationIntrospector;

import com.fasterxml.jackson.databind.JavaType;
import com.google.android.gms.internal.ads.m4_2;

public final class DefaultAnnotationSet extends AnnotationIntrospector {
    /**
     * Shared single instance that adds nothing, so the inherited AnnotationIntrospector behaviour
     * applies.
     */
    public static final DefaultAnnotationSet INSTANCE = new DefaultAnnotationSet();

    // The five hooks every introspector implements; this one adds nothing, so each is neutral.
    @Override
    public int p0(JavaType type) {
        return 0;
    }

    @Override
    public int q0() {
        return 0;
    }

    @Override
    public void r0() {
    }

    @Override
    public AnnotationIntrospector s0(m4_2 source) {
        return this;
    }

    @Override
    public Object t0() {
        return null;
    }
}
