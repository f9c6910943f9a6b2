package com.lorvario.screenmirror

import app.reminder.ReminderJobCreator
import di.BaseApplication

/** The app; its component is built by BaseApplication. */
class MyApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // The weekly-trial reminder that IapCommon schedules runs through android-job.
        ReminderJobCreator.register(this)
    }
}
