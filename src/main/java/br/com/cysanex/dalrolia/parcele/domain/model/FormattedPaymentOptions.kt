/*
 * Holds payment option values already formatted as strings for display.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

data class FormattedPaymentOptions(
    val entryValue: String,
    val installmentValue: String,
    val numberOfInstallments: String,
    val firstPaymentDate: String
)
