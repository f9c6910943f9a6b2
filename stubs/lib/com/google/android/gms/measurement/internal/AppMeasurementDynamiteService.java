// Stand-in for play-services-measurement's dynamite service (not served here): a is its
// measurement runtime.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementApi;

public class AppMeasurementDynamiteService {
    public MeasurementApi a;
}
