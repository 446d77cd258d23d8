/*
 * Declares a store that reads card registration data by card id and saves it per user and card
 * through Flows.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

import kotlinx.coroutines.flow.Flow

interface CardRegistrationDataStore {

    fun fetchCardRegistrationData(cardId: String): Flow<CardRegistrationData>

    /**
     * Both the data and the build version are nullable, and the returned Flow yields only Unit.
     */
    fun saveCardRegistrationData(
        userId: String,
        cardId: String,
        registrationData: CardRegistrationData?,
        buildVersionCode: String?
    ): Flow<Unit>
}
