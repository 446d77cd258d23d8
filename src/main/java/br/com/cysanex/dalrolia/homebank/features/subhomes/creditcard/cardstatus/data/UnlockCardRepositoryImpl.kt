/*
 * Repository that passes an unlock request straight to the injected CardUnlocker and returns its
 * Flow unchanged, so no request is sent until a caller collects it.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.data

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain.model.unlockcard.UnlockCardRequest
import dalrolia.CardUnlocker
import javax.inject.Inject
import dalrolia.UnlockCardRepository
import kotlinx.coroutines.flow.Flow

class UnlockCardRepositoryImpl @Inject constructor(
    private val unlockCardDataSource: CardUnlocker,
) : UnlockCardRepository {

    override fun unlockCard(request: UnlockCardRequest): Flow<Unit> {
        return unlockCardDataSource.unlockCard(request)
    }
}
