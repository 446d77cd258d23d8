/*
 * Offers the same fetch and save of card consent flags as the API, but each result arrives as a
 * Flow, so callers collect it from coroutines.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.cardsettings.data.GetCardSettingsOptInsResponse

import kotlinx.coroutines.flow.Flow

interface CardSettingsOptInsGateway {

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
