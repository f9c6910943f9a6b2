/*
 * Finds hidden platform members once, when the class loads, through reflection: the ActivityThread
 * class, the mMainThread and mToken fields of Activity, two signatures of performStopActivity and
 * requestRelaunchActivity. A lookup that throws leaves its constant null, so a caller must check
 * each constant before use.
 */
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The platform members that recreating an activity on API 26-27 needs (androidx.core's
 * ActivityRecreator, which is not public). Each is null where the platform does not have it.
 */
public final class ActivityRestarter {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This field must stay declared before the method fields, because static initializers run in
     * textual order; otherwise findMethod sees null and every method constant ends up null.
     */
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field mainThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    public static final Method stopActivityMethod =
            findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    /**
     * This is the same method without the trailing String parameter, for platforms whose signature
     * lacks it; either lookup, or both, may be null.
     */
    public static final Method stopActivityFallbackMethod =
            findMethod("performStopActivity", IBinder.class, boolean.class);
    /**
     * On any other API level this stays null without a lookup.
     */
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class,
                    boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private ActivityRestarter() {
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            // getDeclaredField searches Activity itself only, not its superclasses, and
            // setAccessible lets private fields be read.
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
