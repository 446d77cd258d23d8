/*
 * Pairs three integer display values (title, message, icon) with the prepay payment method they
 * describe.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

data class PaymentOptionItem(
    val title: Int,
    val message: Int,
    val icon: Int,
    val method: PrepayPaymentMethod
)
