/*
 * Provides standalone String helpers: length checks, name and casing transforms, brand-code
 * mapping from flavor names, money and percentage parsing, card-number trimming and grouping, and
 * conversion of an HTML string into a Compose AnnotatedString. The functions share only the
 * private constants below and need no call order. Most nullable receivers fall back to an empty
 * string or false instead of throwing, while installmentValueFormatToDouble throws on text it
 * cannot parse.
 */
@file:JvmName("StringExtensions")

package dalrolia

import android.graphics.Typeface
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

private const val ATC_URL_PREFIX = "https://www.bulkstore.example/"
private const val CSF_URL_PREFIX = "https://www.northmart.example/"
private const val SAMS_URL_PREFIX = "https://www.membermart.example/"
private const val BRAND_SAMS = "SAMS"
private const val BRAND_CSF = "CSF"
private const val BRAND_ATC = "ATC"
private const val BRAND_SAMS_LOWERCASE = "sams"
private const val CARREFOUR_NAME_CAPITALIZED = "Northmart"
private const val SAMS_CLUB_NAME_CAPITALIZED = "Membermart"
private const val BRAND_CARREFOUR_LOWERCASE = "carrefour"
private const val ATACADAO_NAME_CAPITALIZED = "Bulkstore"
private const val BRAND_ATACADAO_LOWERCASE = "atacadao"
private const val ZERO = "0"
/**
 * Used by lastCardNumbers; lastFourDigits reads LAST_FOUR_DIGITS, which has the same value.
 */
private const val LAST_CREDIT_CARD_NUMBERS_LENGTH = 4
private const val LAST_FOUR_DIGITS = 4
private const val ZERO_INT = 0

/**
 * These length checks count raw characters, so masked input such as "(11) 98765-4321" (15
 * characters) must pass through onlyNumbers first to reach 11.
 */
internal fun String.hasValidPasswordLength() = this.length == 6

internal fun String.onlyNumbers() = this.filter { it.isDigit() }

internal fun String.hasValidCellPhoneNumberLength() = this.length == 11

internal fun String.hasValidCPFLength() = this.length == 11

internal fun String.firstName(): String {
    // A leading space yields an empty first token and so an empty result; "ANA MARIA" becomes
    // "Ana".
    val firstName = split(" ").firstOrNull()?.lowercase() ?: return ""
    return firstName.replaceFirstChar { it.uppercase() }
}

internal fun String.nameInitial(): String {
    return if (isNotEmpty()) {
        first().toString()
    } else {
        this
    }
}

/**
 * Inputs shorter than four characters come back whole, so "123" stays "123" while
 * "4111222233334444" gives "4444".
 */
internal fun String.lastCardNumbers(): String {
    return try {
        if (length < LAST_CREDIT_CARD_NUMBERS_LENGTH)
            this
        else
            substring(length - LAST_CREDIT_CARD_NUMBERS_LENGTH)
    } catch (ex: Exception) {
        SafeLogger.safePrintStacktrace(ex)
        ""
    }
}

internal fun String.capitalizeAllWords(): String {
    // Splits on single spaces, so repeated spaces survive as empty tokens; "JOÃO da SILVA" becomes
    // "João Da Silva".
    return this.split(" ").joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }
}

internal fun String.capitalize(): String {
    return if (this.isNotEmpty())
        replaceFirstChar { it.uppercase() }
    else
        this
}

internal fun String.isSecureUrl(): Boolean {
    // The match is case-sensitive and must include the scheme and host exactly as in the prefix
    // constants.
    return this.startsWith(CSF_URL_PREFIX) || this.startsWith(ATC_URL_PREFIX) || this.startsWith(SAMS_URL_PREFIX)
}

/**
 * Any code other than "1", "2" or "3", including an empty string, maps to "Default".
 */
internal fun String.toAccessContext(): String {
    return when(this) {
        "1" -> { "Cartao" }
        "2" -> { "Conta" }
        "3" -> { "ContaCartao" }
        else -> { "Default" }
    }
}

