package ne

import java.io.File

/** Process-name lookup for Android versions before Application.getProcessName() (API 28). */
object g_2 {
    /** The current process's name from /proc/self/cmdline, or null when it can't be read. */
    @JvmStatic
    fun n(): String? = try {
        File("/proc/self/cmdline").readText().substringBefore('\u0000').trim().ifEmpty { null }
    } catch (e: Exception) {
        null
    }
}
