/*
 * Sends a save of the two opt-in flags for one card and profile to the injected gateway.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.domain

import dalrolia.CardSettingsOptInsGateway
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveCardSettingsOptInsUseCase @Inject constructor(private val repository: CardSettingsOptInsGateway) {

    fun execute(
        cardId: String,
        profileId: String,
        isAutomaticLimitIncrease: Boolean,
        isAcceptEmailReceipt: Boolean
    ): Flow<Unit> {
        // Argument order must match saveOptIns exactly: both flags are Booleans, so swapping them
        // would still compile.
        return repository.saveOptIns(cardId, profileId, isAutomaticLimitIncrease, isAcceptEmailReceipt)
    }
}
