/*
 * Declares reading card registration data by card id and saving it for a user and card, with both
 * operations returning Flows.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

import kotlinx.coroutines.flow.Flow

interface CardRegistrationDataRepository {

    fun fetchCardRegistrationData(cardId: String): Flow<CardRegistrationData>

    /**
     * The registration data and build version may be null, and the Unit result carries no data
     * back.
     */
    fun saveCardRegistrationData(
        userId: String,
        cardId: String,
        registrationData: CardRegistrationData?,
        buildVersionCode: String?
    ): Flow<Unit>
}
