/*
 * Fetches the current user's credit card data and returns the mapped model from the last response
 * the repository emits.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import dalrolia.CreditCardMapper
import dalrolia.CreditCardRepository
import dalrolia.UserInfoHolder
import javax.inject.Inject

class GetCreditCardUseCase @Inject constructor(
    private val repository: CreditCardRepository,
    private val userInfo: UserInfoHolder,
    private val creditCardMapper: CreditCardMapper
) {

    suspend fun execute(): CreditCardModel {
        var model = CreditCardModel()
        // A missing user or account number does not stop the fetch.
        val cardAccountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
        // Each emission overwrites the model, so only the last one is returned; an empty flow
        // leaves the default model.
        repository.fetchCreditCardData(cardAccountNumber).collect { response ->
            model = creditCardMapper.mapFrom(response)
        }
        return model
    }

}
