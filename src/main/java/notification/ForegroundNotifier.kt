/*
 * Creates the mirroring service's low-importance notification channel on Android 8.0 (API 26) and
 * later, where notifications need a channel; earlier versions skip it.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** Makes sure the channel of the mirroring service's notification exists. */
object ForegroundNotifier {
    const val CHANNEL_ID = "com.lorvario.screenmirror.NOTIFICATION_CHANNEL_START_STOP"

    fun show(context: Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Only a missing channel is created, so repeated calls after the first do nothing.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "Screen mirroring", NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
    }
}
