package com.google.android.gms.internal.ads;

/** Source an introspector is rebuilt from (AnnotationIntrospector.s0). */
public class m4_2 {
}
