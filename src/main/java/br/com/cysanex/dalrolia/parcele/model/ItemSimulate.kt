/*
 * Holds two Transaction lists with their BigDecimal totals, a minimum debt amount and a currency
 * code in one immutable value.
 */
package br.com.cysanex.dalrolia.parcele.model

import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import java.math.BigDecimal

/**
 * Every property has a default of an empty list, zero or an empty string, so ItemSimulate() with
 * no arguments is valid.
 */
data class ItemSimulate(
    val listItemParcele: List<Transaction> = emptyList(),
    val listCurrentClosedInvoice: List<Transaction> = emptyList(),
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    val totalClosedInvoice: BigDecimal = BigDecimal.ZERO,
    val minimumDebtAmount : BigDecimal = BigDecimal.ZERO,
    val currency: String = ""
)
