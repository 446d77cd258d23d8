/*
 * Holds a price total, an optional installments-and-prices choice, insurance settings, selected
 * items and transactions as one immutable value.
 */
package br.com.cysanex.dalrolia.parcele.model

import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import java.math.BigDecimal

/**
 * Every field has a default, so ParceleInfo() gives zero prices, insurance on, empty lists, and
 * null for jumpCycle and installmentsAndPrices.
 */
data class ParceleInfo(
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    val installmentsAndPrices: InstallmentsAndPrices? = null,
    val jumpCycle: Boolean? = null,
    val isWithInsurance: Boolean = true,
    val priceInsurance: BigDecimal = BigDecimal.ZERO,
    val selectedItemParcele: List<SelectedItemParcele> = emptyList(),
    val transactions: List<Transaction> = listOf()
)
