/*
 * Converts date strings between display formats and checks birth dates typed as eight digits.
 * Several methods first pad an ISO-like timestamp to the full defaultDateFormat pattern. They then
 * parse it with a pt-BR SimpleDateFormat and reuse that same formatter through applyPattern to
 * write the output. In the parsing methods a ParseException is swallowed and the result is an
 * empty string. Each call builds its own formatter, so no formatter state is shared between calls.
 */
package br.com.cysanex.dalrolia.commons.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateUtils {

    private val locale = Locale("pt", "BR")
    /**
     * The 'Z' is quoted, so it matches only a literal letter and the time is read in the device's
     * default time zone rather than as UTC.
     */
    private val defaultDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private val DATE_FORMAT_PATTERN = "yyyy-MM-dd"

    fun formatDateToMonthName(date: String): String {
        var formattedDate = ""

        // A 19-character input such as "2024-03-05T14:30:00" has no millis or zone, so ".000Z" is
        // appended to fit defaultDateFormat; any other length is parsed as it is.
        val patternDate = if (date.length == 19) "$date.000Z" else date

        val dateFormat = SimpleDateFormat(defaultDateFormat, locale)

        try {
            val parsedDate = dateFormat.parse(patternDate)
            // applyPattern switches the same formatter to output, and "MMMM" with the pt-BR locale
            // gives the full month name.
            dateFormat.applyPattern("MMMM")
            formattedDate = dateFormat.format(parsedDate)

        } catch (ignored: ParseException) {
        }

        return formattedDate
    }

    fun formatDateBr(separator: String, calendar: Calendar): String {
        try {
            val date = calendar.time
            // The separator goes between each field, so "-" gives "05-03-2024".
            val formatter = SimpleDateFormat("dd${separator}MM${separator}yyyy", Locale.getDefault())

            return formatter.format(date)
        } catch (e: java.text.ParseException) {
            return ""
        }
    }

    fun subtractMonth(date: String, months: Int): String {
        var formattedDate = ""

        val patternDate = if (date.length == 19) "$date.000Z" else date

        val dateFormat = SimpleDateFormat(defaultDateFormat, locale)

        try {
            val parsedDate = dateFormat.parse(patternDate)

            val calendar = Calendar.getInstance()
            calendar.time = parsedDate
            // A negative count moves backwards, and Calendar clamps the day to the target month's
            // length: "2024-03-31T10:00:00" with -1 gives "2024-02-29".
            calendar.add(Calendar.MONTH, months)

            val subtractMonth = calendar.time
            dateFormat.applyPattern("yyyy-MM-dd")
            formattedDate = dateFormat.format(subtractMonth)

        } catch (ignored: ParseException) {
        }

        return formattedDate
    }

    fun formatDateToDayAndMonth(separator: String, date: String): String {
        var formattedDate = ""

        val patternDate = if (date.length == 19) "$date.000Z" else date

        val dateFormat = SimpleDateFormat(defaultDateFormat, locale)

        try {
            val parsedDate = dateFormat.parse(patternDate)

            // With "/" as separator, "2024-03-05T14:30:00" becomes "05/03".
            val pattern = "dd${separator}MM"
            dateFormat.applyPattern(pattern)
            formattedDate = dateFormat.format(parsedDate)

        } catch (ignored: ParseException) {
        }

        return formattedDate
    }

    fun formatDateDayMonth(date: String): String {
        var formDate = ""

        try {

            // parse does not have to consume the whole string, so trailing millis or a "Z" after
            // the seconds are ignored.
            val simpleDateFormatParse = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val dateFormat = simpleDateFormatParse.parse(date)

            val simpleDateFormat = SimpleDateFormat("dd/MM", Locale("pt", "BR"))
            formDate = simpleDateFormat.format(dateFormat)

        } catch (e: ParseException) {
        }

        return formDate
    }

    fun formatDateToWeek(date: String): String {
        var formattedDate = ""

        // 19 chars: date and time without millis; 10 chars: date only
        val simpleDateFormat = when (date.length) {
            19 -> {
                "$date.000Z"
            }
            // A bare date gets midnight appended so it fits defaultDateFormat.
            10 -> {
                "${date}T00:00:00.000Z"
            }
            else -> {
                date
            }
        }

        val dateFormat = SimpleDateFormat(defaultDateFormat, locale)

        try {
            val parsedDate = dateFormat.parse(simpleDateFormat)

            val calendar = Calendar.getInstance()
            calendar.time = parsedDate
            val dateMonth = calendar.time

            // Writes the pt-BR weekday name, the day and the month name, joined by the literal
            // word "de".
            dateFormat.applyPattern("EEEE, dd 'de' MMMM")
            formattedDate = dateFormat.format(dateMonth)

        } catch (ignored: ParseException) {
        }

        return formattedDate
    }

    fun getDayFromDate(date: String): String {
        var formattedDate = ""

        val simpleDateFormat = if (date.length == 19) {
            "$date.000Z"
        } else {
            date
        }

        val dateFormat = SimpleDateFormat(defaultDateFormat, locale)
        try {
            val parsedDate = dateFormat.parse(simpleDateFormat)
            dateFormat.applyPattern("dd")
            formattedDate = dateFormat.format(parsedDate)
        } catch (ignored: ParseException) {
        }

        return formattedDate
    }

    fun getNextMonthDate(date: String): String {
        var formattedPatternDate = ""

        val simpleDateFormat = if (date.length == 19) {
            "$date.000Z"
        } else {
            date
        }

        // This formatter uses only "yyyy-MM-dd", so parse reads the leading date and ignores the
        // rest. The result has no time part: "2024-01-31T08:00:00" gives "2024-02-29" after the
        // day is clamped.
        val dateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, locale)

        try {
            val parsedDate = dateFormat.parse(simpleDateFormat)
            val cal = Calendar.getInstance()
            cal.time = parsedDate
            cal.add(Calendar.MONTH, 1)
            formattedPatternDate = dateFormat.format(cal.time)
        } catch (ignored: ParseException) {
        }

        return formattedPatternDate
    }

    fun formatDateBornToBrDate(date: String): String {
        if (date.isEmpty()) return ""

        // Expects ddMMyyyy digits without separators, so "01021990" becomes "01/02/1990"; a
        // non-empty string shorter than four characters makes substring throw.
        val day = date.substring(0, 2)
        val month = date.substring(2, 4)
        val year = date.substring(4)

        return "$day/$month/$year"
    }

    fun compareDateBornIsBeforeDateNow(date: String): Boolean {
        if (date.isEmpty()) return false

        if (date.length != 8) return false

        // Only the year is compared, so any date within the current year is accepted.
        val year = date.substring(4).toInt()

        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)

        return year <= currentYear
    }

    fun dateIsValid(date: String): Boolean {
        if (date.isEmpty()) return false

        // Input must be ddMMyyyy digits; a non-digit character makes toInt throw
        // NumberFormatException.
        val day = date.substring(0, 2).toInt()
        val month = date.substring(2, 4).toInt()
        val year = date.substring(4).toInt()

        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentYear = calendar.get(Calendar.YEAR)

        if (month < 1 || month > 12)
            return false

        var daysOfMonth = 0
        when (month) {
            1 -> daysOfMonth = 31
            // Gregorian leap rule: 2000 and 2024 give 29, while 1900 gives 28.
            2 -> daysOfMonth = if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0))
                29
            else
                28
            3 -> daysOfMonth = 31
            4 -> daysOfMonth = 30
            5 -> daysOfMonth = 31
            6 -> daysOfMonth = 30
            7 -> daysOfMonth = 31
            8 -> daysOfMonth = 31
            9 -> daysOfMonth = 30
            10 -> daysOfMonth = 31
            11 -> daysOfMonth = 30
            12 -> daysOfMonth = 31
        }

        if (day < 1 || day > daysOfMonth) return false

        // Within the current year a date after today is rejected. With today as 10 March,
        // currentMonth is 2, so "15032024" fails because day 15 is after 10, and "01042024" fails
        // because month 4 is after 3.
        if (year == currentYear) {
            // Calendar.MONTH is zero-based
            if (month > currentMonth + 1) return false

            if (month == currentMonth + 1 && day > currentDay) return false
        }

        return true
    }
}
