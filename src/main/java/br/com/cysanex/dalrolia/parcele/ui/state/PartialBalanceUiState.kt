/*
 * Bundles the item lists, the selected items, the money totals, the currency text and an enabled
 * flag into one value, whose defaults describe an empty state with zero totals.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.model.ItemParcele
import java.math.BigDecimal

/**
 * copy() is shallow, so a copied state shares the same selectedItemParcele list, and changing that
 * list in place changes it in both states.
 */
data class PartialBalanceUiState(
    val listItemParcele: List<ItemParcele> = mutableListOf(),
    val listCurrentClosedInvoice: List<ItemParcele> = mutableListOf(),
    val selectedItemParcele: MutableList<ItemParcele> = mutableListOf(),
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    val totalClosedInvoice: BigDecimal = BigDecimal.ZERO,
    val minimumDebtAmount: BigDecimal = BigDecimal.ZERO,
    val currency: String = "",
    val isEnabled: Boolean = false,
    val minInstallmentValueNeeded: String = ""
)
