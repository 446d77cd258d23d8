/*
 * Declares Flow-based access to an account's address data and to requesting a duplicate card with
 * blocking.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.model.ProfileDataModelResponse
import kotlinx.coroutines.flow.Flow

interface CardRepository {
    fun getAddressData(accountNumber: String): Flow<ProfileDataModelResponse>
    /**
     * Unlike the service call of the same name, no platform value is passed here.
     */
    fun requestCardDuplicateAndBlocking(
        accountNumber: String,
        idMotivo: String,
        sufixoCartao: String,
        contestacao: Boolean
    ): Flow<Unit>
}
