/*
 * Builds the foreground-service notification for screen mirroring and keeps a service's foreground
 * notification in step with a ready-or-streaming state. buildNotification chooses the title, text,
 * small icon and actions from the state's ordinal. On API 26 and above it also copies sound,
 * importance and vibration from the existing channel. updateForeground calls it and
 * startForeground only when the state differs from the last one it recorded in its field.
 */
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

/**
 * The last shown state is held per instance, so a new instance always rebuilds the notification
 * and restarts foreground on its first call.
 */
class NotificationHelper(context: Context) {

    /**
     * Stays null until the first successful updateForeground call, so that first call always goes
     * ahead.
     */
    var state: NotificationState? = null

    val context: Context = context.applicationContext

    /**
     * Resolved once from the application context and reused by every build to look up the channel.
     */
    val manager: NotificationManager = this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val immutableFlag: Int = PendingIntent.FLAG_IMMUTABLE

    fun buildNotification(notificationState: NotificationState): Notification {
        val builder = NotificationCompat.Builder(context, "com.lorvario.screenmirror.NOTIFICATION_CHANNEL_START_STOP")
        // 1 means VISIBILITY_PUBLIC here and PRIORITY_HIGH in setPriority below. When the channel
        // exists on API 26 and above, its importance replaces that priority.
        builder.setVisibility(1)
        builder.setCategory("service")
        builder.setPriority(1)

        val icon: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
        // If the launcher drawable is missing, the large icon is left unset.
        builder.setLargeIcon(if (icon != null) icon.toBitmap() else null)
        val intent = Intent().setClassName(context.applicationContext, "com.lorvario.screenmirror.ui.activity.MainActivity")
        // Every PendingIntent built here uses this same flag combination.
        val pendingFlags = this.immutableFlag or PendingIntent.FLAG_UPDATE_CURRENT
        // Tapping the notification opens the main activity by class name, with request code 0.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, pendingFlags))
        var flag: Int
        if (Build.VERSION.SDK_INT >= 26) {
            // If the channel has not been created yet, the builder keeps the defaults set above.
            val channel: NotificationChannel? = this.manager.getNotificationChannel("com.lorvario.screenmirror.NOTIFICATION_CHANNEL_START_STOP")
            if (channel != null) {
                // setSound also sets the default stream and sonification/notification attributes.
                builder.setSound(channel.sound)
                flag = channel.importance
                builder.setPriority(flag)
                builder.setVibrate(channel.vibrationPattern)
            }
        }
        // Actions are appended straight to the builder's action list rather than through
        // addAction.
        val actions = builder.mActions
        val notification: Notification
        when (notificationState.ordinal) {
            0 -> {
                builder.setContentTitle(context.getString(R.string.notification_ready_to_stream))
                builder.setContentText(context.getString(R.string.notification_press_start))
                val targetId = R.drawable.ic_notification_small_24dp
                builder.setSmallIcon(targetId)
                flag = R.drawable.ic_notification_start_24dp
                val startLabel = context.getString(R.string.notification_start)
                val actionIntent = MirrorService.startIntent(context)
                // Request codes 1, 2 and 3 differ, so the start, stop and exit PendingIntents do
                // not overwrite one another under FLAG_UPDATE_CURRENT. The start action wraps its
                // intent with getActivity, while exit and stop use getService.
                val startAction = NotificationCompat.Action(flag, startLabel, PendingIntent.getActivity(context, 1, actionIntent, pendingFlags))
                actions.add(startAction)
                flag = R.drawable.ic_notification_exit_24dp
                val label: String = context.getString(R.string.notification_exit)
                val exitIntent = MirrorService.exitIntent(context)
                val exitAction = PendingIntent.getService(context, 3, exitIntent, pendingFlags)
                actions.add(NotificationCompat.Action(flag, label, exitAction))
                notification = builder.build()
            }
            1 -> {
                builder.setContentTitle(context.getString(R.string.notification_stream))
                builder.setContentText(context.getString(R.string.notification_press_stop))
                flag = R.drawable.ic_notification_small_anim_24dp
                builder.setSmallIcon(flag)
                flag = R.drawable.ic_notification_stop_24dp
                val stopLabel = context.getString(R.string.notification_stop)
                val actionIntent = MirrorService.stopIntent(context)
                val stopIntent = PendingIntent.getService(context, 2, actionIntent, pendingFlags)
                val stopAction = NotificationCompat.Action(flag, stopLabel, stopIntent)
                actions.add(stopAction)
                notification = builder.build()
            }
            else -> {
                // Any state whose ordinal is beyond the first two is rejected here, before any
                // notification is built.
                throw IllegalArgumentException("Unexpected notification type: $notificationState")
            }
        }
        return notification
    }

    fun updateForeground(broadcastService: Service, notificationState: NotificationState) {
        // This is an identity comparison, so a repeated state is a no-op and the notification is
        // not rebuilt.
        if (this.state !== notificationState) {
            val id = notificationState.id
            // On API 34 and above the permission check comes before startForeground, which is
            // given the media-projection type. The notification id comes from the state.
            if (Build.VERSION.SDK_INT >= 34) {
                ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO")
                broadcastService.startForeground(id, this.buildNotification(notificationState), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
            } else {
                broadcastService.startForeground(id, this.buildNotification(notificationState))
            }
            // The state is recorded only after startForeground returns, so if startForeground
            // throws, the next call with the same state tries again.
            this.state = notificationState
        }
    }
}
