/*
 * Holds one insurance accession's detail as an immutable data class, grouping dates, plan and
 * product identifiers, status texts, charge and value with its dependents, address and optional
 * accordion info.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail

data class DetailProduct(
    @JvmField val accessionDate: String? = "",
    val endContractDate: String? = "",
    val contractStartDate: String? = "",
    val dependents: List<Dependents>? = emptyList(),
    val address: Address,
    @JvmField val accessionId: Int?,
    @JvmField val planId: String,
    @JvmField val productId: String? = "",
    val productLeafletId: Int?,
    @JvmField val typeLeafletId: Int?,
    @JvmField val planName: String? = "",
    @JvmField val productName: String? = "",
    @JvmField val status: String? = "",
    @JvmField val statusLeaflet: String? = "",
    val typeCharge: String? = "",
    val value: String? = "",
    val accordionInfo: InsuranceDetailAccordion? = null
)
