// Stand-in for a Firebase measurement flag internal (not served here) that app.mapping.FlagSupplier reads (which
// nothing constructs): the type and the members named; every flag answers a plain default.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    private final Object value;

    public MeasurementFlag(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object a() {
        return value;
    }
}
