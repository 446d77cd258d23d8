/*
 * Declares a Flow-based contract to load a user's profile data and to request a card duplicate,
 * optionally blocking it.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.model.ProfileDataModelResponse

import kotlinx.coroutines.flow.Flow

interface AddressCardRepository{
    fun getAddressData(userId: String):Flow<ProfileDataModelResponse>
    fun requestCardDuplicateAndBlocking(cardId: String,userId: String ,reason: String,blockCard:Boolean):Flow<Unit>
}
