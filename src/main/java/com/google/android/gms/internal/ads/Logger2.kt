package com.google.android.gms.internal.ads

import android.util.Log

/** Logs a message tagged with the caller's class name. */
object Logger2 {
    fun logMessage(caller: Any, message: String) {
        Log.w(caller.javaClass.simpleName, message)
    }
}
