// Stand-in for a Firebase measurement flag internal (not served here) that app.mapping.FlagSupplier reads (which
// nothing constructs): the type and the members named; every flag answers a plain default.
package com.google.android.gms.internal.measurement;

public final class w7_2 implements t7_2 {
    public static final MeasurementFlag a = new MeasurementFlag(false);
    public static final MeasurementFlag c = new MeasurementFlag(false);
}
