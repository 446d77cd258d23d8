package br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getinsurancedetailaccordionusecase

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.AccordionItem
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceDetailAccordion
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products

import dalrolia.CurrencyFormatter
import dalrolia.DependentsFlowState
import dalrolia.GetInsuranceDetailAccordionUseCase
import javax.inject.Inject
import dalrolia.doIfNotNullOrEmpty
import dalrolia.toPercentage

/**
 * Builds the sections of the insurance detail accordion from the contract detail, the showcase
 * product and the dependents flow state.
 */
class GetInsuranceDetailAccordionUseCaseImpl @Inject constructor() :
    GetInsuranceDetailAccordionUseCase {
    override operator fun invoke(
        detailProduct: DetailProduct,
        products: Products,
        flow: DependentsFlowState?
    ): InsuranceDetailAccordion {
        // Rows appear in each section in the order they are added here.
        val accordion = InsuranceDetailAccordion()

        // The holder name and card rows are always added, even when flow is null, unlike the date,
        // value and address rows, which are skipped when empty.
        accordion.contractedData.add(
            AccordionItem(
                title = "Nome do titular",
                description = flow?.clientName?.value,
            ),
        )

        detailProduct.contractStartDate.doIfNotNullOrEmpty {
            accordion.contractedData.add(
                AccordionItem(
                    title = "Início do seguro",
                    description = it,
                ),
            )
        }

        detailProduct.endContractDate.doIfNotNullOrEmpty {
            accordion.contractedData.add(
                AccordionItem(
                    title = "Fim do seguro",
                    description = it,
                ),
            )
        }

        detailProduct.value?.doIfNotNullOrEmpty {
            accordion.contractedData.add(
                AccordionItem(
                    title = "Valor do seguro",
                    description = if (detailProduct.typeCharge == "V") {
                        CurrencyFormatter.formatWithCurrencySymbol(it.toDouble())
                    } else {
                        it.toDouble().toPercentage() + " da fatura por mês"
                    },
                ),
            )
        }

        accordion.contractedData.add(
            AccordionItem(
                title = "Final do cartão",
                description = "****${flow?.cardNumber?.value}",
            ),
        )

        // Only the first plan's coverage list is shown.
        products.product?.planCoverage?.first()?.coverageList?.forEach {
            accordion.coverageDetails.add(
                AccordionItem(
                    title = it.title,
                    description = it.description,
                    observation = it.observation,
                ),
            )
        }

        val address = detailProduct.address

        // Address rows keep this fixed order and leave out any empty field.
        address.zipCode.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "CEP",
                    description = it,
                ),
            )
        }

        address.publicPlace.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Rua/Av.",
                    description = it,
                ),
            )
        }

        address.number.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Número",
                    description = it,
                ),
            )
        }

        address.complement.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Complemento",
                    description = it,
                ),
            )
        }

        address.neighborhood.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Bairro",
                    description = it,
                ),
            )
        }

        address.city.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Cidade",
                    description = it,
                ),
            )
        }

        address.stateAbbreviation.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Estado",
                    description = it,
                ),
            )
        }

        // Each named dependent adds one row, all with the same title. Dependents without a name
        // are left out.
        detailProduct.dependents?.forEach {
            it.name.doIfNotNullOrEmpty { name ->
                accordion.dependent.add(
                    AccordionItem(
                        title = "Nome completo",
                        description = name,
                    ),
                )
            }
        }

        return accordion
    }
}
