/*
 * Holds one payment option's installment count and display strings, keeping the raw BigDecimal
 * installment amount beside its formatted text.
 */
package br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity

import java.math.BigDecimal

data class FormattedPaymentOptionsModel(
    val installments: Int,
    val installmentAmount: String,
    val installmentAmountUnformatted: BigDecimal,
    @JvmField val installmentDownPayment: String,
    val interestRate: String,
    val isInsuranceActive: Boolean,
    val isJumpCycleActive: Boolean
)
