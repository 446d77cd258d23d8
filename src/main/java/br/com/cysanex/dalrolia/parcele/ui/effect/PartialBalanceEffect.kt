/*
 * Sealed set of four variants: a route, a list of ItemParcele for a bottom sheet, and two
 * data-less singletons, so a when over it needs no else.
 */
package br.com.cysanex.dalrolia.parcele.ui.effect

import br.com.cysanex.dalrolia.parcele.model.ItemParcele

sealed interface PartialBalanceEffect {
    data class Navigation(val route: String): PartialBalanceEffect
    data class BottomSheetCurrentBalance(@JvmField val listCurrentClosedInvoice: List<ItemParcele>): PartialBalanceEffect
    object ClearBalanceEffect: PartialBalanceEffect
    object DefaultBalanceEffect: PartialBalanceEffect
}
