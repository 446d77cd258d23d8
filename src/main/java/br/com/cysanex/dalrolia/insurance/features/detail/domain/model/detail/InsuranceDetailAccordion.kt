package br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail

/**
 * Each section pairs a title with its items; by default every section has its Portuguese label and
 * a new empty list, exposed as read-only List.
 */
data class InsuranceDetailAccordion(
    val contractedDataTitle: String = "Dados do contrato",
    val contractedData: List<AccordionItem> = mutableListOf(),
    val coverageDetailsTitle: String = "Garantias sobre o seguro",
    val coverageDetails: List<AccordionItem> = mutableListOf(),
    val addressTitle: String = "Endere\u00e7o segurado",
    val address: List<AccordionItem> = mutableListOf(),
    val dependentTitle: String = "Dependentes",
    val dependent: List<AccordionItem> = mutableListOf(),
    val quantityInsuranceTitle: String = "Quantidade de seguros",
    val quantityInsurance: List<AccordionItem> = mutableListOf()
)
