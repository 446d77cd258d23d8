package br.com.cysanex.dalrolia.accountmanagement.statement.domain

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.BalanceModel
import javax.inject.Inject
import dalrolia.StatementRepository3
import kotlinx.coroutines.flow.Flow

class RetrieveAccountBalanceUseCase @Inject constructor(
    private val accountManagementRepository: StatementRepository3
) {
    /**
     * Returns the repository flow as is, so its values and errors reach the caller unchanged.
     */
    fun execute(): Flow<BalanceModel> {
        return accountManagementRepository.retrieveTransactionalBalance()
    }
}
