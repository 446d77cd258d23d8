/*
 * Unlocks a card by passing the request's account number, id and input to the card-unlock API
 * through the request executor. The work sits inside a cold Flow, so it runs again on every
 * collection and emits Unit after each run.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.data

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain.model.unlockcard.UnlockCardRequest
import dalrolia.CardUnlockApi
import dalrolia.CardUnlocker
import javax.inject.Inject
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UnlockCardDataSourceImpl @Inject constructor(
    private val unlockCardApi: CardUnlockApi,
    private val requestMaker: RequestExecutor,
) : CardUnlocker {

    override fun unlockCard(
        unlockCardRequest: UnlockCardRequest
    ): Flow<Unit> = flow {
            // The request's result is not inspected; Unit is emitted once it completes.
            requestMaker.getEmptyResult(
                apiCall = unlockCardApi.unlockCard(
                    unlockCardRequest.accountNumber,
                    unlockCardRequest.id, unlockCardRequest.input
                ),
            )
            // If the call throws, this emit is skipped and the exception reaches the collector
            // instead.
            emit(Unit)
    }
}
