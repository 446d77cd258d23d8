package br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import dalrolia.CardRegistrationDataRepository
import dalrolia.bir
import kotlinx.coroutines.flow.Flow

class FetchCardRegistrationDataUseCase @bir constructor(
    private val repository: CardRegistrationDataRepository
) {
    /**
     * cardId is forwarded as given; empty or unknown ids are left to the repository to handle.
     */
    fun execute(cardId: String): Flow<CardRegistrationData> =
        repository.fetchCardRegistrationData(cardId)
}
