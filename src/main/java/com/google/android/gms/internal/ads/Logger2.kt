package com.google.android.gms.internal.ads

import android.util.Log

/** App log helper (not part of play-services-ads): logs a message tagged with the caller's class. */
object Logger2 {
    @JvmStatic
    fun logMessage(source: Any, message: String) {
        Log.w(source.javaClass.simpleName, message)
    }
}
