/*
 * Builds an unlock-card request from the current user's card account number, the virtual keyboard
 * id and the password, then passes it to the repository and returns the repository's flow as is.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain.model.unlockcard.UnlockCardRequest
import javax.inject.Inject
import dalrolia.UnlockCardRepository
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow

class UnlockCardUseCase @Inject constructor(
    private val unlockCardRepository: UnlockCardRepository,
    private val userInfo: UserInfoHolder
) {

    fun executeUnlockCard(
        keyboardId: String,
        password: String
    ): Flow<Unit> {
        // Falls back to an empty account number when no user is loaded
        val accountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
        // There is no mapping or error handling here: values and failures from the repository's
        // Flow reach the caller unchanged.
        return unlockCardRepository.unlockCard(
            UnlockCardRequest(
                accountNumber = accountNumber,
                id = keyboardId,
                input = password
            )
        )
    }
}
