/*
 * Immutable screen state: two ItemParcele lists, two BigDecimal amounts, a currency text and a
 * bottom-sheet flag, defaulting to empty, zero or false.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.model.ItemParcele
import java.math.BigDecimal

/**
 * Being a data class, changes are made through copy(), which yields a new state with the other
 * fields kept.
 */
data class TotalBalanceUiState(
    val listItemParcele: List<ItemParcele> = emptyList(),
    val listCurrentClosedInvoice: List<ItemParcele> = emptyList(),
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    val totalClosedInvoice: BigDecimal = BigDecimal.ZERO,
    val currency: String = "",
    @JvmField val showBottomSheet: Boolean = false
)
