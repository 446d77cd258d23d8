/*
 * Asks the repository for a card duplicate, optionally with blocking, using the held card account
 * number and the given card's status and suffix.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.domain

import br.com.cysanex.dalrolia.card.features.cardduplicate.data.model.CardInfo
import dalrolia.CardRepository
import javax.inject.Inject
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow

class RequestCardDuplicateAndBlockingUseCase @Inject constructor(
    private val repository: CardRepository,
    private val userInfo: UserInfoHolder
) {
    /**
     * Blocking defaults to true, so callers who omit it also request blocking.
     */
    fun execute(info: CardInfo, blocking: Boolean = true): Flow<Unit> {
        val cardAccountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
        return repository.requestCardDuplicateAndBlocking(cardAccountNumber, info.cardStatus, info.cardSuffix, blocking)
    }
}
