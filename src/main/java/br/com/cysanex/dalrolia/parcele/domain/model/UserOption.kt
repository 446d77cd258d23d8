/*
 * Pairs two payment options, one with insurance and one without, each defaulting to a no-argument
 * PaymentOption.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

data class UserOption(
    val userOptionWithInsurance: PaymentOption = PaymentOption(),
    val userOptionWithoutInsurance: PaymentOption = PaymentOption()
)
