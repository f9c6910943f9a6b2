/*
 * Builds one object per thread on demand: ThreadLocal calls initialValue the first time each
 * thread calls get, and the kind and arg fixed at construction decide what is built and how arg is
 * cast. SimpleDateFormat, Mac and Calendar instances are not thread-safe, so each thread keeps its
 * own.
 */
package app.format;

import app.state.ThreadState;

import com.google.android.gms.internal.ads.vn0;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;

import kotlin.jvm.internal.Intrinsics;

// kind selects what each thread gets: 0 a date format, 1 a MAC, 2 a calendar, otherwise a fresh state object.
public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;
    public final Object arg;

    public ThreadLocalFactory(int kind, Object obj) {
        this.kind = kind;
        this.arg = obj;
    }

    @Override
    public final Object initialValue() {
        int i = this.kind;
        Object obj = this.arg;
        switch (i) {
            case 0:
                // The pattern is read here at the first get, so a null pattern makes the
                // SimpleDateFormat constructor throw instead of producing a format.
                return new SimpleDateFormat(((DatePattern) obj).pattern, Locale.US);
            case 1:
                try {
                    Mac mac = Mac.getInstance((String) ((vn0) obj).c);
                    mac.init((Key) ((vn0) obj).d);
                    return mac;
                } catch (GeneralSecurityException e) {
                    // Wrapped in an unchecked exception because initialValue cannot declare a
                    // checked one; a bad algorithm name or key surfaces from get.
                    throw new IllegalStateException(e);
                }
            case 2:
                Calendar instance = Calendar.getInstance((TimeZone) obj, Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(GMT_TIMEZONE, Locale.ROOT)");
                return instance;
            default:
                return new ThreadState();
        }
    }
}
