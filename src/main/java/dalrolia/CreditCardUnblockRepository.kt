/*
 * Flow contract that takes an account number and virtual keyboard id and emits Unit.
 */
package dalrolia

import kotlinx.coroutines.flow.Flow

interface CreditCardUnblockRepository {

    fun unblockCreditCard(
        accountNumber: String,
        virtualKeyboardId: String,
    ): Flow<Unit>
}
