/*
 * Immutable value describing one installment transaction; as a data class it gets field-based
 * equals, hashCode, toString and copy.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

data class Transaction(
    val code: Long,
    val keyPartition: Int,
    val name: String,
    val totalValue: AmountAndCurrency,
    val installmentNumber: Int,
    val quantityInstallments: Int,
    val numberRemainingInstallments: Int,
    val installmentSerno: Int,
    val parcelIndex: Int,
    val type: Int,
    val descriptionProgressInstallment: String
)
