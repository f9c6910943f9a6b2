// Stand-in for a Firebase measurement flag internal (not served here) that app.mapping.FlagSupplier reads (which
// nothing constructs): the type and the members named; every flag answers a plain default.
package com.google.android.gms.internal.measurement;

public final class m9_2 implements j9 {
    public static final MeasurementFlag f = new MeasurementFlag("");
    public static final MeasurementFlag b = new MeasurementFlag(0L);
    public static final MeasurementFlag c = new MeasurementFlag(0.0);
}