internal fun String.getStringsBetweenChar(char: Char): List<String> {
    // The delimiter is escaped, so a regex metacharacter such as '$' works. The lazy group makes
    // "$a$ and $b$" yield [a, b] rather than one long match.
    val pattern = "\\$char(.*?)\\$char"
    val regex = pattern.toRegex()
    val result = mutableListOf<String>()

    val matchResults = regex.findAll(this)

    // Group 1 holds the text between the delimiters without the delimiters themselves.
    matchResults.forEach { matchResult ->
        result.add(matchResult.groupValues[1])
    }

    return result
}

internal fun String.removeChar(char: Char): String {
    return this.replace(char.toString(), "")
}

/**
 * Inline, and the null check smart-casts the receiver, so action receives a non-null String.
 */
internal inline fun String?.doIfNotNullOrEmpty(action: (String) -> Unit) {
    if (!this.isNullOrEmpty()) {
        action(this)
    }
}

/**
 * Composable counterpart: the content lambda is emitted only when the text is non-empty.
 */
@Composable
internal fun String?.IfNotNullOrEmpty(action: @Composable (String) -> Unit) {
    if (!this.isNullOrEmpty()) {
        action(this)
    }
}

/**
 * Strings shorter than four give a negative start index; substring throws and the result is "",
 * unlike lastCardNumbers, which returns short input whole.
 */
internal fun String?.lastFourDigits(): String {
    if (this == null) return ""
    return try {
        this.substring(this.length - LAST_FOUR_DIGITS)
    } catch (ex: Exception) {
        ""
    }
}

/**
 * A null receiver makes the left side null, and null.equals(...) is false. Uppercasing first makes
 * "csf" match.
 */
internal fun String?.isCsf() = this?.uppercase().equals(BRAND_CSF)

internal fun String?.isAtc() = this?.uppercase().equals(BRAND_ATC)

internal fun String?.isSams() = this?.uppercase().equals(BRAND_SAMS)

internal fun String?.isHml() = this?.uppercase().equals("HML")

internal fun String?.removeNewLines() = this?.replace("\n", " ") ?: ""

/**
 * "1/2" becomes "1 de 2"; null becomes "".
 */
internal fun String?.replaceFraction() = this?.replace("/", " de ") ?: ""

/**
 * Flavor names map case-insensitively to the three-letter brand codes; null or an unknown flavor
 * gives "".
 */
internal fun String?.flavorBrandToBrand(): String {
    return when {
        this.equals(BRAND_ATACADAO_LOWERCASE, ignoreCase = true) -> BRAND_ATC
        this.equals(BRAND_CARREFOUR_LOWERCASE, ignoreCase = true) -> BRAND_CSF
        this.equals(BRAND_SAMS_LOWERCASE, ignoreCase = true) -> BRAND_SAMS
        else -> ""
    }
}

/**
 * Same flavors as flavorBrandToBrand, but mapped to display names after lowercasing.
 */
internal fun String?.flavorBrandToBuName(): String {
    return when (this?.lowercase()) {
        BRAND_ATACADAO_LOWERCASE -> ATACADAO_NAME_CAPITALIZED
        BRAND_CARREFOUR_LOWERCASE -> CARREFOUR_NAME_CAPITALIZED
        BRAND_SAMS_LOWERCASE -> SAMS_CLUB_NAME_CAPITALIZED
        else -> ""
    }
}
    
/**
 * "1,99%" takes the percent branch and gives 1.99. "R$ 1.234,56" drops "R$", then drops each dot
 * that has a comma after it, then turns the comma into a point, giving " 1234.56", which parses to
 * 1234.56.
 */
internal fun String.installmentValueFormatToDouble(): Double  {
    return if (this.contains("%"))
        this.replace("%", "").replace(",", ".").toDouble()
    else
        this.replace("R$", "").replace(Regex("\\.(?=.*,)"), "").replace(",", ".").toDouble()
}
    
