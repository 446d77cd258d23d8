/*
 * Delegates reading and saving of each card's registration data to an injected store and returns
 * the store's Flows unchanged.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data

import dalrolia.CardRegistrationDataRepository
import dalrolia.CardRegistrationDataStore
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CardRegistrationDataRepositoryImpl @Inject constructor(
    private val dataSource: CardRegistrationDataStore
) : CardRegistrationDataRepository {

    override fun fetchCardRegistrationData(cardId: String): Flow<CardRegistrationData> =
        dataSource.fetchCardRegistrationData(cardId)

    /**
     * Null registration data and token are forwarded as given, so the store decides how nulls are
     * handled; the Unit result only signals completion.
     */
    override fun saveCardRegistrationData(
        cardId: String,
        userId: String,
        registrationData: CardRegistrationData?,
        token: String?
    ): Flow<Unit> = dataSource.saveCardRegistrationData(cardId, userId, registrationData, token)

}
