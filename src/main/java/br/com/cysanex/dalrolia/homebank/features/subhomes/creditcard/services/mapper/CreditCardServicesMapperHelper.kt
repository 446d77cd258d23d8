/*
 * Chooses a brand-specific card services mapper from the configured brand and returns its model. A
 * new mapper instance is created on every call.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mapper

import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.model.CardServicesModel
import dalrolia.AppConfig

class CreditCardServicesMapperHelper(
    private val appConfig: AppConfig
) {
    private companion object {
        const val ATC = "ATC"
        const val CSF = "CSF"
    }

    fun getData(cardType: User.CardType): CardServicesModel {
        // Exact, case-sensitive string match: only "ATC" and "CSF" get their own mappers, and any
        // other value, including "atc", falls back to the Sams list.
        return when (appConfig.brand) {
            ATC -> CreditCardServicesMappedAtc().getCreditCardServicesModel(cardType)
            CSF -> CreditCardServicesMappedCsf().getCreditCardServicesModel(cardType)
            else -> CreditCardServicesMappedSams().getCreditCardServicesModel(cardType)
        }
    }
}
