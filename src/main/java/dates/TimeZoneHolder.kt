package dates

import java.util.Calendar
import java.util.TimeZone

/** GMT dates: the zone, and a calendar set to a timestamp (now when null). */
object TimeZoneHolder {
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT")

    fun create(calendar: Calendar, timestamp: Long?): Calendar {
        if (timestamp != null) calendar.timeInMillis = timestamp
        return calendar
    }
}
