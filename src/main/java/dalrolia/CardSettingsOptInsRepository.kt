/*
 * Mirrors the gateway's two methods one-for-one with identical parameters, and returns Flow
 * results for coroutine collection.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.cardsettings.data.GetCardSettingsOptInsResponse

import kotlinx.coroutines.flow.Flow

interface CardSettingsOptInsRepository {

    fun getOptIns(
        accountNumber: String,
        cardId: String
    ): Flow<GetCardSettingsOptInsResponse>

    fun saveOptIns(
        accountNumber: String,
        cardId: String,
        limitUpdateConsent: Boolean,
        emailConsent: Boolean
    ): Flow<Unit>

}
