package br.com.cysanex.dalrolia.parcele.model

import java.math.BigDecimal

/**
 * One way to pay in installments (closed invoice, partial or total balance) and the screen it opens.
 */
data class ItemChooseInstallment(
    val date: String = "",
    val value: BigDecimal = BigDecimal.ZERO,
    val currency: String = "",
    val route: String
)
