/*
 * Pairs a monetary amount with a currency code, defaults to zero and an empty code, and offers a
 * sign flip of the amount.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

import java.math.BigDecimal

data class AmountAndCurrency(
    val amount: BigDecimal = BigDecimal.ZERO,
    val currency: String = ""
) {
    // Returns the amount with its sign inverted
    fun convertValor(): BigDecimal {
        var value = BigDecimal.ZERO

        // For example, 10.50 gives -10.50, -3 gives 3 and zero stays zero, and the currency plays
        // no part.
        when {
            amount > BigDecimal.ZERO -> {
                value = amount.abs().negate()
            }

            amount < BigDecimal.ZERO -> {
                value = amount.abs()
            }

            else -> {
                value = BigDecimal.ZERO
            }
        }

        return value
    }
}
