/*
 * Turns a timestamp string into a Brazilian Portuguese date label, judged against a second
 * timestamp that stands for "now". Both public methods parse the two strings with one pattern,
 * build the calendar day after the reference, then pick "Hoje" for the same day, "Ontem" when that
 * next day matches, day/month within the same year, or else day/month/two-digit year. One variant
 * appends the time; the other gives only the date part.
 */
package dalrolia

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateLabelFormatter {
    private val locale = Locale("pt","BR")
    private const val brazilPatternHour = "HH:mm"
    private const val brazilPattern = "dd/MM/yy"
    private const val brazilPatternWithNoYear = "dd/MM"
    /**
     * XXX accepts an ISO offset such as "-03:00" or "Z"; strings without one fail to parse.
     */
    private const val defaultDateFormat = "yyyy-MM-dd'T'HH:mm:ssXXX"
    private const val TODAY = "Hoje"
    private const val YESTERDAY = "Ontem"
    /**
     * Joins a date label to its time, giving e.g. "Ontem às 14:05".
     */
    private const val IN = " à"+"s "

    fun getDateWithHours(referenceDate: String, compareToDate: String): String {
        return try {
            val sdf = SimpleDateFormat(defaultDateFormat,locale)
            // Calendar.getInstance uses the JVM default time zone, so day fields are compared
            // there; the parsed offset only fixes the instant.
            val today = Calendar.getInstance()
            val reference = Calendar.getInstance()

            reference.time = sdf.parse(referenceDate)!!
            today.time = sdf.parse(compareToDate)!!

            // the day after the reference date, so that "yesterday" also works across month and year ends
            val dayAfterReference = (reference.clone() as Calendar).apply { add(Calendar.DATE, 1) }

            when{
                reference[Calendar.DATE] == today[Calendar.DATE] &&
                        reference[Calendar.MONTH] == today[Calendar.MONTH] &&
                        reference[Calendar.YEAR] == today[Calendar.YEAR] -> TODAY + IN + format(brazilPatternHour,reference)
                // For a reference on 31 December, the next day rolls to 1 January of the next
                // year, so this still matches.
                dayAfterReference[Calendar.DATE] == today[Calendar.DATE] &&
                        dayAfterReference[Calendar.MONTH] == today[Calendar.MONTH] &&
                        dayAfterReference[Calendar.YEAR] == today[Calendar.YEAR] -> YESTERDAY + IN + format(brazilPatternHour,reference)
                reference[Calendar.YEAR] == today[Calendar.YEAR] ->  format(brazilPatternWithNoYear,reference) + IN + format(brazilPatternHour,reference)
                else -> format(brazilPattern,reference) + IN + format(brazilPatternHour,reference)
            }

        }catch (e: ParseException){""}
    }

    /**
     * Same rules as getDateWithHours, without the time suffix.
     */
    fun getDateWithoutHours(referenceDate: String?,compareToDate: String?): String {
        return try {
            val sdf = SimpleDateFormat(defaultDateFormat,locale)
            val today = Calendar.getInstance()
            val reference = Calendar.getInstance()

            // A null input becomes "", which fails to parse and returns "".
            reference.time = sdf.parse(referenceDate ?: "")!!
            today.time = sdf.parse(compareToDate ?: "")!!

            // the day after the reference date, so that "yesterday" also works across month and year ends
            val dayAfterReference = (reference.clone() as Calendar).apply { add(Calendar.DATE, 1) }

            when{
                reference[Calendar.DATE] == today[Calendar.DATE] &&
                        reference[Calendar.MONTH] == today[Calendar.MONTH] &&
                        reference[Calendar.YEAR] == today[Calendar.YEAR] -> TODAY
                dayAfterReference[Calendar.DATE] == today[Calendar.DATE] &&
                        dayAfterReference[Calendar.MONTH] == today[Calendar.MONTH] &&
                        dayAfterReference[Calendar.YEAR] == today[Calendar.YEAR] -> YESTERDAY
                reference[Calendar.YEAR] == today[Calendar.YEAR] ->  format(brazilPatternWithNoYear,reference)
                else -> format(brazilPattern,reference)
            }
        }catch (e: ParseException){""}
    }

    /**
     * Renders the calendar's instant in the default time zone with the Brazilian locale.
     */
    private fun format(pattern: String, cal: Calendar): String {
        return SimpleDateFormat(pattern,locale).format(cal.time)
    }
}
