package br.com.cysanex.dalrolia.parcele.domain.model

import java.math.BigDecimal

data class UserIof(
    val iof: AmountAndCurrency = AmountAndCurrency(),
    val iofPercentage: BigDecimal = BigDecimal.ZERO,
    val iofDaily: AmountAndCurrency = AmountAndCurrency(),
    val iofDailyPercentage: BigDecimal = BigDecimal.ZERO
)
