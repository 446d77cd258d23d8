/*
 * String extensions: formatDate reparses text with a given pattern and the pt-BR locale into a
 * slash-separated date, returning a placeholder on ParseException, and descriptionForAccessibility
 * rewrites numbers for screen readers.
 */
@file:JvmName("DateFormatHelper")

package dalrolia

import android.icu.text.SimpleDateFormat
import br.com.cysanex.dalrolia.commons.utils.DateUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Locale

const val YEAR_MONTH_DAY_DATE_FORMAT = "yyyy-MM-dd"

fun String.formatDate(pattern: String): String {
    return try {
        val dateUtils = DateUtils()
        val simpleDateFormat = SimpleDateFormat(pattern, Locale("pt", "BR"))
        val date = simpleDateFormat.parse(this)
        val calendar = Calendar.getInstance()
        calendar.time = date
        dateUtils.formatDateBr("/", calendar)
    } catch (e: ParseException) {
        "00/00/0000"
    }
}

 fun String.descriptionForAccessibility(): String {
    var updatedText = this;
    val regexNumberMinus = Regex("-\\s*\\d+\\b")
    val regexNumberPlus = Regex("\\d+x") // 7x


    // When a hyphen precedes any number, every hyphen in the text is removed, e.g. "- 50" becomes
    // " 50".
    if(regexNumberMinus.containsMatchIn(this)){
         updatedText = updatedText.replace("-","")
    }

    if (regexNumberPlus.containsMatchIn(this)){
         // Each digit run followed by x has the x replaced, e.g. "7x" becomes "7 vezes".
         updatedText = updatedText.replace(regexNumberPlus) { it.value.dropLast(1) + " vezes" }
    }

    return  updatedText;
}
