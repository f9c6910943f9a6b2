package app.log

import android.util.Log

/** Writes caught exceptions to the log. */
object LogHolder {
    fun log(error: Throwable) {
        Log.e("LogHolder", error.toString(), error)
    }
}
