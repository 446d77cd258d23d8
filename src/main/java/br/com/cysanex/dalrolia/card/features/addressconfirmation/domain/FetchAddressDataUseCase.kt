/*
 * Reads the card account number held in the user info and returns the repository's address-data
 * flow for that account.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.domain

import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.model.ProfileDataModelResponse
import dalrolia.CardRepository
import javax.inject.Inject
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow

class FetchAddressDataUseCase @Inject constructor(
    private val repository: CardRepository,
    private val userInfo: UserInfoHolder
) {
    fun execute(): Flow<ProfileDataModelResponse> {
        // A null user info or account number becomes an empty string instead of throwing.
        val cardAccountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
        return repository.getAddressData(cardAccountNumber)
    }
}
