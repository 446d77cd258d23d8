/*
 * Reads the opt-in settings of one card and profile by delegating to the injected gateway.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.domain

import br.com.cysanex.dalrolia.profile.features.cardsettings.data.GetCardSettingsOptInsResponse
import dalrolia.CardSettingsOptInsGateway
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCardSettingsOptInsUseCase @Inject constructor(private val repository: CardSettingsOptInsGateway) {

    fun execute(cardId: String, profileId: String): Flow<GetCardSettingsOptInsResponse> {
        // Returns the gateway's flow as is, with no mapping, caching or error handling added here.
        return repository.getOptIns(cardId, profileId)
    }
}
