/*
 * Checks a date pattern when the object is built. It creates a US-locale SimpleDateFormat through
 * a temporary per-thread factory and formats the current date once. Any failure becomes an
 * IllegalArgumentException that names the pattern.
 */
package app.format;

import app.text.Strings;

import com.google.android.gms.internal.measurement.k4_2;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatePattern extends k4_2 {
    public final String pattern;

    public DatePattern(String str, String str2) {
        super(str);
        ThreadLocal threadLocal = new ThreadLocalFactory(0, this);
        // This assignment must come before the get below, because the factory reads pattern only
        // when get first runs on a thread.
        this.pattern = str2;
        try {
            ((SimpleDateFormat) threadLocal.get()).format(new Date());
        } catch (Exception exception) {
            throw new IllegalArgumentException(Strings.join("Bad date pattern: ", str2), exception);
        }
    }
}
