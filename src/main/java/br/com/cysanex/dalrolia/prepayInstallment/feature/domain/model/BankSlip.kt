/*
 * Immutable value holding one bank slip's lines, registration flag and payment date.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

data class BankSlip(
    val digitalLine: String,
    @JvmField val digitalLineCarrefour: String,
    @JvmField val registered: Boolean,
    val paymentDate: String
)
