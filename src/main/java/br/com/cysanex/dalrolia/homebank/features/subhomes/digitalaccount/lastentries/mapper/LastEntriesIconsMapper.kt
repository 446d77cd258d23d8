package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mapper

import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Icon of an account entry's category. No category id is known to the app, so every entry gets
 * the generic purchase icon.
 */
object LastEntriesIconsMapper {
    fun parseIdToIcon(id: String): Int = AnnecyIcons.outline.cart
}
