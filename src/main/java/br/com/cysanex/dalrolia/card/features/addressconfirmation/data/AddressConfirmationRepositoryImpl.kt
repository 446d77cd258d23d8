/*
 * Implements the card repository for the address confirmation flow by handing each call to the
 * injected address data source. It returns that source's Flow unchanged, so collection, threading
 * and errors are all handled by the source.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.data

import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.model.ProfileDataModelResponse
import dalrolia.AddressCardRepository
import dalrolia.CardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddressConfirmationRepositoryImpl @Inject constructor(private val dataSource: AddressCardRepository): CardRepository {
    override fun getAddressData(cardId: String): Flow<ProfileDataModelResponse> {
        return dataSource.getAddressData(cardId)
    }

    override fun requestCardDuplicateAndBlocking(cardId: String, duplicationReason: String, blockingReason: String, receiveViaEmail: Boolean): Flow<Unit> {
        return dataSource.requestCardDuplicateAndBlocking(cardId, blockingReason, duplicationReason, receiveViaEmail)
    }
}
