// Stand-in for a Firebase measurement flag internal (not served here) that app.mapping.FlagSupplier reads (which
// nothing constructs): the type and the members named; every flag answers a plain default.
package com.google.android.gms.internal.measurement;

public final class l7 implements m7_2 {
    public static final MeasurementFlag a = new MeasurementFlag(0L);
    public static final MeasurementFlag T = new MeasurementFlag(0L);
    public static final MeasurementFlag n = new MeasurementFlag(0L);
    public static final MeasurementFlag j = new MeasurementFlag("");
    public static final MeasurementFlag Y = new MeasurementFlag(0L);
    public static final MeasurementFlag K = new MeasurementFlag(0L);
    public static final MeasurementFlag g = new MeasurementFlag(0L);
    public static final MeasurementFlag t = new MeasurementFlag(0L);
    public static final MeasurementFlag A = new MeasurementFlag(0L);
    public static final MeasurementFlag J = new MeasurementFlag(0L);
    public static final MeasurementFlag V = new MeasurementFlag(0L);
    public static final MeasurementFlag S = new MeasurementFlag(0L);
    public static final MeasurementFlag y = new MeasurementFlag(0L);
}
