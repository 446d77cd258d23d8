/*
 * Picks the next insurance offer to show by rotating through the repository's offers that the
 * customer has not contracted. It moves one position past the stored last-shown product id,
 * wrapping to the start, and saves the chosen id so that successive calls cycle through the
 * offers.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceOffer
import javax.inject.Inject
import dalrolia.PersonalInsuranceRepository

class FetchNextInsuranceOfferUseCase @Inject constructor(
    private val personalInsuranceRepository: PersonalInsuranceRepository
) {
    fun execute(contractList: List<PersonalInsuranceContracted>) : PersonalInsuranceOffer {
        val offerList = personalInsuranceRepository.fetchPersonalInsuranceOffered()
        val differentOfferList = offerList.filterContractedOffers(contractList)
        val lastProductOffered = personalInsuranceRepository.fetchLastPersonalInsuranceOfferedId()

        val index = differentOfferList.indexOfFirst {
            it.productId == lastProductOffered
        }

        // An id that is not found gives index -1, so index + 1 picks the first offer. With
        // filtered ids [A, B, C] and last C, index 2 equals lastIndex, so A is picked. An empty
        // filtered list also has lastIndex -1, so first() throws.
        val element = if (index == differentOfferList.lastIndex) {
            differentOfferList.first()
        } else {
            differentOfferList[index + 1]
        }
        // remember the offer shown so the next call moves on to the following one
        personalInsuranceRepository.saveLastPersonalInsuranceOfferedId(element.productId)

        return element

    }

    // keeps only the offers whose product ids are none of the already contracted ones
    private fun List<PersonalInsuranceOffer>.filterContractedOffers(
        contractList: List<PersonalInsuranceContracted>
    ) : List<PersonalInsuranceOffer> {
        val productListIds = contractList.map {
            it.productId
        }
        return filter { offer ->
            offer.productIds.any { ids ->
                productListIds.contains(ids)
            }.not()
        }
    }
}
