package br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail

/**
 * Each section pairs a title with its items; by default every section has its Portuguese label and
 * a new empty list the builders add rows to.
 */
data class InsuranceDetailAccordion(
    val contractedDataTitle: String = "Dados do contrato",
    val contractedData: MutableList<AccordionItem> = mutableListOf(),
    val coverageDetailsTitle: String = "Garantias sobre o seguro",
    val coverageDetails: MutableList<AccordionItem> = mutableListOf(),
    val addressTitle: String = "Endere\u00e7o segurado",
    val address: MutableList<AccordionItem> = mutableListOf(),
    val dependentTitle: String = "Dependentes",
    val dependent: MutableList<AccordionItem> = mutableListOf(),
    val quantityInsuranceTitle: String = "Quantidade de seguros",
    val quantityInsurance: MutableList<AccordionItem> = mutableListOf()
)
