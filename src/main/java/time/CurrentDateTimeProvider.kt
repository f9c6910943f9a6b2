/*
 * Supplies the current moment. A root-locale Calendar in TimeZoneHolder's zone is passed to
 * TimeZoneHolder.create, and the time of that result is returned.
 */
package time

import dates.TimeZoneHolder

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object CurrentDateTimeProvider : () -> Any {
    override fun invoke(): Any {
        val timeZone: TimeZone = TimeZoneHolder.timeZone
        val aDateTime = Calendar.getInstance(timeZone, Locale.ROOT)
        return TimeZoneHolder.create(aDateTime, null).time
    }
}
