/*
 * Holds an optional offer profile and three permission flags, each false by default.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

data class Permission(
    @JvmField val offerProfile: Int? = null,
    val closedInvoicePermission: Boolean = false,
    val partialBalancePermission: Boolean = false,
    val totalBalancePermission: Boolean = false
)
