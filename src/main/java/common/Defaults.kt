package common

import markers.Marker

/** Shared constants and character checks used by CommonUtils. */
object Defaults {
    /** Stands for a null value where the holder must not hold null (kotlinx.coroutines' NULL). */
    @JvmField
    val NULL_VALUE = Marker("NULL", 3)

    /** Space, tab, CR or LF. */
    @JvmStatic
    fun isWhitespace(ch: Char): Boolean = ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n'
}
