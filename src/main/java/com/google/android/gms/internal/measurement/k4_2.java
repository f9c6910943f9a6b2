package com.google.android.gms.internal.measurement;

/** Base of a named setting: holds the name it was created with. */
public class k4_2 {
    public final String name;

    public k4_2(String name) {
        this.name = name;
    }
}
