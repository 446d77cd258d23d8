/*
 * Exposes card registration data lookup by card id as an injectable use case over the card
 * repository.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import dalrolia.CardRegistrationDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchCardRegistrationDataUseCase @Inject constructor(
    private val repository: CardRegistrationDataRepository
) {
    /**
     * The id is passed through without checks, so the repository alone decides how empty or
     * unknown ids behave.
     */
    fun execute(cardId: String): Flow<CardRegistrationData> =
        repository.fetchCardRegistrationData(cardId)
}
