package br.com.cysanex.dalrolia.parcele.model

import java.math.BigDecimal

data class InstallmentsAndPrices(
    val installment: Int,
    val price: BigDecimal
)
