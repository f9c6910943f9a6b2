/*
 * Vibrates the device for haptic feedback only when the haptic setting stored through SharefUtils
 * is enabled. One overload takes a caller-chosen duration and the other uses 100 ms. Any failure,
 * such as a missing vibrator service, is caught and logged.
 */
package com.lorvario.screenmirror.util.remote;

import android.content.Context;
import android.os.Vibrator;

public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * duration is in milliseconds, widened to the long that Vibrator.vibrate takes.
     */
    public static void provideHapticFeedback(Context context, int duration) {
        try {
            if (!SharefUtils.getInstance(context).getHapticFeedBack()) return;
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void provideHapticFeedback(Context context) {
        try {
            if (!SharefUtils.getInstance(context).getHapticFeedBack()) return;
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
