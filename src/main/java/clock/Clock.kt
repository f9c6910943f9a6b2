/*
 * Turns a Calendar and an optional timestamp into a ktor GMTDate, with a GMT time zone at hand.
 */
package clock

import io.ktor.util.date.GMTDate
import io.ktor.util.date.toDate
import java.util.Calendar
import java.util.TimeZone

/** The server clock: GMT dates. */
object Clock {
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT")

    fun fromCalendar(calendar: Calendar, timestamp: Long?): GMTDate = calendar.toDate(timestamp)
}
