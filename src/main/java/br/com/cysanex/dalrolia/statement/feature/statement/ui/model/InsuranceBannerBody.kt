/*
 * Holds one insurance banner's nullable status, title, description and redirect URL; @JvmField
 * exposes the URL to Java as a plain field.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.ui.model

data class InsuranceBannerBody(
    val status: String?,
    @JvmField val urlRedirect: String?,
    val bodyTitle: String?,
    val bodyDescription: String?
)
