/*
 * Gives callers one entry point for unblocking a credit card by delegating to the injected
 * CreditCardUnblocker.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.domain

import dalrolia.CreditCardUnblocker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UnblockCreditCardUseCase @Inject constructor(
    private val unblockCreditCardRepository: CreditCardUnblocker
) {
    /**
     * pinBase64 must already be Base64-encoded; it is passed on untouched.
     */
    fun execute(
        cardId: String,
        pinBase64: String
    ): Flow<Unit> =
        unblockCreditCardRepository.unblockCreditCard(cardId, pinBase64)
}
