/*
 * Parses a year-month-day string into a Calendar set to that date.
 */
@file:JvmName("CalendarFromDateString")

package dalrolia

import java.text.SimpleDateFormat
import java.util.Calendar

private const val DATE_FORMAT = "yyyy-MM-dd"

fun String.getCalendarFromDateString(): Calendar {
    val format = SimpleDateFormat(DATE_FORMAT)
    // Throws ParseException when the string's start does not fit the pattern.
    val date = format.parse(this)
    return Calendar.getInstance().apply { date?.let { time = it } }
}