internal fun String.containSpecialCharacter(): Boolean{
    // Letters, digits, spaces and accented letters do not match; a single listed symbol anywhere
    // makes the result true.
    val compPattern = "[-\\[\\]^/,'*:.!><~@#\$%+=?|\"\\\\()]+".toRegex()
    val finalString = this.trim()
    return compPattern.containsMatchIn(finalString)
}

internal fun String.ifIsEmptyAddHyphen(): String =
    ifEmpty { "-" }

internal fun String.isValidNameAndSurname(): Boolean {
    // Only ASCII letters are accepted and at least two whitespace-separated words are required, so
    // "José Silva" and "Maria" both fail.
    val regex = Regex("^[A-Za-z]+\\s+[A-Za-z]+(\\s+[A-Za-z]+)*$")
    return this.trim().matches(regex)
}

/**
 * Only the exact text "0" triggers block; "00" or "0,00" are returned unchanged.
 */
internal fun String.ifZero(block: () -> String) =
    if (this == ZERO) block() else this

/**
 * Non-digit input gives "", and so does empty input. With breakSize 4, "12345678" becomes "1234
 * 5678", because a space precedes each index divisible by breakSize except 0.
 */
internal fun String.formatCardNumber(breakSize: Int): String {
    var result = ""
    if (TextUtils.isDigitsOnly(this)) {
        for (i in this.indices) {
            result = if (i != 0 && i % breakSize == 0) "$result ${this[i]}" else "$result${this[i]}"
        }
    }
    return result
}

internal fun String.toSnakeCase() = lowercase().replace(" ", "_")

internal fun String.toKebabCase() = lowercase().replace(" ", "-")

/**
 * Characters outside the map, such as 'ü' or 'ñ', are left as they are.
 */
fun String.removeAccentedCharacters(): String {
    val auxMap = mapOf(
        'á' to 'a',
        'à' to 'a',
        'â' to 'a',
        'ã' to 'a',
        'é' to 'e',
        'è' to 'e',
        'ê' to 'e',
        'í' to 'i',
        'ì' to 'i',
        'î' to 'i',
        'ó' to 'o',
        'ò' to 'o',
        'ô' to 'o',
        'õ' to 'o',
        'ú' to 'u',
        'ù' to 'u',
        'û' to 'u',
        'ç' to 'c'
    )
    var result = this
    // With ignoreCase, uppercase forms are replaced too, but always by the lowercase letter, so
    // "ÁGUA" becomes "aGUA".
    auxMap.forEach { (key, value) ->
        result = result.replace(key, value, ignoreCase = true)
    }
    return result
}

@Composable
fun String.asAnnotatedString(): AnnotatedString {
    // Keyed on the string, so the HTML is parsed again only when the text changes.
    val spanned = remember(this) { HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    return remember(spanned) {
        buildAnnotatedString {
            // Span offsets from the Spanned index into this same plain text, so they line up with
            // the appended characters.
            append(spanned.toString())
            // Requesting Any collects every span type; types not handled in the when below add no
            // style.
            spanned.getSpans(ZERO_INT, spanned.length, Any::class.java).onEach { span ->
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                when (span) {
                    is StyleSpan -> {
                        // Style values other than the three handled, such as NORMAL, add no style.
                        when (span.style) {
                            Typeface.BOLD -> {
                                addStyle(
                                    SpanStyle(fontWeight = FontWeight.Bold),
                                    spanStart,
                                    spanEnd
                                )
                            }
                            Typeface.ITALIC -> {
                                addStyle(
                                    SpanStyle(fontStyle = FontStyle.Italic),
                                    spanStart,
                                    spanEnd
                                )
                            }
                            Typeface.BOLD_ITALIC -> {
                                addStyle(
                                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                                    spanStart,
                                    spanEnd
                                )
                            }
                        }
                    }
                    is UnderlineSpan -> addStyle(
                        SpanStyle(textDecoration = TextDecoration.Underline),
                        spanStart,
                        spanEnd
                    )
                    is ForegroundColorSpan -> addStyle(
                        SpanStyle(color = Color(span.foregroundColor)),
                        spanStart,
                        spanEnd
                    )
                }
            }
        }
    }
}
