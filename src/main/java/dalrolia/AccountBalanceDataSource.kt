/*
 * Exposes account balance and statement data as Kotlin flows, so callers collect results
 * asynchronously instead of receiving them as return values.
 */
package dalrolia

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.BalanceModel
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.StatementResponse

import kotlinx.coroutines.flow.Flow

interface AccountBalanceDataSource {

    fun retrieveTransactionalBalance(): Flow<BalanceModel>

    fun fetchStatementsForDays(
        startDay: Int,
        endDay: Int,
        pageSize: Int
    ): Flow<StatementResponse>
}
