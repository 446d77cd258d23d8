/*
 * Declares the contract for reading an account's balance and its statements, each delivered as a
 * coroutine Flow that callers collect.
 */
package dalrolia

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.BalanceModel
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.StatementResponse
import kotlinx.coroutines.flow.Flow

interface AccountManagementRepository {

    fun retrieveTransactionalBalance(): Flow<BalanceModel>

    fun fetchStatementsForDays(
        year: Int,
        month: Int,
        cursor: Int
    ): Flow<StatementResponse>

}
