package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

import java.math.BigDecimal

data class ValueWithCurrency(
    val value: BigDecimal,
    val currency: String
)
