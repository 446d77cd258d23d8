/*
 * Builds the summary accordion for an insurance being hired, with holder, dates, price, card
 * ending, coverages, dependents, risk address and quantity collected into one
 * InsuranceDetailAccordion. One invoke call fills a new accordion section by section from the
 * Product, the optional PlanDataSelected, the dependent forms and the InsuranceHiringView. When a
 * plan is selected, its value and coverage list are used. Otherwise both come from the first entry
 * of the product's planCoverage. Labels are fixed Portuguese strings, and values are formatted
 * with DateUtils, the currency helper and the companion constants.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance

import br.com.cysanex.dalrolia.commons.utils.CPFUtils
import br.com.cysanex.dalrolia.commons.utils.DateUtils
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.AccordionItem
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceDetailAccordion
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.PlanDataSelected
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Coverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

import javax.inject.Inject
import dalrolia.HiringAccordionMapper
import dalrolia.InsuranceHiringView
import dalrolia.CurrencyFormatter.addCurrencySymbol
import dalrolia.ifIsEmptyAddHyphen

import java.util.Calendar

/**
 * Has no injected dependencies, so each call depends only on its arguments and on the current
 * date.
 */
class GetUserInfoAccordionProductUseCaseImpl @Inject constructor() : HiringAccordionMapper {
    /**
     * Returns a newly built accordion on every call, so repeated calls never share or grow earlier
     * lists.
     */
    override operator fun invoke(
        product: Product,
        planDataSelected: PlanDataSelected?,
        dependentForms: List<DependentForm>,
        tutor: InsuranceHiringView
    ): InsuranceDetailAccordion {
        // The sections are the mutable lists contractedData, coverageDetails, dependent, address
        // and quantityInsurance, and entries appear in the order they are added below.
        val item = InsuranceDetailAccordion()
        item.contractedData.add(
            AccordionItem(
                "Nome do titular",
                tutor?.clientName?.value
            )
        )
        // The start date is always the device's current date at the moment of the call, not a date
        // taken from the product or plan.
        item.contractedData.add(
            AccordionItem(
                "Início do seguro",
                DateUtils().formatDateBr(SEPARATOR, Calendar.getInstance())
            )
        )
        // Without validityYears no end date row is added, so contractedData then has one row
        // fewer.
        val validityYears = product.validityYears
        if (validityYears != null) {
            val calendar = Calendar.getInstance()
            // Only the year moves, so with validityYears 2 the end date keeps today's day and
            // month two years ahead.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + validityYears)
            item.contractedData.add(
                AccordionItem(
                    "Fim do seguro", DateUtils().formatDateBr(SEPARATOR, calendar)
                )
            )
        }
        // A selected plan's own value has priority over the product's first coverage installment.
        if (planDataSelected != null) {
            val planValue = planDataSelected.value
            val value: String = (if (planValue != null) {
                // The plan value gets the "R$" symbol before the "/mês" suffix is appended.
                addCurrencySymbol(planValue, "R\$")
            } else {
                null
            }).plus(PER_MONTH)
            item.contractedData.add(
                AccordionItem(
                    "Valor do seguro",
                    value
                )
            )
        } else {
            // Infix calls run left to right, so this reads as (true xor isEmpty) and true, which
            // holds only when dependentForms is non-empty.
            if (true xor dependentForms.isEmpty() and true) {
                val planCoverage = product.planCoverage
                if (planCoverage != null) {
                    // firstOrNull() gives null on an empty planCoverage list, so an empty list is
                    // skipped like a null one.
                    val firstCoverage = planCoverage.firstOrNull()
                    if (firstCoverage != null) {
                        val installmentValue = firstCoverage.installmentValue
                        val installmentText: String? = if (installmentValue != null) {
                            // Billing type "V" appends "/mês", as in "R$ 10,00" becoming "R$
                            // 10,00/mês". Any other type, including null, appends " da fatura por
                            // mês".
                            if (firstCoverage.billingType == "V") {
                                installmentValue.plus(PER_MONTH)
                            } else {
                                installmentValue.plus(" da fatura por mês")
                            }
                        } else {
                            null
                        }
                        // A null installment value still adds the row, with a null value.
                        item.contractedData.add(
                            AccordionItem(
                                "Valor do seguro",
                                installmentText
                            )
                        )
                    }
                }
            } else {
                // Used when there are no dependents, this branch adds the same value row from the
                // first planCoverage entry.
                val planCoverage = product.planCoverage
                if (planCoverage != null) {
                    val firstCoverage = planCoverage.firstOrNull()
                    if (firstCoverage != null) {
                        val installmentValue = firstCoverage.installmentValue
                        val installmentText: String? = if (installmentValue != null) {
                            if (firstCoverage.billingType == "V") {
                                installmentValue.plus(PER_MONTH)
                            } else {
                                installmentValue.plus(" da fatura por mês")
                            }
                        } else {
                            null
                        }
                        item.contractedData.add(AccordionItem("Valor do seguro", installmentText))
                    }
                }
            }
        }
        // The card row always follows the value row and shows only the card ending behind the
        // asterisk prefix.
        item.contractedData.add(
            AccordionItem(
                "Final do cartão",
                ASTERISKS.plus(if (tutor != null) tutor.cardNumber?.value else null)
            )
        )
        // With a selected plan, its coverageList fills coverageDetails as title, description and
        // observation entries.
        if (planDataSelected != null) {
            val coverageList = planDataSelected.coverageList
            val coverageDetails: MutableList<AccordionItem> = item.coverageDetails
            for (coverage: Coverage in coverageList) {
                coverageDetails.add(
                    AccordionItem(
                        coverage.title,
                        coverage.description,
                        coverage.observation
                    )
                )
            }
        } else {
            // With no plan, coverages come from the first planCoverage entry. A missing or empty
            // planCoverage leaves coverageDetails empty.
            val coverageList =
                if (product.planCoverage?.firstOrNull() != null) product.planCoverage?.firstOrNull()?.coverageList else null
            val coverageDetails: MutableList<AccordionItem> = item.coverageDetails
            if (coverageList != null) {
                for (coverage: Coverage in coverageList) {
                    coverageDetails.add(
                        AccordionItem(
                            coverage.title,
                            coverage.description,
                            coverage.observation
                        )
                    )
                }
            }
        }
        // This uses the same infix reading as the value branch, so dependents are listed only when
        // at least one form exists.
        if (true xor dependentForms.isEmpty() and true) {
            val dependentItems: MutableList<AccordionItem> = item.dependent
            // Each dependent adds five rows in a fixed order: name, CPF, birth date, kinship and
            // mother's name. For example, two dependents give ten rows.
            for (dependentForm: DependentForm in dependentForms) {
                dependentItems.add(AccordionItem("Nome completo", dependentForm.name))
                dependentItems.add(
                    AccordionItem(
                        "CPF", CPFUtils.obfuscateCpfWithoutMask(dependentForm.cpf)
                    )
                )
                dependentItems.add(
                    AccordionItem(
                        "Data de nascimento",
                        DateUtils().formatDateBornToBrDate(dependentForm.dateBorn)
                    )
                )
                dependentItems.add(AccordionItem("Grau de parentesco", dependentForm.degreeOfKinship))
                dependentItems.add(AccordionItem("Nome da mãe", dependentForm.nameMother))
            }
        }
        // The whole address section is skipped when addressRisk is null. Otherwise all seven rows
        // are added.
        if (product.addressRisk != null) {
            val addressItems: MutableList<AccordionItem> = item.address
            val addressRisk = product.addressRisk
            addressItems.add(
                AccordionItem(
                    "CEP",
                    if (addressRisk != null) addressRisk.zipcode?.let { it.ifIsEmptyAddHyphen() } else null
                )
            )
            item.address.add(
                AccordionItem(
                    "Rua/Av.",
                    if (product.addressRisk != null) product.addressRisk?.street?.let { it.ifIsEmptyAddHyphen() } else null
                )
            )
            item.address.add(
                AccordionItem(
                    "Número",
                    if (product.addressRisk != null) product.addressRisk?.number?.let { it.ifIsEmptyAddHyphen() } else null
                )
            )
            item.address.add(
                AccordionItem(
                    "Complemento",
                    if (product.addressRisk != null) product.addressRisk?.complement?.let { it.ifIsEmptyAddHyphen() } else null
                )
            )
            item.address.add(
                AccordionItem(
                    "Bairro",
                    if (product.addressRisk != null) product.addressRisk?.neighborhood?.let { it.ifIsEmptyAddHyphen() } else null
                )
            )
            item.address.add(
                AccordionItem(
                    "Cidade",
                    if (product.addressRisk != null) product.addressRisk?.city?.let { it.ifIsEmptyAddHyphen() } else null
                )
            )
            item.address.add(
                AccordionItem(
                    "Estado",
                    if (product.addressRisk != null) product.addressRisk?.uf?.let { it.ifIsEmptyAddHyphen() } else null
                )
            )
        }
        // Any quantity above one adds a single unlabeled row with a fixed text, and a quantity of
        // one or less adds nothing.
        if (product.quantityOfInsuranceSelected > 1) {
            item.quantityInsurance.add(AccordionItem(null, "2 seguros contratados"))
        }
        return item
    }

    /**
     * These are the shared text pieces: the card mask prefix, the monthly suffix and the date
     * separator given to DateUtils.
     */
    companion object {
        const val ASTERISKS: String = "****"
        const val PER_MONTH: String = "/mês"
        const val SEPARATOR: String = "/"
    }
}
