/*
 * Holds a pt-BR locale and a millisecond timestamp pattern ending in a literal Z.
 */
package br.com.cysanex.dalrolia.legacy.utils

import java.util.Locale

internal class DateUtils {
    private val locale = Locale("pt", "BR")
    private val defaultDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
}
