/*
 * Turns numbers into Brazilian-real text with pt-BR symbols, where "." groups thousands and ","
 * marks decimals. Most functions format with a new pt-BR currency NumberFormat and then edit its
 * text, while formatCurrency uses a fixed DecimalFormat pattern.
 */
package dalrolia

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatter2 {

    private const val BRAZILIAN_CURRENCY = "R$"
    private const val EMPTY_TAG = " "
    private const val NBSP_TAG = "\u00A0"
    private val BRAZIL: Locale = Locale("pt", "BR")
    private val REAL: DecimalFormatSymbols = DecimalFormatSymbols(BRAZIL)

    /**
     * Each call builds its own formatter, so no formatter state is shared between callers.
     */
    private fun createFormatter(): DecimalFormat = DecimalFormat("###,###,##0.00", REAL)

    fun formatCurrency(balance: String): String {
        return try {
            // Non-numeric or empty input throws from toDouble and yields "--". With pt-BR symbols,
            // "1234.5" becomes "1.234,50".
            createFormatter().format(balance.toDouble())
        } catch (exception: Exception) {
            "--"
        }
    }

    fun formatWithCurrencySymbol(value: Double): String {
        return NumberFormat
            .getCurrencyInstance(BRAZIL)
            .format(value)
            .replace(NBSP_TAG, EMPTY_TAG).trim()
    }

    fun formatWithCurrencySymbol(value: BigDecimal): String {
        return NumberFormat
            .getCurrencyInstance(BRAZIL)
            .format(value)
            .replace(NBSP_TAG, EMPTY_TAG).trim()
    }

    fun formatWithCurrencySymbolWithoutCents(value: Int): String {
        return NumberFormat
            .getCurrencyInstance(BRAZIL)
            .format(value)
            .dropLast(3)
    }


    fun withTwoDecimalPlaces(value: BigDecimal): String {
        val brazilLocale = Locale("pt", "BR")
        val currencyFormat = NumberFormat.getCurrencyInstance(brazilLocale)
        // The BigDecimal text holds no "R$", so substringAfter returns the whole string.
        val result = currencyFormat.format(value.toString().substringAfter("R$").toDouble())
        // Removing "-" makes -12.3 and 12.3 both give "12,30".
        return result.replace("R$", "").replace("-", "").trim()
    }

    fun formatWithoutCurrencySymbol(value: Double): String {
        val formattedCurrency = NumberFormat
            .getCurrencyInstance(BRAZIL)
            .format(value)
            .replace(NBSP_TAG, EMPTY_TAG).trim()

        // The text after the space is kept; if there is no space, the whole string stays and
        // replace removes "R$".
        return formattedCurrency.substringAfter(EMPTY_TAG).replace(BRAZILIAN_CURRENCY, "")
    }
}
