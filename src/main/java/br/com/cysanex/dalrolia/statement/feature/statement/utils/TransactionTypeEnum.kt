package br.com.cysanex.dalrolia.statement.feature.statement.utils

import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Release category (nomeCategoria) with the icon drawn beside it. Categories are matched by name,
 * ignoring case; an unknown one is Outros.
 */
enum class TransactionTypeEnum(val paint: Int) {
    Outros(AnnecyIcons.outline.cart);

    companion object {
        fun parse(category: String): TransactionTypeEnum =
            values().firstOrNull { it.name.equals(category, ignoreCase = true) } ?: Outros
    }
}
