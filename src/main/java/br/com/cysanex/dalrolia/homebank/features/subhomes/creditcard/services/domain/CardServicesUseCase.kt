/*
 * Builds the card services model for the current user. It reads the held user and takes their card
 * type, or FLAGGED when there is none. It hands that type to a CreditCardServicesMapperHelper made
 * from the app config and returns what its getData yields.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.domain

import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mapper.CreditCardServicesMapperHelper
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.model.CardServicesModel

import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.UserInfoHolder

class CardServicesUseCase @Inject constructor(
    private val userInfo: UserInfoHolder,
    private val appConfig: AppConfig,
) {

    fun execute(): CardServicesModel {
        return loadCardServices()
    }

    private fun loadCardServices(): CardServicesModel  {
        val user = userInfo.userInfo
        // Without a logged-in user or card type, fall back to the flagged card services
        val cardType = user?.cardType ?: User.CardType.FLAGGED
        // A fresh helper is built on every call, so nothing is kept between executions.
        val mapper = CreditCardServicesMapperHelper(appConfig)

        return mapper.getData(cardType)

    }
}
