/*
 * Immutable value describing one payment choice: installment count, per-installment and
 * down-payment amounts, interest rate, and insurance and jump-cycle flags.
 */
package br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity

import java.math.BigDecimal

/**
 * As a data class, options with identical fields compare equal and hash alike.
 */
data class PaymentOptionsModel(val installments: Int,
                               val installmentAmount: AmountWithCurrencyModel,
                               val installmentDownPayment: AmountWithCurrencyModel,
                               val interestRate: BigDecimal,
                               val isInsuranceActive: Boolean,
                               val isJumpCycleActive: Boolean)
