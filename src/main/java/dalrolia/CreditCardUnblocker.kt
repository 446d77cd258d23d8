/*
 * Declares a single call that unblocks a credit card, returning a Flow<Unit>.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

/**
 * Unblocks the credit card.
 */
interface CreditCardUnblocker {
    fun unblockCreditCard(
        password: String,
        dateOfBirth: String
    ): Flow<Unit>
}
