/*
 * Contract for unlocking a card from an UnlockCardRequest, with completion reported through a Flow
 * of Unit.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain.model.unlockcard.UnlockCardRequest
import kotlinx.coroutines.flow.Flow

interface CardUnlocker {
    fun unlockCard(unlockCardRequest: UnlockCardRequest): Flow<Unit>
}
