/*
 * Both constructors pass only their string to the superclass constructor.
 */
package app.format;

import com.google.android.gms.internal.measurement.k4_2;

public final class ValidationError extends k4_2 {
    public ValidationError(int i, String str) {
        super(str);
    }

    public ValidationError(String str, boolean z) {
        super(str);
    }
}
