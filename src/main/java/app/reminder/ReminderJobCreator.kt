package app.reminder

import android.content.Context
import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator
import com.evernote.android.job.JobManager

/** Creates the weekly-trial reminder that IapCommon schedules under the tag [TAG]. */
internal class ReminderJobCreator : JobCreator {

    override fun create(tag: String): Job? = if (tag == TAG) ReminderNotifier() else null

    companion object {
        const val TAG = "ReminderNotifier"

        /** Starts android-job with this creator; the application calls it once at start. */
        fun register(context: Context) {
            JobManager.create(context).addJobCreator(ReminderJobCreator())
        }
    }
}
