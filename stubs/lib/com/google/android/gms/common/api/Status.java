// Stand-in for play-services-base's Status (not served here), under its minified member names: a
// status code (a), message (b), resolution (c) and connection result (d); r() is "success".
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status implements api.ApiResult {
    public final int a;
    public final String b;
    public final PendingIntent c;
    public final Object d;

    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.a = code;
        this.b = message;
        this.c = resolution;
        this.d = connectionResult;
    }

    /** Success: a code of 0 or less. */
    public final boolean r() {
        return this.a <= 0;
    }
}
