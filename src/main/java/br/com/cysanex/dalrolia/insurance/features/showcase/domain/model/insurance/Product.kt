/*
 * Models one insurance product, linking catalogue data such as names, configuration, presentation
 * and plan coverage with detail and hiring state that the data class keeps alongside it.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceDetailAccordion
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.AddressForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DegreeOfKinshipList

/**
 * Only productCode must be supplied; quantityOfInsuranceSelected starts at 1. The var properties
 * can change after creation, and since a data class uses them in equals and hashCode, changing one
 * changes the product's equality and hash.
 */
data class Product(
    val productCode: String,
    val productName: String = "",
    @JvmField var type: String? = "",
    val standardizedProductName: String? = "",
    val adhesionTerm: String? = "",
    val validityYears: Int? = null,
    val description: String? = "",
    @JvmField var insuranceCompany: String? = "",
    val configuration: Configuration? = Configuration(),
    val presentation: Presentation? = Presentation(),
    val planCoverage: List<PlanCoverage>? = emptyList(),
    var accordionInfo: InsuranceDetailAccordion?=null,
    var quantityOfInsuranceSelected: Int = 1,
    var addressRisk: AddressForm? = null,
    var degreeOfKinshipList: DegreeOfKinshipList? = null,
)
