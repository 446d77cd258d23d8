/*
 * Holds one statement entry's transaction, card, installment and discount data as a Serializable
 * value and derives whether a discount applies.
 */
package br.com.cysanex.dalrolia.commons.features.statement

import java.io.Serializable

/**
 * Java serialization of this class only succeeds if StatementAmount is serializable too.
 */
data class StatementRelease(
    val transactionId: String,
    val releaseAmount: StatementAmount,
    val releaseType: String?,
    val description: String?,
    val transactionDate: String?,
    @JvmField val cardType: String?,
    val cardFinalDigits: String?,
    @JvmField val cardName: String?,
    @JvmField val discountLabel: String?,
    val totalDiscountAmount: StatementAmount?,
    val installmentQuantity: Int?,
    val installmentPosition: Int?,
    val sernoInstallment: Int?,
    val category: String?,
    val authCode: String?,
    val dueDate: String?
) : Serializable {
    /**
     * Set once at construction: true only with a non-empty label and a non-null amount, so label
     * "" with an amount gives false.
     */
    val hasDiscount = !discountLabel.isNullOrEmpty() && totalDiscountAmount != null
}
