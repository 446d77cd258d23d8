package br.com.cysanex.dalrolia.benefits.domain

import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Menu icons; the server names an icon by the entry name (case ignored).
 */
enum class CardBenefitsIconsEnum(val icon: Int) {
    BENEFITS(AnnecyIcons.outline.star),
    BASKET(AnnecyIcons.outline.basket);

    companion object {
        fun getIconByName(name: String?): Int? =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) }?.icon
    }
}
