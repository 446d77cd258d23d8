/*
 * Immutable snapshot of balance-screen state: a loading flag, an item list, a total and currency
 * text.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.model.ItemParcele
import java.math.BigDecimal

/**
 * With every field defaulted, a no-argument instance is not loading, with no items and a zero
 * total.
 */
data class CurrentBalanceUiState (
    @JvmField val isLoading: Boolean = false,
    val listCurrentClosedInvoice: List<ItemParcele> = emptyList(),
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    val currency: String = ""
)
