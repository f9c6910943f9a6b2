package app.log

import android.util.Log

/** Logs a caught exception that the caller goes on from. */
object LogHolder {
    @JvmStatic
    fun log(throwable: Throwable) {
        Log.w("LogHolder", throwable.message, throwable)
    }
}
