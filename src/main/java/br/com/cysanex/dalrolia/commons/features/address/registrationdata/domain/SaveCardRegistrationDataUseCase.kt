/*
 * Forwards a card's number, security code, optional registration data and customer id to the
 * repository's save call and returns its completion flow.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import dalrolia.CardRegistrationDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveCardRegistrationDataUseCase @Inject constructor(
    private val repository: CardRegistrationDataRepository
) {
    fun execute(
        cardNumber: String,
        securityCode: String,
        cardRegistrationData: CardRegistrationData?,
        customerId: String? = ""
    ): Flow<Unit> =
        repository.saveCardRegistrationData(cardNumber, securityCode, cardRegistrationData, customerId)
}
