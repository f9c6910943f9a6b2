// Stand-in for a play-services-ads internal (not served here): IMeasurementManager.
package com.google.android.gms.internal.ads;

public interface l10 extends android.os.IInterface {
}
