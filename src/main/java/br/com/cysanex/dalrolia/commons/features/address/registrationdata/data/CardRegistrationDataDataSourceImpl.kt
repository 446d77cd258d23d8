/*
 * Wraps the card registration API in cold flows, so no request is made until a flow is collected.
 * Each call is passed through the request executor's getResult. Fetch emits the response body's
 * data, and save emits Unit once getResult returns and its body has been read.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data

import dalrolia.CardRegistrationDataApi
import dalrolia.CardRegistrationDataStore
import dalrolia.RequestExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CardRegistrationDataDataSourceImpl @Inject constructor(
    private val api: CardRegistrationDataApi,
    private val requestMaker: RequestExecutor,
) : CardRegistrationDataStore {

    /**
     * Emits exactly one value, the response body's data field, per collection.
     */
    override fun fetchCardRegistrationData(accountNumber: String): Flow<CardRegistrationData> = flow {
        requestMaker.getResult(api.fetchCardRegistrationData(accountNumber))
            .let { it.body.data }
            .let { emit(it) }
    }

    override fun saveCardRegistrationData(
        accountNumber: String,
        authorizationCode: String,
        cardRegistrationData: CardRegistrationData?,
        flowType: String?,
    ): Flow<Unit> = flow {
        // A null record still sends a request, with 0 as addressSerno and an empty string for
        // every other field, alongside the fixed "App" value; flowType reaches getResult through a
        // lambda, with null sent as an empty string.
        api.saveCardRegistrationData(
            accountNumber,
            authorizationCode,

            "App",

            cardRegistrationData?.addressSerno ?: 0,

            cardRegistrationData?.email ?: "",

            cardRegistrationData?.zipCode ?: "",

            cardRegistrationData?.address ?: "",

            cardRegistrationData?.number ?: "",

            cardRegistrationData?.country ?: "",

            cardRegistrationData?.location ?: "",

            cardRegistrationData?.complement ?: "",

            cardRegistrationData?.neighborhood ?: "",

            cardRegistrationData?.state ?: "",

            cardRegistrationData?.city ?: "",

            cardRegistrationData?.homePhone ?: "",

            cardRegistrationData?.commercialPhone ?: "",

            cardRegistrationData?.cellPhone ?: "",

            ).let { requestMaker.getResult(it) { flowType ?: "" } }
            .let { it.body }
            .let { emit(Unit) }
    }
}
