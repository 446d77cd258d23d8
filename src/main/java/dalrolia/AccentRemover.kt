package dalrolia

import java.text.Normalizer

object AccentRemover {
    // Decomposes accented characters and drops everything outside ASCII
    fun removeSpecialCharacters(string: String): String {
        // NFD splits "ã" into "a" plus a combining mark, so "ação" becomes "acao".
        val nfdNormalizedString = Normalizer.normalize(string, Normalizer.Form.NFD)
        val accentsRegex = "[^\\p{ASCII}]".toRegex()
        return accentsRegex.replace(nfdNormalizedString, "")
    }
}
