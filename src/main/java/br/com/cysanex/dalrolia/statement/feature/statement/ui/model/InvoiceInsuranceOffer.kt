/*
 * Pairs a nullable product id with a nullable list of InsuranceBannerBody entries; either may be
 * absent.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.ui.model

data class InvoiceInsuranceOffer(
    val productId: String?,
    val bodyStatus: List<InsuranceBannerBody>?
)
