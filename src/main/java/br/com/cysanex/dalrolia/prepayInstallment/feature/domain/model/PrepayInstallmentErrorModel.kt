/*
 * Holds an error's code, category, title and description as one immutable value; Java sees
 * category as a public field, not a getter.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

data class PrepayInstallmentErrorModel (
    val code: Int,
    @JvmField val category: String,
    val title: String,
    val description: String
)
