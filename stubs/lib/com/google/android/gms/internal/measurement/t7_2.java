// Stand-in for a Firebase measurement flag internal (not served here) that app.mapping.FlagSupplier reads (which
// nothing constructs): the type and the members named; every flag answers a plain default.
package com.google.android.gms.internal.measurement;

public interface t7_2 {
}
