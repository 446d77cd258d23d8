package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mapper

import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Icon of a card purchase's category. No category id is known to the app, so every purchase gets
 * the generic purchase icon.
 */
object RecentActivitiesIconsMapper {
    fun parseIdToIcon(id: String): Int = AnnecyIcons.outline.cart
}
