/*
 * Pairs a BigDecimal amount, defaulting to zero, with a currency string that Java callers read as
 * a field through @JvmField.
 */
package br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity

import java.math.BigDecimal

data class AmountWithCurrencyModel(
    val amount: BigDecimal = BigDecimal.ZERO,
    @JvmField val currency: String = ""
)
