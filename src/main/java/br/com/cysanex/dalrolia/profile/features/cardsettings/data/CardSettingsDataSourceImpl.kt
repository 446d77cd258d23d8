/*
 * Reads and saves a card's opt-in settings through CardSettingsOptInsApi, returning cold flows.
 * Each method builds the API call, hands it to the injected RequestExecutor, and emits the
 * response body, so no request runs until the flow is collected, and each collection repeats it.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.data

import dalrolia.CardSettingsOptInsApi
import dalrolia.CardSettingsOptInsRepository
import dalrolia.RequestExecutor
import javax.inject.Inject
import dalrolia.toJsonString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CardSettingsDataSourceImpl @Inject constructor(
    private val api: CardSettingsOptInsApi,
    private val requestMaker: RequestExecutor,
) : CardSettingsOptInsRepository {

    override fun getOptIns(
        accountNumber: String,
        cardId: String,
    ): Flow<GetCardSettingsOptInsResponse> = flow {
        val optIns = api.getOptIns(
            accountNumber = accountNumber,
            cardId = cardId,
        )

        // The response is also handed over as its JSON string
        val response = requestMaker.getResult(
            apiCall = optIns,
            describe = { result: GetCardSettingsOptInsResponse -> result.toJsonString() },
        )

        emit(response.body)
    }

    override fun saveOptIns(
        accountNumber: String,
        cardId: String,
        isAutomaticLimitIncrease: Boolean,
        isAcceptEmailReceipt: Boolean,
    ): Flow<Unit> = flow {
        // The flag names differ from the API's: the automatic limit increase flag becomes
        // limitUpdateConsent and the email receipt flag becomes emailConsent.
        val saveCall = api.saveOptIns(
            accountNumber = accountNumber,
            cardId = cardId,
            limitUpdateConsent = isAutomaticLimitIncrease,
            emailConsent = isAcceptEmailReceipt,
        )

        // Unlike getOptIns, this call passes no describe function.
        val response = requestMaker.getResult(
            apiCall = saveCall,
        )

        // The emitted body is typed as Unit.
        emit(response.body)
    }
}
