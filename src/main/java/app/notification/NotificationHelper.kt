package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.mirror.MirrorService

class NotificationHelper(context: Context) {

    var state: NotificationState? = null

    /**
     * The helper keeps the application context, never the caller's Activity or Service.
     */
    val context: Context = context.applicationContext

    val manager: NotificationManager = this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val immutableFlag: Int = PendingIntent.FLAG_IMMUTABLE

    fun buildNotification(notificationState: NotificationState): Notification {
        val payload: Context = this.context
        val dataJson = NotificationCompat.Builder(payload, "com.lorvario.screenmirror.NOTIFICATION_CHANNEL_START_STOP")
        dataJson.setVisibility(1)
        dataJson.setCategory("service")
        dataJson.setPriority(1)

        val predicate: Drawable? = ContextCompat.getDrawable(payload, R.mipmap.ic_launcher)
        dataJson.setLargeIcon(if (predicate != null) predicate.toBitmap() else null)
        val intent = Intent().setClassName(payload.applicationContext, "com.lorvario.screenmirror.ui.activity.MainActivity")
        // FLAG_UPDATE_CURRENT makes a PendingIntent with an existing request code take the new
        // intent. Request codes 0 to 3 are distinct, so the content intent and the actions never
        // replace one another.
        val flag2 = this.immutableFlag or PendingIntent.FLAG_UPDATE_CURRENT
        dataJson.setContentIntent(PendingIntent.getActivity(payload, 0, intent, flag2))
        val targetSdk = Build.VERSION.SDK_INT
        var flag: Int
        // On API 26 and above the sound, vibration and priority are copied from the channel when
        // it exists. Without a channel the builder's defaults stay.
        if (targetSdk >= 26) {
            val channel: NotificationChannel? = this.manager.getNotificationChannel("com.lorvario.screenmirror.NOTIFICATION_CHANNEL_START_STOP")
            if (channel != null) {
                // setSound also sets the default stream and sonification/notification attributes.
                dataJson.setSound(channel.sound)
                flag = channel.importance
                dataJson.setPriority(flag)
                dataJson.setVibrate(channel.vibrationPattern)
            }
        }
        val results5 = dataJson.mActions
        val bitmap: Notification
        // Only ordinals 0 and 1 have a layout. Any other state throws.
        when (notificationState.ordinal) {
            0 -> {
                var ua3: String = payload.getString(R.string.notification_ready_to_stream)
                dataJson.setContentTitle(ua3)
                ua3 = payload.getString(R.string.notification_press_start)
                dataJson.setContentText(ua3)
                val targetId = R.drawable.ic_notification_small_24dp
                dataJson.setSmallIcon(targetId)
                flag = R.drawable.ic_notification_start_24dp
                val userTarget = payload.getString(R.string.notification_start)
                val intent5 = MirrorService.startIntent(payload)
                val action1 = NotificationCompat.Action(flag, userTarget, PendingIntent.getActivity(payload, 1, intent5, flag2))
                results5.add(action1)
                flag = R.drawable.ic_notification_exit_24dp
                val apState: String = payload.getString(R.string.notification_exit)
                val intent6 = MirrorService.exitIntent(payload)
                val action2 = PendingIntent.getService(payload, 3, intent6, flag2)
                results5.add(NotificationCompat.Action(flag, apState, action2))
                bitmap = dataJson.build()
            }
            1 -> {
                var apState: String = payload.getString(R.string.notification_stream)
                dataJson.setContentTitle(apState)
                apState = payload.getString(R.string.notification_press_stop)
                dataJson.setContentText(apState)
                flag = R.drawable.ic_notification_small_anim_24dp
                dataJson.setSmallIcon(flag)
                flag = R.drawable.ic_notification_stop_24dp
                val targetAfterService = payload.getString(R.string.notification_stop)
                val intent5 = MirrorService.stopIntent(payload)
                val stopIntent = PendingIntent.getService(payload, 2, intent5, flag2)
                val action3 = NotificationCompat.Action(flag, targetAfterService, stopIntent)
                results5.add(action3)
                bitmap = dataJson.build()
            }
            else -> {
                throw IllegalArgumentException("Unexpected notification type: $notificationState")
            }
        }
        return bitmap
    }

    fun updateForeground(broadcastService: Service, notificationState: NotificationState) {
        val d2 = this.state
        // This is an identity check on the state. Repeating the current state rebuilds nothing and
        // does not call startForeground again.
        val r1 = d2 !== notificationState
        if (r1) {
            val data = Build.VERSION.SDK_INT
            val values = notificationState.id
            // On API 34 and above the permission check and the pw1 call come before
            // startForeground. The notification id comes from the state.
            if (data >= 34) {
                ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO")
                val payload = this.buildNotification(notificationState)
                broadcastService.startForeground(values, payload, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
            } else {
                val r2 = this.buildNotification(notificationState)
                broadcastService.startForeground(values, r2)
            }
            // The state is recorded only after startForeground returns, so a failed call is
            // retried on the next update.
            this.state = notificationState
        }
    }
}
