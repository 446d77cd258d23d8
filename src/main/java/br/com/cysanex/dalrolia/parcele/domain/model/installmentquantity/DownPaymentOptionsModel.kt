/*
 * Holds down payment values as ready-made strings; unset fields default to empty text or null, so
 * absent values are distinguishable.
 */
package br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity

data class DownPaymentOptionsModel(
    val previousDownPaymentFormatted: String? = null,
    val downPaymentFormatted: String = "",
    val minDownPayment: String = "",
    val maxDownPayment: String = "",
    val hasDownPaymentOptions: Boolean? = null,
    val paymentDate: String? = null
)
