/*
 * Builds the accordion model for an insurance detail screen from a detail product, a product
 * catalog entry and an optional hiring flow. Items go into four lists: contracted data, coverage
 * details, address and dependents. Each call fills a fresh InsuranceDetailAccordion in a fixed
 * order, and that order is the display order. Most optional fields go through doIfNotNullOrEmpty
 * before their item is added.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getinsurancedetailaccordionusecase

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.AccordionItem
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceDetailAccordion
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products

import dalrolia.CurrencyFormatter2
import dalrolia.InsuranceHiringView
import dalrolia.DetailAccordionMapper
import javax.inject.Inject
import dalrolia.doIfNotNullOrEmpty
import dalrolia.toPercentage

/**
 * Has no constructor dependencies and keeps no fields, so one injected instance can serve any
 * number of calls.
 */
class GetInsuranceDetailAccordionUseCaseImpl @Inject constructor() :
    DetailAccordionMapper {
    /**
     * The holder-name and card items are added even when flow is null, so contracted data always
     * has at least two entries.
     */
    override operator fun invoke(
        detailProduct: DetailProduct,
        products: Products,
        flow: InsuranceHiringView?
    ): InsuranceDetailAccordion {
        val accordion = InsuranceDetailAccordion()

        accordion.contractedData.add(
            AccordionItem(
                title = "Nome do titular",
                content = flow?.clientName?.value,
            ),
        )

        detailProduct.contractStartDate.doIfNotNullOrEmpty {
            accordion.contractedData.add(
                AccordionItem(
                    title = "Início do seguro",
                    content = it,
                ),
            )
        }

        detailProduct.endContractDate.doIfNotNullOrEmpty {
            accordion.contractedData.add(
                AccordionItem(
                    title = "Fim do seguro",
                    content = it,
                ),
            )
        }

        detailProduct.value?.doIfNotNullOrEmpty {
            accordion.contractedData.add(
                AccordionItem(
                    title = "Valor do seguro",
                    content = if (detailProduct.typeCharge == "V") {
                        CurrencyFormatter2.formatWithCurrencySymbol(it.toDouble())
                    } else {
                        it.toDouble().toPercentage() + " da fatura por mês"
                    },
                ),
            )
        }

        // Four asterisks are put in front of the card number from the flow, with no check that the
        // value is present.
        accordion.contractedData.add(
            AccordionItem(
                title = "Final do cartão",
                content = "****${flow?.cardNumber?.value}",
            ),
        )

        // Only the first plan coverage is read and any later plans are ignored. A null product, a
        // null or empty planCoverage, or a null coverageList leaves coverageDetails empty.
        products.product?.planCoverage?.firstOrNull()?.coverageList?.forEach {
            accordion.coverageDetails.add(
                AccordionItem(
                    title = it.title,
                    content = it.description,
                    observation = it.observation,
                ),
            )
        }

        // address is read without a safe call, while each of its seven fields below is checked on
        // its own. A missing field drops only its own row.
        val address = detailProduct.address

        address.zipCode.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "CEP",
                    content = it,
                ),
            )
        }

        address.publicPlace.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Rua/Av.",
                    content = it,
                ),
            )
        }

        address.number.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Número",
                    content = it,
                ),
            )
        }

        address.complement.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Complemento",
                    content = it,
                ),
            )
        }

        address.neighborhood.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Bairro",
                    content = it,
                ),
            )
        }

        address.city.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Cidade",
                    content = it,
                ),
            )
        }

        address.stateAbbreviation.doIfNotNullOrEmpty {
            accordion.address.add(
                AccordionItem(
                    title = "Estado",
                    content = it,
                ),
            )
        }

        // Each dependent with a name adds one item, and every such item has the same title.
        // Unnamed dependents add nothing.
        detailProduct.dependents?.forEach {
            it.name.doIfNotNullOrEmpty { name ->
                accordion.dependent.add(
                    AccordionItem(
                        title = "Nome completo",
                        content = name,
                    ),
                )
            }
        }

        // Sections with no qualifying data come back as empty lists rather than being removed.
        return accordion
    }
}
