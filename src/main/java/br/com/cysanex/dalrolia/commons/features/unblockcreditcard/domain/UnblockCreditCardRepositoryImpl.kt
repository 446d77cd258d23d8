/*
 * Adapts the injected CreditCardUnblockRepository to the CreditCardUnblocker interface and
 * forwards each unblock request unchanged, returning its Flow as is.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.domain

import dalrolia.CreditCardUnblockRepository
import dalrolia.CreditCardUnblocker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UnblockCreditCardRepositoryImpl @Inject constructor(
    private val unblockCreditCardDataSource: CreditCardUnblockRepository
) : CreditCardUnblocker {
    /**
     * The card id and pinBase64 pass through with no checks or encoding.
     */
    override fun unblockCreditCard(cardId: String, pinBase64: String): Flow<Unit> =
        unblockCreditCardDataSource.unblockCreditCard(cardId, pinBase64)
}
