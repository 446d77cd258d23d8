/*
 * Function object that upper-cases only the first character using the root locale, so "rua"
 * becomes "Rua"; empty input comes back unchanged.
 */
package dalrolia

import java.util.Locale

object FirstLetterCapitalizer : (String) -> CharSequence {
    override fun invoke(text: String): CharSequence {
        return if (text.isNotEmpty()) {
            text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
        } else {
            text
        }
    }
}
