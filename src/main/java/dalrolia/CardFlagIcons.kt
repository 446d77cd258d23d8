/*
 * Maps a card flag name to its icon resource id, falling back to the generic flag icon if the
 * lookup throws.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.utils.CardFlag

import com.ds.annecy.core_assets.icons.AnnecyIcons

import java.util.Locale

object CardFlagIcons {

    fun getFlagIconResourceId(name: String?): Int {
        return try {
            // A null name is looked up as an empty string.
            val flagName = name?.lowercase(Locale.ROOT) ?: ""
            CardFlag.Companion.from(flagName).icon
        } catch (ex: Exception) {
            SafeLogger.safePrintStacktrace(ex)
            AnnecyIcons.flags.generic
        }
    }
}
