/*
 * Hands back the account repository's transactional balance stream unchanged, so collectors get
 * whatever BalanceModel values and timing that repository emits.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.BalanceModel
import javax.inject.Inject
import dalrolia.AccountManagementRepository
import kotlinx.coroutines.flow.Flow

class RetrieveAccountBalanceUseCase @Inject constructor(
    private val accountManagementRepository: AccountManagementRepository
) {
    fun execute(): Flow<BalanceModel> {
        return accountManagementRepository.retrieveTransactionalBalance()
    }
}
