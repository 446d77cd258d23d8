/*
 * Declares unlocking a card from an UnlockCardRequest, with the outcome delivered as a Flow of
 * Unit.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain.model.unlockcard.UnlockCardRequest
import kotlinx.coroutines.flow.Flow

interface UnlockCardRepository {
    fun unlockCard(request: UnlockCardRequest): Flow<Unit>
}
