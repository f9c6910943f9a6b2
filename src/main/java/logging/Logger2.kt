package logging

import android.util.Log

/** Logs "[prefix][message]" as an error under [tag]; the callers log caught failures with it. */
object Logger2 {
    @JvmStatic
    fun logMessage(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }
}
