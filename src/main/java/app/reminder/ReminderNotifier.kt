/*
 * Runs as an Evernote Job. It reads its extras with type checks, then builds a high-priority
 * notification that opens MainActivity with a "click" extra and posts it. The notification title
 * always comes from a string resource, while the text extra only adds a sub text and summary.
 */
package app.reminder

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import lorvario.miracast.screenmirroring.casttotv.R
import com.lorvario.screenmirror.ui.activity.MainActivity
import com.evernote.android.job.Job

/**
 * Each run posts one reminder notification built from the extras of params.
 */
internal class ReminderNotifier : Job() {

    override fun onRunJob(params: Params): Result {
        Log.d("TAGDBBDBBDB","lllll")

        val extras = params.extras

        var id = 0
        var titleText = ""
        var messageText = ""

        // get returns whatever is stored under the key; the is-checks leave the defaults in place
        // when a key is absent or holds another type.
        var any = extras.get( "com.dmobileapps.remiderios.EXTRA_ID")
        if (any is Int){
            id =  any as Int
        }

        any = extras.get( "com.dmobileapps.remiderios.EXTRA_TITLE")
        if (any is String){
            titleText = any as String
        }

        any = extras.get( "com.dmobileapps.remiderios.EXTRA_TEXT")
        if (any is String){
            messageText = any as String
        }

        val contentIntent = Intent(context, MainActivity::class.java)
        contentIntent.putExtra("click",true)


        // Adding the parent stack makes back navigation from the opened MainActivity follow its
        // declared parents; request code 123 identifies this PendingIntent.
        val pendingContentIntent = TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(contentIntent)
            .getPendingIntent(123, PendingIntent.FLAG_IMMUTABLE)

        // "Screen" is the channel id; on Android 8 and later the notification appears only if a
        // channel with this id exists.
        val builder = NotificationCompat.Builder(context,"Screen")

        builder.setSmallIcon(R.mipmap.ic_launcher)

        // Connect our content PendingIntent to the notification.
        builder.setContentIntent(pendingContentIntent)

        // Title
        builder.setContentTitle(context.getString(R.string.week_trial_is_about_to_expire))

        builder.setColor(ContextCompat.getColor(context, R.color.white))

        builder.setAutoCancel(true)

        // DEFAULT_ALL includes the lights, so the builder also sets FLAG_SHOW_LIGHTS.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)

        // Priority
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        // Visibility: set on lock screen
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        //set vibrate
        val vibratePattern = longArrayOf(1000, 1000, 1000, 1000, 1000, 1000, 1000,1000, 1000)
        builder.setVibrate(vibratePattern)


        // Empty text leaves out both the sub text and the expanded BigTextStyle summary.
        if (messageText.length > 0){
            builder.setSubText(messageText)
            val style = NotificationCompat.BigTextStyle()
                .setSummaryText(messageText)
            builder.setStyle(style)

        }


        // show notification
        val nm =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 123 means each run replaces the previous reminder instead of adding
        // another.
        nm.notify(123, builder.build())
        // Reports success whether or not any extras were present.
        return Result.SUCCESS
    }

}
