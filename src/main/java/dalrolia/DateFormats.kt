/*
 * Extension helpers that reformat timestamp strings, currency and percentage text and installment
 * fractions for display, analytics and accessibility, plus a share-sheet launcher. Each date
 * function parses with one pattern and the pt-BR locale, re-formats the date, and returns a fixed
 * placeholder on ParseException. No state is shared; formatters and regexes are built per call.
 */
package dalrolia

import android.content.Context
import android.content.Intent
import android.icu.text.SimpleDateFormat
import java.text.ParseException
import java.util.Locale

private const val OF_TAG = "de"
private const val INSTALLMENT = "parcela"
private const val INSTALLMENTS = "parcelas"

fun String.formatterDate(): String {
    return try {
        // Input must match the full date-time pattern with a literal T; only day, month and year
        // survive into the output.
        val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "BR"))
        val newFormat = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR"))
        val date = oldFormat.parse(this)

        newFormat.format(date)!!
    } catch (e: ParseException) {
        "00/00/0000"
    }
}

fun String.formatterDateOnlyDayAndMonth(): String {
    return try {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "BR"))
        val newFormat = SimpleDateFormat("dd/MM", Locale("pt", "BR"))
        val date = oldFormat.parse(this)

        newFormat.format(date)!!
    } catch (e: ParseException) {
        "00/00"
    }
}

/**
 * Yields the month as an Int from 1 to 12, or 0 when parsing fails.
 */
fun String.formatterDateOnlyMonth(): Int {
    return try {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "BR"))
        val newFormat = SimpleDateFormat("MM", Locale("pt", "BR"))
        val date = oldFormat.parse(this)

        newFormat.format(date).onlyNumbers().toInt()
    } catch (e: ParseException) {
        0
    }
}

fun String.formatterDateAnalytics(): String {
    return try {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "BR"))
        val newFormat = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "BR"))
        val date = oldFormat.parse(this)

        newFormat.format(date)!!
    } catch (e: ParseException) {
        "n/a"
    }
}

fun String.currencyForAnalytics(): String {
    if (isEmpty()) {
        return "n/a"
    }

    return try {
        // Strips the "R$ " prefix and thousands dots, then turns the decimal comma into a dot, so
        // "R$ 1.234,56" becomes "1234.56".
        replace("R$ ", "")
            .replace(".", "")
            .replace(",", ".")
    } catch (e: ParseException) {
        "n/a"
    }
}

fun String.percentageForAnalytics(): String {
    if (isEmpty()) {
        return "n/a"
    }

    return try {
        // Same conversion after dropping the percent sign: "12,5%" becomes "12.5".
        replace("%", "")
            .replace(".", "")
            .replace(",", ".")
    } catch (e: ParseException) {
        "n/a"
    }
}

fun String?.orAnalyticsNotApplicable(): String {
    if (isNullOrBlank()) {
        return "n/a"
    }
    return this
}

fun String.containsInstallmentCount(): Boolean {
    // Matches digits, one or more slashes and digits anywhere in the text, so "Pago 3/10" counts.
    val regex = Regex("(\\d+)/+(\\d+)")
    return regex.containsMatchIn(this)
}

/**
 * Transform 1/2 in "1 de 2 parcelas"
 * usePrefix: "parcela 1 de 2" if true
 */
fun String.buildForInstallmentsAccessibility(usePrefix: Boolean = false): String {
    val regex = Regex("(\\d+)/+(\\d+)")
    // Every match is rewritten: "1/2" becomes "1 de 2 parcelas", or "parcela 1 de 2" when
    // usePrefix is true.
    val formatted = replace(regex) { matchResult ->
        val first = matchResult.groupValues[1]
        val second = matchResult.groupValues[2]
        if (usePrefix) {
            "$INSTALLMENT $first $OF_TAG $second"
        } else {
        if (second.contains(INSTALLMENTS)) "$first $OF_TAG $second" else "$first $OF_TAG $second $INSTALLMENTS"
        }
    }
    // Hyphens anywhere in the result, not only inside matches, become spaces.
    return formatted.replace("-", " ")
}

fun Context.sharedIntent2(title: String?, text: String? ) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        if (text != null) {
            putExtra(Intent.EXTRA_TEXT, text)
        }
        if (title != null) {
            putExtra(Intent.EXTRA_TITLE, title)
        }
        type = "text/plain"
    }
    // Wraps the send intent in a system chooser with no title; extras are set only for a non-null
    // title or text.
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivity(shareIntent)
}
